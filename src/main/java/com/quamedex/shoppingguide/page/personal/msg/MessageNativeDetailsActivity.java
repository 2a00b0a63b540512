/*
 * Displays one message in a native layout with a white status bar and a top bar that carries a
 * back button and a fixed title. The page does no data handling of its own, so createPresenter
 * returns a plain BasePresenter.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.statusbar.StatusBarUtil;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;

public class MessageNativeDetailsActivity extends BaseMvpActivity {
    @Bind(R.id.top_bar)         QMUITopBar         topBar;
    @Bind(R.id.tv_titile)       AppCompatTextView  tvTitile;
    @Bind(R.id.tv_sub_title)    AppCompatTextView  tvSubTitle;
    @Bind(R.id.tv_content)      AppCompatTextView  tvContent;
    @Bind(R.id.tv_more_desc)    AppCompatTextView  tvMoreDesc;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initTopBar() {
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setLightMode(this);
        // The lambda closes this page when the top bar's back image button is tapped.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.app_title_message_details));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_details_native;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
