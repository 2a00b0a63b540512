/*
 * Connects each widget field of a BrandDetailGoodsListGridVH to the view with the matching
 * resource id inside the view tree passed as source, and later clears those links. bind walks the
 * fields in a fixed order: for each one it asks the Finder for the required view, checks it
 * against the field's declared type where needed, and stores it on the target. unbind sets exactly
 * the same fields back to null. It must therefore come after bind, and it leaves the holder with
 * no view references until bind runs again. Both methods list the fields in the same order, which
 * keeps the pair easy to check against each other.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type bound lets one binder serve BrandDetailGoodsListGridVH or any subclass of it. Because
 * it writes the holder's fields directly, every field named here must stay non-private and keep
 * the name used in both methods.
 */
public class BrandDetailGoodsListGridVH$$ViewBinder<T extends BrandDetailGoodsListGridVH> implements ButterKnife.ViewBinder<T>
{

    /**
     * Every lookup goes through findRequiredView, so a layout that lacks one of these ids stops
     * binding with an exception carrying the quoted description, for example "field
     * 'tv_item_norm_goods_price'", instead of leaving the field null. Assignments happen top to
     * bottom. If a lookup fails partway, the fields above it are already set and those below it
     * are untouched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // castView turns the plain View returned by the lookup into the field's declared type. A
        // mismatch between the layout element and the field type is reported with the same id and
        // description, which points straight at the offending field.
        target.relative_item_norm_goods_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        target.relative_item_norm_goods_pic_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        target.img_item_norm_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        target.linear_item_norm_goods_video_tag = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        target.relative_item_norm_goods_act_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.img_item_norm_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.linear_item_norm_goods_act_tag_content_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'"), R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
        // These two fields take the looked-up View as is, without castView, so their declared type
        // is View. If either field is given a more specific type, its line needs the castView
        // wrapping used everywhere else, or the assignment will not compile.
        target.v_item_norm_goods_act_tag_left = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
        target.v_item_norm_goods_act_tag_right = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
        // From here the pattern returns to castView. Each line pairs one R.id constant with one
        // description string, and the two must name the same field so that error messages point at
        // the right place.
        target.tv_item_norm_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'"), R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
        target.relative_item_norm_goods_gift_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'"), R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
        target.img_item_norm_goods_gift_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'"), R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
        target.tv_item_norm_goods_gift_value = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'"), R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
        target.linear_item_norm_goods_info_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        target.linear_item_norm_goods_name_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'"), R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
        target.linear_item_norm_goods_title_tag = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        target.flow_item_norm_goods_title_tag = finder.castView((View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        target.tv_item_norm_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.img_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"), R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        target.tv_item_norm_goods_price_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.linear_goods_price_lab_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        target.tv_goods_price_lab = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        target.cts_item_norm_goods_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'"), R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
        target.flowlayout_item_norm_goods_tag = finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.tv_item_norm_goods_sale_num_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.linear_item_norm_goods_eva_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        // Last of the 29 bindings. A field added to the holder needs a line here, with its id and
        // description, and a matching null assignment in unbind. Without that second line, a stale
        // view would outlive unbind.
        target.tv_item_norm_goods_eva = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    }

    /**
     * Drops every reference set by bind: 29 fields, one per bind line, in the same order. After
     * this the holder no longer keeps the item's views reachable through these fields. The views
     * themselves are not changed, and nothing checks whether bind had finished. Clearing a field
     * that a failed bind never set is harmless, since it only writes null.
     */
    @Override
    public void unbind(T target)
    {
        // Order does not matter for correctness here, because each assignment is independent.
        // Mirroring bind's order just makes a missing field easy to spot.
        target.relative_item_norm_goods_base = null;
        target.relative_item_norm_goods_pic_base = null;
        target.img_item_norm_goods_pic = null;
        target.linear_item_norm_goods_video_tag = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_act_tag_content_base = null;
        target.v_item_norm_goods_act_tag_left = null;
        target.v_item_norm_goods_act_tag_right = null;
        target.tv_item_norm_goods_act_tag = null;
        target.relative_item_norm_goods_gift_tag_base = null;
        target.img_item_norm_goods_gift_tag = null;
        target.tv_item_norm_goods_gift_value = null;
        target.linear_item_norm_goods_info_base = null;
        target.linear_item_norm_goods_name_base = null;
        target.linear_item_norm_goods_title_tag = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_name = null;
        target.img_goods_act_tag = null;
        target.tv_item_norm_goods_price_remind = null;
        target.tv_item_norm_goods_price = null;
        target.linear_goods_price_lab_base = null;
        target.tv_goods_price_lab = null;
        target.cts_item_norm_goods_tag_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
        target.linear_item_norm_goods_eva_base = null;
        // With the final field cleared, reading any of these members from the holder yields null
        // until bind is called again with a fresh source.
        target.tv_item_norm_goods_eva = null;
    }
}
