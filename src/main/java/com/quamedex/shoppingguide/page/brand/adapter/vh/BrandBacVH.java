/*
 * Holds one brand background row in a RecyclerView. The constructor binds its ImageView and keeps
 * the activity's application context. loadBrandImage sizes the image to the screen width, then has
 * Glide load either the given URL or a bundled drawable. The constructor must run first, since
 * loadBrandImage uses the bound view and the stored context.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

public class BrandBacVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;

    private Activity activity;
    private Context context;


    public BrandBacVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Glide is given the application context rather than the activity, so loads follow the
        // app's lifecycle, not this activity's.
        context = this.activity.getApplicationContext();
    }

    public void loadBrandImage(String imgUrl) {
        // Image spans the full screen width; height follows the image
        int screenWidth = DisplayUtil.getScreenWidth();
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The explicit pixel width replaces the MATCH_PARENT passed to the constructor.
        linearLayoutParams.width = screenWidth;
        img_brand_bac.setLayoutParams(linearLayoutParams);
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).into(img_brand_bac);
        } else {
            // No URL: fall back to the bundled default background
            Glide.with(context).load(R.drawable.icon_brand_item_bac1).into(img_brand_bac);
        }
    }
}
