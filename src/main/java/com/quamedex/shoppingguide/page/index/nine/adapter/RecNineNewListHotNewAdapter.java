/*
 * Feeds a horizontal RecyclerView with goods cells followed by one trailing load-more footer. The
 * item count is the list size plus one, getItemViewType marks that last slot with -2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills goods cells from the
 * list and wires up clicks. Goods clicks are reported through OnItemClickListener, while a footer
 * click opens one of two gather-list activities when total exceeds 10. The inner holders read the
 * adapter's shared style, total and context fields, so setData changes how every cell is drawn on
 * the next bind.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.quamedex.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;

public class RecNineNewListHotNewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Application context taken from the activity in the constructor and used only for image
     * loading; starting activities goes through the activity field instead.
     */
    private Context context;
    private Activity activity;
    private String title ;
    /**
     * Never changed in this class, so the list index equals the adapter position in
     * onBindViewHolder and getItem.
     */
    private int headerCount = 0;
    private OnItemClickListener itemClickListener;
    private List<NormGoodsBean> goodsList;
    private String route;// 事件路径

    private String tag;
    /**
     * Layout variant for goods cells: 0 gives a top-rounded image with a sales tag, and 1 gives a
     * fully rounded image without it. It also picks the footer height.
     */
    private int style = 1;
    /**
     * Total goods count behind the list. Above 10 the footer is sized and clickable; otherwise it
     * collapses to zero size.
     */
    private int total;

    public RecNineNewListHotNewAdapter() {
    }

    /**
     * activity must be non-null, because its application context is read here and it later starts
     * the gather-list activities.
     */
    public RecNineNewListHotNewAdapter(Activity activity, String tag,String title, int style, List<NormGoodsBean> goodsList, int total, String route) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.title = title;
        this.tag = tag;
        this.style = style;
        this.total = total;
        this.goodsList = goodsList;
        this.route = route;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last goods item is the footer. For example, with 5 goods,
        // positions 0 to 4 return 1 and position 5 returns -2.
        if (position == goodsList.size()) return -2;
        if (position < 0 || position >= goodsList.size()) return position;
        return 1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // Type 1 and any unexpected type get the goods layout; only -2 gets the footer layout.
        if (viewType == 1) {
            View view = View.inflate(
                    parent.getContext(),
                    R.layout.item_recycler_nine_new_module_gird_horizontal_item_goods,
                    null);
            return new HotGoodsListViewHolder(view);
        } else if (viewType == -2) {
            View view = View.inflate(parent.getContext(),
                    R.layout.item_recycler_nine_new_module_gird_horizontal_item_load_more, null);
            return new HotGoodsLoadMoreViewHolder(view);
        }
        View view = View.inflate(
                parent.getContext(),
                R.layout.item_recycler_nine_new_module_gird_horizontal_item_goods,
                null);
        return new HotGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HotGoodsListViewHolder) {
            NormGoodsBean bean = goodsList.get(position - headerCount);
            ((HotGoodsListViewHolder) holder).bindItem(bean);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than using the bound position, so
                    // the reported index stays current after items move. setItemClickListener must
                    // have been called before any goods cell is clicked.
                    int position1 = holder.getLayoutPosition();
                    itemClickListener.onItemClick(view, position1);
                }
            });

        } else if (holder instanceof HotGoodsLoadMoreViewHolder) {
            ((HotGoodsLoadMoreViewHolder) holder).bindData();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks only act when total is above 10, which matches bindData shrinking the
                    // footer to zero size otherwise. A tag of "-1" routes to the snap variant of
                    // the gather list and any other tag to the regular one; tag must be non-null
                    // here.
                    if (total > 10) {
                        if(tag.equals("-1")){
                            startGatherSnapGoodsList();
                        }else{
                            startGatherGoodsList();
                        }
                    }
                }
            });
        }
    }

    private void startGatherGoodsList() {
        // Passes tag and title as plain extras and wraps route and title in an IntentDataBean
        // stored under intentBean. startGatherSnapGoodsList sends the same payload; only the
        // target activity differs.
        Intent intent = new Intent(activity, NineGatherGoodsListActivity.class);
        intent.putExtra("intent_tag", tag);
        intent.putExtra("intent_title", title);
        IntentDataBean eventBean = new IntentDataBean();
        Bundle bundle = new Bundle();
        eventBean.setEventRoute(route);
        eventBean.setTitle(title);
        bundle.putSerializable("intentBean", eventBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void startGatherSnapGoodsList() {
        Intent intent = new Intent(activity, NineGatherSnapGoodsListActivity.class);
        intent.putExtra("intent_tag", tag);
        intent.putExtra("intent_title", title);
        IntentDataBean eventBean = new IntentDataBean();
        Bundle bundle = new Bundle();
        eventBean.setEventRoute(route);
        eventBean.setTitle(title);
        bundle.putSerializable("intentBean", eventBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer, so even an empty goods list yields a single
        // footer item.
        return goodsList.size() + 1;
    }

    public NormGoodsBean getItem(int position) {
        // Valid only for positions below goodsList.size(); the footer position is not a goods
        // item.
        return goodsList.get(position - headerCount);
    }

    /**
     * Replaces tag, title, style, list and total together and redraws every cell; route keeps the
     * value given to the constructor.
     */
    public void setData(String tag,String title, int style, List<NormGoodsBean> goodsList, int total) {
        this.tag = tag;
        this.title = title;
        this.style = style;
        this.goodsList = goodsList;
        this.total = total;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // 热门好货
    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_news_hot_image_goods_pic)
        UImageView imageGoodsPic;
        @Bind(R.id.item_news_hot_tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.item_news_hot_goods_price)
        TextView tvGoodsPrice;
        @Bind(R.id.tv_recycler_ddq_trending_tag)
        TextView tv_recycler_ddq_trending_tag;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;

        @Bind(R.id.linear_recycler_ddq_trending_tag_base)
        LinearLayout linear_recycler_ddq_trending_tag_base;
        @Bind(R.id.relative_item_norm_goods_act_tag_base)
        RelativeLayout relative_item_norm_goods_act_tag_base;
        @Bind(R.id.img_item_norm_goods_act_tag)
        ImageView img_item_norm_goods_act_tag;

        public HotGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(NormGoodsBean bean) {

            // The sales count is turned into a string and formatted twice, first by formatSaleNum
            // and then by format, before it is shown in the sales tag.
            String saleNum = bean.getSell_num() + "";
            saleNum = PriceFormatter.format(PriceFormatter.formatSaleNum(saleNum));

            LogUtil.log("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + saleNum);
            // Style 0 rounds only the top corners and shows the sales tag, while style 1 rounds
            // all corners and hides it. Any other style matches neither branch, so no image is
            // loaded and the tag keeps whatever visibility the recycled view had.
            if (style == 0) {
                imageGoodsPic.setLeftTopRadius(DisplayUtil.dpToPx(2.0));
                imageGoodsPic.setRightTopRadius(DisplayUtil.dpToPx(2.0));
                PicLoadUtil.loadUrl(context, bean.getImage(), imageGoodsPic);
                linear_recycler_ddq_trending_tag_base.setVisibility(View.VISIBLE);
                tv_recycler_ddq_trending_tag.setText("疯抢 " + saleNum + " 件");
            }
            if (style == 1) {
                imageGoodsPic.setAllRadius(DisplayUtil.dpToPx(2.0));
                PicLoadUtil.loadUrl(context, bean.getImage(), imageGoodsPic);
                linear_recycler_ddq_trending_tag_base.setVisibility(View.GONE);
            }
            tvGoodsName.setText(bean.getTitle());
            tvGoodsPrice.setText(PriceFormatter.format(bean.getPrice() + ""));

            // 渲染小标签
            bindActTag(bean);
        }

        /**
         * Hides the label container first so a recycled cell never keeps a previous item's label.
         * It is shown again only when the item has a small label with a non-empty image URL.
         */
        private void bindActTag(NormGoodsBean bean) {
            // 默认小标签不显示
            relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);

            ImgLabelBean imgLabelBean = bean.getSmall_label();
            if (imgLabelBean != null) {
                // 标签宽度
                int width = imgLabelBean.getWidth();

                float showHeight = DisplayUtil.dpToPx(120.0) / 62 * 1.0f;
                float showWidth = showHeight * (width / 2);
                RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();
                // The label's width value is halved with integer division before conversion to dp,
                // so a width of 75 gives 37 dp; the height wraps the loaded image.
                imgLayoutParams.width = DisplayUtil.dpToPx(width / 2);
                imgLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                img_item_norm_goods_act_tag.setLayoutParams(imgLayoutParams);

                String tagTitleImg = imgLabelBean.getImg();
                if (!TextUtils.isEmpty(tagTitleImg)) {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    PicLoadUtil.loadUrl(context, tagTitleImg, img_item_norm_goods_act_tag);
                } else {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                }
            }
        }
    }

    // 加载更多
    class HotGoodsLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_look_more_total)
        TextView item_look_more_total;
        @Bind(R.id.linear_load_more)
        LinearLayout linear_load_more;

        public HotGoodsLoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData() {
            // Copies the container's current params into LinearLayout params before resizing. With
            // total above 10 the footer is 100 dp wide, and 160 dp tall for style 0 or 142 dp for
            // any other style. Otherwise it is set to 0 by 0, so it takes no space while still
            // counting as an item.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(linear_load_more.getLayoutParams());
            if (total > 10) {
                param.width = DisplayUtil.dpToPx(100.0);
                param.height = DisplayUtil.dpToPx(142.0);
                if(style == 0){
                    param.height = DisplayUtil.dpToPx(160.0);
                }
                if(style == 1){
                    param.height = DisplayUtil.dpToPx(142.0);
                }
            } else {
                param.width = DisplayUtil.dpToPx(0.0);
                param.height = DisplayUtil.dpToPx(0.0);
            }
            linear_load_more.setLayoutParams(param);
            // The total is shown in the footer text even when the footer is collapsed.
            item_look_more_total.setText("" + total);
        }
    }



}
