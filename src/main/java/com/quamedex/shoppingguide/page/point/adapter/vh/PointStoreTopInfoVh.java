/*
 * Shows the point total at the top of the points store. The constructor binds tv_point_store_no
 * through ButterKnife, and bindData copies the bean's getPointNo value into it on every bind. The
 * activity passed in must not be null, because its application context is read at once.
 */
package com.quamedex.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.PointStoreTopBean;

public class PointStoreTopInfoVh extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_point_store_no)
    TextView tv_point_store_no;

    private Activity activity;
    private Context appContext;

    public PointStoreTopInfoVh(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    public void bindData(PointStoreTopBean bean) {

        tv_point_store_no.setText(bean.getPointNo());

    }
}
