/*
 * Shows one banner page as an image loaded from the bean's URL, and reports taps by page position.
 * createView must run before UpdateUI, because it inflates the layout and keeps the image view
 * that UpdateUI loads into and attaches the click handler to.
 */
package com.quamedex.shoppingguide.page.mrbj.adapter.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

public class HalfFareBannerHolder implements Holder<HalfFareNewBannerBean> {
    private ImageView imageView;
    private View rootView;
    private OnItemClickListener listener;

    /**
     * Must be set before any image is tapped, because the click handler calls the listener
     * directly.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    private Context context;
    @Override
    public View createView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_half_fare, null);
        imageView = (ImageView) rootView.findViewById(R.id.img_banner_half_fare);
        return rootView;
    }

    @Override
    public void UpdateUI(final Context context, final int position, final HalfFareNewBannerBean data) {
        // The position is captured here, so each tap reports the page bound by this call.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });
        PicLoadUtil.loadUrl(context,data.getUrl(),imageView);
    }


    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }
}
