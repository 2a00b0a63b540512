/*
 * Holds one row of a DDQ round list as read-only fields. These cover goods details such as title,
 * image, price, coupon value and sales texts, a small label image with its width, and a nested
 * list of ListBean entries. RecIndexDdqListAdapter reads type to pick the row layout and then
 * hands the whole bean to that row's holder.
 */
package com.quamedex.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewListBean {

    /**
     * Row kind as read by RecIndexDdqListAdapter: 1 renders as a goods row, 2 as a hot-module row,
     * and any other value as an empty row.
     */
    private int type;
    private String id;
    private String image;
    private int is_video;
    private String title;
    private String new_words;
    private String coupon_value;
    private int tag;
    private String baseSaleNumText;
    private String sell_num;
    private String price_tag;
    private String price;
    private long start_time;
    private SmallLabelBean small_label;
    /**
     * Sub-items of this row, each with its own id, title, image, price and sales count.
     */
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getTitle() {
        return title;
    }

    public String getNew_words() {
        return new_words;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public int getTag() {
        return tag;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public String getSell_num() {
        return sell_num;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public String getPrice() {
        return price;
    }

    public long getStart_time() {
        return start_time;
    }

    public SmallLabelBean getSmall_label() {
        return small_label;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A label image paired with a width value.
     */
    public static class SmallLabelBean {

        private int width;
        private String img;

        public int getWidth() {
            return width;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * One entry of the nested list, carrying the same kind of goods fields as the outer row but no
     * type.
     */
    public static class ListBean {

        private String id;
        private String title;
        private String image;
        private String price;
        private String sell_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getSell_num() {
            return sell_num;
        }
    }
}
