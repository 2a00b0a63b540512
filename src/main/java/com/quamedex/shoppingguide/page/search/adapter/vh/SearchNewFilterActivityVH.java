/*
 * Renders a search filter row that toggles a single filter. bind reads the FilterItem from a
 * SearchGoodsItem and renders only when both are non-null. renderFilter styles the prompt and the
 * texts by the filter's checked state, mirrors that state in the checkbox, and shows the filter
 * name. A tap anywhere on the base layout flips the checkbox, and every checkbox change is
 * reported through OnFilterCheckedListener, so a row tap and a direct checkbox touch reach the
 * listener the same way.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.entity.FilterItem;
import com.quamedex.shoppingguide.page.search.entity.SearchGoodsItem;

/**
 * 搜索页-搜索结果页-筛选-是否只看活动商品
 */
public final class SearchNewFilterActivityVH extends RecyclerView.ViewHolder implements View.OnClickListener{

    @Bind(R.id.relative_search_new_act_filter_base)
    RelativeLayout relative_search_new_act_filter_base ;
    @Bind(R.id.cbx_search_new_act_filter)
    CheckBox cbx_search_new_act_filter ;
    @Bind(R.id.tv_search_new_act_filter_remind)
    TextView tv_search_new_act_filter_remind ;
    @Bind(R.id.tv_search_new_act_filter_str)
    TextView tv_search_new_act_filter_str ;
    @Bind(R.id.tv_search_new_act_filter_last_str)
    TextView tv_search_new_act_filter_last_str ;

    /**
     * The application context is taken from the activity and used for the color lookups in
     * renderFilter.
     */
    private Context context ;
    private Activity activity ;
    private SearchGoodsItem module ;
    private FilterItem filter ;

    public SearchNewFilterActivityVH(View searchNewFilterActView , Activity activity) {
        super(searchNewFilterActView);
        // View注解初始化
        ButterKnife.bind(this , searchNewFilterActView) ;

        this.context = activity.getApplicationContext() ;
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 数据绑定
     */
    public void bind(SearchGoodsItem module){
        this.module = module ;
        // A null item or a null filter returns early, leaving the row as the last bind styled it.
        if (this.module != null){
            filter = this.module.getFilter() ;
            if (filter != null){
                renderFilter() ;
            }
        }
    }

    /**
     * Filter呈现
     */
    private void renderFilter() {
        // 根据filter是否选择状态，更改布局
        boolean checked = filter.isChecked();
        // When checked, the checked prompt is shown and all three texts use color_9b9b; when
        // unchecked, the unchecked prompt is shown and the filter name is set apart with
        // color_setting_logout while the other two use color_big_title.
        if (checked){
            tv_search_new_act_filter_remind.setText("已为您筛选出");
            tv_search_new_act_filter_remind.setTextColor(context.getResources().getColor(R.color.color_9b9b));
            tv_search_new_act_filter_str.setTextColor(context.getResources().getColor(R.color.color_9b9b));
            tv_search_new_act_filter_last_str.setTextColor(context.getResources().getColor(R.color.color_9b9b));
        } else {
            tv_search_new_act_filter_remind.setText("点击筛选");
            tv_search_new_act_filter_remind.setTextColor(context.getResources().getColor(R.color.color_big_title));
            tv_search_new_act_filter_str.setTextColor(context.getResources().getColor(R.color.color_setting_logout));
            tv_search_new_act_filter_last_str.setTextColor(context.getResources().getColor(R.color.color_big_title));
        }
        // 是否选择状态指示
        cbx_search_new_act_filter.setChecked(checked);
        // 文字
        String text = filter.getName();
        tv_search_new_act_filter_str.setText(text);
        // 点击
            relative_search_new_act_filter_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 只看活动商品
        relative_search_new_act_filter_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 同时关联监听器，从而使界面图像"打钩"是否执行
                if (cbx_search_new_act_filter.isChecked()){
                    // setChecked fires onCheckedChanged only when the state actually changes, and
                    // here it always does, since it sets the opposite of the current state.
                    cbx_search_new_act_filter.setChecked(false);
                } else {
                    cbx_search_new_act_filter.setChecked(true);
                }
            }
        });
        // 钩选情况
        cbx_search_new_act_filter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
			public void onCheckedChanged(CompoundButton compoundButton , boolean isChecked) {
                // Reports the new state without changing the FilterItem, so filter.isChecked()
                // stays as it was until the item is updated elsewhere and bound again.
                listener.onFilterChecked(isChecked);
            }
        });

    }

    /**
     * Called on every checkbox change with no null check, so it must be set before the row can be
     * toggled.
     */
    private OnFilterCheckedListener listener ;

    public void setOnFilterCheckedListener(OnFilterCheckedListener l){
        this.listener = l ;
    }

    public interface OnFilterCheckedListener {
        void onFilterChecked(boolean isChecked) ;
    }
}
