/*
 * Wraps withdrawal records and has a code but no status field. The records sit two levels down, at
 * getData().getList().getLists(). The withdrawn total is kept on the data level and the record
 * count on the inner list level.
 */
package com.quamedex.shoppingguide.page.point.bean;

import java.util.List;

public class ResponsePointWithdrawList {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ListBean list;
        private String totalWithdraw;

        public ListBean getList() {
            return list;
        }

        public String getTotalWithdraw() {
            return totalWithdraw;
        }

        public static class ListBean {

            private List<PointWithdrawRecordBean> lists;
            private int totalCount;

            public List<PointWithdrawRecordBean> getLists() {
                return lists;
            }

            public int getTotalCount() {
                return totalCount;
            }
        }
    }
}
