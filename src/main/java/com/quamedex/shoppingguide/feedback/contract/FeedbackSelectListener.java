/*
 * Declares a single callback that reports the position of a selected item.
 */
package com.quamedex.shoppingguide.feedback.contract;

public interface FeedbackSelectListener {

    void onSelected (int itemPosition);
}
