/*
 * Stores at most one user, as a Gson JSON string under a single key in the same SharedPreferences
 * file that AccountUtils uses. Each read parses a fresh User_Info, or returns an empty one when
 * nothing has been saved. findUserInfo filters that single record with a simple "field=value" text
 * condition.
 */
package com.dtk.lib_base.entity.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.dtk.lib_base.account.AccountUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 登录用户的信息以 JSON 保存在账户的 SharedPreferences 中，同一时间只保存一个用户
 */
public class UserInfoBiz implements IUserInfoBiz {
    private static final String KEY_USER_INFO = "user_info";
    private final Gson gson = new Gson();
    private final SharedPreferences prefs;

    public UserInfoBiz() {
        // Delegates to the Context constructor, passing the Application found by
        // currentApplication().
        this(currentApplication());
    }

    UserInfoBiz(Context context) {
        prefs = context.getSharedPreferences(AccountUtils.PREFS_NAME, Context.MODE_PRIVATE);
    }

    // 调用方不传 Context，取当前进程的 Application
    private static Context currentApplication() {
        try {
            // Invokes the static ActivityThread.currentApplication() by reflection, and any
            // reflective failure is rethrown as an IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    User_Info read() {
        String json = prefs.getString(KEY_USER_INFO, null);
        // When no user is saved, this returns an empty User_Info rather than null, so callers need
        // no null check.
        return json != null ? gson.fromJson(json, User_Info.class) : new User_Info();
    }

    @Override
    public User_Info findUserInfo(String where) {
        User_Info userInfo = read();
        JsonObject fields = gson.toJsonTree(userInfo).getAsJsonObject();
        // Splits on the first '=' only and trims both sides. For example, "u_id = 42" gives the
        // column u_id and the value 42, and it matches when the stored u_id serializes as "42".
        // Without an '=', the value is "". Null fields are left out of the JSON tree, so they fall
        // to the comparison of the column with the value.
        String[] condition = where.split("=", 2);
        String column = condition[0].trim();
        String value = condition.length > 1 ? condition[1].trim() : "";
        JsonElement field = fields.get(column);
        // "id = id" 之类恒成立的条件取当前用户
        boolean matched = field != null ? field.getAsString().equals(value) : column.equals(value);
        return matched ? userInfo : new User_Info();
    }

    @Override
    public void saveUserInfo(User_Info userInfo) {
        // Overwrites any previously saved user, because only one key is used.
        prefs.edit().putString(KEY_USER_INFO, gson.toJson(userInfo)).apply();
    }

    @Override
    public void deleteAllUserInfo() {
        // Removes only the user JSON, so the token that AccountUtils keeps in the same file stays.
        prefs.edit().remove(KEY_USER_INFO).apply();
    }
}
