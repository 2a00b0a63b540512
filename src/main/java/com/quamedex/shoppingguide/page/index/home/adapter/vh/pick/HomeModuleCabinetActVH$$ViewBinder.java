/*
 * Wires six views of the cabinet module holder to their fields and clears them again. bind looks
 * each view up by id in the source with findRequiredView, then castView converts it to the field's
 * type before assigning it to the target. unbind sets those same six fields back to null, so it
 * only makes sense after bind has filled them.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.dtk.lib_view.imageview.SuperDraweeView;

public class HomeModuleCabinetActVH$$ViewBinder<T extends HomeModuleCabinetActVH>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: if an id is missing from the source or has the wrong view type,
     * ButterKnife fails using the quoted field description, and later fields are not assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The local view is reused for each lookup, and each result is stored straight into the
        // target before the next id is searched.
        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_act_cabinet_base, "field 'linearIndexHomePickModulesActCabinetBase'");
        target.linearIndexHomePickModulesActCabinetBase = finder.castView(view, R.id.linear_index_home_pick_modules_act_cabinet_base, "field 'linearIndexHomePickModulesActCabinetBase'");
        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_act_cabinet_bac, "field 'imgIndexHomePickModulesActCabinetBac'");
        target.imgIndexHomePickModulesActCabinetBac = finder.castView(view, R.id.img_index_home_pick_modules_act_cabinet_bac, "field 'imgIndexHomePickModulesActCabinetBac'");
        view = finder.findRequiredView(source, R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base, "field 'linearIndexHomePickModulesActCabinetTopItemBase'");
        target.linearIndexHomePickModulesActCabinetTopItemBase = finder.castView(view, R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base, "field 'linearIndexHomePickModulesActCabinetTopItemBase'");
        view = finder.findRequiredView(source, R.id.img_act_cabinet_top, "field 'imgActCabinetTop'");
        target.imgActCabinetTop = finder.castView(view, R.id.img_act_cabinet_top, "field 'imgActCabinetTop'");
        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_act_cabinet_gird_base, "field 'linearIndexHomePickModulesActCabinetGirdBase'");
        target.linearIndexHomePickModulesActCabinetGirdBase = finder.castView(view, R.id.linear_index_home_pick_modules_act_cabinet_gird_base, "field 'linearIndexHomePickModulesActCabinetGirdBase'");
        view = finder.findRequiredView(source, R.id.gird_index_home_pick_modules_act_cabinet, "field 'gird_index_home_pick_modules_act_cabinet'");
        target.gird_index_home_pick_modules_act_cabinet = finder.castView(view, R.id.gird_index_home_pick_modules_act_cabinet, "field 'gird_index_home_pick_modules_act_cabinet'");
    }

    /**
     * Dropping the view references lets the holder stop pointing at views after unbinding; bind
     * must run again before these fields are used.
     */
    @Override
    public void unbind(T target) {
        target.linearIndexHomePickModulesActCabinetBase = null;
        target.imgIndexHomePickModulesActCabinetBac = null;
        target.linearIndexHomePickModulesActCabinetTopItemBase = null;
        target.imgActCabinetTop = null;
        target.linearIndexHomePickModulesActCabinetGirdBase = null;
        target.gird_index_home_pick_modules_act_cabinet = null;
    }
}
