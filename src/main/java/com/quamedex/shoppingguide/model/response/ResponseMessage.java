/*
 * Wraps the replies of three POST calls in DaTaoKeApi; data is a list of Message, each holding one
 * msg string.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.Message;

import java.util.List;

public class ResponseMessage {

    private int status;
    private List<Message> data;

    public int getStatus() {
        return status;
    }

    public List<Message> getData() {
        return data;
    }
}
