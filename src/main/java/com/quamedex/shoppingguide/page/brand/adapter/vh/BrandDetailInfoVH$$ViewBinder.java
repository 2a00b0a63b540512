/*
 * Copies views out of a brand detail item layout into the matching package-visible fields of a
 * BrandDetailInfoVH, and clears them again on unbind. bind runs one find-then-cast pair per field,
 * in the order the fields are declared, and unbind nulls the same eighteen fields so the holder
 * drops its view references.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * Typed on T so one binder serves BrandDetailInfoVH and any subclass; ButterKnife finds it by the
 * holder's class name plus $$ViewBinder when the holder calls ButterKnife.bind.
 */
public class BrandDetailInfoVH$$ViewBinder< T extends BrandDetailInfoVH > implements ButterKnife.ViewBinder< T > {
    /**
     * source is the item View given to ButterKnife.bind; each lookup is by resource id inside it,
     * and the quoted string only labels the field in the exception thrown when a required view is
     * absent or has the wrong type.
     */
    @Override
    public void bind( ButterKnife.Finder finder , T target , Object source ) {
        // One local reused for every lookup; each value is only held until castView assigns it to
        // its field.
        View view;
        view = ( View ) finder.findRequiredView( source , R.id.relative_brand_detail_item_base , "field 'relative_brand_detail_item_base'" );
        target.relative_brand_detail_item_base = finder.castView( view , R.id.relative_brand_detail_item_base , "field 'relative_brand_detail_item_base'" );
        view = ( View ) finder.findRequiredView( source , R.id.img_brand_detail_logo , "field 'img_brand_detail_logo'" );
        target.img_brand_detail_logo = finder.castView( view , R.id.img_brand_detail_logo , "field 'img_brand_detail_logo'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_name , "field 'tv_brand_detail_name'" );
        target.tv_brand_detail_name = finder.castView( view , R.id.tv_brand_detail_name , "field 'tv_brand_detail_name'" );
        view = ( View ) finder.findRequiredView( source , R.id.linear_brand_detail_main_words_base , "field 'linear_brand_detail_main_words_base'" );
        target.linear_brand_detail_main_words_base = finder.castView( view , R.id.linear_brand_detail_main_words_base , "field 'linear_brand_detail_main_words_base'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_main_words , "field 'tv_brand_detail_main_words'" );
        target.tv_brand_detail_main_words = finder.castView( view , R.id.tv_brand_detail_main_words , "field 'tv_brand_detail_main_words'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_left_words , "field 'tv_brand_detail_left_words'" );
        target.tv_brand_detail_left_words = finder.castView( view , R.id.tv_brand_detail_left_words , "field 'tv_brand_detail_left_words'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_right_words , "field 'tv_brand_detail_right_words'" );
        target.tv_brand_detail_right_words = finder.castView( view , R.id.tv_brand_detail_right_words , "field 'tv_brand_detail_right_words'" );
        view = ( View ) finder.findRequiredView( source , R.id.linear_brand_detail_lab_words_base , "field 'linear_brand_detail_lab_words_base'" );
        target.linear_brand_detail_lab_words_base = finder.castView( view , R.id.linear_brand_detail_lab_words_base , "field 'linear_brand_detail_lab_words_base'" );
        // The tag container's id does not follow the brand_detail naming of the other ids, so
        // renaming it in the layout must be matched here and in the holder's @Bind.
        view = ( View ) finder.findRequiredView( source , R.id.flowlayout_item_norm_goods_tag , "field 'flowlayout_item_norm_goods_tag'" );
        target.flowlayout_item_norm_goods_tag = finder.castView( view , R.id.flowlayout_item_norm_goods_tag , "field 'flowlayout_item_norm_goods_tag'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_intro_words , "field 'tv_brand_detail_intro_words'" );
        target.tv_brand_detail_intro_words = finder.castView( view , R.id.tv_brand_detail_intro_words , "field 'tv_brand_detail_intro_words'" );
        // Two intro text views with near-identical ids, open1 and open, are bound separately; the
        // holder uses open1 only to measure the line count and open as the expanded text, so
        // swapping these ids would swap those roles.
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_intro_words_open1 , "field 'tv_brand_detail_intro_words_open1'" );
        target.tv_brand_detail_intro_words_open1 = finder.castView( view , R.id.tv_brand_detail_intro_words_open1 , "field 'tv_brand_detail_intro_words_open1'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_intro_words_open , "field 'tv_brand_detail_intro_words_open'" );
        target.tv_brand_detail_intro_words_open = finder.castView( view , R.id.tv_brand_detail_intro_words_open , "field 'tv_brand_detail_intro_words_open'" );
        view = ( View ) finder.findRequiredView( source , R.id.linear_brand_detail_open_more1 , "field 'linear_brand_detail_open_more1'" );
        target.linear_brand_detail_open_more1 = finder.castView( view , R.id.linear_brand_detail_open_more1 , "field 'linear_brand_detail_open_more1'" );
        view = ( View ) finder.findRequiredView( source , R.id.linear_brand_detail_open_more , "field 'linear_brand_detail_open_more'" );
        target.linear_brand_detail_open_more = finder.castView( view , R.id.linear_brand_detail_open_more , "field 'linear_brand_detail_open_more'" );
        view = ( View ) finder.findRequiredView( source , R.id.tv_brand_detail_open_more , "field 'tv_brand_detail_open_more'" );
        target.tv_brand_detail_open_more = finder.castView( view , R.id.tv_brand_detail_open_more , "field 'tv_brand_detail_open_more'" );
        view = ( View ) finder.findRequiredView( source , R.id.img_brand_detail_open_more , "field 'img_brand_detail_open_more'" );
        target.img_brand_detail_open_more = finder.castView( view , R.id.img_brand_detail_open_more , "field 'img_brand_detail_open_more'" );
        view = ( View ) finder.findRequiredView( source , R.id.linear_brand_sale_goods_rec_base , "field 'linear_brand_sale_goods_rec_base'" );
        target.linear_brand_sale_goods_rec_base = finder.castView( view , R.id.linear_brand_sale_goods_rec_base , "field 'linear_brand_sale_goods_rec_base'" );
        // castView's result type comes from the field's declared type, ConvenientBanner, so the
        // layout must put that widget at this id or binding fails.
        view = ( View ) finder.findRequiredView( source , R.id.banner_brand_sale_goods , "field 'banner_brand_sale_goods'" );
        target.banner_brand_sale_goods = finder.castView( view , R.id.banner_brand_sale_goods , "field 'banner_brand_sale_goods'" );
    }

    /**
     * Releases every reference that bind set, one assignment per field; any use of the holder's
     * view fields after this throws NullPointerException.
     */
    @Override
    public void unbind( T target ) {
        target.relative_brand_detail_item_base = null;
        target.img_brand_detail_logo = null;
        target.tv_brand_detail_name = null;
        target.linear_brand_detail_main_words_base = null;
        target.tv_brand_detail_main_words = null;
        target.tv_brand_detail_left_words = null;
        target.tv_brand_detail_right_words = null;
        target.linear_brand_detail_lab_words_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_brand_detail_intro_words = null;
        target.tv_brand_detail_intro_words_open1 = null;
        target.tv_brand_detail_intro_words_open = null;
        target.linear_brand_detail_open_more1 = null;
        target.linear_brand_detail_open_more = null;
        target.tv_brand_detail_open_more = null;
        target.img_brand_detail_open_more = null;
        target.linear_brand_sale_goods_rec_base = null;
        target.banner_brand_sale_goods = null;
    }
}
