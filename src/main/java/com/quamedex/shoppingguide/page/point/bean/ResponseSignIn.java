/*
 * Result of signing in: status, code and a data block with the points granted for signing, extra
 * points and the count of consecutive sign-in days, all ints.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponseSignIn {

    private int status;
    private int code;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int signIntegral;
        private int extraIntegral;
        private int signContinueDays;

        public int getSignIntegral() {
            return signIntegral;
        }

        public int getExtraIntegral() {
            return extraIntegral;
        }

        public int getSignContinueDays() {
            return signContinueDays;
        }
    }
}
