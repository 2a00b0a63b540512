/*
 * Opens GoodsSearchNewActivity with a keyword bean, an IntentDataBean carrying the event route
 * point, and the caller's INTENT_FROM_TYPE; when no hot keyword with a name is given, a default
 * keyword is built in its place.
 */
package com.quamedex.shoppingguide.util.nav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quamedex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quamedex.shoppingguide.page.search.GoodsSearchNewActivity;
import com.dtk.lib_base.entity.IntentDataBean;

public class SearchIntentUtils {

    public static void startSearch(Activity activity,String intentFromType, String point,Goods_Search_Hot_New goods_search_hot_new){
        Intent intent = new Intent(activity, GoodsSearchNewActivity.class);
        Bundle bundle = new Bundle();
        //热门关键字传递
        if (goods_search_hot_new != null
                && goods_search_hot_new.getName() != null
                && !goods_search_hot_new.getName().equals("")) {
            // A hot keyword is used only when it is non-null with a non-empty name, and it is
            // passed as is under intent_search_data_from.
            bundle.putSerializable("intent_search_data_from", goods_search_hot_new);
            IntentDataBean mIntentDataBean = new IntentDataBean();
            mIntentDataBean.setEventRoute(point);
            bundle.putSerializable("intentBean", mIntentDataBean);
        } else {
            //构造默认搜索关键字
            Goods_Search_Hot_New goods_Search_Hot_defult = new Goods_Search_Hot_New();
            goods_Search_Hot_defult.setDescribe("搜索");
            goods_Search_Hot_defult.setName("搜索");
            goods_Search_Hot_defult.setType(0);
            goods_Search_Hot_defult.setAssign(1);
            //表明当前一级埋点路由
            IntentDataBean mIntentDataBean = new IntentDataBean();
            // Both branches carry the same route point, so the search screen gets it whether or
            // not a hot keyword was given.
            mIntentDataBean.setEventRoute(point);
            bundle.putSerializable("intentBean",mIntentDataBean);
            bundle.putSerializable("intent_search_data_from", goods_Search_Hot_defult);
        }
        // If a search screen is already in the task, CLEAR_TOP finishes the activities above it
        // rather than stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // putExtra and putExtras add to the same extras, so INTENT_FROM_TYPE and the bundle keys
        // arrive together.
        intent.putExtra("INTENT_FROM_TYPE", intentFromType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
