package com.quamedex.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamedex.backend.Backend;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test helper: the stand-in backend, and waiting for what the app's threads hand to the main looper. */
public final class JobRunner {

    private JobRunner() {
    }

    /** Starts the stand-in backend; tests call it before the application is created. */
    public static void startBackend() {
        try {
            // The IOException is rethrown unchecked so callers need no throws clause, and a failed
            // start fails the whole test class at once.
            Backend.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the backend's login route and saves the user as the app's login does; the user's token. */
    public static String logIn(String phone, String password) throws IOException {
        // The route is sent both as the "r" field and in the URL path, the way the app's login
        // sends it.
        FormBody body = new FormBody.Builder().add("r", "center/login").add("phone", phone)
                .add("password", password).add("type", "0").build();
        // The base address is read from the system property under Backend.PROPERTY, so
        // startBackend must have run first. execute() blocks the calling thread.
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty(Backend.PROPERTY) + "center/login").post(body).build()).execute().body().string();
        // The answer must hold a "data" object with uid, nick and invoke_token; a missing field
        // ends in a NullPointerException.
        JsonObject info = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        User_Info user = new User_Info();
        user.setU_phone(phone);
        user.setU_id(info.get("uid").getAsString());
        user.setU_nickname(info.get("nick").getAsString());
        String token = info.get("invoke_token").getAsString();
        user.setInvoke_token(token);
        // Stored users are deleted first, so this user is the only one afterwards.
        new UserInfoBiz().deleteAllUserInfo();
        new UserInfoBiz().saveUserInfo(user);
        // The token is kept twice: in the user record and through AccountUtils.
        AccountUtils.saveToken(RuntimeEnvironment.getApplication(), token);
        AppConfigPrefs.setLoginPhone(phone);
        return token;
    }

    /** Runs the main looper until the condition holds, for at most the given milliseconds. */
    public static boolean waitFor(Callable<Boolean> condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (true) {
                // Runs only the tasks already due; the condition is checked after them.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return true;
                }
                // The deadline is checked after the condition, so a wait of 0 ms still gives one
                // idle pass and one check.
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                // This moves the looper clock 100 ms so that delayed posts run, and the sleep lets
                // the app's threads work. A pass takes at least 20 ms of real time, so a 5000 ms
                // wait can move the looper clock by up to about 25 seconds.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Any exception from the condition, such as a NullPointerException for a view not
            // there yet, ends the wait at once instead of counting as false.
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the pages as the system does once they are left: their onDestroy stops the code countdown's timer thread. */
    public static void destroy(Activity... activities) {
        for (Activity activity : activities) {
            // Calls onDestroy directly, outside Robolectric's activity controller.
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
    }

    /** Types the text into the activity's text field. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks the first shown text view under a view that reads the text, or the nearest parent that takes clicks. */
    public static boolean clickText(View view, String text) {
        // The whole text must match exactly. isShown needs the view and all its ancestors to be
        // visible and attached.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            // The walk starts at the text view itself. If nothing on the way up has a listener,
            // the search goes on to later matches.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    // performClick is true only when a listener ran.
                    return v.performClick();
                }
            }
        }
        // Depth-first, children in index order; "first" means first in this order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first list (RecyclerView) under a view. */
    public static RecyclerView findList(View view) {
        // The root itself counts.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first row of the list that shows the text. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; ; i++) {
            // Rows are read from position 0 upward. The row with the text, and every row before
            // it, must be laid out, or there is no view holder to read.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE drops its whole subtree. Ancestors above the starting
        // view are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; texts come in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
