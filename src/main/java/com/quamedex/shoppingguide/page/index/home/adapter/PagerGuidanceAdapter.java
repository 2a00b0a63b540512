/*
 * Builds the pages of a paged icon grid: each page position maps to one list of items, shown in a
 * non-scrolling grid. Tapping an item that has a JumpBean records the click twice, first through
 * StatFacade and then as an event built with EventProps. It then opens that jump. Items without a
 * JumpBean do nothing when tapped.
 */
package com.quamedex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.MGuidanceData;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.dtk.lib_base.entity.JumpBean;

import java.util.List;
import java.util.Properties;

// 金刚区pager adapter
public class PagerGuidanceAdapter extends PagerAdapter {

    private Activity activity;
    private Context context;
    private String pageTitle;
    /**
     * The outer list holds pages and each inner list holds the items on that page; getCount and
     * instantiateItem both index the outer list.
     */
    private List<List<MGuidanceData.GuidanceItem>> lists;

    public PagerGuidanceAdapter(Activity activity, String pageTitle, List<List<MGuidanceData.GuidanceItem>> lists) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.pageTitle = pageTitle;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (lists != null && lists.size() > 0) {
            count = lists.size();
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE forces all pages to be rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//表示让ViewPager不缓存item,直接删除。
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final List<MGuidanceData.GuidanceItem> guidanceItems = lists.get(position);
        View convertView = LayoutInflater.from(activity).inflate(R.layout.layout_index_home_pick_modules_guidance_pager_item, null);
        NoScrollGridView guidanceList = (NoScrollGridView) convertView.findViewById(R.id.gird_index_home_pick_modules_guidance);
        // The grid adapter gets the application context, while inflation and the jump use the
        // activity.
        final GuidanceItemAdapter guidanceItemAdapter = new GuidanceItemAdapter(context, guidanceItems);
        guidanceList.setAdapter(guidanceItemAdapter);
        guidanceItemAdapter.setOnItemClickListener(new GuidanceItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int object) {
                // object is the tapped index within this page's items.
                MGuidanceData.GuidanceItem item = guidanceItemAdapter.getGuidanceItem(object);
                final JumpBean jumpBean = item.getJumpBean();
                if (jumpBean != null) {
                    // Page position and item index give a 1-based number, e.g. page 1, item 3 →
                    // 1*10+3+1 = 14; the event area reuses it as "金刚区14".
                    int currentPosition = position * 10 + object + 1;
                    //统计
                    StatFacade.clickModule(context, "" + currentPosition, pageTitle, "" + jumpBean.getJump_type(), jumpBean.getJump_value());
                    // The item's title is written into its JumpBean before the jump, so the opened
                    // page is titled after the tapped item.
                    jumpBean.setJump_title(item.getItemTitle());
                    int jumpType = jumpBean.getJump_type();

                    EventBean eventBean = new EventBean();
                    eventBean.setName("click");
                    eventBean.setArea("金刚区" + currentPosition);
                    eventBean.setAddress("首页/首页顶部分类1");
                    Properties mProperties = new Properties();
                    // Jump type 1 is logged as a goods click carrying the jump value as "gid"; any
                    // other type is logged as a normal click with the jump's merged properties.
                    if (jumpType == 1) {
                        eventBean.setMold("goods");
                        mProperties.put("gid", jumpBean.getJump_value());
                    } else {
                        eventBean.setMold("normal");
                        mProperties = EventProps.mergeJumpProps(mProperties, jumpBean);
                    }
                    eventBean.setProperties(mProperties);

                    EventProps.sendStatEvent(context, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(), eventBean.getProperties());
                    // The address and area are joined into the statistics id passed along with the
                    // jump.
                    String customstatisticsid = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
                    //------- 页面跳转
                    GlobalIntentUtil.openJump(activity, jumpBean, customstatisticsid);
                }
            }
        });
        container.addView(convertView);
        return convertView;
    }

}
