/*
 * Supplies one full-size, center-cropped ImageView per guide page, taken from either the network
 * image list or the local resource list. useNetwork picks the source for both the page count and
 * each page, so the two lists are never mixed. A non-empty network list wins; otherwise the local
 * ids are used, and that list must not be null.
 */
package com.quamedex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

import java.util.List;

/**
 * 引导页：有接口下发的图片时用网络图，否则用本地图
 */
public class PagerLauncherGuideAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> networkGuides;
    private final List<Integer> localGuides;

    public PagerLauncherGuideAdapter(Activity activity, List<String> networkGuides, List<Integer> localGuides) {
        this.activity = activity;
        this.networkGuides = networkGuides;
        this.localGuides = localGuides;
    }

    private boolean useNetwork() {
        return networkGuides != null && !networkGuides.isEmpty();
    }

    @Override
    public int getCount() {
        return useNetwork() ? networkGuides.size() : localGuides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (useNetwork()) {
            PicLoadUtil.loadUrl(activity.getApplicationContext(), networkGuides.get(position), imageView);
        } else {
            imageView.setImageResource(localGuides.get(position));
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its ImageView, the object that instantiateItem returns and
        // destroyItem removes from the container.
        return view == object;
    }
}
