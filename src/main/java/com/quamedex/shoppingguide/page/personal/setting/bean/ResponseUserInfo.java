/*
 * Response envelope for account details: an int status plus a nested UserInfo. UserInfo holds int
 * flags for authorization, Alipay binding and logoff, and strings for the Alipay name, the Alipay
 * account and a token.
 */
package com.quamedex.shoppingguide.page.personal.setting.bean;

public class ResponseUserInfo {

    private int status;
    private UserInfo data;

    public int getStatus() {
        return status;
    }

    public UserInfo getData() {
        return data;
    }

    /**
     * Getter-only; unfilled int flags read as 0 and unfilled strings as null.
     */
    public static class UserInfo {

        private int is_authorized;
        private int is_bind_alipay;
        private String alipay_name;
        private String alipay_account;
        private String invoke_token;
        private int is_logoff;

        public int getIs_authorized() {
            return is_authorized;
        }

        public int getIs_bind_alipay() {
            return is_bind_alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getInvoke_token() {
            return invoke_token;
        }

        public int getIs_logoff() {
            return is_logoff;
        }
    }
}
