/*
 * Wraps a single poster entry, made of a title, an image URL string and a JumpBean, in an outer
 * holder whose only field is that entry. Until setTkPoster is called the getter returns null, so
 * reading the entry's fields through it would throw NullPointerException.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

public class MTkPoster {

    private TkPoster tkPoster;

    public TkPoster getTkPoster() {
        return tkPoster;
    }

    public void setTkPoster(TkPoster tkPoster) {
        this.tkPoster = tkPoster;
    }

    public static class TkPoster {
        String cabTitle;
        String cabImgUrl;
        JumpBean jumpBean;

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public String getCabImgUrl() {
            return cabImgUrl;
        }

        public void setCabImgUrl(String cabImgUrl) {
            this.cabImgUrl = cabImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
