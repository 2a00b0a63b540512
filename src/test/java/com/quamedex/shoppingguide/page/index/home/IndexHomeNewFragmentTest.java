/*
 * Opens the index activity and drives its home fragment, whose child fragments are found by class
 * through child(). It waits for the pick feed's modules and goods and checks the flash-sale
 * cabinet's round tabs. It rebinds the cabinet row, switches it to another round, then taps a
 * category tab and a web column tab of the home pager. listTexts collects a list's texts by
 * scrolling to each position in turn.
 */
package com.quamedex.shoppingguide.page.index.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app719308.R;

import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.adapter.BaseFragmentAdapter;
import com.quamedex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetDdqVH;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the home tab's pick feed (modules and goods), a category tab's goods and a web column tab's page. */
@RunWith(RobolectricTestRunner.class)
public class IndexHomeNewFragmentTest {

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void homeShowsPickFeedAndCategoryGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        // Takes the first fragment of the activity's manager as the home tab, which the cast
        // requires.
        IndexHomeNewFragment home = (IndexHomeNewFragment) index.getSupportFragmentManager().getFragments().get(0);
        assertTrue(JobRunner.waitFor(() -> child(home, HomeCategoryNewFragment.class) != null, 8000));
        // the pick feed: its navigation module, flash-sale cabinet, brand sale and coupon live, and the goods grid
        assertTrue(JobRunner.waitFor(() -> listTexts(child(home, HomePickNewFragment.class).getView())
                .containsAll(Arrays.asList("实时疯抢", "手撕面包整箱", "悦衣", "已领900张券", "降噪真无线蓝牙耳机")), 8000));
        // the flash-sale cabinet's round tabs ("HH:mm场" and a status): data.json's rounds with goods today
        assertTrue(listTexts(child(home, HomePickNewFragment.class).getView()).stream().filter(t -> t.matches("\\d\\d:\\d\\d场(?s).*"))
                .map(t -> t.substring(0, 6)).collect(Collectors.toList()).equals(Arrays.asList("08:00场", "10:00场", "13:00场", "20:00场")));
        // bound again as the list does when the row comes back, a round tab still shows that round's goods
        RecyclerView feed = JobRunner.findList(child(home, HomePickNewFragment.class).getView());
        RecyclerView.ViewHolder cabinet = null;
        // Scrolls one position at a time until the holder at the current position is the cabinet;
        // a position with no holder yet leaves cabinet null and the loop moves on.
        for (int i = 0; !(cabinet instanceof HomeModuleCabinetDdqVH); i++) {
            feed.scrollToPosition(i);
            JobRunner.waitFor(() -> true, 0);
            cabinet = feed.findViewHolderForAdapterPosition(i);
        }
        feed.getAdapter().bindViewHolder(cabinet, cabinet.getAdapterPosition());
        ViewPager rounds = (ViewPager) cabinet.itemView.findViewById(R.id.vp_index_home_modules_ddq);
        // Picks a round away from the one shown: page 0 or 1 gives round 3, and any later page
        // gives 0. With page 1 shown, round is 3, so the check below wants 冷泡乌龙茶60包 in the pager
        // and not roundGoods[0].
        int round = rounds.getCurrentItem() < 2 ? 3 : 0;
        // Indexed by round tab, so roundGoods[3 - round] is the goods at the other end of the
        // four, which must not show after the switch.
        String[] roundGoods = {"手撕面包整箱", "碎花雪纺连衣裙", "纯棉宽松短袖T恤", "冷泡乌龙茶60包"};
        View tabs = cabinet.itemView.findViewById(R.id.custom_tab_home_modules_ddq);
        assertTrue(JobRunner.clickText(tabs, JobRunner.texts(tabs).get(round)));
        assertTrue(JobRunner.waitFor(() -> rounds.getCurrentItem() == round && JobRunner.texts(rounds).contains(roundGoods[round])
                && !JobRunner.texts(rounds).contains(roundGoods[3 - round]), 3000));

        // The click's result is not asserted; the check below on the pager's current fragment
        // shows whether it switched.
        JobRunner.clickText(home.getView(), "女装");
        ViewPager pager = (ViewPager) home.getView().findViewById(R.id.viewpager);
        Fragment category = ((BaseFragmentAdapter) pager.getAdapter()).getFragmentAt(pager.getCurrentItem());
        assertTrue(pager.getCurrentItem() + " " + category, category instanceof HomeCategoryNewFragment);
        assertTrue(JobRunner.waitFor(() -> listTexts(category.getView()).contains("悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙"), 8000));
        assertTrue(!listTexts(category.getView()).contains("好味 坚果零食大礼包 每日坚果混合装30包"));

        // a web column tab shows the page its jump names
        JobRunner.clickText(home.getView(), "省钱攻略");
        Fragment column = ((BaseFragmentAdapter) pager.getAdapter()).getFragmentAt(pager.getCurrentItem());
        assertTrue(String.valueOf(column), column instanceof HomeWebColumnFragment);
        WebView web = ((HomeWebColumnFragment) column).getWebView();
        // Compares against the URL the shadow WebView last recorded as loaded, polling until the
        // column fragment has loaded one.
        assertTrue(JobRunner.waitFor(() -> "https://app.shopguide.example/column/saving".equals(shadowOf(web).getLastLoadedUrl()), 5000));
    }

    /**
     * Returns null instead of failing while the fragment is missing, detached or without a view,
     * which lets it sit inside waitFor conditions.
     */
    private static Fragment child(IndexHomeNewFragment home, Class<?> cls) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null && f.isAdded()) {
                return f;
            }
        }
        return null;
    }

    /** The texts of a page's list, scrolled item by item (none while the loading skeleton stands in its place). */
    private static Set<String> listTexts(View page) {
        RecyclerView list = JobRunner.findList(page);
        // A LinkedHashSet drops texts repeated across rows seen more than once while keeping
        // first-seen order, which the round-tab order check relies on.
        Set<String> texts = new LinkedHashSet<>();
        // Reads the item count on every pass, so rows added while scrolling are still visited; no
        // list or no adapter gives an empty set.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            JobRunner.waitFor(() -> true, 0);
            texts.addAll(JobRunner.texts(list));
        }
        return texts;
    }
}

