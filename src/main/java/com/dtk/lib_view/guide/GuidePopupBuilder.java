/*
 * Collects the settings for a guide overlay through chained setters, then passes itself to the
 * GuidePopup constructor in create(). The fields have no access modifier, so code in the same
 * package can read them without getters. Each setter only overwrites a field, so the calls can
 * come in any order. alpha starts at 150 and outsideTouchable at false.
 */
package com.dtk.lib_view.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导浮层的配置：高亮的目标 View、遮罩透明度、点遮罩是否关闭、提示组件
 */
public class GuidePopupBuilder {

    /**
     * Callbacks for when the overlay appears and when it goes away. They are held in
     * visibilityListener, which stays null unless a listener is set.
     */
    public interface VisibilityListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    boolean outsideTouchable;
    int alpha = 150;
    VisibilityListener visibilityListener;
    /**
     * Components keep the order they were added in, and adding the same view twice stores it
     * twice.
     */
    final List<View> components = new ArrayList<>();

    public GuidePopupBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    // 点击遮罩时是否关闭浮层
    public GuidePopupBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    // 遮罩透明度 0-255
    public GuidePopupBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuidePopupBuilder setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
        return this;
    }

    // 提示组件，显示在目标 View 上方（上方放不下时在下方），水平居中对齐目标
    public GuidePopupBuilder addComponent(View component) {
        components.add(component);
        return this;
    }

    public GuidePopup create() {
        return new GuidePopup(this);
    }
}
