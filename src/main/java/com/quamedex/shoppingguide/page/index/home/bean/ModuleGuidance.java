/*
 * Carries the guidance module's config: a num value and a list of entries. Each entry has an
 * address string, a name and a JumpBean. All fields are read through getters only, with no
 * setters.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleGuidance {

    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean {

        private int num;
        private List<DataBean> data;

        public int getNum() {
            return num;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String address;
            private String name;
            private JumpBean jump;

            public String getAddress() {
                return address;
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
