/*
 * Holds HTML for a web module plus a width and height; only the HTML has a setter, so width and
 * height stay 0 unless filled from outside.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

public class MWebData {

    private String webHtml;
    private int width;
    private int height;

    public String getWebHtml() {
        return webHtml;
    }

    public void setWebHtml(String webHtml) {
        this.webHtml = webHtml;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
