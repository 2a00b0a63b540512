/*
 * Wraps one row for a multi-type list adapter. The constructor fixes a style, and getItemType
 * reports that style so the adapter can pick the row's layout. A row carries either a list of
 * entities or a single entity in separate fields, and nothing ties either field to a particular
 * style.
 */
package com.quamedex.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SnapUpListItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SnapUpListMultiItem implements MultiItemEntity {

    public static final int TOP_STYLE = 1; //  排行-置顶TOP图标样式
    public static final int LIST_STYLE = 2; //  排行-分类标题样式

    private int style;
    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null unless
     * the setter is given null. The list is shared with callers, not copied.
     */
    List<SnapUpListItemEntity> ranktTopSnap=new ArrayList<>();//  排行-置顶TOP图标
    SnapUpListItemEntity ranktListSnap;//  排行-分类标题

    public SnapUpListMultiItem(int style){
        this.style=style;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<SnapUpListItemEntity> getRanktTopSnap() {
        return ranktTopSnap;
    }

    public void setRanktTopSnap(List<SnapUpListItemEntity> ranktTopSnap) {
        this.ranktTopSnap = ranktTopSnap;
    }

    public SnapUpListItemEntity getRanktListSnap() {
        return ranktListSnap;
    }

    public void setRanktListSnap(SnapUpListItemEntity ranktListSnap) {
        this.ranktListSnap = ranktListSnap;
    }


    /**
     * Returns the same value as getStyle, so calling setStyle also changes the item type reported
     * to the adapter.
     */
    @Override
    public int getItemType() {
        return style;
    }
}
