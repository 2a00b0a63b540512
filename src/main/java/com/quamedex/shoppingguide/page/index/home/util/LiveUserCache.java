/*
 * Lazily fills a shared static list of live users by parsing a bundled JSON asset with Gson.
 */
package com.quamedex.shoppingguide.page.index.home.util;

import com.quamedex.shoppingguide.GuideApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/*
 * LiveUser缓存工具
 */
public class LiveUserCache {
    public static List<CouponLiveUser> users;

    public static void loadUsers() {
        // Parses only while the list is null or empty. A missing asset gives null text, which Gson
        // turns into a null list, so the next call tries again.
        if (users == null || users.size() <= 0) {
            String text = AssetReader.readAsset(GuideApplication.getAppContext(), "live.json");
            Gson gson = new Gson();
            users = gson.fromJson(text, new TypeToken<List<CouponLiveUser>>() {
            }.getType());
        }
    }

}
