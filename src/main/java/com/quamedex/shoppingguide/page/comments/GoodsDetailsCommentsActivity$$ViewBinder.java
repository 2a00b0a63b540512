/*
 * Connects a GoodsDetailsCommentsActivity to the views of its layout: bind looks up each view by
 * resource id in source, stores it in the matching field of target and attaches click handlers
 * that call goHome and share, while unbind clears the same fields. bind must run once the layout
 * exists in source. After unbind, the fields are null, so code touching them must not run.
 */
package com.quamedex.shoppingguide.page.comments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app719308.R;

/**
 * The type parameter accepts the activity or any subclass, so field assignments compile against
 * the view fields declared there.
 */
public class GoodsDetailsCommentsActivity$$ViewBinder<T extends GoodsDetailsCommentsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws an IllegalStateException carrying the quoted description when an id
     * is absent, so one missing view stops the whole bind and leaves earlier fields already set.
     * castView then casts to the field's declared type and fails with the same description if the
     * view is of another class.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topBar = finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
        // The home entry's view is kept in a local so that one lookup feeds both the field and the
        // goHome listener. Its description names both uses, so a failed lookup reports both.
        View view1 = finder.findRequiredView(source, R.id.linear_detail_bottom_home, "field 'linearDetailBottomHome' and method 'goHome'");
        target.linearDetailBottomHome = finder.castView(view1, R.id.linear_detail_bottom_home, "field 'linearDetailBottomHome'");
        // A click on any debounced view disables every debounced listener until a task posted to
        // the main thread re-enables them, so a quick double tap calls goHome once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goHome();
            }
        });
        target.linearDetailBottomNewPriceBase = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_new_price_base, "field 'linearDetailBottomNewPriceBase'"), R.id.linear_detail_bottom_new_price_base, "field 'linearDetailBottomNewPriceBase'");
        target.tvDetailBottomNewGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price, "field 'tvDetailBottomNewGoodsPrice'"), R.id.tv_detail_bottom_new_goods_price, "field 'tvDetailBottomNewGoodsPrice'");
        target.tvDetailBottomNewGoodsOriginPrice = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tvDetailBottomNewGoodsOriginPrice'"), R.id.tv_detail_bottom_new_goods_origin_price, "field 'tvDetailBottomNewGoodsOriginPrice'");
        target.tvDetailBottomNewGoodsPriceRemind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tvDetailBottomNewGoodsPriceRemind'"), R.id.tv_detail_bottom_new_goods_price_remind, "field 'tvDetailBottomNewGoodsPriceRemind'");
        target.linearDetailBottomNewToBuy = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_new_to_buy, "field 'linearDetailBottomNewToBuy'"), R.id.linear_detail_bottom_new_to_buy, "field 'linearDetailBottomNewToBuy'");
        target.linearDetailBottomIngBase = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_ing_base, "field 'linearDetailBottomIngBase'"), R.id.linear_detail_bottom_ing_base, "field 'linearDetailBottomIngBase'");
        target.tvDetailBottomNotStartRemind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_not_start_remind, "field 'tvDetailBottomNotStartRemind'"), R.id.tv_detail_bottom_not_start_remind, "field 'tvDetailBottomNotStartRemind'");
        target.linearDetailBottomNotStart = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_not_start, "field 'linearDetailBottomNotStart'"), R.id.linear_detail_bottom_not_start, "field 'linearDetailBottomNotStart'");
        // This field gets the found view without castView, so no type check is made for it here.
        target.vDetailBottomShareIntro = finder.findRequiredView(source, R.id.v_detail_bottom_share_intro, "field 'vDetailBottomShareIntro'");
        target.imgDetailBottomCollect = finder.castView(finder.findRequiredView(source, R.id.img_detail_bottom_collect, "field 'imgDetailBottomCollect'"), R.id.img_detail_bottom_collect, "field 'imgDetailBottomCollect'");
        target.tvDetailBottomCollect = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_collect, "field 'tvDetailBottomCollect'"), R.id.tv_detail_bottom_collect, "field 'tvDetailBottomCollect'");
        target.linearDetailBottomCollect = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_collect, "field 'linearDetailBottomCollect'"), R.id.linear_detail_bottom_collect, "field 'linearDetailBottomCollect'");
        target.tvDetailBottomSharePoint = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_share_point, "field 'tvDetailBottomSharePoint'"), R.id.tv_detail_bottom_share_point, "field 'tvDetailBottomSharePoint'");
        target.tvDetailBottomNewShareRemind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_share_remind, "field 'tvDetailBottomNewShareRemind'"), R.id.tv_detail_bottom_new_share_remind, "field 'tvDetailBottomNewShareRemind'");
        target.imgDetailBottomNewShareRemind = finder.castView(finder.findRequiredView(source, R.id.img_detail_bottom_new_share_remind, "field 'imgDetailBottomNewShareRemind'"), R.id.img_detail_bottom_new_share_remind, "field 'imgDetailBottomNewShareRemind'");
        // Same pattern as the home entry: one lookup serves both the field and the share click
        // listener.
        View view2 = finder.findRequiredView(source, R.id.linear_detail_bottom_new_share, "field 'linearDetailBottomNewShare' and method 'share'");
        target.linearDetailBottomNewShare = finder.castView(view2, R.id.linear_detail_bottom_new_share, "field 'linearDetailBottomNewShare'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
    }

    /**
     * Only the fields are cleared. The click listeners added in bind stay on the views and still
     * hold target.
     */
    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.linearDetailBottomHome = null;
        target.linearDetailBottomNewPriceBase = null;
        target.tvDetailBottomNewGoodsPrice = null;
        target.tvDetailBottomNewGoodsOriginPrice = null;
        target.tvDetailBottomNewGoodsPriceRemind = null;
        target.linearDetailBottomNewToBuy = null;
        target.linearDetailBottomIngBase = null;
        target.tvDetailBottomNotStartRemind = null;
        target.linearDetailBottomNotStart = null;
        target.vDetailBottomShareIntro = null;
        target.imgDetailBottomCollect = null;
        target.tvDetailBottomCollect = null;
        target.linearDetailBottomCollect = null;
        target.tvDetailBottomSharePoint = null;
        target.tvDetailBottomNewShareRemind = null;
        target.imgDetailBottomNewShareRemind = null;
        target.linearDetailBottomNewShare = null;
    }
}
