/*
 * Shows headline items as a vertically animated ticker. setData rebuilds one child per item, each
 * with an optional tag and title, applies the marquee animations and flips when there is more than
 * one item. Tapping an item sends a click statistic and opens the item's own jump through the
 * Activity given by setActivity. The autoFlip flag set in setData decides whether flipping resumes
 * on reattach, and detaching always stops it.
 */
package com.quamedex.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.AppStyleables;
import com.quamedex.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.JumpBean;

import java.util.List;
import java.util.Properties;

/**
 * 资讯快闪新版
 */
public class IndexHomeModuleNewsFlashView extends ViewFlipper {

    /*************************************************** 逻辑属性设置 **********************************************/

    /**
     * Context
     */
    private Context context;

    /**
     * 滚动Item点击事件
     */
    private NewsFlashItemClickListener itemClickListener;

    /**
     * 动画设置是否自定义动画时间
     */
    private boolean hasCustomDuration = false;

    /**
     * 标记自动滚动
     */
    private boolean autoFlip = false;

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

    public interface NewsFlashItemClickListener {
    }

    /***************************************************** 方法流程 **********************************************/

    public IndexHomeModuleNewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    /**
     * Styled attribute index 1 is the flip interval (default 2000 ms) and index 0 the animation
     * duration (default 500 ms). hasCustomDuration records whether index 0 was present, since only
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
        // Reads flipInterval and animDuration at call time, so setActivity and setAnimDuration
        // take effect at the next setData, the latter only when a duration attribute was given.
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
    public boolean setData(List<MNewsFlashData.NewsFlashItem> dataList, int appColor) {
        boolean result = false;

        applyAnimations();

        // Null or empty input returns false and keeps the previous children and flipping state,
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
            autoFlip = true;
        } else {
            stopFlipping();
            autoFlip = false;
        }
        result = true;

        return result;
    }

    private View createItemView(final MNewsFlashData.NewsFlashItem itemBean, final int position) {
        // Each call inflates a fresh row; taps are taken by the v_click view rather than the whole
        // row.
        View view = View.inflate(context, R.layout.layout_index_home_pick_modules_news_flash_item, null);
        LinearLayout linearTitleTagBase = view.findViewById(R.id.linear_index_home_new_flash_item_title_tag_base);
        TextView tvTitleTag = view.findViewById(R.id.tv_index_home_new_flash_item_title_tag);
        bindItemTitleTag(linearTitleTagBase, tvTitleTag, itemBean);
        TextView tvTitle = view.findViewById(R.id.tv_index_home_new_flash_item_title);
        bindItemTitle(tvTitle, itemBean);
        View layoutClick = view.findViewById(R.id.v_click);
        layoutClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(itemBean, position, v);
            }
        });
        return view;
    }

    private void bindItemTitle(TextView tvTitle, MNewsFlashData.NewsFlashItem itemBean) {
        String title = itemBean.getItemTitle();
        // A null or empty title hides the text view, so rows without a title collapse instead of
        // showing blank space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    private void bindItemTitleTag(LinearLayout linearTitleTagBase, TextView tvTag, MNewsFlashData.NewsFlashItem itemBean) {
        String titleTag = itemBean.getItemTitleTag();
        // The whole tag container, not just its text, is hidden when the tag is null or empty.
        if (TextUtils.isEmpty(titleTag)) {
            linearTitleTagBase.setVisibility(GONE);
        } else {
            linearTitleTagBase.setVisibility(VISIBLE);
            tvTag.setText(titleTag);
        }
    }

    private void onItemClicked(final MNewsFlashData.NewsFlashItem itemBean, int position, View view) {
        JumpBean jumpBean = itemBean.getJumpBean();

        // 统计
        if (jumpBean != null) {
            int jump_type = jumpBean.getJump_type();
            EventBean eventBean = new EventBean();
            eventBean.setName("click");
            eventBean.setArea("优惠头条栏目页" + "");
            eventBean.setAddress("首页/首页顶部分类1");
            Properties properties = new Properties();
            // Jump type 1 is recorded as a goods click with the jump value as gid; every other
            // type is recorded as normal, with the jump's fields merged into the properties.
            if (jump_type == 1) {
                eventBean.setMold("goods");
                properties.put("gid", jumpBean.getJump_value());
            } else {
                eventBean.setMold("normal");
                properties = EventProps.mergeJumpProps(properties,
                        jumpBean);
            }
            eventBean.setProperties(properties);
            EventProps.sendStatEvent(context,
                    eventBean.getName(), eventBean.getArea(),
                    eventBean.getAddress(), eventBean.getMold(),
                    eventBean.getProperties());
            // The module id sent with the jump is the event's address and area joined by the
            // shared separator helper. The jump uses the activity field, which only setActivity
            // assigns.
            String moduleId = EventProps
                    .joinWithSeparator(false,
                            eventBean.getAddress(), eventBean.getArea());
            GlobalIntentUtil.openJump(activity,
                    jumpBean, moduleId);
        }

    }

    /**************************************************** 其他方法 *******************************************/

    public void setActivity(Activity activity, int scrollDuration) {
        // Also replaces the flip interval, which applies when setData next runs.
        this.activity = activity;
        this.flipInterval = scrollDuration;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(NewsFlashItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**************************************************** 生命周期 ********************************************/

    /**
     * 视图从父容器中分离出来 执行
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the flip timer while detached; autoFlip is kept so reattaching can resume.
        stopFlipping();
    }

    /*
     * 视图加到父容器上 执行
     * */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when the last successful setData had more than one item.
        if (autoFlip) {
            startFlipping();
        }

    }


}
