/*
 * Renders one banner page as a grid of goods cards. The banner library calls createView to inflate
 * the grid layout. It then calls UpdateUI with a page's list of goods, which wraps that list in a
 * new GoodsAdapter and gives it to the grid. The adapter inflates and sizes each card once and
 * keeps the card's child views in a GoodsViewHolder stored as the view tag. On every getView it
 * binds the picture, discount, prices, sales text, badges, sell point and tags from the item at
 * that position. Taps on a card go to the GoodsClickListener set through setListener.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.annotation.SuppressLint;
import android.content.Context;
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

/**
 * Keeps the inflated root and grid between createView and UpdateUI, so createView must run first
 * or gridView is still null when UpdateUI sets the adapter.
 */
public class BrandGoodsBannerHolder2 implements Holder<List<BrandHotPushBean>> {

    private GoodsAdapter adapter;
    NoScrollGridView gridView;
    private View rootView;
    /**
     * Read only when a card is tapped, not when it is bound, so it may be set after UpdateUI but
     * must be non-null by the first tap.
     */
    private BrandGoodsBannerHolder2.GoodsClickListener listener;

    public void setListener(BrandGoodsBannerHolder2.GoodsClickListener listener) {
        this.listener = listener;
    }


    @Override
    public View createView(Context context) {
        // Inflated without a parent; the returned view is the whole page the banner shows.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_brand_list_modules_goods_banner_gird, null);
        gridView = (NoScrollGridView) rootView.findViewById(R.id.gird_brand_goods);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int position, List<BrandHotPushBean> data) {
        // A new adapter is built on every call, so the position argument is unused and the grid
        // always shows exactly the list passed in; the 5dp horizontal gap matches the two 5dp gaps
        // subtracted in the card size formula.
        adapter = new GoodsAdapter(context, data);
        gridView.setAdapter(adapter);
        gridView.setHorizontalSpacing(DisplayUtil.dpToPx(5.0));
    }

    /**
     * Adapter over one page's goods list. The list reference is kept as given, and the sell point
     * flag is read once from the first item and then applies to every card.
     */
    class GoodsAdapter extends BaseAdapter {
        /**
         * 上下文
         */
        private Context context;
        /**
         * 商品列表
         */
        private List<BrandHotPushBean> goods;
        /**
         * 布局填充器
         */
        private LayoutInflater inflater = null;

        /**
         * True only when the first item asks for its sell point; stays false for a null or empty
         * list.
         */
        private boolean showSellPoint;

        public GoodsAdapter(Context context, List<BrandHotPushBean> goods) {
            this.context = context;
            this.goods = goods;
            this.inflater = LayoutInflater.from(context.getApplicationContext());
            if (goods != null && goods.size() > 0) {
                showSellPoint = goods.get(0).isShowSellPoint();
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return getPushBean(position);
        }

        public BrandHotPushBean getPushBean(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so an id names a slot, not a particular goods item.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BrandGoodsBannerHolder2.GoodsAdapter.GoodsViewHolder viewHolder;
            // First use of a card view: inflate it, look up every child once and fix the
            // container, picture and tag strip sizes. Recycled views skip all of this and take the
            // holder back from the tag.
            if (convertView == null) {
                viewHolder = new BrandGoodsBannerHolder2.GoodsAdapter.GoodsViewHolder();
                convertView = inflater.inflate(R.layout.layout_brand_list_modules_goods_banner_gird_recommend_item, null);
                viewHolder.picContainer = (RelativeLayout) convertView.findViewById(R.id.relative_brand_item_pic_base);
                viewHolder.picture = (UImageView) convertView.findViewById(R.id.img_brand_goods_pic);
                viewHolder.discountText = (TextView) convertView.findViewById(R.id.tv_brand_goods_dis);
                viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_brand_goods_price);
                viewHolder.originalPriceText = (TextView) convertView.findViewById(R.id.tv_brand_goods_original_price);
                viewHolder.tagLayout = (FlowLayout) convertView.findViewById(R.id.flow_layout_tag);
                viewHolder.sellPointLayout = (LinearLayout) convertView.findViewById(R.id.linear_brand_sell_point_base);
                viewHolder.sellPointText = (TextView) convertView.findViewById(R.id.tv_brand_sell_point);
                viewHolder.activityIcon = (AppCompatImageView) convertView.findViewById(R.id.img_acticity_statue);
                viewHolder.lowPriceTag = (TextView) convertView.findViewById(R.id.tv_history_low_price_tag);
                viewHolder.newTag = (TextView) convertView.findViewById(R.id.tv_new_tag);
                viewHolder.saleCountText = (AppCompatTextView) convertView.findViewById(R.id.tv_sale_count);

                sizeLayout(viewHolder.picContainer);
                sizeImage(viewHolder.picture);
                sizeTagLayout(viewHolder.tagLayout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (BrandGoodsBannerHolder2.GoodsAdapter.GoodsViewHolder) convertView.getTag();
            }

            final BrandHotPushBean item = goods.get(position);

            String img = item.getPic();

            // Loads the picture from its URL parts with a rounded-corner transform of radius 6; a
            // new transform object is created on each bind.
            PicLoadUtil.loadUrlFromPartsWithTransform(context, img, ImageConstants.URL_PART, viewHolder.picture, new CornerRadiusTransform(context, 6.0F));

            //优惠券折扣
            String dis = PriceFormatter.format("" + item.getDiscount()) + "折";
            viewHolder.discountText.setText(dis);

            //设置标签
            if (item.getGoodsLabelOne() != null) {
                // Only the first goods label drives the two badge views. Text containing the
                // new-item marker shows newTag and hides lowPriceTag, and text containing the
                // low-price marker does the opposite. Any other text, empty text or a null label
                // leaves both views as they are.
                String labelText = item.getGoodsLabelOne().getVal();
                if (!TextUtils.isEmpty(labelText)) {
                    if (labelText.contains("新品")) {
                        viewHolder.lowPriceTag.setVisibility(View.GONE);
                        viewHolder.newTag.setVisibility(View.VISIBLE);
                        viewHolder.newTag.setText(labelText);
                    } else if (labelText.contains("历史低价")) {
                        viewHolder.lowPriceTag.setVisibility(View.VISIBLE);
                        viewHolder.lowPriceTag.setText(labelText);
                        viewHolder.newTag.setVisibility(View.GONE);
                    }
                }
            }

            // 设置运营小标签
            if (item.getSmallLabel() != null) {
                // The operation badge image is loaded with Glide into the activity icon only when
                // the item has a small label.
                viewHolder.activityIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getSmallLabel().getImg()).into(viewHolder.activityIcon);
            }

            //商品价格
            String price = PriceFormatter.format("" + item.getJiage());
            viewHolder.priceText.setText(price);

            //销售量
            viewHolder.saleCountText.setText(item.getXiaoliangText());

            //原价
            String or = "¥" + PriceFormatter.format(item.getYuanjia() + "");
            viewHolder.originalPriceText.getPaint().setAntiAlias(true);
            // 16 is Paint's strike-through flag, so the original price is drawn crossed out.
            viewHolder.originalPriceText.getPaint().setFlags(16);
            viewHolder.originalPriceText.setText(or);

            //优惠券价格
            String coupon = PriceFormatter.format("" + item.getQuanJine()) + "元券";

            //商品卖点
            if (showSellPoint) {
                // The sell point row shows only when the list-wide flag is on and this item has
                // non-empty text; both other paths hide the row, so a recycled card never keeps an
                // earlier item's sell point.
                String sellPoint = item.getSellDear();
                if (!TextUtils.isEmpty(sellPoint)) {
                    viewHolder.sellPointLayout.setVisibility(View.VISIBLE);
                    viewHolder.sellPointText.setText(sellPoint);
                } else {
                    viewHolder.sellPointLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.sellPointLayout.setVisibility(View.GONE);
            }

            //标签展示
            List<BrandLabel> tags = item.getGoodsLabels();

            // Tags are rebuilt only for a non-empty tag list.
            if (tags != null && tags.size() > 0) {
                bindLabels(viewHolder.tagLayout, tags);
            }

            // A new listener is set on each bind and captures this position's item, so a recycled
            // view reports the goods it currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, item);
                }
            });
            return convertView;
        }

        /**
         * Holds one card's child views; stored as the card's tag so recycled views skip the
         * findViewById lookups.
         */
        private class GoodsViewHolder {
            RelativeLayout picContainer;
            UImageView picture;
            TextView discountText;
            TextView priceText;
            TextView originalPriceText;
            FlowLayout tagLayout;
            LinearLayout sellPointLayout;
            TextView sellPointText;
            AppCompatImageView activityIcon;
            TextView lowPriceTag;
            TextView newTag;
            AppCompatTextView saleCountText;
        }

        private void sizeImage(ImageView imageView) {
            // One of three equal columns: the screen width minus two 10dp amounts, another two
            // 10dp amounts and two 5dp gaps, divided by three, plus 0.5 before Math.round. At
            // density 3 on a 1080px screen: 1080 - 60 - 60 - 30 = 930, 930 / 3 = 310, and 310.5
            // rounds to 311.
            int mImageWidth = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(5.0) * 2) / 3 + 0.5);
            // The -1 (MATCH_PARENT) values are overwritten at once; both sides get the column
            // width, so the picture is square.
            RelativeLayout.LayoutParams picLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            picLayoutParams.height = mImageWidth;
            picLayoutParams.width = mImageWidth;
            imageView.setLayoutParams(picLayoutParams);

        }

        private void sizeLayout(RelativeLayout linearLayout) {
            int mImageHeight = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(5.0) * 2) / 3 + 0.5);

            // The params type has to match the container's parent layout, which this code treats
            // as a LinearLayout; the container gets the same square size as the picture.
            LinearLayout.LayoutParams picLayoutParams = new LinearLayout.LayoutParams(-1, -1);
            picLayoutParams.height = mImageHeight;
            picLayoutParams.width = mImageHeight;
            linearLayout.setLayoutParams(picLayoutParams);
        }

        private void sizeTagLayout(FlowLayout flowLayout) {
            int mImageWidth = (int) Math.round((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(5.0) * 2) / 3 + 0.5);
            LinearLayout.LayoutParams tagLayoutParams = new LinearLayout.LayoutParams(-1, -1);
            tagLayoutParams.width = mImageWidth;
            // The tag strip is one column wide but fixed at 13dp tall, whatever the number of
            // tags.
            tagLayoutParams.height = DisplayUtil.dpToPx(13.0);
            flowLayout.setLayoutParams(tagLayoutParams);
        }

        private void bindLabels(FlowLayout flowLayout, List<BrandLabel> tags) {

            // Removes the tags from the previous bind first, since a recycled card still holds its
            // old children.
            flowLayout.removeAllViews();

            if (tags != null && tags.size() > 0) {
                for (BrandLabel tag : tags) {
                    String labelStr = tag.getVal();

                    // Two exact label texts become image badges with their own drawables; any
                    // other value, null included, becomes a text chip showing that value.
                    if (TextUtils.equals("淘抢购", labelStr)) {
                        View view = inflater.inflate(R.layout.cell_brand_child_image_type, null);
                        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.img);
                        imageView.setImageResource(R.drawable.ic_brand_qiang);
                        flowLayout.addView(view);
                    } else if (TextUtils.equals("聚划算", labelStr)) {
                        View view = inflater.inflate(R.layout.cell_brand_child_image_type, null);
                        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.img);
                        imageView.setImageResource(R.drawable.ic_brand_ju);
                        flowLayout.addView(view);
                    } else {
                        View view = inflater.inflate(R.layout.cell_brand_child_label_type, null);
                        AppCompatTextView labelTextView = (AppCompatTextView) view.findViewById(R.id.tv_tag);
                        labelTextView.setText(labelStr);
                        flowLayout.addView(view);
                    }


                }
            }
        }
    }

    public interface GoodsClickListener {

        /**
         * Receives the tapped card view and the goods item that card was last bound to.
         */
        void onItemClick(View v, BrandHotPushBean item);
    }
}
