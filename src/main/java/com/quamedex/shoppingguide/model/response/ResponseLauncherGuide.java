/*
 * Wraps the introduce-pages reply; data pairs an int version with a list of image strings, and
 * either one is left at its default when the body omits it.
 */
package com.quamedex.shoppingguide.model.response;

import java.util.List;

public class ResponseLauncherGuide {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int version;
        private List<String> images;

        public int getVersion() {
            return version;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
