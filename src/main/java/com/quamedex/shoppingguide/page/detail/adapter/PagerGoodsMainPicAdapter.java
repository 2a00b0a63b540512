/*
 * Pager adapter that shows one ImageView per URL in picUrls. Each page builds a fresh
 * center-cropped ImageView, adds it to the container at full size and loads its URL through Glide
 * bound to the activity. The view itself is the page key, so isViewFromObject is an identity check
 * and destroyItem removes that same view.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 商品详情顶部主图：每页一张商品图
 */
public class PagerGoodsMainPicAdapter extends PagerAdapter {

    private Activity activity;
    private List<String> picUrls;

    public PagerGoodsMainPicAdapter(Activity activity, List<String> picUrls) {
        this.activity = activity;
        this.picUrls = picUrls;
    }

    @Override
    public int getCount() {
        // picUrls must be non-null; the list is held by reference, so changes to it show only
        // after notifyDataSetChanged.
        return picUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(activity).load(picUrls.get(position)).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
