/*
 * Scrollable vertical tab strip. `setTabAdapter` builds one `TabCell` per adapter position, then
 * selects the first. `setTabSelected` unchecks the previous tab, checks the new one, scrolls it
 * towards the centre, and reports both changes to the listener. At most one tab is selected at a
 * time.
 */
package com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 功能：竖直排列的 tab 列表
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabContainer;
    /**
     * Applied only when tabs are created, so it must be set before `setTabAdapter`.
     */
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected.
     */
    private int selectedPosition = -1;
    private TabSelectListener tabSelectListener;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabContainer.removeAllViews();
        // Reset so that the `setTabSelected(0)` below is not skipped as the already-selected
        // position.
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabCell tab = new TabCell(getContext());
            tab.setTitle(adapter.getTitle(i));
            tab.setIcon(adapter.getIcon(i));
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            // Children are added in adapter order, so a child's index equals its adapter position.
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        // Fires `onTabSelected` for tab 0 only if the listener is already set. With zero tabs the
        // bounds check makes this a no-op.
        setTabSelected(0);
    }

    public void setTabSelected(int position) {
        // Reselecting the current tab, or a position outside the tabs, does nothing and triggers
        // no callback.
        if (position == selectedPosition || position < 0 || position >= tabContainer.getChildCount()) {
            return;
        }
        if (selectedPosition >= 0) {
            CheckableTabItemView old = (CheckableTabItemView) tabContainer.getChildAt(selectedPosition);
            old.setChecked(false);
            if (tabSelectListener != null) {
                tabSelectListener.onTabUnselected(old, selectedPosition);
            }
        }
        selectedPosition = position;
        CheckableTabItemView tab = (CheckableTabItemView) tabContainer.getChildAt(position);
        tab.setChecked(true);
        // Centres the tab. For example, a tab with top 500 and height 100 in a 400-high strip
        // scrolls to 500 - 150 = 350. ScrollView clamps targets outside its scroll range.
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(tab, position);
        }
    }

    public interface TabSelectListener {
        void onTabSelected(CheckableTabItemView tab, int position);

        void onTabUnselected(CheckableTabItemView tab, int position);
    }
}
