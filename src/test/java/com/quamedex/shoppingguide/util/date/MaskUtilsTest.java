/*
 * Pins MaskUtils to fixed cases. abcdef keeps 3 characters before the @ and stars the other 3. The
 * 11-digit number keeps 3 leading and 2 trailing digits with 6 stars between. The short inputs
 * come back unchanged, null gives an empty string, and maskLeadingChar stars only the first
 * letter.
 */
package com.quamedex.shoppingguide.util.date;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskUtilsTest {

    @Test
    public void masksAccountsAndPhoneNumbers() {
        assertEquals("abc***@mail.com", MaskUtils.maskAccount("abcdef@mail.com"));
        assertEquals("ab@mail.com", MaskUtils.maskAccount("ab@mail.com"));
        assertEquals("138******78", MaskUtils.maskAccount("13812345678"));
        assertEquals("12345", MaskUtils.maskAccount("12345"));
        assertEquals("", MaskUtils.maskAccount(null));
        assertEquals("*ob", MaskUtils.maskLeadingChar("Bob"));
    }
}
