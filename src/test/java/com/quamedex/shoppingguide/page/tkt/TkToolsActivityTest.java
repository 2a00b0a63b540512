/*
 * Fires the tools jump with a fixed web address through GlobalIntentUtil and checks where it
 * leads: the tools page loading that address for a logged-in user, and the login page when no one
 * is logged in. jump() builds a bare host activity and returns the intent it recorded, so each
 * test sets the login state before calling it.
 */
package com.quamedex.shoppingguide.page.tkt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 22: the tools jump (type 18) opens the tools page with its web address for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class TkToolsActivityTest {

    /**
     * Used both as the jump's address and as the URL the page must load, so it has to pass through
     * unchanged.
     */
    private static final String TOOLS = "https://app.shopguide.example/tools";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void opensToolsPage() throws Exception {
        // Only this test logs in; asksToLogInWithoutUser relies on no user being logged in.
        JobRunner.logIn("13800000001", "abc12345");
        Intent intent = jump();
        assertEquals(TkToolsActivity.class.getName(), intent.getComponent().getClassName());
        TkToolsActivity activity = Robolectric.buildActivity(TkToolsActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web_tk_tools1);
        // Read straight after setup with no wait, so the address must be loaded while the activity
        // is created.
        assertEquals(TOOLS, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void asksToLogInWithoutUser() {
        assertEquals(UserLoginActivity.class.getName(), jump().getComponent().getClassName());
    }

    private static Intent jump() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean bean = new IntentDataBean();
        bean.setType(18);
        bean.setUrl(TOOLS);
        bean.setTitle("赚钱工具");
        GlobalIntentUtil.go(bean, home);
        return shadowOf(home).getNextStartedActivity();
    }
}
