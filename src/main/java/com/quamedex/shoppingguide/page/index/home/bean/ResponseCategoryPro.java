/*
 * Category listing response made of an int status and a list of category entries. Each entry
 * carries an id, a name, an icon, a banner, a type, a JumpBean, a loosely typed pic value and a
 * list of sub-class items. The sub-class items describe their jump target with their own int type
 * and string value rather than a JumpBean.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.JsonElement;

import java.util.List;

public class ResponseCategoryPro {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int cid;
        private String name;
        private String icon;
        private String banner;
        private int type;
        private JumpBean jump;
        /**
         * Kept as a raw Gson JsonElement, so its JSON shape is not fixed here; a reader has to
         * check whether it is an object, array or primitive before using it.
         */
        private JsonElement pic;
        private List<SubClassBean> sub_class;

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getBanner() {
            return banner;
        }

        public int getType() {
            return type;
        }

        public JumpBean getJump() {
            return jump;
        }

        public JsonElement getPic() {
            return pic;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        public static class SubClassBean {

            private String name;
            private String pic;
            /**
             * The jump target is split into a separate int type and string value, unlike the
             * JumpBean on the parent entry; jump_type is 0 when absent.
             */
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
