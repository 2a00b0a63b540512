/*
 * Holds the attribute id arrays that custom views pass to obtainStyledAttributes. Each view reads
 * TypedArray values by an attribute's index in its array, so reordering an array changes which
 * value each index returns.
 */
package com.quamedex.shoppingguide;

import com.dataoke.shoppingguide.app719308.R;

/**
 * 自定义View读取的属性组（obtainStyledAttributes用）；
 * 每组按属性id升序排列，数组下标即各View读取时用的下标
 */
public class AppStyleables {

    public static final class StyleableGroup {

        // 0 边框颜色, 1 边框宽度, 2 圆角大小, 3 类型(0圆形 1圆角)
        public static final int[] CircleImageView = {
                R.attr.civ_border_color, R.attr.civ_border_width, R.attr.civ_corner_radius, R.attr.civ_type};

        // 0 四角, 1 左下, 2 左上, 3 右下, 4 右上 的圆角大小
        public static final int[] U_Image_View = {
                R.attr.uiv_all_radius, R.attr.uiv_left_bottom_radius, R.attr.uiv_left_top_radius,
                R.attr.uiv_right_bottom_radius, R.attr.uiv_right_top_radius};

        // 0 切换动画时长, 1 切换间隔
        public static final int[] NewsFlashViewStyle = {
                android.R.attr.animationDuration, android.R.attr.flipInterval};
    }
}
