/*
 * Wraps the share-pic reply; data holds one image string, so a missing data object makes getData
 * return null.
 */
package com.quamedex.shoppingguide.model.response;

public class ResponseSharePic {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
