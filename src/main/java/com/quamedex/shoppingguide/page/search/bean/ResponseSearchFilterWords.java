/*
 * Response shape for search filter words: a status and a data block holding a mode string and a
 * list of words.
 */
package com.quamedex.shoppingguide.page.search.bean;

import java.util.List;

public class ResponseSearchFilterWords {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The mode-plus-words pair here has the same shape as SearchFilterModule, except that each
     * word is a WordsBean wrapping one val string.
     */
    public static class DataBean {

        private String mode;
        private List<WordsBean> words;

        public String getMode() {
            return mode;
        }

        public List<WordsBean> getWords() {
            return words;
        }

        public static class WordsBean {

            private String val;

            public String getVal() {
                return val;
            }
        }
    }
}
