/*
 * Builds a share poster for one product from four pictures, price and coupon details, a
 * store-channel tag, the title, a valid-until date and an optional QR code. newInstance packs the
 * product bean, the picture URLs and a QR-visibility flag into the fragment arguments. initView
 * reads them back, sizes and loads the pictures, sets QR visibility and fills the text through
 * bindGoods. It relies on the @Bind fields being attached first. Callers later supply the QR
 * content through showQr, or the error image through showErrorQr.
 */
package com.quamedex.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterFourFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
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
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;
    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;

    private GoodsShareBean goodsBean; // 商品数据
    /**
     * Starts as an empty list but is replaced in initView by the argument list, which can be null
     * if the key is absent.
     */
    private ArrayList<String> pics = new ArrayList<>();

    /**
     * The keys "pics" and "show" are read back under the same strings in initView, so renaming one
     * side breaks the poster silently. Arguments survive fragment recreation, which direct field
     * assignment here would not.
     */
    public static PosterFourFragment newInstance(GoodsShareBean goodsBean, ArrayList<String> pics, boolean b) {
        Bundle bundle = new Bundle();
        PosterFourFragment fragment = new PosterFourFragment();

        bundle.putSerializable(BaseConstants.KEY_BEAN, goodsBean);
        bundle.putStringArrayList("pics", pics);
        bundle.putBoolean("show", b);


        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

        // 设置宽高
        ViewGroup.LayoutParams params1 = posterPic1.getLayoutParams();
        // The main picture is square, 260dp minus 20dp wide. For example, at a density of 2 that
        // is 520 - 40 = 480 px for both width and height.
        params1.width = DisplayUtil.dpToPx(260.0) - DisplayUtil.dpToPx(20.0);
        params1.height = params1.width;
        posterPic1.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = posterPic2.getLayoutParams();
        // Each small picture is a third of 260dp less 20dp, using integer division. At density 2
        // this gives 520 / 3 = 173, then 173 - 40 = 133 px, set square by copying width into
        // height.
        params2.width = DisplayUtil.dpToPx(260.0) / 3 - DisplayUtil.dpToPx(20.0);
        params2.height = params2.width;
        posterPic2.setLayoutParams(params2);
        ViewGroup.LayoutParams params3 = posterPic3.getLayoutParams();
        params3.width = DisplayUtil.dpToPx(260.0) / 3 - DisplayUtil.dpToPx(20.0);
        params3.height = params3.width;
        posterPic3.setLayoutParams(params3);
        ViewGroup.LayoutParams params4 = posterPic4.getLayoutParams();
        params4.width = DisplayUtil.dpToPx(260.0) / 3 - DisplayUtil.dpToPx(20.0);
        params4.height = params4.width;
        posterPic4.setLayoutParams(params4);

        // 赋值
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsBean = (GoodsShareBean) bundle.getSerializable(BaseConstants.KEY_BEAN);
            pics = bundle.getStringArrayList("pics");
            // Pictures are loaded only when there are at least four URLs. With three or fewer, or
            // a null list, all four views stay empty rather than partly filled.
            if (pics!=null && pics.size()>3){
                RoundImageHelper.displayRound(pics.get(0), posterPic1, 5F);
                RoundImageHelper.displayRound(pics.get(1), posterPic2, 5F);
                RoundImageHelper.displayRound(pics.get(2), posterPic3, 5F);
                RoundImageHelper.displayRound(pics.get(3), posterPic4, 5F);
            }

            // Without a "show" entry the flag defaults to false, so the QR code and its tip start
            // hidden.
            setQrVisible(bundle.getBoolean("show", false));

            bindGoods(goodsBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make4;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * 绑定商品
     */
    private void bindGoods(GoodsShareBean goodsBean) {
        // With a null bean nothing is written, and the views keep whatever the layout defines.
        if (goodsBean != null) {
            // 券
            boolean hasCoupon = PriceFormatter.parse(goodsBean.getQuan_price()) > 0;
            if (hasCoupon) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);

                String originPrice = "¥" + PriceFormatter.format(goodsBean.getOriginal_price());
                tvPriceOrigin.setText(originPrice);
                // setFlags replaces all existing paint flags, so anti-aliasing is set again
                // alongside the strike-through that crosses out the original price.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(goodsBean.getPrice());
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsBean.getGoods_price_text()));
                String couponPrice = PriceFormatter.format(goodsBean.getQuan_price());
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", couponPrice));
            } else {
                // INVISIBLE rather than GONE keeps the coupon block's space, so the surrounding
                // poster layout does not shift. The original price view is not touched here and
                // keeps its layout visibility.
                layoutCoupon.setVisibility(View.INVISIBLE);
                tvPricePre.setText(goodsBean.getGoods_price_type() + "¥");
                tvPrice.setText(goodsBean.getPrice());
            }

            // 商品渠道
            boolean isTmall = goodsBean.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }

            // 商品标题
            String title = goodsBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString spannaleTitle = new SpannableString(title);
                // 设置“首行缩进”样式
                LeadingMarginSpan.Standard firstFormat = new LeadingMarginSpan.Standard(DensityUtil.dp2px(tvGoodsName.getContext(), 23), 0);
                // The span covers the whole title but LeadingMarginSpan.Standard(first, 0) indents
                // only the first line by 23dp; later lines start at the margin.
                spannaleTitle.setSpan(firstFormat, 0, spannaleTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(spannaleTitle);
            }

            // 限时失效
            long endMillis = this.goodsBean.getGoods_end_time() * 1000L;
            String month = DateUtils.getMonth(endMillis);
            String day = DateUtils.getDayOfMonth(endMillis);
            String dateText = month + "月" + day + "日" + "前有效";
            tvLimitDate.setText(dateText);
        }
    }

    public void showErrorQr() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * Keeps the tip text and the QR image in the same visibility state, always INVISIBLE rather
     * than GONE.
     */
    public void setQrVisible(boolean b) {
        tv_tip1.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only non-empty content produces a QR bitmap, and only then is the show flag applied. With
     * empty content the image view is made visible and its current image is left as it was.
     */
    public void showQr(String content, boolean show){
        if (!TextUtils.isEmpty(content)){
            imgQrShare.setVisibility(show?View.VISIBLE:View.INVISIBLE);
            Bitmap qrBp = QrCodeUtils.createQrCode(content);
            imgQrShare.setImageBitmap(qrBp);
        }else {
            imgQrShare.setVisibility(View.VISIBLE);
        }
    }

    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }
}
