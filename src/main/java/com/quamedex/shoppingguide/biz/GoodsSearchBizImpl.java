/*
 * Keeps search history and hot search words through SearchWordsDaoImpl. saveOrUpdateSearchHistory
 * keeps one row per keyword by updating an existing row or inserting a new one. The other methods
 * hand their arguments straight to the DAO.
 */
package com.quamedex.shoppingguide.biz;

import android.content.ContentValues;

import com.quamedex.shoppingguide.biz.contract.GoodsSearchBiz;
import com.quamedex.shoppingguide.dao.SearchWordsDaoImpl;
import com.quamedex.shoppingguide.dao2.GoodsSearchDao;
import com.quamedex.shoppingguide.model.db.Goods_Search_History;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class GoodsSearchBizImpl implements GoodsSearchBiz {
    private GoodsSearchDao searchDao;
    public GoodsSearchBizImpl(){
        searchDao = new SearchWordsDaoImpl();
    }

    /**
     * 保存搜索历史
     */
    @Override
    public void saveOrUpdateSearchHistory(Goods_Search_History history) {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        // The passed object is modified: its search_time is set, in Timestamp string form, before
        // it may be inserted.
        history.setSearch_time(timestamp.toString());
        // 单引号转义，避免关键词中的引号破坏SQL条件
        String where = "keyword='"+String.valueOf(history.getKeyword()).replace("'", "''")+"'";
        ContentValues values = new ContentValues();
        values.put("rank_id",history.getRank_id());
        values.put("rank_type",history.getRank_type());
        values.put("search_time",timestamp.toString());
        // An update rewrites only rank_id, rank_type and search_time; the stored keyword stays as
        // it is.
        if (searchDao.querySearchHistoryByType(where,"search_time").size() > 0){
            searchDao.updateSearchHistory(values,where);
        }else {
            searchDao.insertSearchHistory(history);
        }
    }

    @Override
    public ArrayList<Goods_Search_History> findSearchHistory(String order_by) {
        return searchDao.querySearchHistory(order_by);
    }

    @Override
    public int deleteSearchHistory(String where) {
        return searchDao.deleteHotSearchWords(where);
    }

    @Override
    public void saveHotSearchList(List<Goods_Search_Hot_New> hot_search_list) {
        searchDao.insertHotSearchWords(hot_search_list);
    }

    @Override
    public ArrayList<Goods_Search_Hot_New> findHotSearch(String order_by) {
        return searchDao.queryHotSearchWords(order_by);
    }

    @Override
    public int countSearch() {
        return searchDao.countSearchHistory();
    }
}
