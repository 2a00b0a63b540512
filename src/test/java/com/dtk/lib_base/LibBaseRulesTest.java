package com.dtk.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibBaseRulesTest {

    @Test
    public void pricesDropTrailingZerosAndLargeCountsUseWan() {
        assertEquals("12.5", PriceFormatter.format("12.50"));
        assertEquals("12", PriceFormatter.format("12.00"));
        assertEquals("面议", PriceFormatter.format("面议"));
        assertEquals("9999", PriceFormatter.formatCount("9999"));
        assertEquals("1.2万", PriceFormatter.formatCount("12345"));
        assertEquals(0, PriceFormatter.parseNumber("abc"), 0);
        assertEquals("05", PriceFormatter.formatTwoDigits(5));
    }

    @Test
    public void yearMonthIsParsedAndShownInChinese() throws Exception {
        Calendar calendar = DateUtil.toCalendar("2026-03");
        assertEquals(2026, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals("2026年03月", DateUtil.formatYearMonth(DateUtil.parseYearMonth("2026-03")));
    }

    @Test
    public void savedUserIsFoundUntilLogout() {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBiz biz = new UserInfoBiz();
        assertEquals(null, biz.findUserInfo("id = id").getU_id());

        User_Info user = new User_Info();
        user.setU_id("42");
        biz.saveUserInfo(user);
        AccountUtils.saveToken(app, "token-42");
        assertEquals("42", biz.findUserInfo("u_id = 42").getU_id());
        assertEquals(null, biz.findUserInfo("u_id = 7").getU_id());
        assertEquals("token-42", AccountUtils.getAuthToken(app));

        AccountUtils.logout(app);
        assertTrue(AccountUtils.getAuthToken(app).isEmpty());
        assertEquals(null, biz.findUserInfo("id = id").getU_id());
    }
}
