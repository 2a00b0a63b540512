/*
 * Describes a banner module as a list of config entries. Each entry holds a picture, width and
 * height values, a banner colour string and a JumpBean.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleBanner {

    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public static class ConfigBean {

        private int width;
        private int height;
        private String pic;
        private String bannerColor;
        private JumpBean jump;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getPic() {
            return pic;
        }

        public String getBannerColor() {
            return bannerColor;
        }

        public JumpBean getJump() {
            return jump;
        }
    }
}
