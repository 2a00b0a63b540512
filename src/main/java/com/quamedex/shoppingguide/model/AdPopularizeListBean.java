/*
 * One ad entry from the ad-list reply; it has only getters, so its values come from deserializing
 * the response body.
 */
package com.quamedex.shoppingguide.model;

import com.dtk.lib_base.entity.JumpBean;

public class AdPopularizeListBean {

    private long ad_id;
    private String title;
    private String img_url;
    /**
     * content_type, img_width and img_height are plain ints with no range checks here, so a
     * missing value reads as 0.
     */
    private int content_type;
    private String content;
    private int img_width;
    private int img_height;
    private int open_type;
    /**
     * The jump target stays one JumpBean here, while the Ad_Popularize_Data cache row holds it as
     * separate jump_* columns.
     */
    private JumpBean jump;

    public long getAd_id() {
        return ad_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getContent_type() {
        return content_type;
    }

    public String getContent() {
        return content;
    }

    public int getImg_width() {
        return img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public int getOpen_type() {
        return open_type;
    }

    public JumpBean getJump() {
        return jump;
    }
}
