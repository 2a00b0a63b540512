/*
 * Carries one msg string; ResponseMessage returns a list of these.
 */
package com.quamedex.shoppingguide.model;

public class Message {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
