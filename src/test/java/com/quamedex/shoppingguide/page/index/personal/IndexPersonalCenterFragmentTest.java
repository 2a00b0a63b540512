package com.quamedex.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.quamedex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.ui.widget.NoScrollViewPager;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the personal-centre tab (tools from the backend, login entry) and the 收藏 tab, logged out. */
@RunWith(RobolectricTestRunner.class)
public class IndexPersonalCenterFragmentTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void personalAndCollectTabsLoggedOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        NoScrollViewPager pager = (NoScrollViewPager) index.findViewById(R.id.index_view_pager);
        RecyclerView indicator = (RecyclerView) index.findViewById(R.id.recycler_indicator);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(indicator).contains("我的"), 5000));

        indicator.getChildAt(4).performClick();
        IndexPersonalCenterFragment personal = (IndexPersonalCenterFragment)
                ((IndexFragmentAdapterFix) pager.getAdapter()).getFragment(pager.getCurrentItem());
        // the four tools of data.json (pictures), the activity banner (ads of type 2) and the menu
        GridView tools = (GridView) personal.getView().findViewById(R.id.grid_personal_center_tk_tools);
        assertTrue(JobRunner.waitFor(() -> tools.getChildCount() == 4, 8000));
        assertTrue(JobRunner.texts(personal.getView()).containsAll(Arrays.asList("零食节", "意见反馈")));
        shadowOf(index).clearNextStartedActivities();
        tools.getChildAt(0).findViewById(R.id.img_personal_item_icon).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录/注册", personal.getLoginRegisterText().getText().toString());
        shadowOf(index).clearNextStartedActivities();
        personal.getLoginRegisterText().performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        // the 收藏 tab asks a logged-out user to log in
        shadowOf(index).clearNextStartedActivities();
        indicator.getChildAt(2).performClick();
        JobRunner.waitFor(() -> false, 300);
        IndexCollectFragment collect = (IndexCollectFragment)
                ((IndexFragmentAdapterFix) pager.getAdapter()).getFragment(pager.getCurrentItem());
        assertEquals(View.VISIBLE, collect.getView().findViewById(R.id.linear_not_login).getVisibility());
        // (the index screen may also have opened the new-user intro meanwhile)
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(index).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(UserLoginActivity.class.getName()));
    }
}
