/*
 * Stores a pair of search words as a LitePal row with two String columns, each read and written
 * only through a plain getter and setter without checks.
 */
package com.quamedex.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Goods_Search_Word_Relative extends DataSupport{

    private String word_base;//    基础词
    public String getWord_base() {
        return word_base;
    }
    public void setWord_base(String word_base) {
        this.word_base = word_base;
    }

    private String word_relative;//    相关性
    public String getWord_relative() {
        return word_relative;
    }
    public void setWord_relative(String word_relative) {
        this.word_relative = word_relative;
    }
}
