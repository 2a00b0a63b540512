// Stand-in for ethanhua Skeleton (com.ethanhua:skeleton), which no registry serves: puts a placeholder layout in the
// place of a view in its parent, under the view's id (callers bind views by id again while it shows), until hide()
// puts the view back. The shimmer settings are taken and not drawn.
package com.ethanhua.skeleton;

import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int skeletonLayoutId;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        skeletonLayoutId = builder.skeletonLayoutId;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(skeletonLayoutId, parent, false);
        skeletonView.setId(actualView.getId());
        swap(actualView, skeletonView);
    }

    @Override
    public void hide() {
        swap(skeletonView, actualView);
    }

    private static void swap(View shown, View replacement) {
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(shown);
        parent.removeViewAt(index);
        parent.addView(replacement, index, shown.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int skeletonLayoutId;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutResID) {
            skeletonLayoutId = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder duration(int shimmerDuration) {
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            return this;
        }

        public Builder angle(int shimmerAngle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
