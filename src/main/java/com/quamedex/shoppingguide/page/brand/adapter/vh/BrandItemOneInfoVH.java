/*
 * Shows a brand-list section header with a title in a font loaded from the app's assets and a
 * subtitle. bindItem takes the info data from the adapter item and writes it to the two text views
 * only when both the item and its data are present.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;
import com.quamedex.shoppingguide.page.brand.model.BrandInfoData;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * Description : 品牌Adapter - 品牌标题类型ViewHolder
 * <p>
 */
public final class BrandItemOneInfoVH extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;

    private BrandAdapterItem adapterItem;
    private BrandInfoData infoData;


    @Bind(R.id.tv_brand_item_info_one_title)
    TextView tv_brand_item_info_one_title;
    @Bind(R.id.tv_brand_item_info_one_sub_title)
    TextView tv_brand_item_info_one_sub_title;

    /**
     * Views are bound first; the application context is kept for reading assets.
     */
    public BrandItemOneInfoVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * With a null item or null data nothing changes, so a reused holder keeps its earlier text.
     */
    public void bindItem(BrandAdapterItem adapterItem) {
        this.adapterItem = adapterItem;
        if (this.adapterItem != null) {
            infoData = this.adapterItem.getInfoData();
            if (infoData != null) {
                bindInfo();
            }
        }
    }

    private void bindInfo() {
        String infoTitle = infoData.getTitle();
        // An empty title leaves the previous text and font in place.
        if (!TextUtils.isEmpty(infoTitle)) {

            // The text is set before the font is loaded, so if loading throws, the title still
            // shows in the default font and the exception is only logged.
            try {

                tv_brand_item_info_one_title.setText(infoTitle);

                // 创建字体资源
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "AliHYAiHei.ttf");
                tv_brand_item_info_one_title.setTypeface(typeface);

            } catch (Exception e) {
                LogUtil.print("BrandItemOneInfoVH-->" + Log.getStackTraceString(e));
            }
        }
        String infoSubTitle = infoData.getSubTitle();
        // An empty subtitle leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(infoSubTitle)) {
            tv_brand_item_info_one_sub_title.setText(infoSubTitle);
        }

    }
}
