/*
 * Wires the views of a goods card holder to its fields. bind looks up thirty-one views by resource
 * id in the given source and stores each one in the holder field of the same name. unbind clears
 * those same thirty-one fields. Because the fields are assigned directly, they must stay
 * non-private on HomeModuleGoodsStaggeredGridVH, and this binder must stay in its package.
 * ButterKnife finds this binder from the holder's class name plus the $$ViewBinder suffix, so bind
 * and unbind are reached through ButterKnife.bind and ButterKnife.unbind.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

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
 * The bound on T makes every assignment below target a field declared on that holder, and lets the
 * same binder serve any subclass of it.
 */
public class HomeModuleGoodsStaggeredGridVH$$ViewBinder<T extends HomeModuleGoodsStaggeredGridVH>
  implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup calls findRequiredView, which throws if source has no view with that id and puts
   * the quoted field description in its message. castView then casts the view and throws with the
   * same description on a type mismatch. Lookups run top to bottom, so a failure leaves the fields
   * above it set and every later one unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T t, Object source) {
    // Ids and field names match one to one in this file, so renaming either side means editing the
    // id, the field and both description strings here.
    t.relative_item_norm_goods_base =
        finder.castView(finder.findRequiredView(source, R.id.relative_item_norm_goods_base,
            "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base,
            "field 'relative_item_norm_goods_base'");
    t.relative_item_norm_goods_pic_base =
        finder.castView(finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base,
            "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base,
            "field 'relative_item_norm_goods_pic_base'");
    t.img_item_norm_goods_pic = finder.castView(
        finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"),
        R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    // The activity tag group spans the next seven lookups. Each one is required, so a layout
    // without any one of these ids makes bind throw instead of leaving that field null.
    t.linear_item_norm_goods_video_tag =
        finder.castView(finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag,
            "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag,
            "field 'linear_item_norm_goods_video_tag'");
    t.relative_item_norm_goods_act_tag_base =
        finder.castView(finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base,
            "field 'relative_item_norm_goods_act_tag_base'"),
            R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    t.img_item_norm_goods_act_tag =
        finder.castView(finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag,
            "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag,
            "field 'img_item_norm_goods_act_tag'");
    t.linear_item_norm_goods_act_tag_content_base =
        finder.castView(
            finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base,
                "field 'linear_item_norm_goods_act_tag_content_base'"),
            R.id.linear_item_norm_goods_act_tag_content_base,
            "field 'linear_item_norm_goods_act_tag_content_base'");
    // Both side views are stored as plain View, so they skip castView and only the presence check
    // applies.
    t.v_item_norm_goods_act_tag_left = finder.findRequiredView(source,
        R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
    t.v_item_norm_goods_act_tag_right = finder.findRequiredView(source,
        R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
    t.tv_item_norm_goods_act_tag =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag,
            "field 'tv_item_norm_goods_act_tag'"), R.id.tv_item_norm_goods_act_tag,
            "field 'tv_item_norm_goods_act_tag'");
    t.relative_item_norm_goods_gift_tag_base =
        finder.castView(finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base,
            "field 'relative_item_norm_goods_gift_tag_base'"),
            R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
    t.img_item_norm_goods_gift_tag =
        finder.castView(finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag,
            "field 'img_item_norm_goods_gift_tag'"), R.id.img_item_norm_goods_gift_tag,
            "field 'img_item_norm_goods_gift_tag'");
    t.tv_item_norm_goods_gift_value =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value,
            "field 'tv_item_norm_goods_gift_value'"), R.id.tv_item_norm_goods_gift_value,
            "field 'tv_item_norm_goods_gift_value'");
    // The info section's lookups follow. None is optional, so every layout bound with this holder
    // must carry all of these ids.
    t.linear_item_norm_goods_info_base =
        finder.castView(finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base,
            "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base,
            "field 'linear_item_norm_goods_info_base'");
    t.linear_item_norm_goods_name_base =
        finder.castView(finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base,
            "field 'linear_item_norm_goods_name_base'"), R.id.linear_item_norm_goods_name_base,
            "field 'linear_item_norm_goods_name_base'");
    t.linear_item_norm_goods_title_tag =
        finder.castView(finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag,
            "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag,
            "field 'linear_item_norm_goods_title_tag'");
    t.flow_item_norm_goods_title_tag =
        finder.castView(finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag,
            "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag,
            "field 'flow_item_norm_goods_title_tag'");
    // castView takes its target type from the field being assigned. Changing a field's declared
    // type on the holder changes the cast with no edit here, but the layout element must still be
    // of that type.
    t.tv_item_norm_goods_name =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_norm_goods_name,
            "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name,
            "field 'tv_item_norm_goods_name'");
    // This id and the two price-label ids below drop the item_norm part that their neighbours
    // carry. They are still looked up in the same source and are just as required.
    t.img_goods_act_tag = finder.castView(
        finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"),
        R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    t.tv_item_norm_goods_price_remind =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind,
            "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind,
            "field 'tv_item_norm_goods_price_remind'");
    t.tv_item_norm_goods_price =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_norm_goods_price,
            "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price,
            "field 'tv_item_norm_goods_price'");
    t.linear_goods_price_lab_base =
        finder.castView(finder.findRequiredView(source, R.id.linear_goods_price_lab_base,
            "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base,
            "field 'linear_goods_price_lab_base'");
    t.tv_goods_price_lab = finder.castView(
        finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"),
        R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    t.cts_item_norm_goods_tag_base =
        finder.castView(finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base,
            "field 'cts_item_norm_goods_tag_base'"), R.id.cts_item_norm_goods_tag_base,
            "field 'cts_item_norm_goods_tag_base'");
    t.flowlayout_item_norm_goods_tag =
        finder.castView(finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag,
            "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag,
            "field 'flowlayout_item_norm_goods_tag'");
    t.tv_item_norm_goods_sale_num_remind =
        finder.castView(finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind,
            "field 'tv_item_norm_goods_sale_num_remind'"),
            R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    t.tv_item_norm_goods_sale_num = finder.castView(
        finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num,
            "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num,
        "field 'tv_item_norm_goods_sale_num'");
    t.linear_item_norm_goods_eva_base =
        finder.castView(finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base,
            "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base,
            "field 'linear_item_norm_goods_eva_base'");
    t.tv_item_norm_goods_eva = finder.castView(
        finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"),
        R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    // The last two lookups come from the same source as the card views, so the bound layout must
    // also contain these ids.
    t.linear_item_home_act_base =
        finder.castView(finder.findRequiredView(source, R.id.linear_item_home_act_base,
            "field 'linear_item_home_act_base'"), R.id.linear_item_home_act_base,
            "field 'linear_item_home_act_base'");
    t.img_item_home_act = finder.castView(
        finder.findRequiredView(source, R.id.img_item_home_act, "field 'img_item_home_act'"),
        R.id.img_item_home_act, "field 'img_item_home_act'");
  }

  /**
   * Clears every reference that bind set, in the same order, so the holder no longer keeps the
   * view tree reachable. Until bind runs again, holder code that reads these fields gets null.
   */
  @Override
  public void unbind(T t) {
    t.relative_item_norm_goods_base = null;
    t.relative_item_norm_goods_pic_base = null;
    t.img_item_norm_goods_pic = null;
    t.linear_item_norm_goods_video_tag = null;
    t.relative_item_norm_goods_act_tag_base = null;
    t.img_item_norm_goods_act_tag = null;
    t.linear_item_norm_goods_act_tag_content_base = null;
    t.v_item_norm_goods_act_tag_left = null;
    t.v_item_norm_goods_act_tag_right = null;
    t.tv_item_norm_goods_act_tag = null;
    t.relative_item_norm_goods_gift_tag_base = null;
    t.img_item_norm_goods_gift_tag = null;
    t.tv_item_norm_goods_gift_value = null;
    t.linear_item_norm_goods_info_base = null;
    t.linear_item_norm_goods_name_base = null;
    t.linear_item_norm_goods_title_tag = null;
    t.flow_item_norm_goods_title_tag = null;
    t.tv_item_norm_goods_name = null;
    t.img_goods_act_tag = null;
    t.tv_item_norm_goods_price_remind = null;
    t.tv_item_norm_goods_price = null;
    t.linear_goods_price_lab_base = null;
    t.tv_goods_price_lab = null;
    t.cts_item_norm_goods_tag_base = null;
    t.flowlayout_item_norm_goods_tag = null;
    t.tv_item_norm_goods_sale_num_remind = null;
    t.tv_item_norm_goods_sale_num = null;
    t.linear_item_norm_goods_eva_base = null;
    t.tv_item_norm_goods_eva = null;
    t.linear_item_home_act_base = null;
    // This is the last field bind assigns. Any binding added to bind needs a matching null
    // assignment here.
    t.img_item_home_act = null;
  }
}
