/*
 * Models a module as three nested parts: basic with the moduleVisible flag, css with a layout int,
 * and config with the content. ConfigBean in turn groups a TotalQuanOverBean of two time and count
 * pairs, a ChooseBean of int choose_ settings with a nested ObjBean, and a list of ListBean
 * entries. Every class only stores and returns values, so a missing part reads as null. A caller
 * walking down, as in getConfig().getChoose().getObj(), must check each level for null first.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ModuleCouponLive {

    /**
     * Null until set; moduleVisible can only be read through this object, so a null basic has to
     * be handled before calling isModuleVisible.
     */
    private BasicBean basic;
    private CssBean css;
    private ConfigBean config;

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

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * Static nested, so it can be created without an outer ModuleCouponLive instance; a fresh
     * instance reports false until setModuleVisible(true) is called.
     */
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

        /**
         * A plain int whose values get no meaning in this class; it reads 0 when unset.
         */
        private int layout;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }
    }

    public static class ConfigBean {

        private TotalQuanOverBean total_quan_over;
        private ChooseBean choose;
        private List<ListBean> list;

        public TotalQuanOverBean getTotal_quan_over() {
            return total_quan_over;
        }

        public void setTotal_quan_over(TotalQuanOverBean total_quan_over) {
            this.total_quan_over = total_quan_over;
        }

        public ChooseBean getChoose() {
            return choose;
        }

        public void setChoose(ChooseBean choose) {
            this.choose = choose;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds two time and count pairs, the now_ pair and the pre_ pair; times are kept as text
         * and counts as long, and nothing here compares, orders or converts them.
         */
        public static class TotalQuanOverBean {

            private String now_time;
            /**
             * Using long leaves room beyond the int limit of 2,147,483,647, so larger counts are
             * stored without wrapping.
             */
            private long now_num;
            private String pre_time;
            private long pre_num;

            public String getNow_time() {
                return now_time;
            }

            public void setNow_time(String now_time) {
                this.now_time = now_time;
            }

            public long getNow_num() {
                return now_num;
            }

            public void setNow_num(long now_num) {
                this.now_num = now_num;
            }

            public String getPre_time() {
                return pre_time;
            }

            public void setPre_time(String pre_time) {
                this.pre_time = pre_time;
            }

            public long getPre_num() {
                return pre_num;
            }

            public void setPre_num(long pre_num) {
                this.pre_num = pre_num;
            }
        }

        /**
         * Keeps its choose_ values as ints beside a nested ObjBean whose fields are all Strings,
         * including blackId beside the int choose_black_list_id. The two are set separately, and
         * nothing converts one into the other.
         */
        public static class ChooseBean {

            private String choose_title;
            private int choose_sort_by;
            private int choose_sort;
            private ObjBean obj;
            private int choose_black_list_id;

            public ObjBean getObj() {
                return obj;
            }

            public void setObj(ObjBean obj) {
                this.obj = obj;
            }

            public String getChoose_title() {
                return choose_title;
            }

            public void setChoose_title(String choose_title) {
                this.choose_title = choose_title;
            }

            public int getChoose_sort_by() {
                return choose_sort_by;
            }

            public void setChoose_sort_by(int choose_sort_by) {
                this.choose_sort_by = choose_sort_by;
            }

            public int getChoose_sort() {
                return choose_sort;
            }

            public void setChoose_sort(int choose_sort) {
                this.choose_sort = choose_sort;
            }

            public int getChoose_black_list_id() {
                return choose_black_list_id;
            }

            public void setChoose_black_list_id(int choose_black_list_id) {
                this.choose_black_list_id = choose_black_list_id;
            }

            /**
             * Every field is a String, so a numeric-looking value such as px must be parsed by the
             * reader; unset fields are null, not empty.
             */
            public static class ObjBean {

                private String title;
                private String px;
                private String pxType;
                private String blackId;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPx() {
                    return px;
                }

                public void setPx(String px) {
                    this.px = px;
                }

                public String getPxType() {
                    return pxType;
                }

                public void setPxType(String pxType) {
                    this.pxType = pxType;
                }

                public String getBlackId() {
                    return blackId;
                }

                public void setBlackId(String blackId) {
                    this.blackId = blackId;
                }
            }
        }

        /**
         * Holds one entry of the config list: an int id, booleans, long counts, double prices and
         * label text. No field is derived from another, so each must be filled on its own, and
         * unset counts and prices read 0.
         */
        public static class ListBean {

            private int id;
            private boolean isDelete;
            private boolean isOnline;
            private long couponNum;
            private String couponTime;
            private String pic;
            private long salesNum;
            private long couponOver;
            /**
             * Prices are doubles, so sums or differences of them can carry floating-point error,
             * as in 0.1 + 0.2 giving 0.30000000000000004, and should be rounded before display.
             */
            private double originPrice;
            private double couponPrice;
            private double price;
            /**
             * A boolean with no further states; it reads false when never set.
             */
            private boolean status;
            private String showLabel;
            private String showLabelDown;
            /**
             * An int whose values this class does not interpret; it is 0 when unset.
             */
            private int mold;
            private String dtitle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * The accessor names isIsDelete and isIsOnline are the names callers must use to read
             * these two flags.
             */
            public boolean isIsDelete() {
                return isDelete;
            }

            public void setIsDelete(boolean isDelete) {
                this.isDelete = isDelete;
            }

            public boolean isIsOnline() {
                return isOnline;
            }

            public void setIsOnline(boolean isOnline) {
                this.isOnline = isOnline;
            }

            public long getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(long couponNum) {
                this.couponNum = couponNum;
            }

            public String getCouponTime() {
                return couponTime;
            }

            public void setCouponTime(String couponTime) {
                this.couponTime = couponTime;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public long getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(long salesNum) {
                this.salesNum = salesNum;
            }

            public long getCouponOver() {
                return couponOver;
            }

            public void setCouponOver(long couponOver) {
                this.couponOver = couponOver;
            }

            public double getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(double originPrice) {
                this.originPrice = originPrice;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getShowLabel() {
                return showLabel;
            }

            public void setShowLabel(String showLabel) {
                this.showLabel = showLabel;
            }

            public String getShowLabelDown() {
                return showLabelDown;
            }

            public void setShowLabelDown(String showLabelDown) {
                this.showLabelDown = showLabelDown;
            }

            public int getMold() {
                return mold;
            }

            public void setMold(int mold) {
                this.mold = mold;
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
