/*
 * Response shape for search banners: a code and a list of banner entries.
 */
package com.quamedex.shoppingguide.page.search.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class ResponseSearchBanner {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner: picture, width, height and jump target. The int sizes stay 0 unless filled, so a
     * caller deriving an aspect ratio from them must guard against division by zero.
     */
    public static class DataBean {

        private String pic;
        private int width;
        private int height;
        private JumpBean jump;

        public String getPic() {
            return pic;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public JumpBean getJump() {
            return jump;
        }
    }
}
