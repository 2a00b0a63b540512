/*
 * ViewHolder for the empty favorites state, whose button sends the user back to the home screen.
 * The constructor binds the button, but the click handler is only attached when
 * setShoppingButtonListener is called separately. On click, every activity tracked by
 * ActivityCollector is finished and IndexActivity is started with a serialized IntentDataBean and
 * a start-type extra.
 */
package com.quamedex.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * 描述：收藏空页面 ViewHolder
 */

public class ModuleCollectEmpty extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;
    @Bind(R.id.btn_empty_to_shopping)
    TextView btn_empty_to_shopping;

    public ModuleCollectEmpty(View itemView, Activity activity) {
        super(itemView);
        // Binding runs first, so btn_empty_to_shopping is already set whenever
        // setShoppingButtonListener is called. A layout without that id throws here.
        ButterKnife.bind(ModuleCollectEmpty.this, itemView);
        this.activity = activity;
        // activity must be non-null, because it is dereferenced here and later used to build and
        // start the intent.
        this.context = activity.getApplicationContext();
    }

    /**
     * 跳转去购物-监听
     */
    public void setShoppingButtonListener() {
        // Each call replaces any earlier listener on the button, so calling it again does not
        // stack handlers.
        btn_empty_to_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭历史任务，返回主页，底部Tab定位在首页
                ActivityCollector.getInstance().finishAll();
                IntentDataBean intentDataBean_shopping = new IntentDataBean();
                intentDataBean_shopping.setUrl("HomePage");
                intentDataBean_shopping.setType(-1);
                Intent intent = new Intent(activity, IndexActivity.class);
                Bundle bundle_shopping = new Bundle();
                // The bean travels as a Serializable under the key "intentBean", and IndexActivity
                // has to read it with that same key.
                bundle_shopping.putSerializable("intentBean", intentDataBean_shopping);
                intent.putExtras(bundle_shopping);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // 清除掉IndexActivity往上的所有栈
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
    }

}
