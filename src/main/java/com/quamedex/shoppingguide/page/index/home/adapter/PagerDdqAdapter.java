/*
 * Builds one page per flash-sale round for a ViewPager, each holding a horizontal strip of that
 * round's goods. instantiateItem reads the round at the given position and parses its goods from a
 * JSON string with Gson. When at least one item is parsed, it wires a RecDdqGoodsAdapter and a
 * scroll bar to the page's RecyclerView. A tap on an item goes to openDdqList, which sends a click
 * stat event and then opens the list page with the round's show intent and the item's id.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.bean.ModuleDdq;
import com.quamedex.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.RecScrollBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

// 咚咚抢pager adapter
public class PagerDdqAdapter extends PagerAdapter {

    /**
     * activity inflates the pages and is passed to the goods adapter and the jump; context is its
     * application context and is used for item spacing and for the stat event.
     */
    private Activity activity;
    private Context context;
    private String pageTitle;
    /**
     * Each entry is one page, and instantiateItem indexes it directly by page position.
     */
    private List<MCabinetDdqData.RoundBean> rounds;

    public PagerDdqAdapter(Activity activity, String pageTitle, List<MCabinetDdqData.RoundBean> rounds) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.pageTitle = pageTitle;
        this.rounds = rounds;
    }

    /**
     * A null or empty round list gives 0 pages, so the pager never asks for a page.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (rounds != null && rounds.size() > 0) {
            count = rounds.size();
        }
        return count;
    }

    /**
     * instantiateItem returns the page view itself as its key, so the check is plain identity.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes every existing page count as removed, so notifyDataSetChanged rebuilds
     * all pages from the current rounds.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//表示让ViewPager不缓存item,直接删除。
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.layout_index_home_pick_modules_ddq_pager_item, null);
        // 轮次跳转
        final String showIntent = rounds.get(position).getRoundShowIntent();
        // 商品数据加载
        final int roundStatus = rounds.get(position).getRoundStatus();
        // If Gson throws, the swallowed exception leaves this empty list and the page shows no
        // goods; a null JSON string makes fromJson return null, which the check below also treats
        // as empty.
        List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> lists = new ArrayList<>();
        String roundGoodsListJsonStr = rounds.get(position).getRoundGoodsListJsonStr();
        try {
            lists = new Gson().fromJson(roundGoodsListJsonStr, new TypeToken<List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean>>() {
            }.getType());
        } catch (Exception e) {
        }
        if (lists != null && lists.size() > 0) {
            final RecyclerView recyclerView = (RecyclerView) convertView.findViewById(R.id.recycler_home_modules_ddq_goods);
            RecScrollBar recScrollBar = (RecScrollBar) convertView.findViewById(R.id.rec_bar_home_ddq);
            // Goods scroll sideways within a page.
            final LinearLayoutManager goodsLayoutManager = new LinearLayoutManager(activity);
            goodsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(goodsLayoutManager);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(context, 10103, 9);
            recyclerView.removeItemDecoration(spaceItemDecoration);
            if (recyclerView.getAdapter() == null) {
                recyclerView.addItemDecoration(spaceItemDecoration);
            }
            // The round's status goes to the goods adapter with the parsed list, so each item can
            // be drawn for its round's state.
            final RecDdqGoodsAdapter goodsAdapter = new RecDdqGoodsAdapter(activity, roundStatus, lists);
            goodsAdapter.setOnItemClickListener(new RecDdqGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int object) {
                    // object is the tapped item's index in goodsAdapter; its id becomes the second
                    // jump value.
                    openDdqList(showIntent, "" + goodsAdapter.getGoods(object).getId());
                }
            });
            recyclerView.setAdapter(goodsAdapter);
            // The scroll bar follows this RecyclerView's horizontal scrolling and is given fixed
            // background and indicator colors.
            recScrollBar.attachToRecyclerView(recyclerView);
            recScrollBar.setBgColor(Color.parseColor("#E0E0E0"));
            recScrollBar.setIndicatorColor(Color.parseColor("#FE3738"));
        }
        // The page is added to the container here and removed again in destroyItem.
        container.addView(convertView);
        return convertView;
    }

    /**
     * The caller passes the round's show intent as presellTime. A jump of type 4 to "DdqList" is
     * built with the show intent and the goods id as its sub-columns. The click event is recorded
     * before the jump opens.
     */
    private void openDdqList(String presellTime, String goodsID) {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("咚咚抢");
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("DdqList");
        jumpBean.setJump_sub_column(presellTime);
        jumpBean.setJump_sub_column1(goodsID);
        // -------- 数据统计
        EventBean eventBean = new EventBean();
        eventBean.setName("click");
        eventBean.setArea("咚咚抢栏目");
        eventBean.setAddress("首页/首页顶部分类1");
        Properties mProperties = new Properties();
        eventBean.setMold("normal");
        // The jump's own properties are merged into an empty set, so the event carries only what
        // describes the jump.
        eventBean.setProperties(EventProps.mergeJumpProps(mProperties, jumpBean));
        EventProps.sendStatEvent(context, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
        // The address and area are joined into an id that is passed to openJump with the jump.
        String customstatisticsid = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
        // --------  页面跳转
        GlobalIntentUtil.openJump(activity, jumpBean, customstatisticsid);
    }

}
