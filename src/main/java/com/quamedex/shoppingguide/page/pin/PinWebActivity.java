/*
 * Shows a title from its launch intent and closes on the back button. Of the base-class hooks only
 * initData does work, and the activity itself serves as the click handler.
 */
package com.quamedex.shoppingguide.page.pin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;

/**
 * 聚划算拼团页（启动参数 intent_title 为页面标题）
 */
public class PinWebActivity extends BaseActivity {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin_web;
    }

    @Override
    protected void initParams() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the intent held by the base class; the bound views must already be set by this
        // point, or tvTitle is null.
        tvTitle.setText(intent.getStringExtra("intent_title"));
        linearLeftBack.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }
}
