/*
 * Response for personal-page config: a status plus a data block holding two PersonalTkConfigBean
 * lists for tools and activities, a list of contact entries, a SettingBean and a help center
 * string. SettingBean is declared at the outer level, but here it is only referenced from
 * DataBean.
 */
package com.quamedex.shoppingguide.page.index.personal.bean;

import com.quamedex.shoppingguide.page.personal.tools.bean.ContactBean;

import java.util.List;

public class ResponsePersonalTkConfigActivity {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PersonalTkConfigBean> tools;
        private List<PersonalTkConfigBean> activities;
        private List<ContactBean> customer_service;
        private SettingBean setting;
        private String help_center;

        public List<PersonalTkConfigBean> getTools() {
            return tools;
        }

        public List<PersonalTkConfigBean> getActivities() {
            return activities;
        }

        public List<ContactBean> getCustomer_service() {
            return customer_service;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public String getHelp_center() {
            return help_center;
        }
    }

    public static class SettingBean {

        private String share_url;
        /**
         * Kept as an int rather than a boolean, so readers compare numbers; it is 0 when absent.
         */
        private int is_share_open;

        public String getShare_url() {
            return share_url;
        }

        public int getIs_share_open() {
            return is_share_open;
        }
    }
}
