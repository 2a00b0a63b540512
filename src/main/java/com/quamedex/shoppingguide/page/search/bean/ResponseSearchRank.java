/*
 * Response shape for the search ranking: a code and a list of rank entries, read only through
 * getters.
 */
package com.quamedex.shoppingguide.page.search.bean;

import java.util.List;

public class ResponseSearchRank {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One rank entry. It holds an id, the word, its rank word type and sort value, a picture and a
     * theme, and a hot type. It also has a count held as a string, not a number, and a label name
     * with its label type. The int fields stay 0 unless filled, so 0 cannot be told apart from an
     * absent value.
     */
    public static class DataBean {

        private int id;
        private String word;
        private int rankWordType;
        private int sort;
        private String pic;
        private String theme;
        private int hotType;
        private String count;
        private String labelName;
        private int labelType;

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public int getRankWordType() {
            return rankWordType;
        }

        public int getSort() {
            return sort;
        }

        public String getPic() {
            return pic;
        }

        public String getTheme() {
            return theme;
        }

        public int getHotType() {
            return hotType;
        }

        public String getCount() {
            return count;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getLabelType() {
            return labelType;
        }
    }
}
