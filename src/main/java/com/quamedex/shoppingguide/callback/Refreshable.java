/*
 * Single-method callback contract: implementers supply a no-argument refresh action with no
 * result.
 */
package com.quamedex.shoppingguide.callback;

public interface Refreshable {
    void refresh();
}
