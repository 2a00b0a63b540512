/*
 * Binds the views of the news-flash module holder. Each of the six layout ids is looked up as a
 * required view and stored in the matching holder field, and unbind clears those same fields.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class HomeModuleNewsFlashVH$$ViewBinder<T extends HomeModuleNewsFlashVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView takes the description string so that a layout without this id gives a
        // failure message naming the field.
        view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_news_flash_bac, "field 'imgIndexHomePickModulesNewsFlashBac'");
        // castView converts the found View to the field's declared widget type, using the same id
        // and description in any error.
        target.imgIndexHomePickModulesNewsFlashBac = finder.castView(view, R.id.img_index_home_pick_modules_news_flash_bac, "field 'imgIndexHomePickModulesNewsFlashBac'");
        view = finder.findRequiredView(source, R.id.linear_index_home_pick_modules_news_flash_base, "field 'linear_index_home_pick_modules_news_flash_base'");
        target.linear_index_home_pick_modules_news_flash_base = finder.castView(view, R.id.linear_index_home_pick_modules_news_flash_base, "field 'linear_index_home_pick_modules_news_flash_base'");
        view = finder.findRequiredView(source, R.id.v_index_home_pick_modules_guidance_cut_news_flash, "field 'v_index_home_pick_modules_guidance_cut_news_flash'");
        // Assigned without castView because the target field is declared as a plain View.
        target.v_index_home_pick_modules_guidance_cut_news_flash = view;
        view = finder.findRequiredView(source, R.id.relative_home_modules_news_flash_base, "field 'relative_home_modules_news_flash_base'");
        target.relative_home_modules_news_flash_base = finder.castView(view, R.id.relative_home_modules_news_flash_base, "field 'relative_home_modules_news_flash_base'");
        view = finder.findRequiredView(source, R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
        target.image_news_flash_logo = finder.castView(view, R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
        view = finder.findRequiredView(source, R.id.index_home_pick_modules_flash_view, "field 'index_home_pick_modules_flash_view'");
        target.index_home_pick_modules_flash_view = finder.castView(view, R.id.index_home_pick_modules_flash_view, "field 'index_home_pick_modules_flash_view'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound reference stops the holder from keeping views alive after
        // unbinding; bind must run again before the fields are used.
        target.imgIndexHomePickModulesNewsFlashBac = null;
        target.linear_index_home_pick_modules_news_flash_base = null;
        target.v_index_home_pick_modules_guidance_cut_news_flash = null;
        target.relative_home_modules_news_flash_base = null;
        target.image_news_flash_logo = null;
        target.index_home_pick_modules_flash_view = null;
    }
}
