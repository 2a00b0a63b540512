/*
 * Sort bar for a goods list with four tabs: average, latest, sell and price. Each tab's click
 * handler recolors the texts, sets the price icon, and calls the listener with the tab's order
 * string only when it differs from orderTag, then stores that string. The price tab toggles
 * direction using the string tag on priceTab, which holds the order the next click will apply;
 * every other tab resets that tag to price. setOrderBy applies the same visual state from code
 * without calling the listener. Text colors use one color resource for the selected tab and one
 * for the others.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * 商品列表:  " 排序 "
 */
public class GoodsListOrderByView
        extends LinearLayout {
    // 上下文
    private Context context;

    private LinearLayout averageTab;
    private LinearLayout latestTab;
    private LinearLayout sellTab;
    private LinearLayout priceTab;

    private TextView averageText;
    private TextView latestText;
    private TextView sellText;
    private TextView priceText;

    private ImageView priceIcon;

    /**
     * current order
     */
    private String orderTag = "average";

    /**
     * onCurrentOrderChange
     */
    private OnOrderChangeListener orderChangeListener;

    /**
     * constructor
     */
    public GoodsListOrderByView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is kept for the resource lookups in the color setters.
        this.context = context;
        initViews(context);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public GoodsListOrderByView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    /**
     * initViews
     */
    private void initViews(Context context) {
        // 1:inflate
        View inflate = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_order_by_view, this);

        // 2:findViews
        averageTab = (LinearLayout) inflate
                .findViewById(R.id.linear_order_by_average);
        latestTab = (LinearLayout) inflate
                .findViewById(R.id.linear_order_by_latest);
        sellTab = (LinearLayout) inflate
                .findViewById(R.id.linear_order_by_sell);
        priceTab = (LinearLayout) inflate
                .findViewById(R.id.linear_order_by_price);

        averageText = (TextView) inflate
                .findViewById(R.id.tv_order_by_average);
        latestText = (TextView) inflate.findViewById(R.id.tv_order_by_latest);
        sellText = (TextView) inflate.findViewById(R.id.tv_order_by_sell);
        priceText = (TextView) inflate.findViewById(R.id.tv_order_by_price);

        priceIcon = (ImageView) inflate.findViewById(R.id.img_order_by_price);

        // 3:set OnClickListener
        setClickListeners();
    }

    /**
     * set average tab OnClickListener
     */
    private void setAverageClickListener() {
        averageTab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected repaints it but sends no event,
                // because orderTag already matches.
                setTabAverageSelected(false);
                // notify order change
                if (!orderTag.equals("average")) {
                    if (orderChangeListener != null) {
                        // The listener fires before orderTag is updated, so getOrderTag called
                        // from inside it still returns the previous order.
                        orderChangeListener.onOrderChanged("average");
                    }
                }
                orderTag = "average";
            }
        });
    }

    /**
     * set average tab selected
     */
    private void setTabAverageSelected(boolean shouldClearColor) {
        // Resets the price tab so the next price click starts again with ascending order.
        priceTab.setTag("price");

        // 1:text color
        averageText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_enabled));
        latestText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        sellText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        priceText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        // 2:price icon
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_normal);
    }

    /**
     * set latest tab OnClickListener
     */
    private void setLatestClickListener() {
        latestTab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setTabLatestSelected(false);
                // notify order change
                if (!orderTag.equals("latest")) {
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderChanged("latest");
                    }
                }
                orderTag = "latest";
            }
        });
    }

    /**
     * set latest tab selected
     */
    private void setTabLatestSelected(boolean shouldClearColor) {
        priceTab.setTag("price");

        // 1:text color
        averageText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        latestText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_enabled));
        sellText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        priceText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        // 2:price icon
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_normal);
    }

    /**
     * set sell tab OnClickListener
     */
    private void setSellClickListener() {
        sellTab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setTabSellSelected(false);
                // notify order change
                if (!orderTag.equals("sell")) {
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderChanged("sell");
                    }
                }
                orderTag = "sell";
            }
        });
    }

    /**
     * set sell tab selected
     */
    private void setTabSellSelected(boolean shouldClearColor) {
        priceTab.setTag("price");

        // 1:text color
        averageText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        latestText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        sellText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_enabled));
        priceText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        // 2:price icon
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_normal);
    }

    /**
     * set price tab OnClickListener
     */
    private void setPriceClickListener() {
        // initial
        priceTab.setTag("price");
        priceTab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String tabTag = "price";
                // Falls back to price when no tag is set.
                if (priceTab.getTag() != null) {
                    tabTag = (String) priceTab.getTag();
                }

                LogUtil.log("GoodsListOrderByView_onClick--tabTag-->" + priceTab.getTag().toString());
                // tag == price
                if (tabTag.equals("price")) {
                    // Trace from average: the first click shows the up icon, reports price and
                    // flips the tag to price-down; the second shows the down icon, reports
                    // price-down and flips it back; the third reports price again, since orderTag
                    // is then price-down.
                    setTabPriceUpSelected(false);
                    // notify order change
                    if (!orderTag.equals("price")) {
                        if (orderChangeListener != null) {
                            orderChangeListener.onOrderChanged("price");
                        }
                    }
                    orderTag = "price";
                }
                // tag == price-down
                else {
                    // Reached when the tag is price-down: shows the down arrow and sets the tag
                    // back to price.
                    setTabPriceDownSelected(false);
                    // notify order change
                    if (!orderTag.equals("price-down")) {
                        if (orderChangeListener != null) {
                            orderChangeListener.onOrderChanged("price-down");
                        }
                    }
                    orderTag = "price-down";
                }
            }
        });
    }

    /**
     * Highlights only the price text; the callers choose the arrow icon and the next tag.
     */
    private void resetPriceColors() {
        averageText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        latestText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        sellText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_disabled));
        priceText.setTextColor(context.getResources().getColor(
                R.color.color_new_top_tab_enabled));
    }

    /**
     * tab: price up select
     */
    private void setTabPriceUpSelected(boolean shouldClearColor) {
        resetPriceColors();
        // to 价格由低到高
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_up);
        // The tag names the order the next price click will apply, not the current one.
        priceTab.setTag("price-down");
    }

    /**
     * tab: price down select
     */
    private void setTabPriceDownSelected(boolean shouldClearColor) {
        resetPriceColors();
        // to 价格由高到低
        priceIcon.setBackgroundResource(R.drawable.icon_order_tab_down);
        priceTab.setTag("price");

    }

    /**
     * Called once from initViews; calling it again replaces the listeners with equivalent ones.
     */
    public void setClickListeners() {
        setAverageClickListener();
        setLatestClickListener();
        setSellClickListener();
        setPriceClickListener();
    }

    /**
     * returnCurrentOrderString
     */
    public String getOrderTag() {
        // Returns one of average, latest, sell, price or price-down, starting as average.
        return orderTag;
    }

    /**
     * set order to select
     */
    public void setOrderBy(boolean isComeFromOthers, String selectOrderString) {
        // average selected
        if (selectOrderString.equals("average")) {
            // No listener call is made in this method, so code that restores an order gets no
            // event; an unrecognized string falls through every branch and changes nothing, and
            // null throws NullPointerException at the first equals.
            setTabAverageSelected(isComeFromOthers);
            orderTag = "average";
        }
        // latest selected
        else if (selectOrderString.equals("latest")) {
            setTabLatestSelected(isComeFromOthers);
            orderTag = "latest";
        }
        // sell selected
        else if (selectOrderString.equals("sell")) {
            setTabSellSelected(isComeFromOthers);
            orderTag = "sell";
        }
        // price selected
        else if (selectOrderString.equals("price")) {
            // Selecting price here also sets the tag to price-down, so a following click switches
            // to descending.
            setTabPriceUpSelected(isComeFromOthers);
            orderTag = "price";
        }
        // price-down selected
        else if (selectOrderString.equals("price-down")) {
            setTabPriceDownSelected(isComeFromOthers);
            orderTag = "price-down";
        }
    }

    /**
     * setOnOrderChangeListener
     */
    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        // Passing null stops notifications; each click handler checks for null before calling.
        orderChangeListener = listener;
    }

    /**
     * OnOrderChangeListener
     */
    public interface OnOrderChangeListener {
        /**
         * Receives average, latest, sell, price or price-down after a tab click changes the order.
         */
        public void onOrderChanged(String currentOrderBy);
    }

}
