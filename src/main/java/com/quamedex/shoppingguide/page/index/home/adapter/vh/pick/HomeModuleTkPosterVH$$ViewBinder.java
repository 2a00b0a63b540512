/*
 * Binds the views of the poster module holder. Each of the four layout ids is looked up as a
 * required view and stored in the matching field, and unbind sets those fields to null.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class HomeModuleTkPosterVH$$ViewBinder<T extends HomeModuleTkPosterVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails with the field description string, and castView converts the view to
        // the field's declared type.
        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_tk_poster_bac, "field 'imgIndexHomePickModulesTkPosterBac'");
        target.imgIndexHomePickModulesTkPosterBac = finder.castView(view, R.id.img_index_home_pick_modules_tk_poster_bac, "field 'imgIndexHomePickModulesTkPosterBac'");
        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_tk_poster_base, "field 'linear_index_home_pick_modules_tk_poster_base'");
        target.linear_index_home_pick_modules_tk_poster_base = finder.castView(view, R.id.linear_index_home_pick_modules_tk_poster_base, "field 'linear_index_home_pick_modules_tk_poster_base'");
        view = finder.findRequiredView(source, R.id.Linear_index_home_pick_modules_tk_poster_item_base, "field 'Linear_index_home_pick_modules_tk_poster_item_base'");
        target.Linear_index_home_pick_modules_tk_poster_item_base = finder.castView(view, R.id.Linear_index_home_pick_modules_tk_poster_item_base, "field 'Linear_index_home_pick_modules_tk_poster_item_base'");
        view = finder.findRequiredView(source, R.id.img_tk_poster, "field 'img_tk_poster'");
        target.img_tk_poster = finder.castView(view, R.id.img_tk_poster, "field 'img_tk_poster'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the holder holds no view references until bind runs again.
        target.imgIndexHomePickModulesTkPosterBac = null;
        target.linear_index_home_pick_modules_tk_poster_base = null;
        target.Linear_index_home_pick_modules_tk_poster_item_base = null;
        target.img_tk_poster = null;
    }
}
