/*
 * Declares a single argument-free callback through which a retry is requested.
 */
package com.quamedex.shoppingguide.feedback.contract;

public interface FeedbackRetryListener {

    void onRetry ();
}
