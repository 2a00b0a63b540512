/*
 * Builds one vertical tab: a centred container holding a title and an optional icon. The icon's
 * gravity sets the container's orientation and whether the icon comes before or after the title.
 * The checked state, changed through `setChecked` or `toggle`, picks the title colour and which
 * icon URL is loaded. `refresh` re-applies both after every title, icon or state change. Titles
 * and icons are made with the nested builders, which fill fields the cell reads directly.
 */
package com.quamedex.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.util.picload.PicLoadUtil;

/**
 * 功能：竖直 tab 的单个条目：可选图标 + 标题，选中时切换颜色和图标
 */
public class TabCell extends CheckableTabItemView {

    private final LinearLayout container;
    private final TextView titleView;
    private final ImageView iconView;
    private TabTitle title;
    private BadgeIcon icon;
    private boolean checked;

    public TabCell(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitle(TabTitle title) {
        this.title = title;
        // Reads `title.content` directly, so the title must not be null.
        titleView.setText(title.content);
        refresh();
    }

    public void setIcon(BadgeIcon icon) {
        this.icon = icon;
        // The container is cleared first, so calling `setIcon` again rebuilds the layout instead
        // of adding the title a second time.
        container.removeAllViews();
        // TOP or BOTTOM gives a vertical stack. LEFT, RIGHT, any other gravity, or a null icon
        // gives a row.
        container.setOrientation(icon != null && (icon.gravity == Gravity.TOP || icon.gravity == Gravity.BOTTOM)
                ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (icon != null) {
            // Width and height are 0 unless the builder's `setSize` was called, which leaves the
            // icon with no size.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(icon.width, icon.height);
            lp.setMargins(icon.margin, icon.margin, icon.margin, icon.margin);
            iconView.setLayoutParams(lp);
        }
        // Only LEFT or TOP puts the icon first. RIGHT, BOTTOM and any other gravity put it after
        // the title.
        boolean iconFirst = icon != null && (icon.gravity == Gravity.LEFT || icon.gravity == Gravity.TOP);
        if (iconFirst) {
            container.addView(iconView);
        }
        container.addView(titleView);
        // With a null icon the container holds only the title.
        if (icon != null && !iconFirst) {
            container.addView(iconView);
        }
        refresh();
    }

    private void refresh() {
        if (title != null) {
            titleView.setTextColor(checked ? title.selectedColor : title.normalColor);
        }
        if (icon != null) {
            // Loads the image again on every refresh, using the application context and the URL
            // for the current state.
            PicLoadUtil.loadUrl(getContext().getApplicationContext(), checked ? icon.selectedUrl : icon.normalUrl, iconView);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Mirrors the checked state into the view's selected state, so a state-list background set
        // on the tab follows the selection.
        setSelected(checked);
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public static class TabTitle {
        String content;
        int selectedColor;
        int normalColor;

        public static class TabTitleBuilder {
            /**
             * The builder fills one instance and `build` returns that same object, so setters
             * called after `build` still change what was built.
             */
            private final TabTitle title = new TabTitle();

            public TabTitleBuilder(Context context) {
            }

            public TabTitleBuilder setContent(String content) {
                title.content = content;
                return this;
            }

            public TabTitleBuilder setTextColor(int selectedColor, int normalColor) {
                title.selectedColor = selectedColor;
                title.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }

    public static class BadgeIcon {
        String selectedUrl;
        String normalUrl;
        /**
         * The icon goes left of the title unless a gravity is set.
         */
        int gravity = Gravity.LEFT;
        int margin;
        int width;
        int height;

        public static class BadgeIconBuilder {
            private final BadgeIcon icon = new BadgeIcon();

            public BadgeIconBuilder setIconUrls(String selectedUrl, String normalUrl) {
                icon.selectedUrl = selectedUrl;
                icon.normalUrl = normalUrl;
                return this;
            }

            public BadgeIconBuilder setGravity(int gravity) {
                icon.gravity = gravity;
                return this;
            }

            public BadgeIconBuilder setMargin(int margin) {
                icon.margin = margin;
                return this;
            }

            public BadgeIconBuilder setSize(int width, int height) {
                icon.width = width;
                icon.height = height;
                return this;
            }

            public BadgeIcon build() {
                return icon;
            }
        }
    }
}
