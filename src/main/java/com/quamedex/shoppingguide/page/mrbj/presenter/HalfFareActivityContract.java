/*
 * Declares the single call the half-price round screen uses to fetch its rounds.
 */
package com.quamedex.shoppingguide.page.mrbj.presenter;

public interface HalfFareActivityContract {
    void loadRounds();
}
