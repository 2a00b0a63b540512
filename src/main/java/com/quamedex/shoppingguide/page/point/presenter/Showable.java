/*
 * Declares show() and showAt(int index) operations for implementing classes.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Showable {

    void show();

    void showAt(int index);

}
