/*
 * Read-only holder for a list of config entries, each pairing an address string with a JumpBean;
 * the private fields have no setters, so they are only filled from outside this class.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleTkConfig {

    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public static class ConfigBean {

        private String address;
        private JumpBean jump;

        public String getAddress() {
            return address;
        }

        public JumpBean getJump() {
            return jump;
        }
    }
}
