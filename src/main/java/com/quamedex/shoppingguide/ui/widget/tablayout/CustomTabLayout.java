/*
 * Horizontally scrolling strip of text tabs kept in step with a ViewPager. setViewPager rebuilds
 * one tab per adapter page and registers the strip as the pager's page-change listener. A tab
 * click sets the pager's page; the pager's onPageSelected callback then updates currentPosition,
 * restyles every tab through updateTabs and scrolls the chosen tab into place. Text sizes,
 * backgrounds and the scroll offset are shared state read by updateTabs and onPageSelected. The
 * text-size and background setters therefore call updateTabs at once.
 */
package com.quamedex.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;

import java.util.List;

/**
 * 与ViewPager联动的可横向滚动的文字标签栏。
 * 每个标签为 custom_tab_bac（背景）内含 custom_tab_text（文字），由getTabView(i)取得
 */
public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The scroll view's only child. It holds the tab views in page order, so child index equals
     * page index.
     */
    private final LinearLayout tabContainer;
    private ViewPager viewPager;
    private float textSize = 14f;
    /**
     * Sizes are in sp, since TextView.setTextSize(float) takes sp. Both default to 14, so
     * selection alone changes no size.
     */
    private float selectedTextSize = 14f;
    /**
     * A value of 0 means no background is applied, and updateTabs then leaves tab backgrounds
     * untouched.
     */
    private int normalBackground;
    private int selectedBackground;
    private int scrollOffset;
    /**
     * Index of the selected page, mirrored from the pager.
     */
    private int currentPosition;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the container to at least this view's width when the tabs
        // together are narrower.
        setFillViewport(true);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 按ViewPager的页数建标签，标题取自tabItems（为null时取adapter的页标题）
     */
    public void setViewPager(ViewPager pager, List<TabItem> tabItems) {
        viewPager = pager;
        // Old tabs are removed first, so calling again with a new adapter does not append
        // duplicates.
        tabContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter yields no tabs, which also keeps adapter.getPageTitle from
        // being reached with a null adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Titles come from tabItems by index. When the list is null or shorter than the page
            // count, for example 3 items for 5 pages, pages 3 and 4 use the adapter's page title.
            addTab(i, tabItems != null && i < tabItems.size() ? tabText(tabItems.get(i)) : adapter.getPageTitle(i));
        }
        // Removing before adding keeps a single registration when the same pager is set twice, so
        // onPageSelected does not run twice per change.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // The initial selection is read from the pager rather than taken as page 0.
        currentPosition = pager.getCurrentItem();
        updateTabs();
    }

    /**
     * Both this method and setupWithViewPager only forward to setViewPager.
     */
    public void setupTabs(ViewPager pager, List<TabItem> tabItems) {
        setViewPager(pager, tabItems);
    }

    public void setupWithViewPager(ViewPager pager, List<TabItem> tabItems) {
        setViewPager(pager, tabItems);
    }

    private static CharSequence tabText(TabItem item) {
        // A non-empty title wins. Otherwise the label is roundShow alone, or, when roundStatusStr
        // is non-empty, two lines such as "10:00" over "Ongoing".
        if (!TextUtils.isEmpty(item.getTitle())) {
            return item.getTitle();
        }
        if (TextUtils.isEmpty(item.getRoundStatusStr())) {
            return item.getRoundShow();
        }
        return item.getRoundShow() + "\n" + item.getRoundStatusStr();
    }

    private void addTab(final int position, CharSequence text) {
        FrameLayout tab = new FrameLayout(getContext());
        // Every tab reuses the same two ids, so lookups must go through the tab itself, as
        // updateTabs does with tab.findViewById.
        tab.setId(R.id.custom_tab_bac);
        // Applies 10dp of horizontal padding converted to pixels for the screen, for example 30px
        // at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        TextView textView = new TextView(getContext());
        textView.setId(R.id.custom_tab_text);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        tab.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void updateTabs() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View tab = tabContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            tab.setSelected(selected);
            if (normalBackground != 0) {
                tab.setBackgroundResource(selected ? selectedBackground : normalBackground);
            }
            TextView textView = (TextView) tab.findViewById(R.id.custom_tab_text);
            textView.setSelected(selected);
            // The selected tab uses selectedTextSize and all others use textSize. The selected
            // state is also set on the tab and its text, so state-list drawables and colors can
            // react.
            textView.setTextSize(selected ? selectedTextSize : textSize);
        }
    }

    /**
     * Returns the tab FrameLayout at that index, or null when the index has no tab.
     */
    public View getTabView(int position) {
        return tabContainer.getChildAt(position);
    }

    public void setTabTextSize(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
        updateTabs();
    }

    public void setTextSizes(float textSize, float selectedTextSize) {
        setTabTextSize(textSize, selectedTextSize);
    }

    public void setTabBackground(int normalRes, int selectedRes) {
        normalBackground = normalRes;
        selectedBackground = selectedRes;
        updateTabs();
    }

    /**
     * 选中标签滚动到的位置相对标签左边的偏移
     */
    public void setScrollOffset(int scrollOffset) {
        // Takes effect only at the next page selection. A negative value, for example -100 with a
        // tab whose left edge is at 300px, scrolls to 200px and leaves room to the tab's left.
        this.scrollOffset = scrollOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        updateTabs();
        // This is null when the pager selects a page with no matching tab; in that case only the
        // restyling runs.
        View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() + scrollOffset, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
