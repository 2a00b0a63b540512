/*
 * Renders a share poster with one picture: price, optional coupon, channel badge, indented title,
 * expiry text and a QR area. newInstance packs the share bean, the picture URLs and a QR flag into
 * the fragment arguments. Once the views are bound, initViews sizes the picture, reads the
 * arguments back, loads the first URL, applies the QR flag and fills the texts through
 * setGoodsInfo. Afterwards, showQrCode, showQrError and setShowQr update the QR area, and
 * getImgQrShare hands out that view.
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
import com.dtk.lib_base.Common;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterOneFragment extends BaseMvpFragment {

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

    /**
     * Set from the arguments in initViews. setGoodsInfo reads it both as its parameter and through
     * this field.
     */
    private GoodsShareBean goodsShare;
    /**
     * Starts as an empty list, but initViews replaces it with the "pics" argument, which is null
     * when that key is absent.
     */
    ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The keys written here must match the reads in initViews: Common.KEY_BEAN for the bean,
     * "pics" for the URLs and "show" for the QR flag. putSerializable only accepts a Serializable,
     * so the bean type has to be one.
     */
    public static PosterOneFragment newInstance(GoodsShareBean share, ArrayList<String> picUrls, boolean show) {
        Bundle args = new Bundle();
        PosterOneFragment fragment = new PosterOneFragment();
        args.putSerializable(Common.KEY_BEAN, share);
        args.putStringArrayList("pics", picUrls);
        args.putBoolean("show", show);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // Reads the bound posterPic1, so this must run after view binding. The picture becomes a
        // 260 dp square, with the height copied from the converted width.
        ViewGroup.LayoutParams lp = posterPic1.getLayoutParams();
        lp.width = DisplayUtil.dpToPx(260.0);
        lp.height = lp.width;
        posterPic1.setLayoutParams(lp);

        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsShare = (GoodsShareBean) arguments.getSerializable(Common.KEY_BEAN);
            // getStringArrayList returns null when "pics" is missing, and the next check handles
            // that case.
            picUrls = arguments.getStringArrayList("pics");
            if (picUrls != null && picUrls.size() > 0) {
                // Only the first URL is used. The corner radii are 5, 5, 0, 0 in
                // RoundImageHelper's argument order. With a null or empty list, the picture gets
                // no image.
                RoundImageHelper.loadRoundedCorners(picUrls.get(0), posterPic1, 5.0F, 5.0F, 0.0F, 0.0F);
            }
            // A missing "show" key defaults to false, which hides the tip and the QR image.
            setShowQr(arguments.getBoolean("show", false));
            // goodsShare is null when the key or the bean is missing, and then setGoodsInfo
            // changes nothing.
            setGoodsInfo(goodsShare);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }


    /**
     * Fills the price, coupon, badge, title and expiry views from the bean. A null bean leaves
     * every view as the layout set it.
     */
    private void setGoodsInfo(GoodsShareBean goodsShare) {
        if (goodsShare != null) {

            if (PriceFormatter.toDouble(goodsShare.getQuan_price()) > 0) {

                layoutCoupon.setVisibility(View.VISIBLE);

                tvPriceOrigin.setVisibility(View.VISIBLE);
                String price = "¥" + PriceFormatter.formatPrice(goodsShare.getOriginal_price());
                tvPriceOrigin.setText(price);
                // setFlags replaces all paint flags, so anti-aliasing is set together with the
                // strikethrough to keep it.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

                tvPrice.setText(goodsShare.getPrice());
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShare.getGoods_price_text()));
                // The coupon label is the formatted coupon amount followed by 元券.
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceFormatter.formatPrice(goodsShare.getQuan_price())));

            } else {
                //隐藏优惠券视图
                layoutCoupon.setVisibility(View.INVISIBLE);
                // This branch builds the prefix from getGoods_price_type, where the coupon branch
                // uses getGoods_price_text. The visibility of tvPriceOrigin is not touched here.
                tvPricePre.setText(goodsShare.getGoods_price_type() + "¥");
                tvPrice.setText(goodsShare.getPrice());
            }

            // Only an is_tmall of exactly 1 selects the first badge; 0 or any other value selects
            // the second.
            if (goodsShare.getIs_tmall() == 1) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
            String title = goodsShare.getTitle();
            if (!TextUtils.isEmpty(title)) {
                //标题首行缩进
                SpannableString builder = new SpannableString(title);
                // LeadingMarginSpan.Standard(23 dp, 0) indents only the first line of the title by
                // 23 dp, and later lines start flush. The span covers the whole string. A null or
                // empty title leaves the text view unchanged.
                builder.setSpan(new LeadingMarginSpan.Standard(DensityUtil.dpToPx(tvGoodsName.getContext(), 23), 0), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(builder);
            }

            // Reads the field rather than the parameter, and both hold the same bean when called
            // from initViews. The time is taken as seconds and scaled to milliseconds, so 86400
            // becomes 86,400,000. The 1000L keeps the product in long arithmetic.
            long goods_end_time = this.goodsShare.getGoods_end_time() * 1000L;
            // The text is the month, then 月, the day of month, then 日前有效, using whatever numbering
            // DateUtils returns.
            String limitText = DateUtils.getMonth(goods_end_time) + "月" + DateUtils.getDayOfMonth(goods_end_time) + "日前有效";
            tvLimitDate.setText(limitText);

        }

    }

    /**
     * The tip and the QR image switch together. INVISIBLE keeps their space, so the poster layout
     * does not shift.
     */
    public void setShowQr(boolean show) {
        tv_tip1.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * An empty or null link makes the image visible whatever show says, and no bitmap is set.
     * Otherwise, visibility follows show and QrCodeUtils renders the link into the bitmap shown.
     */
    public void showQrCode(String qrLink, boolean show) {
        if (TextUtils.isEmpty(qrLink)) {
            //二维码链接为空的处理
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            Bitmap qrBitmap = QrCodeUtils.createQrCode(qrLink);
            imgQrShare.setImageBitmap(qrBitmap);
        }
    }

    /**
     * Puts the error drawable in the QR slot without changing its visibility.
     */
    public void showQrError() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * Returns the bound view, which is null before bind and after unbind.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }
}
