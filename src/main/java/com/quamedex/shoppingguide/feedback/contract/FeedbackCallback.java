/*
 * Declares two argument-free hooks, one reporting success, one reporting failure.
 */
package com.quamedex.shoppingguide.feedback.contract;

public interface FeedbackCallback {

    void onSuccess ();

    void onFailure ();
}
