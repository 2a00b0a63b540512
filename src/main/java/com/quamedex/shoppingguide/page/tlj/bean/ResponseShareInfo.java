/*
 * Response shape that carries only a status code.
 */
package com.quamedex.shoppingguide.page.tlj.bean;

public class ResponseShareInfo {

    private int status;

    public int getStatus() {
        return status;
    }
}
