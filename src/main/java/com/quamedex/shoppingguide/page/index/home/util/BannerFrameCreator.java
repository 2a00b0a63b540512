/*
 * Adapts the banner library's image-loader hooks so each banner page is a FrameLayout:
 * createImageView builds the container, and displayImage hands it, with the page's model, to the
 * subclass's displayBanner to fill.
 */
package com.quamedex.shoppingguide.page.index.home.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner 条目容器创建器抽象层
 * 以 FrameLayout 作为 banner 的条目视图
 */
public abstract class BannerFrameCreator implements ImageLoaderInterface {
    @Override
    public View createImageView(Context context) {
        return createFrameLayout(context);
    }

    public FrameLayout createFrameLayout(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The cast relies on the view being one built by createImageView, which yields whatever
        // createFrameLayout returns.
        displayBanner(context, path, (FrameLayout) imageView);
    }

    public abstract void displayBanner(Context context, Object model, FrameLayout layout);
}
