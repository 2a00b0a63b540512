/*
 * Connects each view that the tools module holder needs to the matching field on that holder,
 * using ButterKnife's Finder. For each view id, bind looks up the view in the source and casts it
 * to the field's declared type. It fills eleven fields: the background image, the outer linear
 * container, three slot containers, three slot images and three click views. The holder reads
 * these fields only after bind has run. unbind sets the same eleven fields back to null, so the
 * holder no longer keeps references to views from the old layout.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;

public class HomeModuleTkToolsVH$$ViewBinder<T extends HomeModuleTkToolsVH> implements ButterKnife.ViewBinder<T> {
    @Override

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup. Each view is assigned to it first and then
        // cast.
        View view;
        // The quoted description names the field in the error that findRequiredView raises when
        // the id is not in the source. A missing view therefore fails here, with a readable
        // message, instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools_bac, "field 'imgIndexHomePickModulesTkToolsBac'");
        target.imgIndexHomePickModulesTkToolsBac = (ImageView) finder.castView(view, R.id.img_index_home_pick_modules_tk_tools_bac, "field 'imgIndexHomePickModulesTkToolsBac'");

        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_tk_tools_base, "field 'linear_index_home_pick_modules_tk_tools_base'");
        target.linear_index_home_pick_modules_tk_tools_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_pick_modules_tk_tools_base, "field 'linear_index_home_pick_modules_tk_tools_base'");

        view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base1, "field 'relative_index_home_pick_modules_tk_tools_base1'");
        target.relative_index_home_pick_modules_tk_tools_base1 = (RelativeLayout) finder.castView(view, R.id.relative_index_home_pick_modules_tk_tools_base1, "field 'relative_index_home_pick_modules_tk_tools_base1'");

        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools1, "field 'img_index_home_pick_modules_tk_tools1'");
        target.img_index_home_pick_modules_tk_tools1 = (UImageView) finder.castView(view, R.id.img_index_home_pick_modules_tk_tools1, "field 'img_index_home_pick_modules_tk_tools1'");

        // The click views are declared as plain View, so they are assigned straight from the
        // lookup with no castView step.
        target.click1 = (View) finder.findRequiredView(source, R.id.v_click1, "field 'click1'");

        view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base2, "field 'relative_index_home_pick_modules_tk_tools_base2'");
        target.relative_index_home_pick_modules_tk_tools_base2 = (RelativeLayout) finder.castView(view, R.id.relative_index_home_pick_modules_tk_tools_base2, "field 'relative_index_home_pick_modules_tk_tools_base2'");

        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools2, "field 'img_index_home_pick_modules_tk_tools2'");
        target.img_index_home_pick_modules_tk_tools2 = (UImageView) finder.castView(view, R.id.img_index_home_pick_modules_tk_tools2, "field 'img_index_home_pick_modules_tk_tools2'");

        target.click2 = (View) finder.findRequiredView(source, R.id.v_click2, "field 'click2'");

        view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_tk_tools_base3, "field 'relative_index_home_pick_modules_tk_tools_base3'");
        target.relative_index_home_pick_modules_tk_tools_base3 = (RelativeLayout) finder.castView(view, R.id.relative_index_home_pick_modules_tk_tools_base3, "field 'relative_index_home_pick_modules_tk_tools_base3'");

        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_tools3, "field 'img_index_home_pick_modules_tk_tools3'");
        target.img_index_home_pick_modules_tk_tools3 = (UImageView) finder.castView(view, R.id.img_index_home_pick_modules_tk_tools3, "field 'img_index_home_pick_modules_tk_tools3'");

        target.click3 = (View) finder.findRequiredView(source, R.id.v_click3, "field 'click3'");

    }

    /**
     * This clears exactly the fields that bind set. The holder can then be dropped from its layout
     * without keeping the views alive through these references.
     */
    @Override

    public void unbind(T target) {

        target.imgIndexHomePickModulesTkToolsBac = null;
        target.linear_index_home_pick_modules_tk_tools_base = null;
        target.relative_index_home_pick_modules_tk_tools_base1 = null;
        target.img_index_home_pick_modules_tk_tools1 = null;
        target.click1 = null;
        target.relative_index_home_pick_modules_tk_tools_base2 = null;
        target.img_index_home_pick_modules_tk_tools2 = null;
        target.click2 = null;
        target.relative_index_home_pick_modules_tk_tools_base3 = null;
        target.img_index_home_pick_modules_tk_tools3 = null;
        target.click3 = null;

    }
}
