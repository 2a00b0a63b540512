/*
 * Wraps the update reply; data is an Update_Info_Bean, the same type UpdateInfoBiz stores locally.
 */
package com.quamedex.shoppingguide.model.response;

import com.quamedex.shoppingguide.model.db.Update_Info_Bean;

public class ResponseAppUpdate {

    private int status;
    private Update_Info_Bean data;

    public int getStatus() {
        return status;
    }

    public Update_Info_Bean getData() {
        return data;
    }
}
