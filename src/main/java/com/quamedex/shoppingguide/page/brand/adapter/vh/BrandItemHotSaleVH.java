/*
 * Shows one brand row: a header with logo, name, label, recent sales and two words, and below it a
 * paged banner of the brand's hot-sale goods. The adapter builds the holder with an Activity and a
 * source-page string, then calls bindItem per row. bindItem stores the brand data in fields and
 * runs bindBrandInfo and then bindHotPush. Both click paths read those stored fields when tapped:
 * the header sends a "click" stat event and opens the brand through GlobalIntentUtil, and a banner
 * item opens goods detail through IntentDetailUtils. Both use the same area and address, where the
 * address is sourcePage extended by the brand tag when that tag is not empty.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;
import com.quamedex.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;
import java.util.Properties;

/**
 * Description : 品牌Adapter - 品牌热销类型ViewHolder
 * <p>
 */
public final class BrandItemHotSaleVH extends RecyclerView.ViewHolder {

    /**
     * Application context, used for resources, image loading and stat events; the Activity itself
     * is kept only for navigation.
     */
    private Context context;
    private Activity activity;
    private BrandAdapterItem adapterItem;
    private BrandListItemData brandListItem;// 品牌数据
    private int position;

    private List<BrandHotPushBean> hotPushList;// 热销商品数据列表
    /**
     * Pages handed to the banner, each one a sub-list cut from hotPushList.
     */
    private List<List<BrandHotPushBean>> hotPushGroups;// 最终使用的轮播图数据

    @Bind(R.id.linear_brand_modules_hot_sale_base)
    LinearLayout linear_brand_modules_hot_sale_base;

    @Bind(R.id.linear_brand_hot_info_base)
    LinearLayout linear_brand_hot_info_base;

    @Bind(R.id.linear_brand_hot_title_base)
    LinearLayout linear_brand_hot_title_base;
    @Bind(R.id.img_brand_hot_icon)
    UImageView img_brand_hot_icon;
    @Bind(R.id.tv_brand_hot_title)
    TextView tv_brand_hot_title;

    @Bind(R.id.linear_brand_hot_tag_bac)
    LinearLayout linear_brand_hot_tag_bac;
    @Bind(R.id.tv_brand_hot_tag_name)
    TextView tv_brand_hot_tag_name;

    @Bind(R.id.tv_brand_hot_sale_num)
    TextView tv_brand_hot_sale_num;

    @Bind(R.id.tv_brand_hot_left_words)
    TextView tv_brand_hot_left_words;

    @Bind(R.id.view_line)
    View view_line;

    @Bind(R.id.tv_brand_hot_right_words)
    TextView tv_brand_hot_right_words;

    @Bind(R.id.linear_brand_sale_goods_rec_base)
    LinearLayout linear_brand_sale_goods_rec_base;

    @Bind(R.id.banner_brand_sale_goods)
    ConvenientBanner banner_brand_sale_goods;

    /**
     * brandName is written by bindBrandInfo. brandTitle comes from the same getBrandName call in
     * bindItem and is what the click handlers send as area and jump title.
     */
    private String brandName;// 品牌名称
    private String brandTitle;// 品牌标题
    /**
     * When non-empty, joined after sourcePage to form the stat address for both click paths.
     */
    private String brandTag;// 统计地址附加部分

    private String sourcePage;// 统计用来源

    public BrandItemHotSaleVH(View itemView, Activity activity, String sourcePage) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
        this.sourcePage = sourcePage;
    }

    /**
     * Runs for every row shown, including on reuse of a recycled holder. If adapterItem is null,
     * the fields keep the previous call's values and the two steps below redraw that earlier
     * brand. Both steps read the brandListItem stored here.
     */
    public void bindItem(BrandAdapterItem adapterItem, int position) {
        this.position = position;
        this.adapterItem = adapterItem;
        if (this.adapterItem != null) {
            brandTag = this.adapterItem.getBrandTag();
            brandListItem = this.adapterItem.getBrandListItem();
            brandTitle = brandListItem.getBrandName();
        }
        // 品牌信息
        bindBrandInfo();
        // 品牌热销推荐商品
        bindHotPush();
    }

    // 品牌信息
    private void bindBrandInfo() {
        // Without brand data nothing is touched, so the views keep whatever an earlier bind set.
        if (brandListItem != null) {
            // 品牌名称
            brandName = brandListItem.getBrandName();
            // 图标
            String brandLogo = brandListItem.getBrandLogo();
            // An empty logo URL skips loading, so a reused icon keeps its previous image.
            if (!TextUtils.isEmpty(brandLogo)) {
                // 图片圆角
                img_brand_hot_icon.setAllRadius(DisplayUtil.dpToPx(2.0));
                PicLoadUtil.loadUrlWithPlaceholder(context, brandLogo, img_brand_hot_icon);
            }
            // 标题
            String brandName = brandListItem.getBrandName();
            tv_brand_hot_title.setText(brandName);
            // 标签
            String label = brandListItem.getLabel();
            if (TextUtils.isEmpty(label)) {
                // INVISIBLE rather than GONE keeps the tag's space, so the header does not shift
                // between brands with and without a label.
                linear_brand_hot_tag_bac.setVisibility(View.INVISIBLE);
            } else {
                linear_brand_hot_tag_bac.setVisibility(View.VISIBLE);
                tv_brand_hot_tag_name.setText(label);
            }
            // 品牌销量
            String brandSale1 = PriceFormatter.format(PriceFormatter.parse(brandListItem.getRecentSale()));
            // The recent sale is parsed and reformatted by PriceFormatter, then inserted into the
            // app_sale_num_tips resource with String.format.
            String brandSale2 = String.format(context.getString(R.string.app_sale_num_tips), brandSale1);
            SpannableString msp = new SpannableString(brandSale2);

            // The color span starts at the first place the formatted number occurs in the full
            // text. For example, if the text were "Sold 520" with number "520", the start is 5 and
            // the span covers 5 to 8, so only the number is colored.
            int foregroundStart = brandSale2.indexOf(brandSale1);
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4444")), foregroundStart,
                    foregroundStart + brandSale1.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_brand_hot_sale_num.setText(msp);

            // 左词
            if (brandListItem.getBrandLabelOne() != null) {
                // The else branch sets an empty string so a reused view does not show the previous
                // brand's word.
                tv_brand_hot_left_words.setText(brandListItem.getBrandLabelOne().getVal());
            } else {
                tv_brand_hot_left_words.setText("");
            }
            // 右词
            if (brandListItem.getBrandLabelTwo() != null) {
                // The divider shows only when there is a right word; INVISIBLE keeps its width
                // either way.
                view_line.setVisibility(View.VISIBLE);
                tv_brand_hot_right_words.setText(brandListItem.getBrandLabelTwo().getVal());
            } else {
                view_line.setVisibility(View.INVISIBLE);
                tv_brand_hot_right_words.setText("");
            }

            // 品牌点击
            linear_brand_hot_info_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpToBrand(brandListItem);
                }
            });

        }
    }

    // 跳转 品牌
    private void jumpToBrand(BrandListItemData brandInfo) {

        // The jump uses type 17, the brand id as value and brandTitle as title.
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(17);
        jumpBean.setJump_value(brandInfo.getBrandId());
        jumpBean.setJump_title(brandTitle);

        if (null != jumpBean) {
            int jumpType = jumpBean.getJump_type();
            EventBean eventBean = new EventBean();
            eventBean.setName("click");
            eventBean.setArea(brandTitle);
            // The stat address is sourcePage alone, or sourcePage joined with brandTag by
            // EventProps.joinWithSeparator when the tag is non-empty.
            String address = sourcePage;
            if (!TextUtils.isEmpty(brandTag)) {
                String addressAppend = brandTag;
                String addressNew = EventProps.joinWithSeparator(false, sourcePage, addressAppend);
                address = addressNew;
            }
            eventBean.setAddress(address);
            Properties props = new Properties();
            // Type 1 is logged as "goods" with the jump value under "gid". Any other type is
            // logged as "normal", with props filled by EventProps.mergeJumpProps from the jump
            // bean.
            if (jumpType == 1) {
                eventBean.setMold("goods");
                props.put("gid", jumpBean.getJump_value());
            } else {
                eventBean.setMold("normal");
                props = EventProps.mergeJumpProps(props, jumpBean);
            }
            // The stat event is sent before navigation starts.
            eventBean.setProperties(props);
            // 统计
            EventProps.sendStatEvent(context, eventBean.getName(),
                    eventBean.getArea(),
                    eventBean.getAddress(),
                    eventBean.getMold(),
                    eventBean.getProperties());
            // The page stat handed to the opened page is the address followed by the area.
            String pageStat = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
            // 跳转
            GlobalIntentUtil.openJump(activity, jumpBean, pageStat);
        }
    }

    // 品牌热销推荐商品
    private void bindHotPush() {
        if (brandListItem != null) {
            // 热销推荐
            hotPushList = brandListItem.getHotPush();
            // A null or empty list hides the whole goods section with GONE, so it takes no height.
            // Otherwise the banner height is set before its pages are attached.
            if (hotPushList != null && hotPushList.size() > 0) {
                linear_brand_sale_goods_rec_base.setVisibility(View.VISIBLE);
                // 更新轮播高度
                updateBannerHeight();
                // 每页三个商品分组
                hotPushGroups = ListUtil.splitList(hotPushList, 3);
                // Groups of three become banner pages, matching the three image columns measured
                // in updateBannerHeight.
                if (hotPushGroups != null && hotPushGroups.size() > 0) {
                    // 绑定轮播图
                    setupBanner();
                }
            } else {
                linear_brand_sale_goods_rec_base.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sizes the banner to fit one row of three square images plus a title strip. For example, on a
     * 1080px screen where dpToPx gives 30 for 10dp and 15 for 5dp: (1080 - 60 - 60 - 30) / 3 =
     * 310.
     */
    private void updateBannerHeight() {
        int screenWidth = DisplayUtil.getScreenWidth();
        double dpMarginWidth = 10.0;
        double dpImgHSpace = 5.0;
        double dpImgMarginVer = 10.0;
        double dpTitleHSpace = 45.0;
        // 屏幕宽度减去边距后三等分，作为商品图片高度
        int dimensionImgWidth = (screenWidth - DisplayUtil.dpToPx(dpMarginWidth) * 2 - DisplayUtil.dpToPx(dpImgMarginVer) * 2 - DisplayUtil.dpToPx(dpImgHSpace) * 2) / 3;
        // For an integer width this always gives width + 1, e.g. Math.round(310.5) = 311.
        int imgH = (int) Math.round(dimensionImgWidth + 0.5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the image height plus 45dp for the text under the images. With 135px for
        // 45dp, the example above gives 311 + 135 = 446.
        layoutParams.height = imgH + DisplayUtil.dpToPx(dpTitleHSpace);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        banner_brand_sale_goods.setLayoutParams(layoutParams);
    }

    // 绑定轮播图
    private void setupBanner() {
        // Auto-turning is stopped and looping is off whatever the page count, so pages change only
        // by swiping.
        banner_brand_sale_goods.setClickable(false);
        banner_brand_sale_goods.stopTurning();
        banner_brand_sale_goods.setCanLoop(false);
        if (hotPushGroups.size() > 1) {
            banner_brand_sale_goods.setCanLoop(false);
        } else {
            banner_brand_sale_goods.setCanLoop(false);
        }
        // 轮播ViewPager滑动监听
        banner_brand_sale_goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setPages takes the creator and the group list. The banner calls createHolder for its
        // page views and gives each page one group of goods.
        banner_brand_sale_goods.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                // Each created holder gets its own listener that opens the tapped goods' detail
                // page.
                BrandGoodsBannerHolder holder = new BrandGoodsBannerHolder();
                holder.setOnItemClickListener(new BrandGoodsBannerHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final BrandHotPushBean item) {
                        final IntentGoodsDetailBean detail = new IntentGoodsDetailBean();
                        // The numeric id is turned into a string by concatenating it with "".
                        detail.setId(item.getId() + "");
                        detail.setImage(item.getPic());
                        detail.setGoodsName(item.getDtitle());

                        // This event carries only area and address, built the same way as in
                        // jumpToBrand. openDetailWithTrack receives it together with the detail
                        // bean.
                        EventBean eventBean = new EventBean();
                        eventBean.setArea(brandTitle);
                        String address = sourcePage;
                        if (!TextUtils.isEmpty(brandTag)) {
                            String addressAppend = brandTag;
                            String addressNew = EventProps.joinWithSeparator(false, sourcePage, addressAppend);
                            address = addressNew;
                        }
                        eventBean.setAddress(address);
                        IntentDetailUtils.openDetailWithTrack(activity, detail, eventBean);
                    }
                });
                return holder;
            }
        }, hotPushGroups);
    }
}
