/*
 * Shows a title, a subtitle and three tip texts for one brand list item in a RecyclerView. The
 * constructor binds the view fields through ButterKnife. setBrandItem then takes the item's
 * BrandTextInfo and, when it exists, paints the tips with a two-color vertical gradient and copies
 * over a non-empty title and subtitle.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;
import com.quamedex.shoppingguide.page.brand.model.BrandTextInfo;

final public class BrandItemTwoInfoVH extends RecyclerView.ViewHolder {

    private BrandAdapterItem brandItem;
    private BrandTextInfo info;

    private Context context;
    private Activity activity;

    @Bind(R.id.tv_brand_item_info_two_title)
    TextView tv_brand_item_info_two_title;
    @Bind(R.id.tv_brand_item_info_two_sub_title)
    TextView tv_brand_item_info_two_sub_title;

    @Bind(R.id.tv_tip1)
    TextView tv_tip1;
    @Bind(R.id.tv_tip2)
    TextView tv_tip2;
    @Bind(R.id.tv_tip3)
    TextView tv_tip3;

    public BrandItemTwoInfoVH(View root_view, Activity activity) {
        super(root_view);
        ButterKnife.bind(this, root_view);
        // Keeps the application context alongside the activity itself.
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void setBrandItem(BrandAdapterItem brandItem) {
        this.brandItem = brandItem;
        // A null item or null text info skips the refresh, so the views keep what they showed
        // before.
        if (null != this.brandItem) {
            info = this.brandItem.getTextInfo();
            if (null != info) {
                refreshViews();
            }
        }
    }

    private void refreshViews() {

        applyGradient(tv_tip1);
        applyGradient(tv_tip2);
        applyGradient(tv_tip3);

        String title = info.getTitle();
        // An empty or null title leaves whatever text the view already had, and the same holds for
        // the subtitle below.
        if (!TextUtils.isEmpty(title)) {
            tv_brand_item_info_two_title.setText(title);
        }

        String sub_title = info.getSubTitle();
        if (!TextUtils.isEmpty(sub_title)) {
            tv_brand_item_info_two_sub_title.setText(sub_title);
        }
    }

    public void applyGradient(TextView tv_fans) {
        // Runs from y = 0 down to y = the text size in pixels. With a 42 px text size, the colors
        // blend over the first 42 px, and CLAMP keeps the end color below that. Any TextView can
        // be passed despite the parameter name.
        LinearGradient gradient = new LinearGradient(0, 0, 0, tv_fans.getPaint().getTextSize(), Color.parseColor("#FF7F7F"), Color.parseColor("#FF3978"), Shader.TileMode.CLAMP);
        tv_fans.getPaint().setShader(gradient);
    }

}
