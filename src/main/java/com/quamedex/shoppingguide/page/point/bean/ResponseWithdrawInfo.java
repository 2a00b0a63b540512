/*
 * Withdrawal settings: status, code and a data block.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class ResponseWithdrawInfo {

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

    /**
     * Holds totalIntegral, oneIntegral and the amount and time fields as strings, hasBindAlipay as
     * an int, and the account and name strings. The amounts stay strings, so any arithmetic on
     * them needs parsing first.
     */
    public static class DataBean {

        private String totalIntegral;
        private String oneIntegral;
        private String initialAmount;
        private String maxWithDrawAmount;
        private String drawalAmount;
        private String drawalTime;
        private int hasBindAlipay;
        private String account;
        private String name;

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getOneIntegral() {
            return oneIntegral;
        }

        public String getInitialAmount() {
            return initialAmount;
        }

        public String getMaxWithDrawAmount() {
            return maxWithDrawAmount;
        }

        public String getDrawalAmount() {
            return drawalAmount;
        }

        public String getDrawalTime() {
            return drawalTime;
        }

        public int getHasBindAlipay() {
            return hasBindAlipay;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }
    }
}
