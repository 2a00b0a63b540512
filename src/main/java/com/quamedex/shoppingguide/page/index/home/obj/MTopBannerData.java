/*
 * Holds top banner data: whether an activity is present, an int colour for it, a width and height,
 * and a list of banner items, each with an image URL string, a colour and a JumpBean. Both classes
 * implement Serializable so the data can go through Java serialization. That succeeds only if
 * every non-transient field value, including each JumpBean and the list itself, is serializable.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.io.Serializable;
import java.util.List;

//顶部banner数据
public class MTopBannerData implements Serializable{


    /**
     * Fixed version id. Changing it makes instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8547336644639140054L;
    private boolean haveAct;
    private int actColor;
    private int width;
    private int height;
    List<BannerItem> bannerItemList;

    public boolean getHaveAct() {
        return haveAct;
    }

    public void setHaveAct(boolean haveAct) {
        this.haveAct = haveAct;
    }

    public int getActColor() {
        return actColor;
    }

    public void setActColor(int actColor) {
        this.actColor = actColor;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public void setBannerItemList(List<BannerItem> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }

    public static class BannerItem implements Serializable {
        String bannerImgUrl;
        /**
         * This is a boxed Integer, unlike actColor, so an item's colour can be null while an unset
         * actColor is 0. Unboxing a null colour into an int throws NullPointerException.
         */
        Integer bannerColor;
        JumpBean jumpBean;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public Integer getBannerColor() {
            return bannerColor;
        }

        public void setBannerColor(Integer bannerColor) {
            this.bannerColor = bannerColor;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
