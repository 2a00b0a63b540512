/*
 * Has no fields, so an instance conveys nothing beyond its own type.
 */
package com.quamedex.shoppingguide.page.brand.bean;

public class CountdownTimerFinishEvent {
    public CountdownTimerFinishEvent() {
    }
}
