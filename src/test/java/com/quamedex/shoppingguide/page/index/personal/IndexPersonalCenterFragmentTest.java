/*
 * Walks the personal-centre and 收藏 tabs of the index activity while logged out and then logged in,
 * reading each tab's fragment from the pager adapter at its current item. Started activities are
 * checked through the activity's shadow, whose queue is cleared before each expected start so that
 * a read returns that click's intent. After logging in through JobRunner, the test switches tabs
 * again so the 收藏 tab is current once more. It then checks that the collected goods' row is laid
 * out inside the list.
 */
package com.quamedex.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.quamedex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.ui.activity.PersonalFbActivity;
import com.quamedex.shoppingguide.ui.widget.NoScrollViewPager;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the personal-centre tab (tools from the backend, login entry, menu) and the 收藏 tab, logged out and in. */
@RunWith(RobolectricTestRunner.class)
public class IndexPersonalCenterFragmentTest {

    /**
     * The goods title that the logged-in user's collection is expected to show in the 收藏 list.
     */
    private static final String NUTS = "好味 坚果零食大礼包 每日坚果混合装30包";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void personalAndCollectTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        NoScrollViewPager pager = (NoScrollViewPager) index.findViewById(R.id.index_view_pager);
        RecyclerView indicator = (RecyclerView) index.findViewById(R.id.recycler_indicator);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(indicator).contains("我的"), 5000));

        // Index 4 is the last indicator label, 我的.
        indicator.getChildAt(4).performClick();
        IndexPersonalCenterFragment personal = (IndexPersonalCenterFragment)
                ((IndexFragmentAdapterFix) pager.getAdapter()).getFragment(pager.getCurrentItem());
        // the four tools of data.json (pictures), the activity banner (ads of type 2) and the menu
        GridView tools = personal.getTkToolsGrid();
        // Waits for both the tool count and visibility, so the grid is filled and on screen before
        // its first child is clicked.
        assertTrue(JobRunner.waitFor(() -> tools.getChildCount() == 4 && tools.isShown(), 8000));
        assertTrue(JobRunner.texts(personal.getView()).containsAll(Arrays.asList("零食节", "意见反馈")));
        shadowOf(index).clearNextStartedActivities();
        // While logged out, a tool's icon is expected to start the login activity, the same target
        // as the login text below.
        tools.getChildAt(0).findViewById(R.id.img_personal_item_icon).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录/注册", personal.getLoginRegisterText().getText().toString());
        shadowOf(index).clearNextStartedActivities();
        assertTrue(JobRunner.clickText(personal.getView(), "登录/注册"));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        assertTrue(JobRunner.clickText(personal.getView(), "意见反馈"));
        assertEquals(PersonalFbActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        // the 收藏 tab asks a logged-out user to log in
        shadowOf(index).clearNextStartedActivities();
        indicator.getChildAt(2).performClick();
        // The condition never holds, so this only waits out the limit for the tab switch; its
        // result is ignored.
        JobRunner.waitFor(() -> false, 300);
        IndexCollectFragment collect = (IndexCollectFragment)
                ((IndexFragmentAdapterFix) pager.getAdapter()).getFragment(pager.getCurrentItem());
        assertTrue(collect.getView().findViewById(R.id.linear_not_login).isShown());
        // (the index screen may also have opened the new-user intro meanwhile)
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every pending started intent until the shadow returns null, so the check below
        // passes whatever else was started along with the login activity.
        for (Intent next; (next = shadowOf(index).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(UserLoginActivity.class.getName()));
        assertTrue(JobRunner.clickText(collect.getView(), "去登录"));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        // logged in, back on the 收藏 tab, it lists the user's goods (data.json: 13800000001 collects goods 3) in rows on the screen
        JobRunner.logIn("13800000001", "abc12345");
        // Switching to 我的 and back to 收藏 makes the collect tab current again after the login.
        indicator.getChildAt(4).performClick();
        JobRunner.waitFor(() -> false, 300);
        indicator.getChildAt(2).performClick();
        // collect still refers to the fragment read earlier, so this is the same tab's view, now
        // checked in its logged-in state.
        View tab = collect.getView();
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.swipe_target);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(list).contains(NUTS), 10000));
        assertTrue(JobRunner.waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0, 5000));
        // getGlobalVisibleRect returns true only when some part of the list is visible on screen.
        assertTrue(list.getGlobalVisibleRect(new Rect()));
        View row = list.getChildAt(0);
        // A positive height with a bottom no lower than the list's height means the first row is
        // laid out within the list's bounds.
        assertTrue(row.getHeight() > 0 && row.getBottom() <= list.getHeight());
        assertTrue(JobRunner.texts(row).contains(NUTS));
        assertFalse(tab.findViewById(R.id.linear_not_login).isShown());
        assertTrue(tab.findViewById(R.id.tv_collect_manage).isShown());
    }
}
