/*
 * Fills one row of the points history list from a PointDetailBean: icon, note, signed point
 * amount, time and an optional reason line. The constructor binds the views and stores the
 * contexts. bindItem sets every view it touches on each call, including colour and visibility, so
 * a recycled row keeps nothing from its previous item.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.PointDetailBean;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 积分明细列表 item 绑定
 */
public class PointDetailReListVH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    private PointDetailListener listener;

    public interface PointDetailListener {
    }

    @Bind(R.id.item_point_detail_type_img)
    ImageView item_point_detail_type_img;
    @Bind(R.id.tv_point_detail_type_remind)
    TextView tv_point_detail_type_remind;
    @Bind(R.id.tv_point_detail_point_num)
    TextView tv_point_detail_point_num;
    @Bind(R.id.tv_point_detail_time)
    TextView tv_point_detail_time;
    @Bind(R.id.layout_fail_reason)
    RelativeLayout layout_fail_reason;
    @Bind(R.id.tv_fail_reason)
    AppCompatTextView tv_fail_reason;
    @Bind(R.id.tv_fail_reason1)
    AppCompatTextView tv_fail_reason1;
    @Bind(R.id.img_arrow)
    AppCompatImageView img_arrow;

    public PointDetailReListVH(View itemView, Context context, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.activity = activity;
    }

    public void setListener(PointDetailListener listener) {
        this.listener = listener;
    }

    public void bindItem(int position, PointDetailBean bean, SparseBooleanArray expandState,
                         SparseIntArray statusAry) {
        bean.getIntegralType();
        long pointNum = bean.getUserIntegral();
        String imgUrl = bean.getIcon();
        PicLoadUtil.loadUrlWithPlaceholder(context, imgUrl, item_point_detail_type_img);
        String typeReminder = bean.getNote();
        tv_point_detail_type_remind.setText(typeReminder);
        String pointNumStr = "";
        // Zero counts as a gain: 50 shows "+50" and 0 shows "+0" in the logout colour. A value of
        // -30 shows "-30" in the title colour, with the minus sign coming from the number itself.
        if (pointNum >= 0) {
            pointNumStr = "+" + pointNum;
            tv_point_detail_point_num.setTextColor(context.getResources().getColor(R.color.color_setting_logout));
        } else {
            pointNumStr = "" + pointNum;
            tv_point_detail_point_num.setTextColor(context.getResources().getColor(R.color.color_title));
        }
        tv_point_detail_point_num.setText("" + pointNumStr);
        String createTimeStr = bean.getCreateTime();
        tv_point_detail_time.setText(createTimeStr);

        String pointDesc = bean.getPointDesc();
        // The reason block appears only when the bean has a non-empty description.
        if (TextUtils.isEmpty(pointDesc)) {
            layout_fail_reason.setVisibility(View.GONE);
        } else {
            layout_fail_reason.setVisibility(View.VISIBLE);
        }
        // The text is set whatever the visibility. With an empty or null description the string
        // ends in nothing or "null", but its container stays hidden.
        String pointDesc1 = "原因：" + pointDesc;
        tv_fail_reason.setText(pointDesc1);
        // Fixes the layout to the single reason line, with no second line or arrow, on every bind.
        tv_fail_reason.setVisibility(View.VISIBLE);
        tv_fail_reason1.setVisibility(View.GONE);
        img_arrow.setVisibility(View.GONE);
    }
}
