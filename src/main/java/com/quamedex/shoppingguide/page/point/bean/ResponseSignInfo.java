/*
 * Sign-in state: status, code and a data block. The block holds the rule text and the total and
 * today's points as strings. It also holds signed-day counts, consecutive day and point numbers,
 * and signed-today and signed-yesterday flags, all as ints, plus signMap.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.util.List;

public class ResponseSignInfo {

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

        private String rule;
        private String totalIntegral;
        private String todaySignIntegral;
        private int hasSignDays;
        private int hasSign;
        private int hasSignYestoday;
        private int coninueDayNum;
        private int coninueIntegralNum;
        private List<SignMapBean> signMap;

        public String getRule() {
            return rule;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getTodaySignIntegral() {
            return todaySignIntegral;
        }

        public int getHasSignDays() {
            return hasSignDays;
        }

        public int getHasSign() {
            return hasSign;
        }

        public int getHasSignYestoday() {
            return hasSignYestoday;
        }

        public int getConinueDayNum() {
            return coninueDayNum;
        }

        public int getConinueIntegralNum() {
            return coninueIntegralNum;
        }

        public List<SignMapBean> getSignMap() {
            return signMap;
        }

        /**
         * One signMap entry: a date string and an int count for that date.
         */
        public static class SignMapBean {

            private String date;
            private int count;

            public String getDate() {
                return date;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
