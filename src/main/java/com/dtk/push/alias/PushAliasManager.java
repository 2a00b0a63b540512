/*
 * Remembers the push client id the server last bound, in a private preferences file, and compares
 * it with the client id the push SDK reports now. A single shared instance serves all callers.
 */
package com.dtk.push.alias;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;

/**
 * 推送绑定记录：服务端把个推 clientId 绑定到用户后记下，之后据此判断当前 clientId 是否已绑定
 */
public class PushAliasManager {

    private static final PushAliasManager INSTANCE = new PushAliasManager();
    private static final String KEY_CLIENT_ID = "bound_client_id";

    public static PushAliasManager getInstance() {
        return INSTANCE;
    }

    public void bindClientId(Context context, String clientId) {
        // Written with apply, so the write reaches disk in the background, while later reads in
        // this process already see the new value.
        prefs(context).edit().putString(KEY_CLIENT_ID, clientId).apply();
    }

    public boolean isBound(Context context) {
        String clientId = PushManager.getInstance().getClientid(context);
        // Returns false when the SDK has no client id yet, or when the id has changed since it was
        // stored.
        return !TextUtils.isEmpty(clientId) && clientId.equals(prefs(context).getString(KEY_CLIENT_ID, null));
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("dtk_push_alias", Context.MODE_PRIVATE);
    }
}
