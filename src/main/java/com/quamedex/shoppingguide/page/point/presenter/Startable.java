/*
 * Declares begin() and finish() operations for implementing classes.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Startable {

    void begin();

    void finish();

}
