/*
 * Drives the load-more footer of a RecyclerView through one integer status. showStatus maps each
 * status code to one of three private painters: showLoadingState for the spinner and prompt,
 * showEndState for the three end layouts, and showLoadError for two error variants. Each painter
 * toggles visibility across the view groups bound by ButterKnife in the constructor. Statuses 7
 * and 8 also read the getDdqThemes preference to choose between a text ending and the new-year end
 * layout.
 */
package com.quamedex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.ViewThemesPrefs;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.dtk.lib_view.circularprogress.CircularProgressView;

/**
 * 说明：加载更多的各种状态的FooterView
 */

public class FooterViewHolder extends RecyclerView.ViewHolder {

    // 加载更多————进行中的默认提醒文案
    @Bind(R.id.linear_foot_view_loading)
    LinearLayout linear_foot_view_loading;
    @Bind(R.id.progress)
    CircularProgressView progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;

    //  加载更多————无网络或者加载失败
    @Bind(R.id.linear_foot_view_error)
    LinearLayout linear_foot_view_error;
    @Bind(R.id.iv_load_error)
    ImageView iv_load_error;
    @Bind(R.id.tv_load_error)
    TextView tv_load_error;

    // 加载更多————已全部加载完成
    @Bind(R.id.linear_foot_view_end_normal)
    LinearLayout linear_foot_view_end_normal;
    @Bind(R.id.tv_load_end_normal)
    TextView tv_load_end_normal;

    @Bind(R.id.linear_foot_view_end_every_rush)
    LinearLayout linear_foot_view_end_every_rush;

    @Bind(R.id.linear_foot_view_end_every_rush_new_year)
    LinearLayout linear_foot_view_end_every_rush_new_year;

    /**
     * 变量定义
     */
    private Activity activity;
    private Context context;

    /**
     * Full width with wrap_content height, so the footer's height follows whichever group is
     * visible.
     */
    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * status picks the state; message is read only for status 19. Codes -1, 0 and 1 show the
     * spinner row with prompt text, while 3, 5 and 6 pass action 101, which keeps it invisible. A
     * code not listed, such as 18, falls to default and leaves the views as they were.
     */
    public void showStatus(int status, String message) {
        switch (status) {
            // 加载中
            case -1:
                // -1 and 0 render the same way.
                showLoadingState(100, "努力加载中...");
                break;
            case 0:
                showLoadingState(100, "努力加载中...");
                break;
            // 上拉加载更多
            case 1:
                showLoadingState(100, "上拉加载更多..");
                break;
            // 没有更多数据
            case 2:
                showEndState(200, "— 已全部加载 —");
                break;
            // 加载中，不显示提示
            case 3:
                showLoadingState(101, "努力加载中...");
                break;
            // 加载失败
            case 4:
                showLoadError(4);
                break;
            case 5:
                showLoadingState(101, "努力加载中...");
                break;
            case 6:
                showLoadingState(101, "努力加载中...");
                break;
            // 主题为1或2时显示另一种结束样式
            case 7:
                // For theme 1 or 2 the new-year layout (202) is shown; for any other value, such
                // as 0, a text ending with action 200 is shown, and the inner break skips the 202
                // call.
                if (ViewThemesPrefs.getDdqThemes() != 1 && ViewThemesPrefs.getDdqThemes() != 2) {
                    showEndState(200, "\r\n\t都是小编精心挑选的必抢好货哦~");
                    break;
                }
                showEndState(202, "");
                break;
            case 8:
                if (ViewThemesPrefs.getDdqThemes() != 1 && ViewThemesPrefs.getDdqThemes() != 2) {
                    showEndState(200, "\r\n\t(\u0e07 \u2022\u0300_\u2022\u0301)\u0e07 亲！本场好货还在精心挑选中");
                    break;
                }
                showEndState(202, "");
                break;
            case 9:
                showEndState(200, "没有更多推荐了，明天不见不散哦(\u0e51\u2579\u25e1\u2579)\uff89\"\"\"");
                break;
            // Code 10 is the only status that shows the every_rush end layout.
            case 10:
                showEndState(201, "");
                break;
            case 11:
                showEndState(200, "请重新刷新~");
                break;
            case 12:
                // Status 12 maps to error variant 11, while status 4 maps to variant 4.
                showLoadError(11);
                break;
            case 13:
                showEndState(202, "");
                break;
            case 14:
                showEndState(200, "\r\n\t— 已全部加载 —");
                break;
            case 15:
                showEndState(200, "都是小编精心挑选的超值好货哦~(\uff61\uff65\u2200\uff65)\uff89\uff9e");
                break;
            case 16:
                showEndState(200, "");
                break;
            case 17:
                showEndState(200, "\r\n\t别拉了，我是有底线的");
                break;
            case 19:
                // The only status that shows the caller's text; a null message appears as "null"
                // after the leading line break.
                showEndState(200, "\r\n\t" + message);
                break;
            case 20:
                showEndState(200, "\r\n\t没有更多了！");
                break;
            default:
                break;
        }
    }

    /**
     * Action 101 uses INVISIBLE rather than GONE, so the loading row still takes its height and
     * the footer keeps its size. Any other action shows the row. The message is set in both cases,
     * so it is already in place when the row becomes visible.
     */
    private void showLoadingState(int action, String message) {
        if (action == 101) {
            linear_foot_view_loading.setVisibility(View.INVISIBLE);
            tv_load_prompt.setVisibility(View.INVISIBLE);
        } else {
            linear_foot_view_loading.setVisibility(View.VISIBLE);
            tv_load_prompt.setVisibility(View.VISIBLE);
        }
        linear_foot_view_error.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        tv_load_prompt.setText(message);
    }

    /**
     * 200 shows the normal end text, 201 the every_rush layout, and 202 the new-year layout; each
     * branch hides the other four groups. Only 200 writes info, so callers pass "" for 201 and
     * 202. Any other action value changes nothing.
     */
    private void showEndState(int action, String info) {
        if (action == 200) {
            linear_foot_view_end_normal.setVisibility(View.VISIBLE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
            tv_load_end_normal.setText(info);
        } else if (action == 201) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.VISIBLE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        } else if (action == 202) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs the variant first. For 4 it shows an 18 dp tall wifi-off icon with a reconnect message,
     * and for 11 a 13 dp tall refresh icon with a refresh hint. Other values only log.
     */
    private void showLoadError(int action) {
        LogUtil.log("FooterViewHolder---loadError--status-->" + action);
        switch (action) {
            case 4:
                linear_foot_view_error.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_end_every_rush.setVisibility(View.GONE);
                linear_foot_view_end_normal.setVisibility(View.GONE);
                iv_load_error.setVisibility(View.VISIBLE);

                // The cast requires iv_load_error to sit in a LinearLayout. Its height is reset on
                // every call because both variants edit the same params object, and the last
                // variant's height would otherwise remain.
                LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) iv_load_error.getLayoutParams();
                ivLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                ivLayoutParams.height = DisplayUtil.dpToPx(18.0);
                iv_load_error.setLayoutParams(ivLayoutParams);

                // Glide loads the drawable by resource id into the icon, using the application
                // context so the request follows the application's lifecycle rather than the
                // activity's.
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_load_wifi_off)).into(iv_load_error);
                tv_load_error.setText("网络连接好像中断了呢，请重试！");
                break;
            case 11:
                linear_foot_view_error.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_end_every_rush.setVisibility(View.GONE);
                linear_foot_view_end_normal.setVisibility(View.GONE);
                iv_load_error.setVisibility(View.VISIBLE);

                // Same resizing as variant 4, but 13 dp tall for the refresh icon.
                LinearLayout.LayoutParams refreshLayoutParams = (LinearLayout.LayoutParams) iv_load_error.getLayoutParams();
                refreshLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                refreshLayoutParams.height = DisplayUtil.dpToPx(13.0);
                iv_load_error.setLayoutParams(refreshLayoutParams);

                Glide.with(context).load(Integer.valueOf(R.drawable.icon_load_need_refresh)).into(iv_load_error);
                tv_load_error.setText("刷新查看更多优惠");
                break;
            default:
                break;
        }
    }

}
