/*
 * Opens the goods detail screen after sending a click event through EventProps. Both public entry
 * points fill the event with name click, mold goods and the goods id, send it, replace the bean's
 * event route with the event's address and area joined, set the origin from the goods type, and
 * pass the bean in a Bundle to GoodsDetailNewActivity. openDetailWithTrack takes area and address
 * from the caller's EventBean and skips tracking when it is null; openDetail builds its own event
 * with a fixed area and the bean's current route as address.
 */
package com.quamedex.shoppingguide.util.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;

import java.util.Properties;

public class IntentDetailUtils {

    /**
     * 跳转到详情页
     *
     * @param mActivity  mActivity
     * @param bean       Bean
     * @param eventBean  EventBean
     */
    public static void openDetailWithTrack(Activity mActivity, final IntentGoodsDetailBean bean, EventBean eventBean) {
        // A null eventBean skips both the event and the route change, so the bean keeps the route
        // it already had.
        if (null != eventBean) {
            eventBean.setName("click");
            eventBean.setMold("goods");
            //埋点操作
            Properties properties = new Properties();
            properties.put("gid", bean.getId());
            eventBean.setProperties(properties);
            EventProps.sendStatEvent(mActivity,
                    eventBean.getName(),
                    eventBean.getArea(),
                    eventBean.getAddress(),
                    eventBean.getMold(),
                    eventBean.getProperties()
            );
            //构造点击路径
            bean.setEventRoute(
                    EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea()));
        }
        openByGoodsType(mActivity, bean);
    }

    /**
     * 根据类型跳转至商品详情
     *
     * @param mActivity mActivity
     * @param bean      bean
     */
    private static void openByGoodsType(Activity mActivity, IntentGoodsDetailBean bean) {
        final int goodsType = bean.getGoodsType();
        // Type 0 gets origin dtk and type 1 gets mm, matching OriginTypeUtil, which maps dtk to 0
        // and anything else to 1; other types leave the origin unchanged.
        if (goodsType == 0) {
            bean.setOrigin("dtk");
            startDetailActivity(mActivity, bean);
        } else if (goodsType == 1) {
            bean.setOrigin("mm");
            startDetailActivity(mActivity, bean);
        } else {
            startDetailActivity(mActivity, bean);
        }
    }

    public static void openDetail(Activity mActivity, final IntentGoodsDetailBean bean) {
        final int goodsType = bean.getGoodsType();
        LogUtil.debug("IntentDetailUtils---toDetail-goodsType--->" + goodsType);
        //埋点操作
        EventBean eventBean = new EventBean();
        eventBean.setName("click");
        eventBean.setMold("goods");
        eventBean.setArea("商品列表");
        // The address is read from the bean before its route is replaced below, so the new route
        // is the old route joined with the list area.
        eventBean.setAddress(bean.getEventRoute());
        Properties properties = new Properties();
        properties.put("gid", bean.getId());
        eventBean.setProperties(properties);
        EventProps.sendStatEvent(mActivity,
                eventBean.getName(),
                eventBean.getArea(),
                eventBean.getAddress(),
                eventBean.getMold(),
                eventBean.getProperties()
        );
        //构造点击路径
        bean.setEventRoute(
                EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea()));
        // Same origin choice as openByGoodsType, repeated inline.
        if (goodsType == 0) {
            bean.setOrigin("dtk");
            startDetailActivity(mActivity, bean);
        } else if (goodsType == 1) {
            bean.setOrigin("mm");
            startDetailActivity(mActivity, bean);
        } else {
            startDetailActivity(mActivity, bean);
        }
    }

    private static void startDetailActivity(Activity mActivity, final IntentGoodsDetailBean bean) {
        Intent intent = new Intent(mActivity, GoodsDetailNewActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels with its updated route and origin under the intentBean key.
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }
}
