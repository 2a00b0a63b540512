/*
 * Connects each view field of a BrowseGoodsListFailureVH holder to the child view with the
 * matching resource id, and disconnects them all again later. bind looks up each id through the
 * ButterKnife Finder on the given source, casts the view to the field's declared type and stores
 * it on the target. unbind clears every one of those same fields to null. bind must run before the
 * holder reads any of these fields, and after unbind they hold null until bind runs again.
 */
package com.quamedex.shoppingguide.page.footprint.adapter.vh;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets this binder also serve subclasses of BrowseGoodsListFailureVH, since it
 * only touches fields declared on that holder type.
 */
public class BrowseGoodsListFailureVH$$ViewBinder<T extends BrowseGoodsListFailureVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Keeps no state, so one binder can bind and unbind any number of targets.
     */
    public BrowseGoodsListFailureVH$$ViewBinder() {
    }

    /**
     * Every lookup uses findRequiredView, so each of the 21 ids must exist under source. The
     * quoted field name is the description ButterKnife puts into its error when a view is missing
     * or has the wrong type. If one lookup fails, bind stops there, and only the fields assigned
     * before it have been set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView returns a plain View, and castView converts it to SuperDraweeView. If
        // the layout holds another view class for this id, castView reports it against this field
        // instead of failing later at first use.
        target.itemRecGoodsPic = (SuperDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'"), R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
        target.tvRecGoodsExpiry = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'"), R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
        target.itemLinearStatusFailure = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'"), R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
        target.relativeRecGoodsActTagBase = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'"), R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
        target.imgRecGoodsActTag = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'"), R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
        target.linearRecGoodsNameTag = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'"), R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
        // TagFlowLayout is a third-party view type, so the layout entry for
        // flow_rec_goods_name_tag must be that class or a subclass for the cast to succeed. The
        // same holds for flow_rec_goods_tag below.
        target.flowRecGoodsNameTag = (TagFlowLayout)finder.castView((View)finder.findRequiredView(source, R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'"), R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
        target.tvRecGoodsName = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_name, "field 'tvRecGoodsName'"), R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
        target.imgRecGoodsAct = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_rec_goods_act, "field 'imgRecGoodsAct'"), R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
        target.tvRecGoodsPriceRemind = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'"), R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
        target.tvRecGoodsPrice = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'"), R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
        target.tvRecGoodsPriceOrigin = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'"), R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
        target.linearRecGoodsTagBase = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'"), R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
        target.flowRecGoodsTag = (TagFlowLayout)finder.castView((View)finder.findRequiredView(source, R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'"), R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
        target.tvRecGoodsSaleNum = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'"), R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
        target.linearRecGoodsEvaBase = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'"), R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
        target.tvRecGoodsEva = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'"), R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
        target.linearRecGoodsShopBase = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'"), R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
        target.tvRecGoodsShopName = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'"), R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
        target.tvRecGoGoodsShop = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'"), R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
        // This is the last of the 21 assignments, and each has a matching null in unbind. Adding a
        // field here without clearing it there would leave that view referenced after unbind.
        target.tvRecGoodsGetSame = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'"), R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
    }

    /**
     * Drops the holder's references to its views so they are no longer reachable through the
     * target. No lookup or check is done, so calling this twice, or before bind, just sets fields
     * that are already null to null.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind sets them, which makes it easy to check
        // both lists against each other.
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
        // Once this runs, any code that reads these fields before the next bind will hit a
        // NullPointerException.
        target.tvRecGoodsGetSame = null;
    }
}
