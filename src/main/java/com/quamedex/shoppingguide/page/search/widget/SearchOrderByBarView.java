/*
 * Draws the sort-and-filter bar above search results: three sort tabs (average, sell, price) and a
 * coupon checkbox, and reports the user's choices through two listener interfaces. The current
 * sort lives in orderTag as one of "average", "sell", "price" or "price-down". A click restyles
 * the tabs, notifies the order listener only when the sort actually changes and a listener is set,
 * then stores the new value. The price tab's own view tag holds the sort its next click will
 * apply, so repeated clicks alternate between ascending and descending. selectOrder and resetOrder
 * set the sort from code without notifying the order listener.
 */
package com.quamedex.shoppingguide.page.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

public class SearchOrderByBarView extends LinearLayout {
    private Context context;
    String defaultText = "";
    private LinearLayout averageTab;
    private LinearLayout sellTab;
    private LinearLayout priceTab;
    private TextView averageText;
    private TextView sellText;
    private TextView priceText;
    private LinearLayout filterLayout;// 优惠券筛选容器
    private CheckBox couponCheckBox;
    private TextView couponText;
    private ImageView priceIcon;
    private View averageIndicator;
    private View sellIndicator;
    private View priceIndicator;
    private String pendingTag = "";
    /**
     * Only the four values above are ever stored, because selectOrder ignores any other string and
     * keeps the old value.
     */
    private String orderTag = "average";// 综合average、销量sell、价格升序price、价格降序price-down
    private OnOrderChangedListener orderChangedListener;
    private OnFilterChangedListener filterChangedListener;

    public SearchOrderByBarView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public SearchOrderByBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public SearchOrderByBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    /**
     * Inflates the bar layout into this view and binds the listeners; every constructor calls it,
     * so the child views are ready once construction ends.
     */
    private void initViews(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the root, inflate attaches the layout's children to this LinearLayout and
        // returns this, so the lookups below search the bar itself.
        View rightTabs = inflater.inflate(R.layout.layout_search_modules_bar_order_by_item, this);

        averageTab = rightTabs.findViewById(R.id.linear_search_new_order_by_average);
        sellTab = rightTabs.findViewById(R.id.linear_search_new_order_by_sell);
        priceTab = rightTabs.findViewById(R.id.linear_search_new_order_by_price);
        filterLayout = rightTabs.findViewById(R.id.linear_search_new_order_base_filter);
        couponCheckBox = rightTabs.findViewById(R.id.cbx_search_new_order_base_coupon_filter);
        couponText = rightTabs.findViewById(R.id.tv_search_new_order_base_coupon_filter);

        averageText = rightTabs.findViewById(R.id.tv_search_new_order_by_average);
        sellText = rightTabs.findViewById(R.id.tv_search_new_order_by_sell);
        priceText = rightTabs.findViewById(R.id.tv_search_new_order_by_price);
        priceIcon = rightTabs.findViewById(R.id.img_search_new_order_by_price);
        averageIndicator = rightTabs.findViewById(R.id.view_search_new_order_by_average);
        sellIndicator = rightTabs.findViewById(R.id.view_search_new_order_by_sell);
        priceIndicator = rightTabs.findViewById(R.id.view_search_new_order_by_price);

        bindListeners();
    }

    /**
     * 设置"筛选"的可见性
     *
     * @param visible 显示或隐藏
     */
    public void setFilterTabVisible(boolean visible) {
        // GONE also frees the space the filter takes in the row, unlike INVISIBLE.
        if (visible) {
            filterLayout.setVisibility(VISIBLE);
        } else {
            filterLayout.setVisibility(GONE);
        }
    }

    /**
     * 重置"综合-销量-价格"选中项
     */
    public void resetOrder() {
        // Restores average styling without calling the order listener, then unchecks the coupon
        // box; if the box was checked, that uncheck fires the checkbox listener and so reports
        // onFilterChanged(false).
        selectOrder(true, "average");
        setTabFilterChanged(false);
    }

    /**
     * 仅变换 "筛选" 的图标、文字颜色
     */
    public void setTabFilterChanged(boolean isSelected) {
        // When called from the checkbox listener with the box's current state, setChecked here
        // changes nothing and no second callback fires; when called from elsewhere with a new
        // state, it does trigger that listener.
        if (isSelected) {
            couponCheckBox.setChecked(true);
            couponText.setTextColor(context.getResources().getColor(R.color.color_big_title));
        } else {
            couponCheckBox.setChecked(false);
            couponText.setTextColor(context.getResources().getColor(R.color.color_title));
        }
    }

    public void bindFilterListeners() {
        filterLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the filter area flips the box, and the change listener below
                // then restyles the text and notifies.
                if (couponCheckBox.isChecked()) {
                    couponCheckBox.setChecked(false);
                } else {
                    couponCheckBox.setChecked(true);
                }
            }
        });

        couponCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTabFilterChanged(isChecked); // change check box status
                // The filter listener is called directly, so setFilterChangedListener must run
                // before the box first changes state, whether by a tap or through resetOrder or
                // setTabFilterChanged.
                filterChangedListener.onFilterChanged(isChecked); // notify onFilter list item
            }
        });
    }

    private void bindAverageClick() {
        averageTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles even if average is already selected; the check below is what keeps
                // repeat taps from notifying.
                setTabAverageSelected(false);

                if (!orderTag.equals("average") && orderChangedListener != null) {
                    orderChangedListener.onOrderChanged("average");
                }

                // Updated after the comparison above, so the check sees the previous order.
                orderTag = "average";
            }
        });
    }

    private void setTabAverageSelected(boolean tag) {
        averageText.setTextColor(context.getResources().getColor(R.color.color_big_title));
        sellText.setTextColor(context.getResources().getColor(R.color.color_title));
        priceText.setTextColor(context.getResources().getColor(R.color.color_title));
        priceIcon.setBackgroundResource(R.drawable.icon_search_new_order_price_normal);
        // Choosing average resets the price tab's next-click value, so a later price click starts
        // with ascending.
        priceTab.setTag("price");

        averageIndicator.setVisibility(View.VISIBLE);
        sellIndicator.setVisibility(View.INVISIBLE);
        priceIndicator.setVisibility(View.INVISIBLE);
    }

    private void bindSellClick() {
        sellTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSellSelected(false);
                if (!orderTag.equals("sell") && orderChangedListener != null) {
                    orderChangedListener.onOrderChanged("sell");
                }
                orderTag = "sell";
            }
        });
    }

    private void setTabSellSelected(boolean isQuery) {
        averageText.setTextColor(context.getResources().getColor(R.color.color_title));
        sellText.setTextColor(context.getResources().getColor(R.color.color_big_title));
        priceText.setTextColor(context.getResources().getColor(R.color.color_title));
        priceIcon.setBackgroundResource(R.drawable.icon_search_new_order_price_normal);
        // As with average, leaving the price tab rearms it to ascending.
        priceTab.setTag("price");

        averageIndicator.setVisibility(View.INVISIBLE);
        sellIndicator.setVisibility(View.VISIBLE);
        priceIndicator.setVisibility(View.INVISIBLE);
    }

    private void bindPriceClick() {
        // Sets the initial next-click value, so the first price tap sorts ascending.
        priceTab.setTag("price");

        priceTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String tabTag = "price";

                // Falls back to ascending when no tag is present, and any tag other than "price"
                // means descending.
                if (priceTab.getTag() != null) {
                    tabTag = (String) priceTab.getTag();
                }

                LogUtil.log("OrderByBarView-setOnTabPriceClick_onClick--tabTag-->" + priceTab.getTag().toString());
                // Trace: with tag "price", a tap sorts ascending, sets orderTag to "price" and the
                // tag to "price-down"; the next tap sorts descending, sets orderTag to
                // "price-down" and the tag back to "price".
                if (tabTag.equals("price")) {
                    setTabPriceUpSelected(false);
                    if (!orderTag.equals("price") && orderChangedListener != null) {
                        orderChangedListener.onOrderChanged("price");
                    }
                    orderTag = "price";
                } else {
                    setTabPriceDownSelected(false);
                    if (!orderTag.equals("price-down") && orderChangedListener != null) {
                        orderChangedListener.onOrderChanged("price-down");
                    }
                    orderTag = "price-down";
                }

            }
        });
    }

    /**
     * 仅是"价格"的高亮
     */
    private void highlightPriceTab() {
        averageText.setTextColor(context.getResources().getColor(R.color.color_title));
        sellText.setTextColor(context.getResources().getColor(R.color.color_title));
        priceText.setTextColor(context.getResources().getColor(R.color.color_big_title));

        averageIndicator.setVisibility(View.INVISIBLE);
        sellIndicator.setVisibility(View.INVISIBLE);
        priceIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the up arrow and arms the next click for descending.
     */
    private void setTabPriceUpSelected(boolean isQuery) {
        highlightPriceTab();

        priceIcon.setBackgroundResource(R.drawable.icon_search_new_order_price_up);
        priceTab.setTag("price-down");
    }

    /**
     * Shows the down arrow and arms the next click for ascending.
     */
    private void setTabPriceDownSelected(boolean isQuery) {
        highlightPriceTab();

        priceIcon.setBackgroundResource(R.drawable.icon_search_new_order_price_down);

        priceTab.setTag("price");
    }

    /**
     * Runs once from initViews; calling it again replaces each click and checkbox listener and
     * sets the price tab's tag back to "price".
     */
    public void bindListeners() {
        bindAverageClick();
        bindSellClick();
        bindPriceClick();
        bindFilterListeners();
    }

    public String getOrderTag() {
        return this.orderTag;
    }

    /**
     * Sets the tab styling and orderTag together but never calls the order listener. order must be
     * non-null, and an unrecognised value leaves both the styling and orderTag unchanged.
     */
    public void selectOrder(boolean isInit, String order) {
        if (order.equals("average")) {
            setTabAverageSelected(isInit);
            this.orderTag = "average";
        } else if (order.equals("sell")) {
            setTabSellSelected(isInit);
            this.orderTag = "sell";
        } else if (order.equals("price")) {
            setTabPriceUpSelected(isInit);
            this.orderTag = "price";
        } else if (order.equals("price-down")) {
            setTabPriceDownSelected(isInit);
            this.orderTag = "price-down";
        }
    }

    /**
     * May be null, because each click checks for it before notifying.
     */
    public void setOrderChangedListener(OnOrderChangedListener listener) {
        this.orderChangedListener = listener;
    }

    public void setFilterChangedListener(OnFilterChangedListener listener) {
        this.filterChangedListener = listener;
    }

    public interface OnOrderChangedListener {
        void onOrderChanged(String order);
    }

    public interface OnFilterChangedListener {
        void onFilterChanged(boolean isFilter);
    }

}
