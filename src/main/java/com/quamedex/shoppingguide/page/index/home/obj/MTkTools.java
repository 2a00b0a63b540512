/*
 * Holds a list of tool entries, each with a title, an image URL string and a JumpBean, the same
 * three fields as the poster and cabinet entries but as a separate type. The list is stored by
 * reference and stays null until set, and an empty list is kept as empty.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class MTkTools {

    private List<TkTools> tkTools;

    public List<TkTools> getTkTools() {
        return tkTools;
    }

    public void setTkTools(List<TkTools> tkTools) {
        this.tkTools = tkTools;
    }

    public static class TkTools {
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
