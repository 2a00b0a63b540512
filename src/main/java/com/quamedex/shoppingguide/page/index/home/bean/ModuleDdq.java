/*
 * Models a module made of a moduleVisible flag (basic), a layout int (css), a ddqDesc string, a
 * list of ConfigBean entries and a list of DdqSessionsBean sessions. Each session holds a long
 * time, int status and hasOver values, and its own list of DdqGoodsListBean entries, so the data
 * nests module, then session, then goods. ConfigBean entries carry showTimes and showTimee
 * strings, a two-slot ChooseBean, and both a jumpUrl string and a JumpBean. All classes only store
 * and return values; lists come back as the same references that were set, and any absent part
 * reads as null.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class ModuleDdq {

    /**
     * This BasicBean and the CssBean below are separate nested types from those in
     * ModuleCouponLive, even though their fields match, so an instance of one cannot be assigned
     * to the other.
     */
    private BasicBean basic;
    private CssBean css;
    private String ddqDesc;
    private List<ConfigBean> config;
    private List<DdqSessionsBean> ddqSessions;

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public CssBean getCss() {
        return css;
    }

    public void setCss(CssBean css) {
        this.css = css;
    }

    public String getDdqDesc() {
        return ddqDesc;
    }

    public void setDdqDesc(String ddqDesc) {
        this.ddqDesc = ddqDesc;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public List<DdqSessionsBean> getDdqSessions() {
        return ddqSessions;
    }

    public void setDdqSessions(List<DdqSessionsBean> ddqSessions) {
        this.ddqSessions = ddqSessions;
    }

    public static class BasicBean {

        private boolean moduleVisible;

        public boolean isModuleVisible() {
            return moduleVisible;
        }

        public void setModuleVisible(boolean moduleVisible) {
            this.moduleVisible = moduleVisible;
        }
    }

    public static class CssBean {

        private int layout;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }
    }

    public static class ConfigBean {

        /**
         * rightNum is a String, so any numeric use needs parsing by the reader; it is null when
         * unset.
         */
        private String rightNum;
        private String address;
        /**
         * showTimes and showTimee are independent Strings; nothing here checks their format or
         * that one comes before the other.
         */
        private String showTimes;
        private String showTimee;
        private ChooseBean choose;
        /**
         * jumpUrl and jump are stored separately and neither is derived from the other, so a
         * reader picks which to follow and must allow either to be null.
         */
        private String jumpUrl;
        private JumpBean jump;

        public String getRightNum() {
            return rightNum;
        }

        public void setRightNum(String rightNum) {
            this.rightNum = rightNum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShowTimes() {
            return showTimes;
        }

        public void setShowTimes(String showTimes) {
            this.showTimes = showTimes;
        }

        public String getShowTimee() {
            return showTimee;
        }

        public void setShowTimee(String showTimee) {
            this.showTimee = showTimee;
        }

        public ChooseBean getChoose() {
            return choose;
        }

        public void setChoose(ChooseBean choose) {
            this.choose = choose;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

        /**
         * Has exactly two String slots, choose_1 and choose_2, with no list form, so a third value
         * has nowhere to be stored.
         */
        public static class ChooseBean {

            private String choose_1;
            private String choose_2;

            public String getChoose_1() {
                return choose_1;
            }

            public void setChoose_1(String choose_1) {
                this.choose_1 = choose_1;
            }

            public String getChoose_2() {
                return choose_2;
            }

            public void setChoose_2(String choose_2) {
                this.choose_2 = choose_2;
            }
        }
    }

    public static class DdqSessionsBean {

        /**
         * A long with no unit fixed by this class; all readers must agree on the unit.
         */
        private long time;
        /**
         * status and hasOver are ints rather than booleans or enums, so the allowed values are
         * decided by the code that reads them; both are 0 when unset.
         */
        private int status;
        private int hasOver;
        /**
         * Each session owns its own goods list; the getter returns the stored reference, so
         * changes through it affect this session.
         */
        private List<DdqGoodsListBean> ddqGoodsList;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHasOver() {
            return hasOver;
        }

        public void setHasOver(int hasOver) {
            this.hasOver = hasOver;
        }

        public List<DdqGoodsListBean> getDdqGoodsList() {
            return ddqGoodsList;
        }

        public void setDdqGoodsList(List<DdqGoodsListBean> ddqGoodsList) {
            this.ddqGoodsList = ddqGoodsList;
        }

        /**
         * Holds one goods entry of a session. orginPrice, couponPrice, price and salesNum are
         * Strings here, unlike the double and long forms in ModuleCouponLive.ListBean, so
         * arithmetic needs parsing first. Double.parseDouble throws on null and on an empty
         * string, so both cases must be handled before parsing.
         */
        public static class DdqGoodsListBean {

            /**
             * top, icon, ddq, recommend, host and activeType are plain ints; the class assigns no
             * meaning to their values, and each reads 0 until set.
             */
            private int top;
            private String scheduling;
            private String newWords;
            private int icon;
            private String couponTime;
            private int ddq;
            private int recommend;
            /**
             * id and did are both Strings set independently; nothing here ties one to the other.
             */
            private String id;
            private int host;
            private String pic;
            private String orginPrice;
            private String salesNum;
            private int activeType;
            private String did;
            /**
             * lastNum and latelyNum are separate ints with no relation enforced between them.
             */
            private int lastNum;
            private int latelyNum;
            /**
             * These counts are long while lastNum and latelyNum are int, so copying one into the
             * other needs a cast that can lose values above the int range.
             */
            private long couponOver;
            private long couponNum;
            private String couponPrice;
            private String price;
            private String dtitle;

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getScheduling() {
                return scheduling;
            }

            public void setScheduling(String scheduling) {
                this.scheduling = scheduling;
            }

            public String getNewWords() {
                return newWords;
            }

            public void setNewWords(String newWords) {
                this.newWords = newWords;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public String getCouponTime() {
                return couponTime;
            }

            public void setCouponTime(String couponTime) {
                this.couponTime = couponTime;
            }

            public int getDdq() {
                return ddq;
            }

            public void setDdq(int ddq) {
                this.ddq = ddq;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getHost() {
                return host;
            }

            public void setHost(int host) {
                this.host = host;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getOrginPrice() {
                return orginPrice;
            }

            public void setOrginPrice(String orginPrice) {
                this.orginPrice = orginPrice;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public int getActiveType() {
                return activeType;
            }

            public void setActiveType(int activeType) {
                this.activeType = activeType;
            }

            public String getDid() {
                return did;
            }

            public void setDid(String did) {
                this.did = did;
            }

            public int getLastNum() {
                return lastNum;
            }

            public void setLastNum(int lastNum) {
                this.lastNum = lastNum;
            }

            public int getLatelyNum() {
                return latelyNum;
            }

            public void setLatelyNum(int latelyNum) {
                this.latelyNum = latelyNum;
            }

            public long getCouponOver() {
                return couponOver;
            }

            public void setCouponOver(long couponOver) {
                this.couponOver = couponOver;
            }

            public long getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(long couponNum) {
                this.couponNum = couponNum;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDtitle() {
                return dtitle;
            }

            public void setDtitle(String dtitle) {
                this.dtitle = dtitle;
            }
        }
    }
}
