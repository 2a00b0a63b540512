/*
 * Shows the user's message list. The activity binds its title bar, pull-to-refresh container,
 * list, and network-error and loading panels, then hands itself as a MessageView to a
 * MessagePresenterImpl that fills and controls them. initViews creates the presenter and initData
 * calls it, so initViews has to run first or those calls hit null. Later pulls on the swipe layout
 * come back through onRefresh to the same presenter.
 */
package com.quamedex.shoppingguide.page.personal.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.personal.msg.presenter.MessagePresenter;
import com.quamedex.shoppingguide.page.personal.msg.presenter.MessagePresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/**
 * 我的消息界面
 */
public class MessageActivity extends BaseActivity implements OnRefreshListener, MessageView {

    @Bind(R.id.linear_left_back)        LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)            TextView     tv_top_title;
    @Bind(R.id.swipeToLoadLayout)       SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)            BetterRecyclerView swipe_target;
    @Bind(R.id.linear_net_error_reload) LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting) TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload) Button btnErrorReload;
    @Bind(R.id.linear_loading) LinearLayout linearLoading;
    @Bind(R.id.layout_title_message) LinearLayout layout_title_message;

    /**
     * Placeholder text; initData replaces it before it is shown.
     */
    private String title = "Title";

    private MessagePresenter presenter;

    /**
     * Lets the user open the system network settings from the error panel; the reload button gets
     * no listener here and is only exposed through getReloadButton.
     */
    public void bindNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                NetSettingUtil.openNetSetting(MessageActivity.this);
            }
        });
    }

    @Override public int getLayoutId() {
        return R.layout.activity_personal_message;
    }

    @Override public void initViews() {
        this.presenter = new MessagePresenterImpl(this);
    }

    public void closePage() {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void initParams() {

    }

    @Override protected void initListeners() {

    }

    @Override public void initData(Bundle savedInstanceState) {
        title = "消息";
        tv_top_title.setText(title);
        // The activity itself is the click listener; onClick below picks out the back button by
        // its id.
        linear_left_back.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetErrorListener();
        StatusBarUtil.fitTitleLayout(this, layout_title_message, false);
        // init runs before the first reloadData, and this call passes a different value from the
        // later pull-to-refresh call in onRefresh.
        this.presenter.init();
        this.presenter.reloadData(70004);
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override protected void onPause() {
        super.onPause();
    }

    /**
     * Only the back button is handled; clicks from any other view fall through to the empty
     * default.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                closePage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reached on a pull-down because initData registered this activity as the swipe layout's
        // refresh listener.
        this.presenter.reloadData(70001);
    }

    @Override
    public BaseActivity getActivity() {
        return MessageActivity.this;
    }

    @Override
    public LinearLayout getErrorLayout(){
        return linearErrorReload;
    }

    @Override
    public Button getReloadButton(){
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout(){
        return linearLoading;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout(){
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView(){
        return swipe_target;
    }
}
