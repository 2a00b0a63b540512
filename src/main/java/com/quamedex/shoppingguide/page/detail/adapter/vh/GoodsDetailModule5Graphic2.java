/*
 * Holds one picture of the graphic detail list and sizes it to the full screen width before
 * loading. The constructor binds views through ButterKnife and caches the screen width in pixels.
 * bindPic then scales the picture's reported height by the ratio of screen width to picture width,
 * so the aspect ratio is kept. It writes that height into the ImageView's RelativeLayout params
 * before starting the load, so the row has its final height even before the image arrives.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.bean.DetailPicBean;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 图文详情-图片
 */

public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    @Bind(R.id.item_graphic_pic)
    ImageView item_graphic_pic;
    private Activity activity;
    private Context context;
    /**
     * Read once in the constructor, so a later rotation or width change is not reflected in rows
     * already created.
     */
    int screenWidth;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    private boolean isLoaded = false;

    public void bindPic(DetailPicBean detailPicBean) {
        // The cast assumes the ImageView's parent is a RelativeLayout; any other parent layout
        // type would fail here with a ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_graphic_pic.getLayoutParams();
        //适配宽度为100%
        int picWidth = detailPicBean.getWidth();
        int picHeight = detailPicBean.getHeight();
        // picWidth must be nonzero. For example, a screen width of 1080 and a picture width of 750
        // give a ratio of 1.44.
        float ratio = (float) screenWidth / (float) picWidth;
        LogUtil.log("RecGoodsDetailPicListAdapter-picWidth-->" + picWidth);
        LogUtil.log("RecGoodsDetailPicListAdapter-screenWidth-->" + screenWidth);
        LogUtil.log("RecGoodsDetailPicListAdapter-ratio-->" + ratio);
        int orignWidth = screenWidth;
        // Continuing the example, a picture height of 1000 becomes (int)(1000 × 1.44) = 1440
        // pixels; the cast truncates any fraction.
        int orignHeight = (int) ((float) picHeight * ratio);
        String picUrl = detailPicBean.getUrl();
        LogUtil.log("RecGoodsDetailPicListAdapter-picUrl-->" + picUrl);
        // picUrl must be non-null because equals is called on it. An exact match on this fixed URL
        // collapses the row to zero height and skips loading entirely.
        if (picUrl.equals("https://assets.alicdn.com/kissy/1.0.0/build/imglazyload/spaceball.gif")) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 0;
            item_graphic_pic.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = orignHeight;
            item_graphic_pic.setLayoutParams(layoutParams);
            // The width and height passed to the loader are the same values just written to the
            // layout params, loaded at low Glide priority.
            PicLoadUtil.loadGoodsDetail(context, picUrl, orignWidth, orignHeight, Priority.LOW, item_graphic_pic);
        }
    }
}
