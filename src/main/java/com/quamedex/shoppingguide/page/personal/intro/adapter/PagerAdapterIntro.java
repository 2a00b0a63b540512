/*
 * Supplies a ViewPager with one page per intro picture entry. Each page is inflated from a layout,
 * gets its entry's drawable resource loaded into its ImageView, and forwards taps on that image to
 * the listener given by setOnItemClickListener. The inflated view itself serves as the page key
 * and is added to and removed from the container directly. Every page is reported as changed, so a
 * data refresh rebuilds all of them.
 */
package com.quamedex.shoppingguide.page.personal.intro.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.IntroPicEntity;

import java.util.List;

/**
 * 描述：Launcher及引导页适配器
 */

public class PagerAdapterIntro extends PagerAdapter {

    private Activity activity;
    private List<IntroPicEntity> introPics;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener listener;

    public PagerAdapterIntro(Activity activity, List<IntroPicEntity> introPics) {
        this.introPics = introPics;
        this.activity = activity;
        // Inflation uses the activity, while picture loading uses this application context.
        this.context = this.activity.getApplicationContext();
    }

    @Override
    public int getCount() {
        return introPics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is the match.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent; it is attached to the container further down, just before
        // being returned.
        View rootView = LayoutInflater
                .from(activity)
                .inflate(R.layout.item_pager_launcher_guide, null);

        ImageView imgPagerGuidePic = (ImageView) rootView.findViewById(R.id.iv_pager_guide_pic);

        Integer introPicResId = introPics.get(position).getIntroPicResId();
        PicLoadUtil.loadResIdWithCallback(context, introPicResId, imgPagerGuidePic, new PicLoadUtil.PicLoadCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });

        imgPagerGuidePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap, because it is read here without a
                // null check.
                listener.onItemClick(v, position);
            }
        });

        container.addView(rootView);
        return rootView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page rather than
        // keep any existing one.
        return POSITION_NONE;
    }
}
