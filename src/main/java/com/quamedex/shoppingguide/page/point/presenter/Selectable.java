/*
 * Declares start(), stop() and select(int position) for implementing classes.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Selectable {

    void start();

    void select(int position);

    void stop();

}
