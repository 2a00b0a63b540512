/*
 * Wraps a list of MGoodsData items with a String pageId and an int totalNum; totalNum is stored
 * separately and not computed from the list's size, so the two can differ.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * @desc 单一商品模块的商品数据bean
 */
public class ModuleGoods {
    private String pageId;// 模块类型id
    private int totalNum;// 总数
    private List<MGoodsData> list;// 列表项

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<MGoodsData> getList() {
        return list;
    }

    public void setList(List<MGoodsData> list) {
        this.list = list;
    }
}
