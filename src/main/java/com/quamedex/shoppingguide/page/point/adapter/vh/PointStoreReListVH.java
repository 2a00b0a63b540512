/*
 * Fills one cell of the points store list from a PointStoreGoodsBean. It sets a shop badge, a
 * square product image with rounded top corners, the title, the original and discounted prices,
 * the points to deduct, and a status overlay. The constructor binds the views through ButterKnife
 * and works out the image side once from the screen width, and bindData reuses that size on every
 * call. Each bind sets every view again, so a recycled cell does not keep the previous item's
 * badge, text or overlay.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

/**
 * 功能描述:积分商城 recyclerView item view holder
 */
public class PointStoreReListVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_search_new_is_tb)
    ImageView img_search_new_is_tb;

    // 商品图片imageView
    @Bind(R.id.item_normal_recycler_image_goods_pic)
    UImageView item_recycler_goods_pic;
    // 商品名title
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_recycler_goods_name;
    // 商品价格原价
    @Bind(R.id.tv_recycler_goods_price_original)
    TextView tv_recycler_goods_price_original;
    // 商品优惠价格price
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;
    // 使用积分数
    @Bind(R.id.tv_use_point_no)
    TextView tv_use_point_no;

    @Bind(R.id.linear_point_store_goods_status)
    LinearLayout linear_point_store_goods_status;

    private View rootView;
    private Activity activity;
    private Context context;
    private int screenWidth;
    private int imageSize;


    public PointStoreReListVH(View view, Context context, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        rootView = view;
        this.context = context;
        this.activity = activity;

        // 根据屏幕宽度计算 自定义 imageview 宽高
        screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Half the screen width minus a dp margin, which is given as 0 here. On a 1080-pixel-wide
        // screen, with that margin at 0 pixels, each image is 540 by 540 pixels.
        imageSize = (screenWidth - DisplayUtil.dpToPx(0.0)) / 2;
    }

    public void bindData(int position, PointStoreGoodsBean goodsBean) {
        // Only exactly 1 picks the Tmall badge; every other value, including 0 and unexpected
        // codes, falls back to the tb badge.
        if (goodsBean.getIsTmall()==1){
            img_search_new_is_tb.setBackgroundResource(R.drawable.icon_search_new_is_tmall);
        }else {
            img_search_new_is_tb.setBackgroundResource(R.drawable.icon_search_new_is_tb);
        }
        // 设置商品图片为正方形 w = h
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_recycler_goods_pic
                .getLayoutParams();
        // The cast assumes the image's parent is a RelativeLayout. The same params object is then
        // given to the status overlay, so both get the same square size.
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;
        item_recycler_goods_pic.setLayoutParams(layoutParams);
        linear_point_store_goods_status.setLayoutParams(layoutParams);
        // 设置左上右上圆角 dp 准确值为 4
        item_recycler_goods_pic.setLeftTopRadius(DisplayUtil.dpToPx(4.0));
        item_recycler_goods_pic.setRightTopRadius(DisplayUtil.dpToPx(4.0));

        // 设置商品数据
        // 商品图片
        PicLoadUtil.loadUrlWithPlaceholder(context, goodsBean.getPic(), item_recycler_goods_pic);
        // 商品标题
        String goods_name = goodsBean.getTitle();
        item_recycler_goods_name.setText(goods_name);
        // 商品原价
        String price_original = PriceFormatter.format(goodsBean.getPrice()+"");
        tv_recycler_goods_price_original.setText(price_original);
        // 商品优惠价
        String price_latest = PriceFormatter.format(goodsBean.getWelfarePrice()+"");
        item_normal_recycler_tv_goods_price.setText(price_latest);
        // 使用积分 积分
        String jifen = PriceFormatter.format(goodsBean.getDeductIntegral()+"");
        jifen = jifen + "积分";
        tv_use_point_no.setText(jifen);

        // Only status 0 shows the overlay; any other value hides it with GONE, so it takes no
        // space.
        if (goodsBean.getStatus() == 0) {
            linear_point_store_goods_status.setVisibility(View.VISIBLE);
        } else {
            linear_point_store_goods_status.setVisibility(View.GONE);
        }
    }

    public View getRootView() {
        return rootView;
    }
}
