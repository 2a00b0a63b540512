/*
 * Renders one page of a brand-list banner as a grid of product cards. The banner library calls
 * createView to inflate the grid layout, then calls UpdateUI with that page's list of
 * BrandHotPushBean items, which builds a fresh GoodsGridAdapter over the list. The adapter
 * inflates and sizes each card and binds its picture, discount, prices, labels, flow tags, selling
 * point and sales text. Card taps are forwarded to the OnItemClickListener set on the holder.
 * createView must run before UpdateUI, because UpdateUI uses the gridView that createView stores.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.quamedex.shoppingguide.page.brand.bean.BrandLabel;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.CornerRadiusTransform;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.flowview.FlowLayout;

import java.util.List;

public class BrandGoodsBannerHolder implements Holder<List<BrandHotPushBean>> {

    /**
     * Read only when a card is tapped, not when it is bound, so a listener set after UpdateUI
     * still receives later taps.
     */
    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private View rootView;
    NoScrollGridView gridView;
    private GoodsGridAdapter adapter;

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the banner container that receives the returned root decides
        // its layout params.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_brand_list_modules_goods_banner_gird, null);
        gridView = ((NoScrollGridView) rootView.findViewById(R.id.gird_brand_goods));
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int i, List<BrandHotPushBean> bannerRecommends) {
        // A new adapter is built on each call, so the page-wide flags are re-read from the first
        // item of the new list.
        adapter = new GoodsGridAdapter(context, bannerRecommends);
        gridView.setAdapter(adapter);
        // The 5 dp column gap is also subtracted twice in the card-size formula below, so the two
        // values have to change together.
        gridView.setHorizontalSpacing(DisplayUtil.dpToPx(5.0));
    }

    /**
     * Adapter over one page's items. The sell-point switch is taken from the first item and
     * applied to every card on the page.
     */
    class GoodsGridAdapter extends BaseAdapter {

        /**
         * Caches a card's child views in the convert view's tag, so recycled cards skip the
         * findViewById lookups.
         */
        private class GoodsViewHolder {
            RelativeLayout picLayout;
            UImageView picView;
            TextView discountView;
            TextView priceView;
            TextView originalPriceView;
            LinearLayout sellPointLayout;
            TextView sellPointView;
            FlowLayout tagLayout;
            TextView lowPriceTagView;
            TextView newTagView;
            AppCompatImageView activityStatusView;
            AppCompatTextView  saleCountView;
        }

        private LayoutInflater inflater = null;
        private Context context;
        private List<BrandHotPushBean> items;
        private boolean showSellPoint;
        private boolean showSaleCount;

        @Override
        public Object getItem(int position) {
            return getHotPushBean(position);
        }

        /**
         * The inflater uses the application context, while the stored context is used for image
         * loading. With a null or empty list both flags stay false.
         */
        public GoodsGridAdapter(Context c, List<BrandHotPushBean> items) {
            this.context = c;
            this.items = items;
            inflater = LayoutInflater.from(context.getApplicationContext());

            if (this.items!= null && this.items.size() > 0) {
                showSellPoint = items.get(0).isShowSellPoint();
                showSaleCount = items.get(0).isShowSaleCount();
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public BrandHotPushBean getHotPushBean(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsViewHolder goodsViewHolder = null;
            // A null convertView means a new card: it is inflated, its children are looked up and
            // its sizes are fixed once. A recycled card reuses the holder from its tag and keeps
            // those sizes.
            if (convertView == null) {
                goodsViewHolder = new GoodsViewHolder();
                convertView = inflater.inflate(R.layout.layout_brand_list_modules_goods_banner_gird_recommend_item, null);
                goodsViewHolder.picLayout = (RelativeLayout) convertView.findViewById(R.id.relative_brand_item_pic_base);
                goodsViewHolder.picView = (UImageView) convertView.findViewById(R.id.img_brand_goods_pic);
                goodsViewHolder.discountView = (TextView) convertView.findViewById(R.id.tv_brand_goods_dis);
                goodsViewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_brand_goods_price);
                goodsViewHolder.originalPriceView = (TextView) convertView.findViewById(R.id.tv_brand_goods_original_price);
                goodsViewHolder.lowPriceTagView = (TextView) convertView.findViewById(R.id.tv_history_low_price_tag);
                goodsViewHolder.newTagView = (TextView) convertView.findViewById(R.id.tv_new_tag);
                goodsViewHolder.sellPointLayout = (LinearLayout) convertView.findViewById(R.id.linear_brand_sell_point_base);
                goodsViewHolder.sellPointView = (TextView) convertView.findViewById(R.id.tv_brand_sell_point);
                goodsViewHolder.saleCountView = (AppCompatTextView) convertView.findViewById(R.id.tv_sale_count);
                goodsViewHolder.tagLayout = (FlowLayout) convertView.findViewById(R.id.flow_layout_tag);
                goodsViewHolder.activityStatusView = (AppCompatImageView) convertView.findViewById(R.id.img_acticity_statue);

                sizePicLayout(goodsViewHolder.picLayout);
                sizePicView(goodsViewHolder.picView);
                sizeTagLayout(goodsViewHolder.tagLayout);

                // The tag is the only link from a recycled view back to its holder, and the else
                // branch casts it back.
                convertView.setTag(goodsViewHolder);
            } else {
                goodsViewHolder = (GoodsViewHolder) convertView.getTag();
            }

            // bean is final so that the click listener below captures the item of this binding. A
            // rebind installs a new listener with the new item.
            final BrandHotPushBean bean = items.get(position);

            // 图片
            String pic = bean.getPic();

            // The picture URL goes through PicLoadUtil together with ImageConstants.PIC_PARAM and
            // is drawn with a CornerRadiusTransform built with 6.0.
            PicLoadUtil.loadUrlFromPartsWithTransform(context, pic, ImageConstants.PIC_PARAM, goodsViewHolder.picView, new CornerRadiusTransform(context, 6.0F));

            // 折扣
            String discountStr = PriceFormatter.format(bean.getDiscount() + "") + "折";
            // The numeric discount is turned into a string by concatenation before PriceFormatter
            // sees it, and the discount suffix is then appended.
            goodsViewHolder.discountView.setText(discountStr);

            // 价格
            String realPrice = PriceFormatter.format("" + bean.getJiage());
            goodsViewHolder.priceView.setText(realPrice);

            // 原价
            String originalPrice = "¥" + PriceFormatter.format(bean.getYuanjia() + "");
            // The currency sign is added outside PriceFormatter, and the paint is given the
            // strike-through flag so the original price is drawn crossed out.
            goodsViewHolder.originalPriceView.getPaint().setAntiAlias(true);
            goodsViewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            goodsViewHolder.originalPriceView.setText(originalPrice);

            // The activity badge is made visible and loaded with Glide only when the item has a
            // small label.
            if (bean.getSmallLabel() != null) {
                goodsViewHolder.activityStatusView.setVisibility(View.VISIBLE);
                Glide.with(context).load(bean.getSmallLabel().getImg()).into(goodsViewHolder.activityStatusView);
            }

            // 商品标签
            if (bean.getGoodsLabelOne() != null) {
                // Only the first goods label drives the two corner tags. Text containing the first
                // marker shows newTagView and hides lowPriceTagView, the second marker does the
                // reverse, and any other text changes neither tag.
                String labelName = bean.getGoodsLabelOne().getVal();
                if (!TextUtils.isEmpty(labelName)) {
                    if (labelName.contains("新品")) {
                        goodsViewHolder.lowPriceTagView.setVisibility(View.GONE);
                        goodsViewHolder.newTagView.setVisibility(View.VISIBLE);
                        goodsViewHolder.newTagView.setText(labelName);
                    } else if (labelName.contains("历史低价")) {
                        goodsViewHolder.lowPriceTagView.setVisibility(View.VISIBLE);
                        goodsViewHolder.lowPriceTagView.setText(labelName);
                        goodsViewHolder.newTagView.setVisibility(View.GONE);
                    }
                }
            }

            // 流式标签
            List<BrandLabel> tags = bean.getGoodsLabels();
            // The flow tags are rebuilt only when the list has at least one entry.
            if (tags != null && tags.size() > 0) {
                fillTags(goodsViewHolder.tagLayout, tags);
            }

            // showSellPoint is the page-wide switch taken from the first item. Even when it is on,
            // an item with an empty selling point hides the row.
            if (showSellPoint) {
                String sellDear = bean.getSellDear();
                if (!TextUtils.isEmpty(sellDear)) {
                    goodsViewHolder.sellPointLayout.setVisibility(View.VISIBLE);
                    goodsViewHolder.sellPointView.setText(sellDear);
                } else {
                    goodsViewHolder.sellPointLayout.setVisibility(View.GONE);
                }
            } else {
                goodsViewHolder.sellPointLayout.setVisibility(View.GONE);
            }

            // Unlike the selling point, sales-count visibility follows each item's own flag, and
            // the text is set in either case.
            goodsViewHolder.saleCountView.setVisibility(bean.isShowSaleCount() ? View.VISIBLE : View.GONE);
            goodsViewHolder.saleCountView.setText(bean.getXiaoliangText());

            // A new listener is set on every bind. It passes the tapped view and this position's
            // bean to the holder's listener.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, bean);
                }
            });
            return convertView;
        }

        private void sizePicView(ImageView view) {
            // Side of the square picture: screen width minus two 10 dp amounts twice and two 5 dp
            // gaps, divided by three columns, with 0.5 added before rounding. Example: on a 1080
            // px screen where 10 dp is 30 px and 5 dp is 15 px, (1080-60-60-30)/3 is 310, and
            // 310.5 rounds to 311.
            int width_height = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(5.0) * 2) / 3 + 0.5);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.height = width_height;
            layoutParams.width = width_height;
            view.setLayoutParams(layoutParams);
        }

        /**
         * Uses the same side length as sizePicView but with LinearLayout params where sizePicView
         * uses RelativeLayout params. Each params class has to match that view's parent in the
         * card layout.
         */
        private void sizePicLayout(RelativeLayout layout) {
            int width_height = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(5.0) * 2) / 3 + 0.5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.height = width_height;
            layoutParams.width = width_height;
            layout.setLayoutParams(layoutParams);
        }

        /**
         * The tag row is as wide as the picture and fixed at 13 dp high.
         */
        private void sizeTagLayout(FlowLayout layout) {
            int width_height = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(5.0) * 2) / 3 + 0.5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.width = width_height;
            layoutParams.height = DisplayUtil.dpToPx(13.0);
            layout.setLayoutParams(layoutParams);
        }

        private void fillTags(FlowLayout layout, List<BrandLabel> tags) {
            // The FlowLayout belongs to a card that may be recycled, so it is cleared first to
            // drop the previous item's tags.
            layout.removeAllViews();
            if (null != tags && tags.size() > 0) {
                for (BrandLabel tag : tags) {
                    final String txt = tag.getVal();
                    // Two exact label texts are shown as drawable badges through the image cell
                    // layout. Matching uses TextUtils.equals, so any other value, including null,
                    // falls through to a text chip.
                    if (TextUtils.equals("淘抢购", txt)) {
                        View type_image = inflater.inflate(R.layout.cell_brand_child_image_type, null);
                        AppCompatImageView img = (AppCompatImageView) type_image.findViewById(R.id.img);
                        img.setImageResource(R.drawable.ic_brand_qiang);
                        layout.addView(type_image);
                    } else if (TextUtils.equals("聚划算", txt)) {
                        View type_image = inflater.inflate(R.layout.cell_brand_child_image_type, null);
                        AppCompatImageView img = (AppCompatImageView) type_image.findViewById(R.id.img);
                        img.setImageResource(R.drawable.ic_brand_ju);
                        layout.addView(type_image);
                    } else {
                        View type_text = inflater.inflate(R.layout.cell_brand_child_label_type, null);
                        AppCompatTextView tagQiang = (AppCompatTextView) type_text.findViewById(R.id.tv_tag);
                        tagQiang.setText(txt);
                        layout.addView(type_text);
                    }
                }
            }
        }
    }

    /**
     * Callback for card taps that receives the tapped card view and the bean bound to that card.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, BrandHotPushBean item);
    }

}
