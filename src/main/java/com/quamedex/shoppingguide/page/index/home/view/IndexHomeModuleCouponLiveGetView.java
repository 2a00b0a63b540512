/*
 * Shows recent coupon-claim reminders as a vertically animated ticker of avatar-and-text rows.
 * setData rebuilds one child per reminder, applies the marquee animations and flips when there is
 * more than one. Unlike the other tickers here, it keeps no auto-flip flag, so attaching to a
 * window always starts flipping.
 */
package com.quamedex.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.AppStyleables;
import com.quamedex.shoppingguide.page.index.home.bean.MGoodsData;
import com.quamedex.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

/**
 * 实时领券——模块专用
 */
public class IndexHomeModuleCouponLiveGetView extends ViewFlipper {

    /*************************************************** 逻辑属性设置 **********************************************/

    /**
     * Context
     */
    private Context context;

    /**
     * 滚动Item点击事件
     */
    private CouponLiveItemClickListener itemClickListener;

    /**
     * 动画设置是否自定义动画时间
     */
    private boolean hasCustomDuration = false;

    /***************************************************** 配置属性 *********************************************/

    /**
     * 所属Activity
     */
    Activity activity;

    /**
     * 滚动时间间隔
     */
    private int flipInterval = 2000;

    /**
     * 动画持续时间
     */
    private int animDuration = 500;

    /***************************************************** 设置监听事件 ***********************************************/

    public interface CouponLiveItemClickListener {
    }

    /***************************************************** 方法流程 **********************************************/

    public IndexHomeModuleCouponLiveGetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    /**
     * Styled attribute index 1 is the flip interval (default 2000 ms) and index 0 the animation
     * duration (default 500 ms). hasCustomDuration records whether index 0 was present, and only
     * then are the animation durations overridden.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, AppStyleables.StyleableGroup.NewsFlashViewStyle, defStyle, 0);

        flipInterval = a.getInteger(1, 2000);
        hasCustomDuration = a.hasValue(0);
        animDuration = a.getInteger(0, 500);

        a.recycle();
    }

    /**
     * 设置动画配置
     */
    private void applyAnimations() {
        // Reads flipInterval and animDuration at call time, so changes from setActivity or
        // setAnimDuration apply at the next setData, the latter only when a duration attribute was
        // given.
        setFlipInterval(flipInterval);

        Animation animIn = AnimationUtils.loadAnimation(context,
                R.anim.anim_marquee_in);
        if (hasCustomDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(context,
                R.anim.anim_marquee_out);
        if (hasCustomDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * 传入数据列表
     */
    public boolean setData(List<MCouponLiveData.CouponGetRemind> dataList, int appColor) {
        boolean result = false;

        applyAnimations();

        // Null or empty input returns false and leaves the existing children and flipping state,
        // after the animations have been reapplied.
        if ((dataList == null) || (dataList.size() == 0)) {
            return result;
        }

        // 清除原有view
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            addView(createItemView(dataList.get(i), appColor));
        }

        // 启动滚动
        if (dataList.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
        result = true;

        return result;
    }

    private View createItemView(final MCouponLiveData.CouponGetRemind bean, final int position) {
        View view = View.inflate(context, R.layout.layout_index_home_pick_modules_coupon_live_item_user_get, null);
        ImageView imgAvatar = view.findViewById(R.id.img_user_avatar);
        loadAvatar(imgAvatar, bean);
        TextView tvRemind = view.findViewById(R.id.tv_user_get_remind);
        bindRemindText(tvRemind, bean);
        View layoutClick = view.findViewById(R.id.v_click);
        layoutClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(bean, position, v);
            }
        });
        return view;
    }

    private void loadAvatar(final ImageView ivAvatar, final MCouponLiveData.CouponGetRemind bean) {
        String url = bean.getAvatarUrl();
        // If the avatar URL fails to load, the image falls back to the bundled default avatar
        // drawable; success needs no extra work.
        PicLoadUtil.loadUrlWithCallback(context, url, ivAvatar, new PicLoadUtil.PicLoadCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {
                PicLoadUtil.loadResId(context, Integer.valueOf(R.drawable.icon_tb_user_df_avator), ivAvatar);
            }
        });
    }

    private void bindRemindText(TextView tvRemind, MCouponLiveData.CouponGetRemind itemBean) {
        String nickName = itemBean.getNickName();
        MGoodsData goodsData = itemBean.getNormGoods();
        // Text is set only when the reminder carries goods data, joining the nickname with the
        // goods' getDtitle value; otherwise the layout's default text stays.
        if (goodsData != null) {
            String dTitle = goodsData.getDtitle();
            String remindText = nickName + "刚刚领取了优惠券:" + dTitle;
            tvRemind.setText(remindText);
        }

    }

    private void onItemClicked(final MCouponLiveData.CouponGetRemind itemBean, int position, View view) {
        // 点击事件

    }

    /**************************************************** 其他方法 *******************************************/

    public void setActivity(Activity activity, int scrollDuration) {
        // Also replaces the flip interval, which is applied at the next setData.
        this.activity = activity;
        this.flipInterval = scrollDuration;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(CouponLiveItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**************************************************** 生命周期 ********************************************/

    /**
     * 视图从父容器中分离出来 执行
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the flip timer from running while the view is off screen.
        stopFlipping();
    }

    /*
     * 视图加到父容器上 执行
     * */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts flipping on every attach, whatever the number of children.
        startFlipping();
    }


}
