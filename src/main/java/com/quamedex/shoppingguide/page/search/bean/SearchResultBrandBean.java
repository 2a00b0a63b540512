/*
 * Brand entry for search results with id, name, logo, copy text, banner and left and right tags.
 * Every value is a string, the id included, so nothing here parses numbers.
 */
package com.quamedex.shoppingguide.page.search.bean;

public class SearchResultBrandBean {

    private String brand_id;
    private String brand_name;
    private String brand_logo;
    private String brand_wenan;
    private String brand_banner;
    private String left_tag;
    private String right_tag;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_wenan() {
        return brand_wenan;
    }

    public String getBrand_banner() {
        return brand_banner;
    }

    public String getLeft_tag() {
        return left_tag;
    }

    public String getRight_tag() {
        return right_tag;
    }
}
