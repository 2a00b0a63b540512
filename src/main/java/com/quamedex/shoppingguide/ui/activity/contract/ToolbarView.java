/*
 * Contract exposing a toolbar's host Activity, its back, share, cart, message and menu layouts,
 * and a logo image.
 */
package com.quamedex.shoppingguide.ui.activity.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 关于我们页
 */
public interface ToolbarView {

    Activity getActivity();

    LinearLayout getBackLayout();

    LinearLayout getShareLayout();

    LinearLayout getCartLayout();

    LinearLayout getMessageLayout();

    LinearLayout getMenuLayout();

    ImageView getLogoImage();
}
