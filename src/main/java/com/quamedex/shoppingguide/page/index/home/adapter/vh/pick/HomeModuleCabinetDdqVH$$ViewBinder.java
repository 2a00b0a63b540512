/*
 * Wires the views of a HomeModuleCabinetDdqVH to its fields. bind looks up each view by id in the
 * given source, casts it to the field's type and assigns it. It then attaches a debounced click
 * listener to the cabinet base view that calls goDDQNext on the holder. unbind clears the same
 * thirteen fields but leaves that listener on the view, and bind must run before the holder
 * touches any of these fields.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type parameter lets one binder fill any subclass of the holder, since every field is reached
 * through target.
 */
public class HomeModuleCabinetDdqVH$$ViewBinder<T extends HomeModuleCabinetDdqVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws with the quoted description when the id is missing from source,
        // so a layout without this view fails at bind time. castView then casts to the field's
        // declared type, ImageView here, and reports the same description if the cast fails.
        target.img_index_home_pick_modules_ddq_cabinet_bac = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_ddq_cabinet_bac,
                "field 'img_index_home_pick_modules_ddq_cabinet_bac'"), R.id.img_index_home_pick_modules_ddq_cabinet_bac, "field 'img_index_home_pick_modules_ddq_cabinet_bac'");

        target.linear_home_modules_ddq_title_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_home_modules_ddq_title_base,
                "field 'linear_home_modules_ddq_title_base'"), R.id.linear_home_modules_ddq_title_base, "field 'linear_home_modules_ddq_title_base'");

        target.tv_home_modules_ddq_desc = finder.castView((View) finder.findRequiredView(source, R.id.tv_home_modules_ddq_desc,
                "field 'tv_home_modules_ddq_desc'"), R.id.tv_home_modules_ddq_desc, "field 'tv_home_modules_ddq_desc'");

        target.linear_ani_1_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_ani_1_base,
                "field 'linear_ani_1_base'"), R.id.linear_ani_1_base, "field 'linear_ani_1_base'");

        target.rec_home_module_ddq_ani = finder.castView((View) finder.findRequiredView(source, R.id.rec_home_module_ddq_ani,
                "field 'rec_home_module_ddq_ani'"), R.id.rec_home_module_ddq_ani, "field 'rec_home_module_ddq_ani'");

        target.custom_tab_home_modules_ddq = finder.castView((View) finder.findRequiredView(source, R.id.custom_tab_home_modules_ddq,
                "field 'custom_tab_home_modules_ddq'"), R.id.custom_tab_home_modules_ddq, "field 'custom_tab_home_modules_ddq'");

        target.vp_index_home_modules_ddq = finder.castView((View) finder.findRequiredView(source, R.id.vp_index_home_modules_ddq,
                "field 'vp_index_home_modules_ddq'"), R.id.vp_index_home_modules_ddq, "field 'vp_index_home_modules_ddq'");

        target.relativeColumnCabinet2Base = finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_pick_modules_column_cabinet2_base,
                "field 'relativeColumnCabinet2Base'"), R.id.relative_index_home_pick_modules_column_cabinet2_base, "field 'relativeColumnCabinet2Base'");

        target.imgColumnCabinet2 = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_column_cabinet2,
                "field 'imgColumnCabinet2'"), R.id.img_index_home_pick_modules_column_cabinet2, "field 'imgColumnCabinet2'");

        // This field is a plain View, so the found view is assigned without castView.
        target.click2 = (View) finder.findRequiredView(source, R.id.v_click2,
                "field 'click2'");

        target.relativeColumnCabinet3Base = finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_pick_modules_column_cabinet3_base,
                "field 'relativeColumnCabinet3Base'"), R.id.relative_index_home_pick_modules_column_cabinet3_base, "field 'relativeColumnCabinet3Base'");

        target.imgColumnCabinet3 = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_column_cabinet3,
                "field 'imgColumnCabinet3'"), R.id.img_index_home_pick_modules_column_cabinet3, "field 'imgColumnCabinet3'");

        target.click3 = (View) finder.findRequiredView(source, R.id.v_click3,
                "field 'click3'");

        // The clicked view is not stored in a field; only its listener keeps a reference to
        // target.
        View view = (View) finder.findRequiredView(source, R.id.linear_index_home_pick_modules_column_cabinet_base, "method 'goDDQNext'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDDQNext();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views; it does not remove the
        // click listener set in bind.
        target.img_index_home_pick_modules_ddq_cabinet_bac = null;
        target.linear_home_modules_ddq_title_base = null;
        target.tv_home_modules_ddq_desc = null;
        target.linear_ani_1_base = null;
        target.rec_home_module_ddq_ani = null;
        target.custom_tab_home_modules_ddq = null;
        target.vp_index_home_modules_ddq = null;
        target.relativeColumnCabinet2Base = null;
        target.imgColumnCabinet2 = null;
        target.click2 = null;
        target.relativeColumnCabinet3Base = null;
        target.imgColumnCabinet3 = null;
        target.click3 = null;
    }

}
