/*
 * Declares two operations, reset() and loadPage(int) taking a page number.
 */
package com.quamedex.shoppingguide.page.point.presenter;

public interface PageLoader {

    void reset();

    void loadPage(int page);

}
