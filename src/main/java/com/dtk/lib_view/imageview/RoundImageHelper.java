/*
 * Static helpers that set per-corner clipping radii on a SuperDraweeView, then start loading the
 * image address through its setImageURI. Every public method ends in the four-corner
 * loadRoundImage. The single-radius overloads apply one value to all corners. The load and
 * loadImage variants without a radius pass 0, which leaves the view unclipped.
 */
package com.dtk.lib_view.imageview;

/**
 * 通过 Fresco 把图片地址加载进 SuperDraweeView，圆角单位 dp
 */
public class RoundImageHelper {

    /**
     * 加载图片并设圆角(dp)：左上、右上、右下、左下
     */
    public static void loadRoundImage(String url, SuperDraweeView view,
                                      float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Radii arrive in dp and are multiplied by the view's density, so 8dp on a density 2.5
        // screen becomes 20px. The floats go to setRadii without rounding.
        float density = view.getResources().getDisplayMetrics().density;
        view.setRadii(leftTop * density, rightTop * density, rightBottom * density, leftBottom * density);
        view.setImageURI(url);
    }

    public static void loadRoundImage(String url, SuperDraweeView view, float radius) {
        loadRoundImage(url, view, radius, radius, radius, radius);
    }

    public static void loadImage(String url, SuperDraweeView view) {
        loadRoundImage(url, view, 0);
    }

    public static void loadImage(String url, SuperDraweeView view, float radius) {
        loadRoundImage(url, view, radius);
    }

    /**
     * This method and the ones below differ only in name. Each forwards its arguments unchanged to
     * one of the two loadRoundImage overloads.
     */
    public static void load(String url, SuperDraweeView view) {
        loadRoundImage(url, view, 0);
    }

    public static void load(String url, SuperDraweeView view, float radius) {
        loadRoundImage(url, view, radius);
    }

    public static void loadRounded(String url, SuperDraweeView view, float radius) {
        loadRoundImage(url, view, radius);
    }

    public static void displayRound(String url, SuperDraweeView view, float radius) {
        loadRoundImage(url, view, radius);
    }

    public static void loadWithRadius(String url, SuperDraweeView view, float radius) {
        loadRoundImage(url, view, radius);
    }

    public static void loadRoundedCorners(String url, SuperDraweeView view,
                                          float leftTop, float rightTop, float rightBottom, float leftBottom) {
        loadRoundImage(url, view, leftTop, rightTop, rightBottom, leftBottom);
    }

    public static void setRoundCorners(String url, SuperDraweeView view,
                                       float leftTop, float rightTop, float rightBottom, float leftBottom) {
        loadRoundImage(url, view, leftTop, rightTop, rightBottom, leftBottom);
    }

    public static void loadWithRadii(String url, SuperDraweeView view,
                                     float leftTop, float rightTop, float rightBottom, float leftBottom) {
        loadRoundImage(url, view, leftTop, rightTop, rightBottom, leftBottom);
    }
}
