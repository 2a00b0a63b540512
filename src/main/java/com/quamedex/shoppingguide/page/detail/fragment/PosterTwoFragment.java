/*
 * Shows a two-picture share poster for one product, with price, coupon, channel tag, title, end
 * date and an optional QR code. newInstance stores the product bean, picture URLs and a QR flag in
 * the arguments. initView reads them back, sizes and loads both pictures, sets QR visibility and
 * calls bindGoodsInfo to fill the text. The public QR methods let the host change the QR view
 * later, after initView has run.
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
import com.dtk.lib_base.IntentKeys;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterTwoFragment extends BaseMvpFragment {

    // 组件元素
    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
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

    // 存储参数
    private GoodsShareBean goodsBean;

    /**
     * Replaced by the argument list in initView, so it can become null if the arguments carry no
     * "pics" entry.
     */
    private ArrayList<String> pics = new ArrayList<>();

    // 构造方法
    public static PosterTwoFragment newInstance(GoodsShareBean bean, ArrayList<String> list, boolean isQr) {
        Bundle args = new Bundle();
        PosterTwoFragment fragment = new PosterTwoFragment();
        // The keys used here must match the ones initView reads back.
        args.putSerializable(IntentKeys.KEY_BEAN, bean);
        args.putStringArrayList("pics", list);
        args.putBoolean("show", isQr);
        fragment.setArguments(args);
        return fragment;
    }

    // 初始化执行方法
    @Override
    protected void initView(View view) {

        // 大小
        ViewGroup.LayoutParams l1 = posterPic1.getLayoutParams();
        // Both pictures are forced to a 260dp square, height copied from width, whatever the
        // layout file declares.
        l1.width = DisplayUtil.dpToPx(260.0);
        l1.height = l1.width;
        posterPic1.setLayoutParams(l1);

        ViewGroup.LayoutParams l2 = posterPic2.getLayoutParams();
        l2.width = DisplayUtil.dpToPx(260.0);
        l2.height = l2.width;
        posterPic2.setLayoutParams(l2);

        // 加载
        Bundle arg = getArguments();
        // With no arguments nothing is loaded and the text views keep their layout defaults.
        if (arg != null) {
            goodsBean = (GoodsShareBean) arg.getSerializable(IntentKeys.KEY_BEAN);
            pics = arg.getStringArrayList("pics");
            // At least two URLs are needed; a list of one loads neither picture, and entries past
            // the second are ignored.
            if (pics != null && pics.size() > 1) {
                RoundImageHelper.loadImage(pics.get(0), posterPic1, 5.0f);
                RoundImageHelper.loadImage(pics.get(1), posterPic2, 5.0f);
            }
            // Missing flag defaults to false, hiding the QR image and its tip.
            boolean isQr = arg.getBoolean("show", false);
            updateQrVisibility(isQr);
            // Passes goodsBean, the same object bindGoodsInfo later reads directly for the end
            // time.
            bindGoodsInfo(goodsBean);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * A null bean leaves every text view unchanged.
     */
    private void bindGoodsInfo(GoodsShareBean g) {

        if (g != null) {
            // 设置优惠券
            boolean hasCoupon = PriceFormatter.parsePrice(g.getQuan_price()) > 0;
            // The coupon price decides the branch: "5" parses to 5, above 0, so the coupon and
            // struck-through original price show; "0" hides the coupon block.
            if (hasCoupon) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String originPrice = "" + PriceFormatter.formatPrice(g.getOriginal_price());
                tvPriceOrigin.setText(originPrice);
                // setFlags replaces the paint's flags rather than adding to them, so only
                // strike-through and anti-aliasing remain.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(g.getPrice());
                tvPricePre.setText(String.format(Locale.CHINESE, "", g.getGoods_price_text()));
                tvCoupon.setText(String.format(Locale.CHINESE, "", PriceFormatter.formatPrice(g.getQuan_price())));
            } else {
                // INVISIBLE keeps the coupon block's space in the layout. The original price view
                // is not hidden here, so it keeps whatever visibility it had.
                layoutCoupon.setVisibility(View.INVISIBLE);
                // Appending "" turns the price type into text whatever its type.
                tvPricePre.setText(g.getGoods_price_type() + "");
                tvPrice.setText(g.getPrice());
            }

            // Only the value 1 picks the Tmall tag; any other value gets the Taobao tag.
            boolean isTm = g.getIs_tmall() == 1;
            if (isTm) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
            /*设置前置空白*/
            String title = g.getTitle();
            // An empty title leaves the name view's existing text.
            if (!TextUtils.isEmpty(title)) {
                SpannableString ss = new SpannableString(title);
                // LeadingMarginSpan.Standard indents only the first line by 23dp and later lines
                // by 0, spanning the whole title.
                ss.setSpan(new LeadingMarginSpan.Standard(DensityUtil.dpToPx(
                        tvGoodsName.getContext(), 23),
                        0
                ), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(ss);
            }

            // Multiplies seconds by 1000 for milliseconds; the long literal keeps the product in
            // long arithmetic, e.g. 1,600,000,000 becomes 1,600,000,000,000.
            long endTime = goodsBean.getGoods_end_time() * 1000L;// 截止时间
            String date = DateUtils.getMonth(endTime) + "" +
                    DateUtils.getDayOfMonth(endTime) + "";
            tvLimitDate.setText(date);

        }
    }

    /**
     * 显示或者隐藏二维码
     */
    public void updateQrVisibility(boolean isShow) {
        // The QR image and its tip always switch together; INVISIBLE keeps their space so the
        // layout does not shift.
        imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        tv_tip1.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void showQrCode(String code, boolean isShow) {
        // With an empty code the image is made visible with its current drawable, and isShow is
        // ignored.
        if (TextUtils.isEmpty(code)) {
            // 显示占位符
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            Bitmap bitmap = QrCodeUtils.createQrCode(code);
            imgQrShare.setImageBitmap(bitmap);
        }
    }

    /**
     * 显示二维码错误占位图
     */
    public void showQrError() {
        // Swaps in an error drawable without changing visibility.
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * 获取二维码控件
     */
    public AppCompatImageView getQrImageView() {
        // Returns the bound view, which is null before bind or after unbind.
        return imgQrShare;
    }
}
