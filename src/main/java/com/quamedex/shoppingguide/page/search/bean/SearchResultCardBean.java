/*
 * Ranked search card: a sort number, a theme, a count held as a string, a hot type, a description
 * and its list of word entries.
 */
package com.quamedex.shoppingguide.page.search.bean;

import java.util.List;

public class SearchResultCardBean {

    private int sortNum;
    private String theme;
    private String count;
    private int hotType;
    private String descWord;
    private List<RankSearchWordSubCardBean> rankSearchWordSubRespVOS;

    public int getSortNum() {
        return sortNum;
    }

    public String getTheme() {
        return theme;
    }

    public String getCount() {
        return count;
    }

    public int getHotType() {
        return hotType;
    }

    public String getDescWord() {
        return descWord;
    }

    public List<RankSearchWordSubCardBean> getRankSearchWordSubRespVOS() {
        return rankSearchWordSubRespVOS;
    }

    /**
     * One word inside a card with id, word and rank word type. It repeats the first three fields
     * of ResponseSearchRank.DataBean but is a separate type, so the two cannot be passed for each
     * other.
     */
    public static class RankSearchWordSubCardBean {

        private int id;
        private String word;
        private int rankWordType;

        public int getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public int getRankWordType() {
            return rankWordType;
        }
    }
}
