/*
 * Full-screen image browser built entirely in code. newIntent packs a URL list and a start index
 * into an Intent, and onCreate reads them back to fill a ViewPager of Fresco SimpleDraweeViews
 * laid over a black FrameLayout. A bottom-centred TextView shows a 1-based page counter, which a
 * page-change listener keeps up to date. Tapping any image finishes the activity.
 */
package com.dtk.common.image_broser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看图片，显示当前页码，点击图片关闭
 */
public class ImageBroserActivity extends AppCompatActivity {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    /**
     * The urls are copied into a new ArrayList because putStringArrayListExtra only accepts an
     * ArrayList, so later changes to the caller's list do not alter the extra.
     */
    public static Intent newIntent(Context context, List<String> urls, int position) {
        return new Intent(context, ImageBroserActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls))
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        TextView indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        // The bottom padding is 30dp converted to pixels and rounded; for example, density 2.75
        // gives 82.5, which rounds to 83 px and lifts the counter off the screen edge.
        indexText.setPadding(0, 0, 0, Math.round(30 * getResources().getDisplayMetrics().density));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so a reference
                // comparison is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView imageView = new SimpleDraweeView(container.getContext());
                // FIT_CENTER scales the image to fit the page while keeping its aspect ratio, so
                // the whole image stays visible.
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.setImageURI(urls.get(position));
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes each page the pager drops from its offscreen window, so only pages near
                // the current one stay in the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexText.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position);
        // The text is set directly because ViewPager fires onPageSelected only when the item
        // changes, and with a start index of 0 the listener never runs. For example, position 2
        // with 5 URLs shows "3/5".
        indexText.setText((position + 1) + "/" + urls.size());
        root.addView(pager);
        root.addView(indexText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }
}
