/*
 * Supplies the page view for a ConvenientBanner carousel. createView inflates one banner layout
 * per holder and keeps its image view and context. UpdateUI is then called with each page's bean:
 * it wires a click handler to the image and loads the bean's URL into it with rounded corners.
 * createView must run before UpdateUI, because UpdateUI uses the image and context that createView
 * stores. A listener must be set before any page is clicked, since the handler calls it directly.
 */
package com.quamedex.shoppingguide.page.discount.adapter.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.RushBuyBannerBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 功能：首页横幅 holder
 * */

public class DiscountBannerHolder implements Holder<RushBuyBannerBean> {

    private UImageView image;
    private View itemView;
    private Context context ;
    private OnItemClickListener listener ;

    /**
     * 设置点击监听器
     * */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener ;
    }

    @Override
    public View createView(Context context) {
        this.context = context ;
        // 初始化横幅View
        itemView = LayoutInflater.from(context).inflate(R.layout.item_banner_discount, null) ;
        image = (UImageView)itemView.findViewById(R.id.img_banner_discount) ;
        return this.itemView;
    }

    @Override
    public void UpdateUI(Context context, final int position, final RushBuyBannerBean bean) {
        // 设置点击回调
        this.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when UpdateUI bound this page, so a click reports
                // the page this holder was last updated for.
                listener.onItemClick(v, position);
            }
        });

        // 设置横幅图片加载、圆角
        image.setAllRadius(DisplayUtil.dpToPx(10.0));
        // Loads with the context stored by createView, not the context argument passed to this
        // method.
        PicLoadUtil.loadUrlWithPlaceholder(this.context, bean.getUrl(), image);
    }

    /**
     * 功能：横幅监听器
     * */

    public static interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }
}
