/*
 * Declares one no-argument release() operation for implementing classes.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface Releasable {

    void release();

}
