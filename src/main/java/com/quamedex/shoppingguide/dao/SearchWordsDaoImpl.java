/*
 * Stores two kinds of search words in LitePal: history entries as Goods_Search_History and hot
 * words as Goods_Search_Hot_New. History supports insert, filtered or full queries, update and
 * conditional delete. Hot words support a batch insert, a full query and clearing the table. When
 * LitePal throws, reads return an empty list and deletes return 101.
 */
package com.quamedex.shoppingguide.dao;

import android.content.ContentValues;

import com.quamedex.shoppingguide.dao2.GoodsSearchDao;
import com.quamedex.shoppingguide.model.db.Goods_Search_History;
import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SearchWordsDaoImpl implements GoodsSearchDao {
    @Override
    public void insertSearchHistory(Goods_Search_History goods_search_history) {
        goods_search_history.save();
    }

    /**
     * Reads only history rows matching where, sorted by orderBy.
     */
    @Override
    public ArrayList<Goods_Search_History> querySearchHistoryByType(String where, String orderBy) {
        ArrayList<Goods_Search_History> list;
        try {
            list = (ArrayList<Goods_Search_History>) DataSupport.where(where).order(orderBy).find(Goods_Search_History.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("SearchWordsDao_findHistory--pal_error-throwable->" + e.toString());
        }
        return list;
    }

    /**
     * select("*") with no where clause reads every history row, in orderBy order.
     */
    @Override
    public ArrayList<Goods_Search_History> querySearchHistory(String orderBy) {
        ArrayList<Goods_Search_History> list;
        try {
            list = (ArrayList<Goods_Search_History>) DataSupport.select("*").order(orderBy).find(Goods_Search_History.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("SearchWordsDao_findAllHistory-pal_error--throwable->" + e.toString());
        }
        return list;
    }

    /**
     * whereClause picks the history rows that receive values; errors are only logged.
     */
    @Override
    public void updateSearchHistory(ContentValues values, String whereClause) {
        try {
            DataSupport.updateAll(Goods_Search_History.class, values, whereClause);
        } catch (Throwable e) {
            LogUtil.log("SearchWordsDao_updateHistoryItem--pal_error-throwable->" + e);
        }
    }

    /**
     * Deletes the Goods_Search_History rows matching where, not hot words. It returns the count
     * removed, or 101 on failure.
     */
    @Override
    public int deleteHotSearchWords(String where) {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Goods_Search_History.class, where);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("SearchWordsDao_deleteHistory--pal_error-throwable->" + e.toString());
        }
        return deleteCount;
    }

    /**
     * The whole hot-word list is saved in one saveAll call with no try, so errors reach the
     * caller.
     */
    @Override
    public void insertHotSearchWords(List<Goods_Search_Hot_New> list) {
        DataSupport.saveAll(list);
    }

    /**
     * Reads every Goods_Search_Hot_New row, sorted by orderBy.
     */
    @Override
    public ArrayList<Goods_Search_Hot_New> queryHotSearchWords(String orderBy) {
        ArrayList<Goods_Search_Hot_New> list;
        try {
            list = (ArrayList<Goods_Search_Hot_New>) DataSupport.select("*").order(orderBy).find(Goods_Search_Hot_New.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            LogUtil.log("SearchWordsDao_findAllHotSearch-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    /**
     * Empties the Goods_Search_Hot_New table, not the history table. It returns the rows removed,
     * or 101 once the error is logged.
     */
    @Override
    public int countSearchHistory() {
        int deleteCount;
        try {
            deleteCount = DataSupport.deleteAll(Goods_Search_Hot_New.class);
        } catch (Throwable e) {
            deleteCount = 101;
            LogUtil.log("SearchWordsDao_deleteAllHotSearch--pal_error-throwable->" + e.toString());
        }
        return deleteCount;
    }
}
