/*
 * Declares a load-start notification and a progress notification carrying an item position.
 */
package com.quamedex.shoppingguide.feedback.contract;

public interface FeedbackLoadListener {

    void onLoadStart ();

    void onProgress (int itemPosition);
}
