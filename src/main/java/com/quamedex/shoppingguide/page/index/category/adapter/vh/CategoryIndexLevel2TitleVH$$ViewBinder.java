/*
 * Looks up the five views of a group title row, checks each one's type and assigns it to the
 * holder, then nulls them all on unbind. The five are the container, the title icon and text, and
 * the right-side image and text label. Every view is required, so a layout lacking any of these
 * ids fails at bind time.
 */
package com.quamedex.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class CategoryIndexLevel2TitleVH$$ViewBinder<T extends CategoryIndexLevel2TitleVH> implements
        ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.linear_category_pro_level2_title_base = (LinearLayout) finder.castView(
        (View) (finder.findRequiredView(source, R.id.linear_category_pro_level2_title_base,
            "field 'linear_category_pro_level2_title_base'")),
        R.id.linear_category_pro_level2_title_base, "field 'linear_category_pro_level2_title_base'");

    target.imgTitleImg =
        (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_title_img,
            "field 'imgTitleImg'"), R.id.img_title_img, "field 'imgTitleImg'");

    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
        "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");

    target.imgMoreImg =
        (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_more_img,
            "field 'imgMoreImg'"), R.id.img_more_img, "field 'imgMoreImg'");

    target.mTvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more,
        "field 'mTvMore'"), R.id.tv_more, "field 'mTvMore'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind sets.
    target.linear_category_pro_level2_title_base = null;
    target.imgTitleImg = null;
    target.mTvTitle = null;
    target.imgMoreImg = null;
    target.mTvMore = null;
  }
}
