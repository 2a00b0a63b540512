/*
 * Checks the 9.9 tab and two router jumps against a backend started once for the class. The first
 * test switches the index activity to the tab through the indicator and checks its navigation,
 * categories and goods, then those of the 美食 page after a click. The second sends two type-100
 * jumps from a bare activity and builds each started gather activity to check its list. nineJump
 * builds those jumps, and page picks the pager child on screen.
 */
package com.quamedex.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.quamedex.shoppingguide.JobRunner;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.page.index.aindex.adapter.IndexFragmentAdapterFix;
import com.quamedex.shoppingguide.ui.widget.NoScrollViewPager;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 8: the 9.9 tab shows its navigation and categories, and lists the goods at 9.9 or less of a category; its jumps open the gather lists. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the tab shows its two rows of navigation above the goods pager
@Config(qualifiers = "h1000dp")
public class IndexNineNewFragmentTest {

    /**
     * These titles tell the categories apart: the shirt must show under 精选 but not under 美食, which
     * shows the bread and the tea.
     */
    private static final String SHIRT = "悦衣 纯棉短袖T恤女 宽松百搭上衣";
    private static final String TEA = "好味 冷泡乌龙茶包 花果茶组合60包";
    private static final String BREAD = "好味 手撕面包早餐整箱2斤";

    @BeforeClass
    public static void backend() {
        JobRunner.startBackend();
    }

    @Test
    public void nineTabListsCheapGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class);
        intent.putExtra("from_type", 0);
        intent.putExtra("need_permisison", false);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        NoScrollViewPager pager = (NoScrollViewPager) index.findViewById(R.id.index_view_pager);
        RecyclerView indicator = (RecyclerView) index.findViewById(R.id.recycler_indicator);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(indicator).contains("9.9包邮"), 5000));
        // Index 3 is the fourth label, 9.9包邮, in the indicator's order.
        indicator.getChildAt(3).performClick();
        IndexNineNewFragment nine = (IndexNineNewFragment)
                ((IndexFragmentAdapterFix) pager.getAdapter()).getFragment(pager.getCurrentItem());
        // the navigation and categories of the backend, and the goods at 9.9 or less of 精选
        View root = nine.getView();
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(root).contains(SHIRT), 8000));
        // Read once without waiting: the shirt appearing in the line above is taken as the point
        // at which the rest has loaded too.
        assertTrue(JobRunner.texts(root).containsAll(Arrays.asList("咚咚抢", "精选", "女装", "美食", "数码", TEA)));
        assertTrue(!JobRunner.texts(root).contains("悦衣 夏季碎花雪纺连衣裙 收腰显瘦中长裙"));

        // 美食 lists only its own goods at 9.9
        assertTrue(JobRunner.clickText(root, "美食"));
        ViewPager pages = (ViewPager) root.findViewById(R.id.viewpager);
        // page() narrows the texts to the page on screen, so texts of other pages the pager keeps
        // as children do not count.
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(page(pages)).contains(BREAD), 8000));
        assertTrue(JobRunner.texts(page(pages)).contains(TEA));
        assertTrue(!JobRunner.texts(page(pages)).contains(SHIRT));
    }

    @Test
    public void nineJumpsOpenTheGatherLists() {
        // A plain activity is enough as the router's starting context; its shadow records the
        // intents GlobalIntentUtil starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalIntentUtil.go(nineJump("2", "美食"), activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NineGatherGoodsListActivity.class.getName(), next.getComponent().getClassName());
        NineGatherGoodsListActivity gather = Robolectric.buildActivity(NineGatherGoodsListActivity.class, next).setup().get();
        View list = gather.findViewById(R.id.swipe_target);
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(list).contains(BREAD), 5000));
        assertTrue(JobRunner.texts(list).contains(TEA));
        assertTrue(!JobRunner.texts(list).contains(SHIRT));
        assertTrue(JobRunner.texts(gather.findViewById(R.id.tv_goods_list_title)).contains("美食"));

        // the module "-1" is the snap list of goods at 9.9
        GlobalIntentUtil.go(nineJump("-1", "9.9疯抢"), activity);
        // The first jump's intent was already taken by the earlier read, so this returns the one
        // started by the second jump.
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NineGatherSnapGoodsListActivity.class.getName(), next.getComponent().getClassName());
        NineGatherSnapGoodsListActivity snap = Robolectric.buildActivity(NineGatherSnapGoodsListActivity.class, next).setup().get();
        View snapList = snap.findViewById(R.id.swipe_target);
        // the best seller of all categories comes first, ranked
        assertTrue(JobRunner.waitFor(() -> JobRunner.texts(snapList).containsAll(Arrays.asList(BREAD, "近1小时疯抢")), 5000));
    }

    /**
     * Type 100 carries the tag in url plus a title; in the test above, tag 2 opens the category
     * gather list and -1 opens the snap list.
     */
    private static IntentDataBean nineJump(String tag, String title) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(100);
        bean.setUrl(tag);
        bean.setTitle(title);
        return bean;
    }

    /** The page that the pager shows. */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, each one pager width wide, so the current page starts at
            // currentItem times width. With item 1 and a width of 720, the child whose left is 720
            // is returned.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        // If no child sits at that offset, the whole pager is returned, and its texts then include
        // every page it holds.
        return pager;
    }
}
