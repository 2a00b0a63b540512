/*
 * Declares one no-argument update() operation for implementing classes.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Updatable {

    void update();

}
