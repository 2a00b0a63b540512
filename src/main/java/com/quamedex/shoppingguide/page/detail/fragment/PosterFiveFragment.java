/*
 * Renders a share poster with one large and four small product images plus price, coupon, title,
 * expiry and QR code views. newInstance packs the goods bean, image URLs and tip flag into the
 * fragment arguments. initViews sizes the images, reads those arguments back, loads the images,
 * then calls setTipVisible and bindGoodsInfo. The view fields are filled by the generated
 * ViewBinder, so the public QR methods work only while the views are bound.
 */
package com.quamedex.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.bean.GoodsShareBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;
import com.quamedex.shoppingguide.util.picload.QrCodeUtils;
import com.dtk.lib_base.BaseConstants;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.screen.ScreenUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 五宫格海报
 */
public class PosterFiveFragment extends BaseMvpFragment {
    /**
     * Set from the arguments in initViews; it stays null when no arguments were supplied.
     */
    private GoodsShareBean shareBean;
    /**
     * Starts empty but is replaced by the arguments' list, which is null when there is no "pics"
     * entry.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The three keys written here must match the ones initViews reads back.
     */
    public static PosterFiveFragment newInstance(GoodsShareBean goodsShareBean, ArrayList<String> picUrls, boolean showTip) {
        Bundle bundle = new Bundle();
        PosterFiveFragment posterFiveFragment = new PosterFiveFragment();
        bundle.putSerializable(BaseConstants.KEY_BEAN, goodsShareBean);
        bundle.putStringArrayList("pics", picUrls);
        bundle.putBoolean("show", showTip);
        posterFiveFragment.setArguments(bundle);
        return posterFiveFragment;
    }

    /**
     * Returns a plain presenter with no poster-specific logic.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews(View view) {

        // The main image is a square 260dp on a side, converted to pixels.
        ViewGroup.LayoutParams params1 = posterPic1.getLayoutParams();
        params1.width = DisplayUtil.dpToPx(260.0);
        params1.height = params1.width;
        posterPic1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2 = posterPic2.getLayoutParams();
        // Each small image is a square whose side is half the main width minus 20dp. For example,
        // if dpToPx(260.0) is 780 and dpToPx(20.0) is 60, the side is 780 / 2 - 60 = 330 pixels.
        params2.width = DisplayUtil.dpToPx(260.0) / 2 - DisplayUtil.dpToPx(20.0);
        params2.height = params2.width;
        posterPic2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = posterPic3.getLayoutParams();
        params3.width = DisplayUtil.dpToPx(260.0) / 2 - DisplayUtil.dpToPx(20.0);
        params3.height = params3.width;
        posterPic3.setLayoutParams(params3);

        ViewGroup.LayoutParams params4 = posterPic4.getLayoutParams();
        params4.width = DisplayUtil.dpToPx(260.0) / 2 - DisplayUtil.dpToPx(20.0);
        params4.height = params4.width;
        posterPic4.setLayoutParams(params4);

        ViewGroup.LayoutParams params5 = posterPic5.getLayoutParams();
        params5.width = DisplayUtil.dpToPx(260.0) / 2 - DisplayUtil.dpToPx(20.0);
        params5.height = params5.width;
        posterPic5.setLayoutParams(params5);

        // Without arguments only the sizes are applied; no images, prices or tip visibility are
        // set.
        Bundle bundle = getArguments();
        if(bundle != null){
            shareBean = (GoodsShareBean) bundle.getSerializable(BaseConstants.KEY_BEAN);
            picUrls = bundle.getStringArrayList("pics");
            // Images load only when at least five URLs exist. With four or fewer URLs, or a null
            // list, all five slots stay unloaded, and URLs past the fifth are ignored.
            if(picUrls != null && picUrls.size() > 4){
                RoundImageHelper.loadRoundImage(picUrls.get(0), posterPic1,5.0F);
                RoundImageHelper.loadRoundImage(picUrls.get(1), posterPic2,5.0F);
                RoundImageHelper.loadRoundImage(picUrls.get(2), posterPic3,5.0F);
                RoundImageHelper.loadRoundImage(picUrls.get(3), posterPic4,5.0F);
                RoundImageHelper.loadRoundImage(picUrls.get(4), posterPic5,5.0F);
            }
            // A missing "show" key defaults to false, which hides the tip and the QR image.
            setTipVisible(bundle.getBoolean("show", false));
            // This call runs even when the bean is null, in which case bindGoodsInfo does nothing.
            bindGoodsInfo(shareBean);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make5;
    }

    /**
     * These fields are assigned by PosterFiveFragment$$ViewBinder and set to null again on unbind.
     */
    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;
    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;
    @Bind(R.id.poster_pic_5)
    SuperDraweeView posterPic5;

    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share)
    AppCompatImageView imgQrShare;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;

    private void bindGoodsInfo(GoodsShareBean goodsShareBean) {
        if(goodsShareBean != null){
            // The coupon value is parsed as a number; zero or a negative value takes the
            // plain-price branch.
            if (PriceFormatter.toDouble(goodsShareBean.getQuan_price()) > 0) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String priceOriginText = "¥" + PriceFormatter.formatPrice(goodsShareBean.getOriginal_price());
                tvPriceOrigin.setText(priceOriginText);
                // setFlags replaces all of the paint's flags, leaving only strike-through and
                // anti-aliasing.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(goodsShareBean.getPrice());
                // The prefix is the price label followed by the currency sign, so a label "X"
                // gives "X¥".
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShareBean.getGoods_price_text()));
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceFormatter.formatPrice(goodsShareBean.getQuan_price())));
                tvLimitDate.setText(String.format(Locale.CHINESE, "%s前有效", goodsShareBean.getGoods_end_time()));
            } else {
                // INVISIBLE keeps the coupon area's space in the layout. tvPriceOrigin's
                // visibility is left unchanged in this branch.
                layoutCoupon.setVisibility(View.INVISIBLE);
                tvPricePre.setText(goodsShareBean.getGoods_price_type() + "¥");
                tvPrice.setText(goodsShareBean.getPrice());
            }
            // Only the value 1 selects the Tmall tag; any other value shows the Taobao tag.
            boolean isTmall = (goodsShareBean.getIs_tmall() == 1);
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
            String goodsName = goodsShareBean.getTitle();
            if (!TextUtils.isEmpty(goodsName)) {
                // Indents the first line of the title by 23dp while later lines start at the edge.
                // An empty or null title leaves the view's previous text in place.
                SpannableString spannableString = new SpannableString(goodsName);
                spannableString.setSpan(new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(tvGoodsName.getContext(), 23), 0)
                        , 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(spannableString);
            }
            // This expiry text replaces the one set in the coupon branch, so it is the text both
            // branches display.
            StringBuilder soldNumItem = new StringBuilder();
            // Reads the shareBean field, which initViews sets to the same bean it passes in. The
            // end time is treated as seconds and converted to milliseconds, and the 1000L literal
            // keeps the product in long arithmetic.
            long time = shareBean.getGoods_end_time() * 1000L;
            soldNumItem.append(DateUtils.getMonth(time))
                    .append("月").append(DateUtils.getDayOfMonth(time)).append("日前有效");
            tvLimitDate.setText(soldNumItem.toString());
        }

    }

    /**
     * Lets callers load their own image into the QR view.
     */
    public AppCompatImageView getQrImageView(){
        return imgQrShare;
    }

    public void showQrError(){
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * The tip text and the QR image are shown or hidden together, and INVISIBLE keeps their layout
     * space.
     */
    public void setTipVisible(boolean show){
        tv_tip1.setVisibility(show ? View.VISIBLE: View.INVISIBLE);
        imgQrShare.setVisibility(show ? View.VISIBLE: View.INVISIBLE);
    }

    /**
     * 设置二维码
     */
    public void setQrCode(String content, boolean isDaka){
        // With empty content the QR view is made visible but keeps whatever image it had.
        // Otherwise a bitmap is generated from the content and set, and the view is visible only
        // when isDaka is true.
        if(TextUtils.isEmpty(content)){
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(isDaka ? View.VISIBLE : View.INVISIBLE);
            Bitmap qrBmp = QrCodeUtils.createQrCode(content);
            imgQrShare.setImageBitmap(qrBmp);
        }

    }
}
