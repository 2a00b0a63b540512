/*
 * Minimal presenter contract with a single start entry point.
 */
package com.quamedex.shoppingguide.page.brand.presenter;

public interface BasePresenter {
    void start();
}
