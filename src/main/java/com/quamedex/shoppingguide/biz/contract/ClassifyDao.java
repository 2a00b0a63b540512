/*
 * Declares a batch save, a filtered and ordered lookup, and a row count for Today_Classify rows,
 * the type the classify endpoint returns as a list.
 */
package com.quamedex.shoppingguide.biz.contract;

import com.quamedex.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类栏本地存储
 */
public interface ClassifyDao {
    void saveClassifyList(List<Today_Classify> classifies);

    ArrayList<Today_Classify> findClassify(String where, String orderBy);

    int countClassify();
}
