/*
 * Carries the news-flash module's config as a list of entries. Each entry has a tag, a name and a
 * JumpBean, exposed through getters only.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleNewFlash {

    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String tag;
            private String name;
            private JumpBean jump;

            public String getTag() {
                return tag;
            }

            public String getName() {
                return name;
            }

            public JumpBean getJump() {
                return jump;
            }
        }
    }
}
