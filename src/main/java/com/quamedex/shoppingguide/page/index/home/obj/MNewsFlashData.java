/*
 * Holds a flip interval and a list of news items, each with a tag string, a title and a JumpBean.
 * The interval is a bare int with no unit recorded here and no lower bound, so 0 or a negative
 * value is stored as given. The list is kept by reference and may be null.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class MNewsFlashData {

    int flipperTime;
    List<NewsFlashItem> newsFlashItemList;

    public int getFlipperTime() {
        return flipperTime;
    }

    public void setFlipperTime(int flipperTime) {
        this.flipperTime = flipperTime;
    }

    public List<NewsFlashItem> getNewsFlashItemList() {
        return newsFlashItemList;
    }

    public void setNewsFlashItemList(List<NewsFlashItem> newsFlashItemList) {
        this.newsFlashItemList = newsFlashItemList;
    }

    /**
     * The tag and the title are separate strings, so either can be set without the other.
     */
    public static class NewsFlashItem {
        String itemTitleTag;
        String itemTitle;
        JumpBean jumpBean;

        public String getItemTitleTag() {
            return itemTitleTag;
        }

        public void setItemTitleTag(String itemTitleTag) {
            this.itemTitleTag = itemTitleTag;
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
