/*
 * Binds the guidance block holder's five views from its item view. bind looks up each id, casts
 * the view to the field's type and assigns it, throwing if an id is missing or of the wrong type.
 * unbind sets the same five fields back to null. The holder's constructor calls ButterKnife.bind
 * with the item view, so all five fields are set before bindData runs.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.NoViewPager;
import com.dtk.lib_view.imageview.SuperDraweeView;

public class HomeModuleGuidanceNewVH$$ViewBinder<T extends HomeModuleGuidanceNewVH>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T t, Object source) {
    t.imgIndexHomePickModulesGuidanceBac =
        finder.castView(finder.findRequiredView(source, R.id.img_index_home_pick_modules_guidance_bac,
            "field 'imgIndexHomePickModulesGuidanceBac'"),
            R.id.img_index_home_pick_modules_guidance_bac, "field 'imgIndexHomePickModulesGuidanceBac'");
    t.frame_index_home_pick_modules_guidance_base =
        finder.castView(
            finder.findRequiredView(source, R.id.frame_index_home_pick_modules_guidance_base,
                "field 'frame_index_home_pick_modules_guidance_base'"),
            R.id.frame_index_home_pick_modules_guidance_base,
            "field 'frame_index_home_pick_modules_guidance_base'");
    // Here the field name and the id differ, as they do for indicatorBase below. The description
    // string names the field, and R.id names the layout element.
    t.linear_home_modules_guidance_base =
        finder.castView(finder.findRequiredView(source, R.id.linear_index_home_pick_modules_guidance_base,
            "field 'linear_home_modules_guidance_base'"),
            R.id.linear_index_home_pick_modules_guidance_base, "field 'linear_home_modules_guidance_base'");
    t.vp_index_home_pick_modules_guidance =
        finder.castView(finder.findRequiredView(source, R.id.vp_index_home_pick_modules_guidance,
            "field 'vp_index_home_pick_modules_guidance'"),
            R.id.vp_index_home_pick_modules_guidance, "field 'vp_index_home_pick_modules_guidance'");
    t.indicatorBase =
        finder.castView(finder.findRequiredView(source, R.id.linear_banner_indicator_base,
            "field 'indicatorBase'"), R.id.linear_banner_indicator_base, "field 'indicatorBase'");
  }

  /**
   * After this runs, holder code that touches any of these views, such as bindData, would hit
   * null.
   */
  @Override
  public void unbind(T t) {
    t.imgIndexHomePickModulesGuidanceBac = null;
    t.frame_index_home_pick_modules_guidance_base = null;
    t.linear_home_modules_guidance_base = null;
    t.vp_index_home_pick_modules_guidance = null;
    t.indicatorBase = null;
  }
}
