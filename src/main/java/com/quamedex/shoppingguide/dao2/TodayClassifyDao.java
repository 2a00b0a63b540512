/*
 * Contract for Today_Classify records: bulk insert of a list, lookup by column and value, and a
 * count.
 */
package com.quamedex.shoppingguide.dao2;

import com.quamedex.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

public interface TodayClassifyDao {
    void insertTodayClassify(List<Today_Classify> todayClassifies);

    ArrayList<Today_Classify> queryTodayClassify(String column, String value);

    int countTodayClassify();
}
