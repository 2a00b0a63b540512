/*
 * Opens the customer-service page through the app's jump routing and not directly, so the route is
 * tested as well. A jump of type 4 with value "CustomerService", started from the application, is
 * recorded on the application's shadow and builds the page. The test waits for the contacts
 * container the backend fills, compares its texts as label/value pairs, then clicks the second
 * contact and reads the copied value from the clipboard service.
 */
package com.quamedex.shoppingguide.page.personal.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.JumpBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: the customer-service tool opens the page listing the backend's contacts; a click copies one. */
@RunWith(RobolectricTestRunner.class)
public class CustomServiceActivityTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void contactsShownAndCopied() {
        Application app = RuntimeEnvironment.getApplication();
        JumpBean jump = new JumpBean();
        jump.setJump_type(4);
        jump.setJump_value("CustomerService");
        GlobalIntentUtil.openJumpFromContext(app, jump, "");
        // Routing from the application records the start on the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomServiceActivity.class.getName(), next.getComponent().getClassName());

        CustomServiceActivity activity = Robolectric.buildActivity(CustomServiceActivity.class, next).setup().get();
        // The container is looked up until it exists, since it holds the backend's contacts.
        assertTrue(JobRunner.waitFor(() -> activity.findViewById(R.id.linear_custom_service_contacts) != null, 5000));
        View list = activity.findViewById(R.id.linear_custom_service_contacts);
        // texts() lists each contact's label and then its value, so two contacts give four strings
        // in this order.
        assertEquals("[客服QQ, 800012345, 客服微信, shopguide_help]", JobRunner.texts(list).toString());

        ((android.view.ViewGroup) list).getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Child 1 is the second contact; its click puts its value, not its label, on the
        // clipboard.
        assertEquals("shopguide_help", clipboard.getText().toString());
    }
}
