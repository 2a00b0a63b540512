/*
 * Three static list helpers that always return a new ArrayList, empty for a null input: a random
 * reorder, a random subset, and a split into fixed-size pages. The two random helpers draw indices
 * from a fresh Random and reject any index already taken, so each element appears at most once.
 */
package com.quamedex.shoppingguide.util.collection.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ListUtil {
    public static <T> List<T> shuffleList(List<T> list) {
        List<T> randomList = new ArrayList<>();
        if (list != null) {
            Random random = new Random();
            // Indices already drawn; a repeat draw is retried by stepping i back, so the loop ends
            // only after every index has been used once, giving a full permutation.
            List randomIndexList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                int index = random.nextInt(list.size());
                if (!randomIndexList.contains(index)) {
                    randomIndexList.add(index);
                    randomList.add(list.get(index));
                } else {
                    i--;
                }
            }
        }
        return randomList;
    }

    public static <T> List<T> randomSample(List<T> list, Integer goodsMaxNum) {
        List<T> sampleList = new ArrayList<>();
        if (list != null) {
            Random random = new Random();
            int sampleSize;
            // Example: 30 items with goodsMaxNum 20 give 20 distinct picks; 5 items give all 5 in
            // random order.
            if (list.size() >= goodsMaxNum) {
                //如果目前的全部数据多余商品最大显示数量,则随机选取相应数量,否则采用全部数据
                sampleSize = goodsMaxNum;
            } else {
                sampleSize = list.size();
            }
            List randomIndexList = new ArrayList();
            for (int i = 0; i < sampleSize; i++) {
                int index = random.nextInt(list.size());
                if (!randomIndexList.contains(index)) {
                    randomIndexList.add(index);
                    sampleList.add(list.get(index));
                } else {
                    i--;
                }
            }
        }
        return sampleList;
    }

    public static <T> List<List<T>> splitList(List<T> list, int pageSize) {
        List<List<T>> splitList = new ArrayList<>();
        if (list != null) {
            int listSize = list.size();
            // Ceiling division: 5 items with pageSize 2 give (5 - 1 + 2) / 2 = 3 pages; an empty
            // list gives 0 pages and an empty result.
            int page = (listSize - 1 + pageSize) / pageSize;
            for (int i = 0; i < page; i++) {
                List<T> cutList = new ArrayList<>();
                for (int j = 0; j < listSize; j++) {
                    // One-based page of element j: with pageSize 2, j = 0 and 1 map to page 1 and
                    // j = 2 and 3 to page 2.
                    int pageIndex = ((j + 1) + (pageSize - 1)) / pageSize;
                    if (pageIndex == (i + 1)) {
                        cutList.add(list.get(j));
                    }
                    // Stops once the current page's last slot is reached; the final partial page
                    // ends when j runs out.
                    if ((j + 1) == ((i + 1) * pageSize)) {
                        break;
                    }
                }
                splitList.add(cutList);
            }
        }
        return splitList;
    }
}
