/*
 * Binds the search screen's views into fields of a GoodsSearchNewActivity and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up each view by its resource id through
 * the supplied Finder, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. bind must run before the activity reads any of these fields,
 * and after unbind every one of them is null again. The two methods set and clear the same set of
 * fields, so a field added to one must also be added to the other.
 */
package com.quamedex.shoppingguide.page.search;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.ui.widget.CustomDrawerLayout;
import com.quamedex.shoppingguide.ui.widget.FitRelativeLayout;
import com.quamedex.shoppingguide.ui.widget.NoScrollListV;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Typed on T, a GoodsSearchNewActivity or a subclass, so a subclass can reuse this binder for the
 * fields it inherits. The binder keeps no state of its own: all results are written straight into
 * the target.
 */
public class GoodsSearchNewActivity$$ViewBinder<T extends GoodsSearchNewActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Assigns the fields one at a time, from top to bottom. If a lookup or cast throws partway,
     * the fields assigned before it are already set and the later ones stay at whatever they held
     * before. The finder decides how source is searched, so the same code serves any root that the
     * finder understands.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line follows the same pattern. findRequiredView fails with an error carrying the
        // description string instead of returning null when the id is absent, so a missing view
        // stops binding here. The outer cast then checks the concrete class. For example, if the
        // view with this id is not a CustomDrawerLayout, binding fails with a ClassCastException
        // rather than storing a wrongly typed reference.
        target.drawer_search_new_filter = (CustomDrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer_search_new_filter, "field 'drawer_search_new_filter'"), R.id.drawer_search_new_filter, "field 'drawer_search_new_filter'");
        // Declared as a plain View, so this line skips castView and the cast cannot fail. Any view
        // type at this id is accepted.
        target.v_top_bac = (View) finder.findRequiredView(source, R.id.v_top_bac, "field 'v_top_bac'");
        target.app_bar_search_new = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar_search_new, "field 'app_bar_search_new'"), R.id.app_bar_search_new, "field 'app_bar_search_new'");
        target.toolbar_search_new_search_bar_base = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_search_new_search_bar_base, "field 'toolbar_search_new_search_bar_base'"), R.id.toolbar_search_new_search_bar_base, "field 'toolbar_search_new_search_bar_base'");
        target.linear_search_bar_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_bar_base, "field 'linear_search_bar_base'"), R.id.linear_search_bar_base, "field 'linear_search_bar_base'");
        target.frame_search_bar = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_search_bar, "field 'frame_search_bar'"), R.id.frame_search_bar, "field 'frame_search_bar'");
        target.linear_search_new_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_back, "field 'linear_search_new_back'"), R.id.linear_search_new_back, "field 'linear_search_new_back'");
        target.image_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_back, "field 'image_back'"), R.id.image_back, "field 'image_back'");
        target.relative_search_new_keyword_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search_new_keyword_base, "field 'relative_search_new_keyword_base'"), R.id.relative_search_new_keyword_base, "field 'relative_search_new_keyword_base'");
        target.linear_search_keyword_input_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_keyword_input_base, "field 'linear_search_keyword_input_base'"), R.id.linear_search_keyword_input_base, "field 'linear_search_keyword_input_base'");
        // Cast to the app's own CleanableEditText. A plain EditText at this id in the layout would
        // fail the cast at bind time.
        target.edt_search_new_keyword_input = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search_new_keyword_input, "field 'edt_search_new_keyword_input'"), R.id.edt_search_new_keyword_input, "field 'edt_search_new_keyword_input'");
        target.linear_search_new_keyword_show_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_keyword_show_base, "field 'linear_search_new_keyword_show_base'"), R.id.linear_search_new_keyword_show_base, "field 'linear_search_new_keyword_show_base'");
        target.tv_search_new_keyword_show1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_keyword_show1, "field 'tv_search_new_keyword_show1'"), R.id.tv_search_new_keyword_show1, "field 'tv_search_new_keyword_show1'");
        target.rel_search_new_do_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_search_new_do_base, "field 'rel_search_new_do_base'"), R.id.rel_search_new_do_base, "field 'rel_search_new_do_base'");
        target.tv_search_new_do_search = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_do_search, "field 'tv_search_new_do_search'"), R.id.tv_search_new_do_search, "field 'tv_search_new_do_search'");
        target.linear_search_new_switch_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_switch_layout, "field 'linear_search_new_switch_layout'"), R.id.linear_search_new_switch_layout, "field 'linear_search_new_switch_layout'");
        target.tg_search_new_switch_layout = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'"), R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
        target.relative_search_new_hot_history_rank_complete_base = (FitRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search_new_hot_history_rank_complete_base, "field 'relative_search_new_hot_history_rank_complete_base'"), R.id.relative_search_new_hot_history_rank_complete_base, "field 'relative_search_new_hot_history_rank_complete_base'");
        target.layout_search_new_hot_history_rank = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search_new_hot_history_rank, "field 'layout_search_new_hot_history_rank'"), R.id.layout_search_new_hot_history_rank, "field 'layout_search_new_hot_history_rank'");
        target.scroll_search_new_hot_history_rank = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_search_new_hot_history_rank, "field 'scroll_search_new_hot_history_rank'"), R.id.scroll_search_new_hot_history_rank, "field 'scroll_search_new_hot_history_rank'");
        target.linear_search_new_history_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_history_base, "field 'linear_search_new_history_base'"), R.id.linear_search_new_history_base, "field 'linear_search_new_history_base'");
        target.tv_search_new_history = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_history, "field 'tv_search_new_history'"), R.id.tv_search_new_history, "field 'tv_search_new_history'");
        target.linear_search_new_clear_history = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_clear_history, "field 'linear_search_new_clear_history'"), R.id.linear_search_new_clear_history, "field 'linear_search_new_clear_history'");
        // This TagFlowLayout is the imported com.dtk.lib_view.flowview class. The hot-word flow
        // below uses a different class with the same simple name.
        target.flowlayout_search_new_history = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_new_history, "field 'flowlayout_search_new_history'"), R.id.flowlayout_search_new_history, "field 'flowlayout_search_new_history'");
        target.btn_arrow = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_arrow, "field 'btn_arrow'"), R.id.btn_arrow, "field 'btn_arrow'");
        target.linear_search_new_hot_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'"), R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.tv_search_new_hot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_hot, "field 'tv_search_new_hot'"), R.id.tv_search_new_hot, "field 'tv_search_new_hot'");
        // Fully qualified because the simple name TagFlowLayout is already taken by the com.dtk
        // import used for the history flow. The field must keep this com.zhy type for the cast to
        // succeed.
        target.flowlayout_search_new_hot = (com.zhy.view.flowlayout.TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_new_hot, "field 'flowlayout_search_new_hot'"), R.id.flowlayout_search_new_hot, "field 'flowlayout_search_new_hot'");
        target.linear_search_new_banner_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_banner_base, "field 'linear_search_new_banner_base'"), R.id.linear_search_new_banner_base, "field 'linear_search_new_banner_base'");
        target.img_search_new_banner = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_search_new_banner, "field 'img_search_new_banner'"), R.id.img_search_new_banner, "field 'img_search_new_banner'");
        target.linear_search_new_rank_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_rank_base, "field 'linear_search_new_rank_base'"), R.id.linear_search_new_rank_base, "field 'linear_search_new_rank_base'");
        // Cast to NoScrollListV, not ListView. The word-complete list further down uses a plain
        // ListView.
        target.list_search_new_rank = (NoScrollListV) finder.castView((View) finder.findRequiredView(source, R.id.list_search_new_rank, "field 'list_search_new_rank'"), R.id.list_search_new_rank, "field 'list_search_new_rank'");
        target.layout_search_new_word_complete = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search_new_word_complete, "field 'layout_search_new_word_complete'"), R.id.layout_search_new_word_complete, "field 'layout_search_new_word_complete'");
        target.list_search_new_word_complete = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_search_new_word_complete, "field 'list_search_new_word_complete'"), R.id.list_search_new_word_complete, "field 'list_search_new_word_complete'");
        // The three frame_add_view containers are bound in the same way. Nothing here sets what
        // they hold.
        target.frame_add_view1 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_add_view1, "field 'frame_add_view1'"), R.id.frame_add_view1, "field 'frame_add_view1'");
        target.frame_add_view2 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_add_view2, "field 'frame_add_view2'"), R.id.frame_add_view2, "field 'frame_add_view2'");
        target.frame_add_view3 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_add_view3, "field 'frame_add_view3'"), R.id.frame_add_view3, "field 'frame_add_view3'");
        target.relative_search_result_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search_result_base, "field 'relative_search_result_base'"), R.id.relative_search_result_base, "field 'relative_search_result_base'");
        target.skeleton_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'"), R.id.skeleton_root, "field 'skeleton_root'");
        // The SwipeToLoadLayout and the RecyclerView on the next line are bound separately. Each
        // has its own required lookup.
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // The resource id is swipe_target, which does not follow from the field name. The
        // description string names recySearchNewResult, so an error here points to the field and
        // not only to the id.
        target.recySearchNewResult = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recySearchNewResult'"), R.id.swipe_target, "field 'recySearchNewResult'");
        target.drag_float_view_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.drag_float_view_search, "field 'drag_float_view_search'"), R.id.drag_float_view_search, "field 'drag_float_view_search'");
        // From here on the fields use camelCase names, while the ids stay snake_case. The
        // description strings carry the field names, for example relativeFloatBtn for
        // relative_float_btn.
        target.relativeFloatBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        // linearErrorReload is bound to linear_net_error_reload, so the id contains "net" and the
        // field name does not. Search by the id when you trace this view in the layout.
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'"), R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * Drops every reference that bind stored, so the target no longer holds these views. Code that
     * touches any of these fields after this call sees null.
     */
    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order as bind assigns them. The order has no effect
        // here, because each assignment is independent.
        target.drawer_search_new_filter = null;
        target.v_top_bac = null;
        target.app_bar_search_new = null;
        target.toolbar_search_new_search_bar_base = null;
        target.linear_search_bar_base = null;
        target.frame_search_bar = null;
        target.linear_search_new_back = null;
        target.image_back = null;
        target.relative_search_new_keyword_base = null;
        target.linear_search_keyword_input_base = null;
        target.edt_search_new_keyword_input = null;
        target.linear_search_new_keyword_show_base = null;
        target.tv_search_new_keyword_show1 = null;
        target.rel_search_new_do_base = null;
        target.tv_search_new_do_search = null;
        target.linear_search_new_switch_layout = null;
        target.tg_search_new_switch_layout = null;
        target.relative_search_new_hot_history_rank_complete_base = null;
        target.layout_search_new_hot_history_rank = null;
        target.scroll_search_new_hot_history_rank = null;
        target.linear_search_new_history_base = null;
        target.tv_search_new_history = null;
        target.linear_search_new_clear_history = null;
        target.flowlayout_search_new_history = null;
        target.btn_arrow = null;
        target.linear_search_new_hot_base = null;
        target.tv_search_new_hot = null;
        target.flowlayout_search_new_hot = null;
        target.linear_search_new_banner_base = null;
        target.img_search_new_banner = null;
        target.linear_search_new_rank_base = null;
        target.list_search_new_rank = null;
        target.layout_search_new_word_complete = null;
        target.list_search_new_word_complete = null;
        target.frame_add_view1 = null;
        target.frame_add_view2 = null;
        target.frame_add_view3 = null;
        target.relative_search_result_base = null;
        target.skeleton_root = null;
        target.swipeToLoadLayout = null;
        target.recySearchNewResult = null;
        target.drag_float_view_search = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        // The final field, matching the last assignment in bind. A field that bind sets but that
        // is missing here would keep its view after unbind.
        target.btnErrorReload = null;
    }
}
