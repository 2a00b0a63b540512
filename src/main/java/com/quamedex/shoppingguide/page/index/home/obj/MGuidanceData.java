/*
 * Holds a row count and guidance items already split into a list of lists, each item being an icon
 * URL string, a title and a JumpBean. The row count is stored apart from the split list, and
 * nothing checks that it matches the number of inner lists or their sizes.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class MGuidanceData {

    int rowQuantity;
    /**
     * The outer list holds the groups and each inner list holds their items. It is null until set.
     */
    List<List<GuidanceItem>> guidanceItemSplitList;

    public int getRowQuantity() {
        return rowQuantity;
    }

    public void setRowQuantity(int rowQuantity) {
        this.rowQuantity = rowQuantity;
    }

    public List<List<GuidanceItem>> getGuidanceItemSplitList() {
        return guidanceItemSplitList;
    }

    public void setGuidanceItemSplitList(List<List<GuidanceItem>> guidanceItemSplitList) {
        this.guidanceItemSplitList = guidanceItemSplitList;
    }

    public static class GuidanceItem {
        String itemIconUrl;

        String itemTitle;

        JumpBean jumpBean;

        public String getItemIconUrl() {
            return itemIconUrl;
        }

        public void setItemIconUrl(String itemIconUrl) {
            this.itemIconUrl = itemIconUrl;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
