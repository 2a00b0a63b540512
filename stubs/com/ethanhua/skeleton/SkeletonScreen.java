// Stand-in for ethanhua Skeleton (com.ethanhua:skeleton), which no registry serves: a placeholder shown over a view.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
