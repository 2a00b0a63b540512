/*
 * Wires a recommended-goods grid item's views into the fields of its view holder, and later clears
 * them. bind runs first. For each field, it asks the ButterKnife Finder for the view with a fixed
 * resource id inside source, then casts that view to the field's declared type, so the item layout
 * must contain every one of these ids. unbind later sets each of the same fields back to null, so
 * the holder stops referring to those views. The binder keeps no state of its own; all state lives
 * in the target holder.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over the holder type, so any subclass of RecGoodsStaggeredGridVH can be bound with it.
 * It writes only fields declared on that class and has no fields itself.
 */
public class RecGoodsStaggeredGridVH$$ViewBinder<T extends RecGoodsStaggeredGridVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Assigns the fields one by one in the listed order. If a lookup or cast fails partway, the
     * exception leaves the fields already assigned set and the rest untouched. The Finder decides
     * how an id is resolved against source.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line passes a label naming the field to both the lookup and the cast, so a missing
        // id or a view of the wrong class gives an error naming the field, not just the id.
        // findRequiredView rejects a missing view instead of returning null, which is why no null
        // check follows.
        target.relative_item_norm_goods_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        target.relative_item_norm_goods_pic_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        // The item picture is typed as the library's SuperDraweeView. The layout element under
        // this id must be that class or a subclass, or the cast fails.
        target.img_item_norm_goods_pic = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        target.linear_item_norm_goods_video_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        target.relative_item_norm_goods_act_tag_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.img_item_norm_goods_act_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.linear_item_norm_goods_act_tag_content_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'"), R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
        // These two fields are plain View, so the lookup result is assigned directly without
        // castView. Any view class under these ids is accepted.
        target.v_item_norm_goods_act_tag_left = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
        target.v_item_norm_goods_act_tag_right = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
        target.tv_item_norm_goods_act_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'"), R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
        target.relative_item_norm_goods_gift_tag_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'"), R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
        target.img_item_norm_goods_gift_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'"), R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
        target.tv_item_norm_goods_gift_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'"), R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
        target.linear_item_norm_goods_info_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        target.linear_item_norm_goods_name_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'"), R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
        target.linear_item_norm_goods_title_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        // Two separate TagFlowLayout fields are bound here and at flowlayout_item_norm_goods_tag.
        // They use distinct ids, so swapping the ids in the layout would quietly bind each field
        // to the other's widget without any error.
        target.flow_item_norm_goods_title_tag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        target.tv_item_norm_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.img_goods_act_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"), R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        // The price label and price value are bound as separate TextViews under distinct ids. The
        // sale count uses the same split, at tv_item_norm_goods_sale_num_remind and
        // tv_item_norm_goods_sale_num.
        target.tv_item_norm_goods_price_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.linear_goods_price_lab_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        target.tv_goods_price_lab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        // The cast target is the support-library ConstraintLayout from android.support.constraint.
        // The layout must use that same class under this id for the cast to succeed.
        target.cts_item_norm_goods_tag_base = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'"), R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
        target.flowlayout_item_norm_goods_tag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.tv_item_norm_goods_sale_num_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.linear_item_norm_goods_eva_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        target.tv_item_norm_goods_eva = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
        target.linear_item_home_act_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_home_act_base, "field 'linear_item_home_act_base'"), R.id.linear_item_home_act_base, "field 'linear_item_home_act_base'");
        // This is the last lookup. UImageView is the app's own image widget, so this id must map
        // to that class in the item layout.
        target.img_item_home_act = (UImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_home_act, "field 'img_item_home_act'"), R.id.img_item_home_act, "field 'img_item_home_act'");
    }

    /**
     * Releases the references set by bind without touching the views themselves. Calling it twice,
     * or on a target that was never bound, just writes null again.
     */
    @Override
    public void unbind(T target) {
        // Nulls the same 31 fields that bind assigns, in the same order. A field added to bind
        // needs a matching line here, or its view stays referenced.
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
        target.tv_item_norm_goods_eva = null;
        target.linear_item_home_act_base = null;
        // After this line every bound field is null, so holder code that dereferences them after
        // unbind throws NullPointerException.
        target.img_item_home_act = null;
    }
}
