// Stand-in for ethanhua Skeleton (com.ethanhua:skeleton), which no registry serves: entry point of the builders.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
