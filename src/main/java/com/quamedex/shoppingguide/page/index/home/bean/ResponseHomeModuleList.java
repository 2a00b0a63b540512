/*
 * Models a response with msg, status and time at the top level and a DataBean payload. DataBean
 * carries two int ids, colour and picture strings, and a list of ModelIdsBean entries, each with
 * two int ids and its own bgColor and bgImg. Values are stored as given and nothing is parsed,
 * validated or defaulted, so absent data reads as null or 0.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseHomeModuleList {

    private String msg;
    private DataBean data;
    /**
     * An int with no meaning assigned here; readers decide how to act on its values and must still
     * allow data to be null.
     */
    private int status;

    /**
     * A long, so values beyond the int range fit without wrapping.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private int apId;//商品模块id
        private int versionId;//商品模块versionId
        /**
         * Colours are kept as raw Strings with no format check, so a reader that parses them must
         * handle null and malformed text itself.
         */
        private String tkbg1Color;//通用背景色
        private String tkbg3Color;//通用背景色
        private String tkbg1Pic;//通用logo底部图片

        public String getTkbg1Pic() {
            return tkbg1Pic;
        }

        public void setTkbg1Pic(String tkbg1Pic) {
            this.tkbg1Pic = tkbg1Pic;
        }

        public String getTkbg3Pic() {
            return tkbg3Pic;
        }

        public void setTkbg3Pic(String tkbg3Pic) {
            this.tkbg3Pic = tkbg3Pic;
        }

        /**
         * Declared after its accessors; Java fields are visible throughout the class whatever
         * their position, so this order changes nothing.
         */
        private String tkbg3Pic;//通用背景图片

        public String getTkbg1Color() {
            return tkbg1Color;
        }

        public void setTkbg1Color(String tkbg1Color) {
            this.tkbg1Color = tkbg1Color;
        }

        public String getTkbg3Color() {
            return tkbg3Color;
        }

        public void setTkbg3Color(String tkbg3Color) {
            this.tkbg3Color = tkbg3Color;
        }

        public int getApId() {
            return apId;
        }

        public void setApId(int apId) {
            this.apId = apId;
        }

        public int getVersionId() {
            return versionId;
        }

        public void setVersionId(int versionId) {
            this.versionId = versionId;
        }

        /**
         * topBgColor : 首页页头背景色
         * bottomBgColor : 首页页头下面的背景色
         * modelIds - id : 额外所属模块的商品模块ID
         * modelIds - proModelId : 商品模块id
         */

        private String topBgColor;
        private String bottomBgColor;
        /**
         * Null until set; the getter returns the stored list itself, so edits by a caller change
         * this DataBean.
         */
        private List<ModelIdsBean> modelIds;

        public String getTopBgColor() {
            return topBgColor;
        }

        public void setTopBgColor(String topBgColor) {
            this.topBgColor = topBgColor;
        }

        public String getBottomBgColor() {
            return bottomBgColor;
        }

        public void setBottomBgColor(String bottomBgColor) {
            this.bottomBgColor = bottomBgColor;
        }

        public List<ModelIdsBean> getModelIds() {
            return modelIds;
        }

        public void setModelIds(List<ModelIdsBean> modelIds) {
            this.modelIds = modelIds;
        }

        public static class ModelIdsBean {

            /**
             * id and proModelId are separate ints set independently; nothing here relates one to
             * the other, and both read 0 when unset.
             */
            private int id;// 商品模块id
            private int proModelId;// 商品模块id
            private String bgColor;
            private String bgImg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProModelId() {
                return proModelId;
            }

            public void setProModelId(int proModelId) {
                this.proModelId = proModelId;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getBgImg() {
                return bgImg;
            }

            public void setBgImg(String bgImg) {
                this.bgImg = bgImg;
            }
        }
    }
}
