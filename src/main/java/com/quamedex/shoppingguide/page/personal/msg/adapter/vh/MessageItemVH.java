/*
 * Displays one message row. The constructor binds the four views through ButterKnife. bindRow
 * stores the row and, only when both the row and its item are present, fills the title, top
 * marker, content and a time label. The time label compares the message's creation time with the
 * server time kept by TimeUtil. The presenter sets that time, in seconds, from each first-page
 * response, so recency is judged against the server's clock.
 */
package com.quamedex.shoppingguide.page.personal.msg.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.msg.bean.MessageItemBean;
import com.quamedex.shoppingguide.page.personal.msg.model.MessageRow;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.text.SimpleDateFormat;

public final class MessageItemVH extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_msg_item_title)
    TextView tv_msg_item_title;
    @Bind(R.id.tv_msg_item_time)
    TextView tv_msg_item_time;
    @Bind(R.id.tv_msg_item_content)
    TextView tv_msg_item_content;
    @Bind(R.id.img_top)
    ImageView img_top;
    private MessageRow row;
    private MessageItemBean item;
    private Activity activity;
    private Context context;

    public MessageItemVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * A null row or item returns without touching the views, so a recycled holder keeps whatever
     * it showed before.
     */
    public void bindRow(MessageRow row) {
        this.row = row;
        if (this.row != null) {
            this.item = this.row.getItem();
            if (this.item != null) {
                bindViews();
            }
        }
    }

    private void bindViews() {
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            try {

                tv_msg_item_title.setText(title);
            } catch (Exception e) {
                LogUtil.error("MessageItemVH-->" + Log.getStackTraceString(e));
            }

        } else {
            tv_msg_item_title.setText("");
        }
        // The top marker is shown only when isTop equals 1.
        img_top.setVisibility(item.getIsTop() == 1 ? View.VISIBLE : View.GONE);
        bindTime();
        String typeDescribe = item.getTypeDescribe();
        if (!TextUtils.isEmpty(typeDescribe)) {
            tv_msg_item_content.setText(typeDescribe);
        } else {
            tv_msg_item_content.setText("");
        }
    }

    private void bindTime() {
        try {
            // Creation time arrives in milliseconds; dividing here and multiplying by 1000 later
            // drops the sub-second part, while server time is already in seconds.
            long createTime = item.getCreateTimeStamp() / 1000;
            long nowTime = TimeUtil.getServerTime();
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy");
            String timeDateString = sdfDate.format(createTime * 1000);// 创建时间
            String nowDateString = sdfDate.format(nowTime * 1000);// 当前时间

            String timeString;
            // Three cases apply. The same calendar day shows HH:mm, the same year but another day
            // shows MM-dd, and another year shows a two-digit year before MM-dd; all use the
            // default time zone.
            if (timeDateString.equals(nowDateString)) {// 当前年
                // 获取指定时间
                sdfDate = new SimpleDateFormat("yyyy-MM-dd");
                timeDateString = sdfDate.format(createTime * 1000);// 创建时间
                nowDateString = sdfDate.format(nowTime * 1000);// 当前时间

                if (timeDateString.equals(nowDateString)) {// 当前日期
                    sdfDate = new SimpleDateFormat("HH:mm");
                    timeString = sdfDate.format(createTime * 1000);// 创建时间
                } else {// 当前年非当前日期
                    sdfDate = new SimpleDateFormat("MM-dd");
                    timeString = sdfDate.format(createTime * 1000);// 创建时间
                }
            } else {// 非当前年
                sdfDate = new SimpleDateFormat("MM-dd");
                timeString = sdfDate.format(createTime * 1000);// 创建时间
                // substring(2) keeps the last two digits of the four-digit year, giving yy-MM-dd.
                timeString = timeDateString.substring(2) + "-" + timeString;
            }
            // An empty result, or any exception caught below, leaves the previous time text in
            // place.
            if (!TextUtils.isEmpty(timeString)) {
                tv_msg_item_time.setText(timeString);
            }
        } catch (Exception e) {
        }
    }
}
