/*
 * Copies the launcher screen's views out of an inflated layout into the fields of a
 * LauncherAdActivity, and later clears them. bind resolves each resource id through the
 * ButterKnife Finder against the given source and stores the result in the matching field. unbind
 * sets the same 21 fields back to null. Every field filled in bind has a matching line in unbind,
 * and each one is a field the activity marks with @Bind, so adding or removing a bound view means
 * editing both methods together.
 */
package com.quamedex.shoppingguide.page.launcher;

import android.view.View;

import com.dataoke.shoppingguide.app719308.R;

public class LauncherAdActivity$$ViewBinder<T extends com.quamedex.shoppingguide.page.launcher.LauncherAdActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout that lacks any one of these ids makes binding fail
   * with an error at that id instead of leaving the field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each found view goes into its field at
    // once, so nothing depends on this value after the pair of lines that set and read it.
    View view;
    // The third argument only describes the field for the failure message; the view is located by
    // the id alone.
    view = finder.findRequiredView(source, R.id.relative_launcher_user_agree_base, "field 'relative_launcher_user_agree_base'");
    // castView casts the found view to the field's declared type, so an id that names a different
    // widget class in the layout fails here, for example a TextView id bound to a LinearLayout
    // field.
    target.relative_launcher_user_agree_base = finder.castView(view, R.id.relative_launcher_user_agree_base, "field 'relative_launcher_user_agree_base'");
    view = finder.findRequiredView(source, R.id.linear_user_agree_dialog_base, "field 'linear_user_agree_dialog_base'");
    target.linear_user_agree_dialog_base = finder.castView(view, R.id.linear_user_agree_dialog_base, "field 'linear_user_agree_dialog_base'");
    view = finder.findRequiredView(source, R.id.tv_user_agree_site, "field 'tv_user_agree_site'");
    target.tv_user_agree_site = finder.castView(view, R.id.tv_user_agree_site, "field 'tv_user_agree_site'");
    view = finder.findRequiredView(source, R.id.tv_user_agree_click, "field 'tv_user_agree_click'");
    target.tv_user_agree_click = finder.castView(view, R.id.tv_user_agree_click, "field 'tv_user_agree_click'");
    view = finder.findRequiredView(source, R.id.linear_dialog_norm_pos_btn, "field 'linear_dialog_norm_pos_btn'");
    target.linear_dialog_norm_pos_btn = finder.castView(view, R.id.linear_dialog_norm_pos_btn, "field 'linear_dialog_norm_pos_btn'");
    view = finder.findRequiredView(source, R.id.linear_dialog_norm_neg_btn, "field 'linear_dialog_norm_neg_btn'");
    target.linear_dialog_norm_neg_btn = finder.castView(view, R.id.linear_dialog_norm_neg_btn, "field 'linear_dialog_norm_neg_btn'");
    view = finder.findRequiredView(source, R.id.linear_user_agree_again_dialog_base, "field 'linear_user_agree_again_dialog_base'");
    target.linear_user_agree_again_dialog_base = finder.castView(view, R.id.linear_user_agree_again_dialog_base, "field 'linear_user_agree_again_dialog_base'");
    view = finder.findRequiredView(source, R.id.btn_agree_again_not, "field 'btn_agree_again_not'");
    target.btn_agree_again_not = finder.castView(view, R.id.btn_agree_again_not, "field 'btn_agree_again_not'");
    view = finder.findRequiredView(source, R.id.btn_agree_again_yes, "field 'btn_agree_again_yes'");
    target.btn_agree_again_yes = finder.castView(view, R.id.btn_agree_again_yes, "field 'btn_agree_again_yes'");
    // From here on several descriptions use camelCase field names, such as relativeLauncherAdBase,
    // while the ids stay snake_case; the description follows the field, not the id.
    view = finder.findRequiredView(source, R.id.relative_launcher_ad_base, "field 'relativeLauncherAdBase'");
    target.relativeLauncherAdBase = finder.castView(view, R.id.relative_launcher_ad_base, "field 'relativeLauncherAdBase'");
    view = finder.findRequiredView(source, R.id.linear_launcher_ad, "field 'linear_launcher_ad'");
    target.linear_launcher_ad = finder.castView(view, R.id.linear_launcher_ad, "field 'linear_launcher_ad'");
    view = finder.findRequiredView(source, R.id.image_launcher_goods, "field 'imageLauncherGoods'");
    target.imageLauncherGoods = finder.castView(view, R.id.image_launcher_goods, "field 'imageLauncherGoods'");
    view = finder.findRequiredView(source, R.id.linear_launcher_skip, "field 'linearLauncherSkip'");
    target.linearLauncherSkip = finder.castView(view, R.id.linear_launcher_skip, "field 'linearLauncherSkip'");
    view = finder.findRequiredView(source, R.id.tv_launcher_display_second, "field 'tvLauncherDisplaySecond'");
    target.tvLauncherDisplaySecond = finder.castView(view, R.id.tv_launcher_display_second, "field 'tvLauncherDisplaySecond'");
    view = finder.findRequiredView(source, R.id.image_launcher_app_icon, "field 'imageLauncherAppIcon'");
    target.imageLauncherAppIcon = finder.castView(view, R.id.image_launcher_app_icon, "field 'imageLauncherAppIcon'");
    view = finder.findRequiredView(source, R.id.tv_launcher_app_name, "field 'tvLauncherAppName'");
    target.tvLauncherAppName = finder.castView(view, R.id.tv_launcher_app_name, "field 'tvLauncherAppName'");
    // This view and the ones down to tab_launcher_guide make up the guide pager section; the
    // activity's initData adds an inflated indicator layout into the view bound to
    // tabLauncherGuide.
    view = finder.findRequiredView(source, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    target.relativeLauncherGuideBase = finder.castView(view, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    view = finder.findRequiredView(source, R.id.linear_launcher_guide_skip_base, "field 'linear_launcher_guide_skip_base'");
    target.linear_launcher_guide_skip_base = finder.castView(view, R.id.linear_launcher_guide_skip_base, "field 'linear_launcher_guide_skip_base'");
    view = finder.findRequiredView(source, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
    target.linearLauncherGuideSkip = finder.castView(view, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
    view = finder.findRequiredView(source, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    target.viewpagerLauncherGuide = finder.castView(view, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    view = finder.findRequiredView(source, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
    target.tabLauncherGuide = finder.castView(view, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
  }

  /**
   * Drops the activity's references to every view bound above, in the same order, so the target no
   * longer holds them; any of these fields read after this call is null.
   */
  @Override public void unbind(T target) {
    target.relative_launcher_user_agree_base = null;
    target.linear_user_agree_dialog_base = null;
    target.tv_user_agree_site = null;
    target.tv_user_agree_click = null;
    target.linear_dialog_norm_pos_btn = null;
    target.linear_dialog_norm_neg_btn = null;
    target.linear_user_agree_again_dialog_base = null;
    target.btn_agree_again_not = null;
    target.btn_agree_again_yes = null;
    target.relativeLauncherAdBase = null;
    target.linear_launcher_ad = null;
    target.imageLauncherGoods = null;
    target.linearLauncherSkip = null;
    target.tvLauncherDisplaySecond = null;
    target.imageLauncherAppIcon = null;
    target.tvLauncherAppName = null;
    target.relativeLauncherGuideBase = null;
    target.linear_launcher_guide_skip_base = null;
    target.linearLauncherGuideSkip = null;
    target.viewpagerLauncherGuide = null;
    target.tabLauncherGuide = null;
  }
}
