// Stand-in for youth banner 1.x (com.youth.banner:banner), which no registry serves: makes and fills a page view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
