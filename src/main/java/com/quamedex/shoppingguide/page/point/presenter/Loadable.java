/*
 * Declares one no-argument load() operation for implementing classes.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Loadable {

    void load();

}
