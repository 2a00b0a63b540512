/*
 * Shows one brand block in the search results. bind takes a SearchGoodsItem, pulls its brand, and
 * renders only when both are non-null. renderBrand loads the logo with a radius of dpToPx(4.0) and
 * sets the name, the brand_wenan copy and the left and right tags. It shows the copy row only when
 * that text is non-empty, and shows and loads the banner only when its URL is non-empty. A click
 * on the base layout passes the bound brand to the OnBrandClickListener, which must be set first
 * because the call has no null check.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.entity.SearchGoodsItem;
import com.quamedex.shoppingguide.page.search.bean.SearchResultBrandBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 搜索页-搜索结果页-品牌
 */
public final class SearchNewBrandVH extends RecyclerView.ViewHolder implements View.OnClickListener{

    @Bind(R.id.linear_search_new_brand_base)
    LinearLayout linear_search_new_brand_base ;
    @Bind(R.id.img_search_new_brand_logo)
    UImageView img_search_new_brand_logo ;
    @Bind(R.id.tv_search_new_brand_name)
    TextView tv_search_new_brand_name ;
    @Bind(R.id.linear_search_new_brand_words_base)
    LinearLayout linear_search_new_brand_words_base ;
    @Bind(R.id.tv_search_new_brand_words)
    TextView tv_search_new_brand_words ;
    @Bind(R.id.tv_search_new_brand_left_words)
    TextView tv_search_new_brand_left_words ;
    @Bind(R.id.tv_search_new_brand_right_words)
    TextView tv_search_new_brand_right_words ;
    @Bind(R.id.ctl_search_new_brand_banner_base)
    ConstraintLayout ctl_search_new_brand_banner_base ;
    @Bind(R.id.img_search_new_brand_banner)
    UImageView img_search_new_brand_banner ;

    private Context context ;
    private Activity activity ;
    private SearchGoodsItem module ;
    private SearchResultBrandBean brand ;

    public SearchNewBrandVH(View searchNewBrandView , Activity activity) {
        super(searchNewBrandView);
        // View注解初始化
        ButterKnife.bind(this , searchNewBrandView) ;

        // The application context is taken from the activity and passed to PicLoadUtil for every
        // image load.
        this.context = activity.getApplicationContext() ;
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 数据绑定
     */
    public void bind(SearchGoodsItem module){
        // A null item or a null brand returns without rendering, so the views keep what an earlier
        // bind put there.
        this.module = module ;
        if (this.module != null){
            brand = this.module.getBrand() ;
            if (brand != null){
                renderBrand() ;
            }
        }
    }

    /**
     * 呈现品牌
     */
    private void renderBrand() {
        // 品牌logo
        String brand_logo = brand.getBrand_logo() ;
        // The corner radius is applied to the logo view on every render, before the load starts.
        img_search_new_brand_logo.setAllRadius(DisplayUtil.dpToPx(4.0)) ;
        PicLoadUtil.loadUrlWithPlaceholder(context , brand_logo , img_search_new_brand_logo) ;
        // 名称
        String brand_name = brand.getBrand_name() ;
        tv_search_new_brand_name.setText(brand_name);
        // 品牌文案
        String brand_wenan = brand.getBrand_wenan() ;
        // Only the visibility of the copy row depends on the text; the text view is set either
        // way, with the empty or null value when the row is hidden.
        if (!TextUtils.isEmpty(brand_wenan)){
            linear_search_new_brand_words_base.setVisibility(View.VISIBLE) ;
        } else {
            linear_search_new_brand_words_base.setVisibility(View.GONE) ;
        }
        tv_search_new_brand_words.setText(brand_wenan);
        // 右标签
        String right_tag = brand.getRight_tag() ;
        // The tags are set with no emptiness check, so an empty tag leaves an empty text view on
        // screen.
        tv_search_new_brand_right_words.setText(right_tag);
        // 左标签
        String left_tag = brand.getLeft_tag() ;
        tv_search_new_brand_left_words.setText(left_tag);
        // banner图
        String brand_banner = brand.getBrand_banner() ;
        // Without a banner URL the whole banner container is hidden and no load starts.
        if (!TextUtils.isEmpty(brand_banner)){
            ctl_search_new_brand_banner_base.setVisibility(View.VISIBLE);
            img_search_new_brand_banner.setAllRadius(DisplayUtil.dpToPx(8.0)) ;
            PicLoadUtil.loadUrlWithPlaceholder(context , brand_banner , img_search_new_brand_banner) ;
        } else {
            ctl_search_new_brand_banner_base.setVisibility(View.GONE);
        }
        //Click
        linear_search_new_brand_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the brand field when the click happens, so it reports the brand from the
                // latest bind.
                listener.onBrandClick(brand);
            }
        });
    }

    /**
     * Set per holder and called by the base layout click with no null check.
     */
    private OnBrandClickListener listener ;

    public void setOnBrandClickListener(OnBrandClickListener l){
        this.listener = l ;
    }

    public interface OnBrandClickListener {
        void onBrandClick(SearchResultBrandBean brand) ;
    }

}
