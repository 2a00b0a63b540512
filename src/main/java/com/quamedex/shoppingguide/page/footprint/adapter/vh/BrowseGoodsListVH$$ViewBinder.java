/*
 * Wires the views of one browsed-goods list row into the matching fields of a BrowseGoodsListVH,
 * then releases them. bind must run first: for each of its 21 fields it looks the id up under
 * source with findRequiredView and casts the result to the field's type with castView. The row
 * layout therefore has to contain every one of these ids with a compatible view class. unbind sets
 * the same 21 fields back to null, leaving the holder with no view references until bind runs
 * again.
 */
package com.quamedex.shoppingguide.page.footprint.adapter.vh;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The bound T lets this binder serve BrowseGoodsListVH or any subclass, because it only writes
 * fields reachable through the BrowseGoodsListVH type.
 */
public class BrowseGoodsListVH$$ViewBinder<T extends BrowseGoodsListVH>
   implements ButterKnife.ViewBinder<T> {

    /**
     * Fields are written one after another in the order below, so an exception partway through
     * leaves the earlier fields set and the later ones untouched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // In ButterKnife, findRequiredView throws an IllegalStateException quoting the given field
        // text when the id is absent, and castView throws one when the found view is not of the
        // field's type, so a layout change that drops or retypes a view fails here at bind time
        // rather than later.
        target.itemRecGoodsPic = finder.castView(finder.findRequiredView(source,
           R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'"), R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
        target.tvRecGoodsExpiry = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'"), R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
        target.itemLinearStatusFailure =
           finder.castView(finder.findRequiredView(source, R.id.item_linear_status_failure,
              "field 'itemLinearStatusFailure'"), R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
        target.relativeRecGoodsActTagBase = finder.castView(finder.findRequiredView(source,
           R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'"), R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
        target.imgRecGoodsActTag = finder.castView(finder.findRequiredView(source,
           R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'"), R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
        target.linearRecGoodsNameTag = finder.castView(finder.findRequiredView(source,
           R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'"), R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
        target.flowRecGoodsNameTag = finder.castView(finder.findRequiredView(source,
           R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'"), R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
        target.tvRecGoodsName = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_name, "field 'tvRecGoodsName'"), R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
        target.imgRecGoodsAct = finder.castView(finder.findRequiredView(source,
           R.id.img_rec_goods_act, "field 'imgRecGoodsAct'"), R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
        target.tvRecGoodsPriceRemind = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'"), R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
        target.tvRecGoodsPrice = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'"), R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
        target.tvRecGoodsPriceOrigin = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'"), R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
        target.linearRecGoodsTagBase = finder.castView(finder.findRequiredView(source,
           R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'"), R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
        target.flowRecGoodsTag = finder.castView(finder.findRequiredView(source,
           R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'"), R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
        target.tvRecGoodsSaleNum = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'"), R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
        target.linearRecGoodsEvaBase = finder.castView(finder.findRequiredView(source,
           R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'"), R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
        target.tvRecGoodsEva = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'"), R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
        target.linearRecGoodsShopBase = finder.castView(finder.findRequiredView(source,
           R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'"), R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
        target.tvRecGoodsShopName = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'"), R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
        target.tvRecGoGoodsShop = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'"), R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
        // Last lookup: adding a view field means adding a lookup here and a matching null
        // assignment in unbind, or the field keeps a stale view after unbind.
        target.tvRecGoodsGetSame = finder.castView(finder.findRequiredView(source,
           R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'"), R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
    }

    /**
     * Clears only the holder's references and leaves the views and any listeners as they are, so a
     * later bind repopulates every field from scratch.
     */
    @Override
    public void unbind(T target) {
        target.itemRecGoodsPic = null;
        target.tvRecGoodsExpiry = null;
        target.itemLinearStatusFailure = null;
        target.relativeRecGoodsActTagBase = null;
        target.imgRecGoodsActTag = null;
        target.linearRecGoodsNameTag = null;
        target.flowRecGoodsNameTag = null;
        target.tvRecGoodsName = null;
        target.imgRecGoodsAct = null;
        target.tvRecGoodsPriceRemind = null;
        target.tvRecGoodsPrice = null;
        target.tvRecGoodsPriceOrigin = null;
        target.linearRecGoodsTagBase = null;
        target.flowRecGoodsTag = null;
        target.tvRecGoodsSaleNum = null;
        target.linearRecGoodsEvaBase = null;
        target.tvRecGoodsEva = null;
        target.linearRecGoodsShopBase = null;
        target.tvRecGoodsShopName = null;
        target.tvRecGoGoodsShop = null;
        target.tvRecGoodsGetSame = null;
    }
}
