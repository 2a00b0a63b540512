/*
 * Drives the daily sign-in screen: ButterKnife fills the annotated fields from the layout named by
 * getLayoutId, and the activity exposes them through the SignInViews getters. initViews creates a
 * SignInPresenter around this activity. initData then sets the header text, back click and
 * status-bar padding, wires the network-settings link and calls presenter.update(). The presenter
 * is assigned in initViews and used in initData, so initViews must run first or update() is called
 * on a null field. The getters hand out bound widgets one per method, and the presenter reaches
 * the page only through that mapping.
 */
package com.quamedex.shoppingguide.page.point;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.presenter.SignInPresenter;
import com.quamedex.shoppingguide.page.point.presenter.Updatable;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

/*
 * desc     : 签到页面
 */
public class SignInActivity extends BaseActivity implements SignInViews {

  /**
   * Bound fields stay null until ButterKnife binds them to the layout, so any getter below returns
   * null if called earlier.
   */
  @Bind(R.id.linear_left_back)
  LinearLayout linear_left_back; // 顶部标题左侧的返回布局
  @Bind(R.id.tv_top_title)
  TextView tv_top_title; // 顶部中间的主题文字

  /**
   * Placeholder that initData replaces with the sign-in title before it is ever shown.
   */
  private String title = "Title";

  @Bind(R.id.linear_sign_in_title)
  LinearLayout linear_sign_in_title; // 签到头部标题布局
  @Bind(R.id.linear_sign_in_btn_base)
  LinearLayout linear_sign_in_btn_base; // 签到按钮布局
  @Bind(R.id.tv_sign_in_status_not)
  TextView tv_sign_in_status_not; // 未签到状态提示
  @Bind(R.id.tv_sign_in_status_ok)
  TextView tv_sign_in_status_ok; // 已签到状态提示

  @Bind(R.id.linear_sign_in_days)
  LinearLayout linear_sign_in_days; //  连续签到的天数布局
  @Bind(R.id.tv_sign_in_days)
  TextView tv_sign_in_days; // 连续签到的天数

  @Bind(R.id.linear_sign_in_point_base)
  LinearLayout linear_sign_in_point_base; // 签到积分布局
  @Bind(R.id.tv_sign_in_point)
  TextView tv_sign_in_point; // 签到积分

  @Bind(R.id.linear_sign_in_award_base)
  LinearLayout linear_sign_in_award_base; // 提示用户签到奖励的布局
  @Bind(R.id.tv_sign_in_award_remind)
  TextView tv_sign_in_award_remind; // 提示用户签到奖励

  @Bind(R.id.linear_sign_in_sign_tree)
  LinearLayout linear_sign_in_sign_tree; // 签到树状布局
  @Bind(R.id.tv_sign_in_tree_remind)
  TextView tv_sign_in_tree_remind; // 签到树状布局的提示
  /**
   * Each of the seven tree positions has a layout, a ball text and a day text; positions one to
   * four also carry two line views each, while five to seven have none.
   */
  @Bind(R.id.linear_sign_in_tree_ball_1)
  LinearLayout linear_sign_in_tree_ball_1;
  @Bind(R.id.tv_sign_in_tree_ball_1)
  TextView tv_sign_in_tree_ball_1;
  @Bind(R.id.v_sign_in_tree_line_1)
  View v_sign_in_tree_line_1;
  @Bind(R.id.v_sign_in_tree_line_2)
  View v_sign_in_tree_line_2;
  @Bind(R.id.tv_sign_in_tree_day_1)
  TextView tv_sign_in_tree_day_1;
  @Bind(R.id.linear_sign_in_tree_ball_2)
  LinearLayout linear_sign_in_tree_ball_2;
  @Bind(R.id.tv_sign_in_tree_ball_2)
  TextView tv_sign_in_tree_ball_2;
  @Bind(R.id.v_sign_in_tree_line_3)
  View v_sign_in_tree_line_3;
  @Bind(R.id.v_sign_in_tree_line_4)
  View v_sign_in_tree_line_4;
  @Bind(R.id.tv_sign_in_tree_day_2)
  TextView tv_sign_in_tree_day_2;
  @Bind(R.id.linear_sign_in_tree_ball_3)
  LinearLayout linear_sign_in_tree_ball_3;
  @Bind(R.id.tv_sign_in_tree_ball_3)
  TextView tv_sign_in_tree_ball_3;
  @Bind(R.id.v_sign_in_tree_line_5)
  View v_sign_in_tree_line_5;
  @Bind(R.id.v_sign_in_tree_line_6)
  View v_sign_in_tree_line_6;
  @Bind(R.id.tv_sign_in_tree_day_3)
  TextView tv_sign_in_tree_day_3;
  @Bind(R.id.linear_sign_in_tree_ball_4)
  LinearLayout linear_sign_in_tree_ball_4;
  @Bind(R.id.tv_sign_in_tree_ball_4)
  TextView tv_sign_in_tree_ball_4;
  @Bind(R.id.v_sign_in_tree_line_7)
  View v_sign_in_tree_line_7;
  @Bind(R.id.v_sign_in_tree_line_8)
  View v_sign_in_tree_line_8;
  @Bind(R.id.tv_sign_in_tree_day_4)
  TextView tv_sign_in_tree_day_4;
  @Bind(R.id.linear_sign_in_tree_ball_5)
  LinearLayout linear_sign_in_tree_ball_5;
  @Bind(R.id.tv_sign_in_tree_ball_5)
  TextView tv_sign_in_tree_ball_5;
  @Bind(R.id.tv_sign_in_tree_day_5)
  TextView tv_sign_in_tree_day_5;
  @Bind(R.id.linear_sign_in_tree_ball_6)
  LinearLayout linear_sign_in_tree_ball_6;
  @Bind(R.id.tv_sign_in_tree_ball_6)
  TextView tv_sign_in_tree_ball_6;
  @Bind(R.id.tv_sign_in_tree_day_6)
  TextView tv_sign_in_tree_day_6;
  @Bind(R.id.linear_sign_in_tree_ball_7)
  LinearLayout linear_sign_in_tree_ball_7;
  @Bind(R.id.tv_sign_in_tree_ball_7)
  TextView tv_sign_in_tree_ball_7;
  @Bind(R.id.tv_sign_in_tree_day_7)
  TextView tv_sign_in_tree_day_7;

  @Bind(R.id.linear_sign_in_my_point)
  LinearLayout linear_sign_in_my_point; //  我的积分布局
  @Bind(R.id.tv_sign_my_point)
  TextView tv_sign_my_point; // 显示我的积分

  @Bind(R.id.linear_sign_in_rule)
  LinearLayout linear_sign_in_rule; // 积分规则布局
  @Bind(R.id.linear_recommend_title_base)
  LinearLayout linear_recommend_title_base;  // 为你推荐商品顶部标题区域
  @Bind(R.id.recycler_my_recommend)
  RecyclerView recycler_my_recommend;

  @Bind(R.id.linear_net_error_reload)
  LinearLayout linearErrorReload; // 网络异常刷新页面
  @Bind(R.id.tv_net_error_go_net_setting)
  TextView tvNetErrorGoNetSetting;
  @Bind(R.id.btn_net_error_reload)
  Button btnErrorReload;
  @Bind(R.id.linear_loading)
  LinearLayout linearLoading; // 加载中布局

  /**
   * Held as the Updatable interface, so this class can only ask it to update; the concrete
   * SignInPresenter is chosen in initViews.
   */
  private Updatable presenter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_personal_sign_in;
  }

  @Override
  public void initViews() {
    // Passing this hands the presenter the SignInViews getters, through which it reaches every
    // widget it changes.
    presenter = new SignInPresenter(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Left empty; click handlers are attached in initData and setNetErrorClickListener instead.
   */
  @Override
  protected void initListeners() {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    title = "签到";
    // 顶部标题初始化
    tv_top_title.setText(title);
    // The activity itself is the listener, so a tap on the back layout arrives at onClick below
    // and is routed by view id.
    linear_left_back.setOnClickListener(this);

    // 状态栏的高度
    StatusBarUtil.setStatusBarView(this, linear_sign_in_title, true);

    // 页面异常提示初始化
    setNetErrorClickListener();

    // 加载数据
    presenter.update();
  }

  @Override
  protected void initParams() {

  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onPause() {
    super.onPause();

  }

  @Override
  public void onClick(View view) {
    // Only the back layout's id is handled; a click from any other view that shares this listener
    // falls through and does nothing.
    switch (view.getId()) {
      case R.id.linear_left_back: //  顶部布局左侧的返回布局
        goBack();
        break;
    }
  }

  // 点击返回布局实现的方法
  public void goBack() {
    // 关闭页面
    finish();
  }

  /**
   * 网络异常点击事件
   */
  public void setNetErrorClickListener() {
    // SignInActivity.this is needed inside the anonymous listener because there a bare this would
    // mean the listener, not the activity. Only the settings link is wired here; the reload button
    // is not given a listener in this class and is passed to the presenter through
    // getActionButton.
    tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 跳转系统网络设置页面
        NetSettingUtil.goNetSetting(SignInActivity.this);
      }
    });
  }

  /**
   * Returns the activity typed as BaseActivity so the presenter can use it wherever an activity or
   * context is needed.
   */
  @Override
  public BaseActivity getActivity() {
    return this;
  }

  /**
   * Each getter returns exactly one bound field, and the widget a presenter call affects depends
   * only on this mapping, not on the getter's name: for example getPointLayout returns
   * linearLoading and getRuleLayout returns linear_sign_in_my_point. Check the field returned here
   * before changing either side.
   */
  @Override
  public LinearLayout getHeaderLayout() {
    return linearErrorReload;
  }

  @Override
  public Button getActionButton() {
    return btnErrorReload;
  }

  @Override
  public LinearLayout getPointLayout() {
    return linearLoading;
  }

  @Override
  public LinearLayout getRuleLayout() {
    return linear_sign_in_my_point;
  }

  @Override
  public TextView getStatusText() {
    return tv_sign_my_point;
  }

  @Override
  public LinearLayout getBtnLayout() {
    return linear_sign_in_rule;
  }

  @Override
  public LinearLayout getBaseLayout() {
    return linear_sign_in_btn_base;
  }

  @Override
  public TextView getRemindText() {
    return tv_sign_in_status_ok;
  }

  @Override
  public TextView getPointText() {
    return tv_sign_in_status_not;
  }

  /**
   * getTreeLayout and getTreeRemindText return the consecutive-days layout and its day-count text,
   * not the tree widgets; the tree header is returned by getBallLayout and getBallText.
   */
  @Override
  public LinearLayout getTreeLayout() {
    return linear_sign_in_days;
  }

  @Override
  public TextView getTreeRemindText() {
    return tv_sign_in_days;
  }

  @Override
  public LinearLayout getLoadingLayout() {
    return linear_sign_in_point_base;
  }

  @Override
  public TextView getEmptyText() {
    return tv_sign_in_point;
  }

  @Override
  public LinearLayout getAwardLayout() {
    return linear_sign_in_award_base;
  }

  @Override
  public TextView getAwardText() {
    return tv_sign_in_award_remind;
  }

  @Override
  public LinearLayout getBallLayout() {
    return linear_sign_in_sign_tree;
  }

  @Override
  public TextView getBallText() {
    return tv_sign_in_tree_remind;
  }

  /**
   * The first two tree positions are exposed as layout-and-text pairs: getLineLayout and
   * getLineText return ball 1, and getTitleLayout and getTitleText return ball 2.
   */
  @Override
  public LinearLayout getLineLayout() {
    return linear_sign_in_tree_ball_1;
  }

  @Override
  public TextView getLineText() {
    return tv_sign_in_tree_ball_1;
  }

  @Override
  public LinearLayout getTitleLayout() {
    return linear_sign_in_tree_ball_2;
  }

  @Override
  public TextView getTitleText() {
    return tv_sign_in_tree_ball_2;
  }

  /**
   * The numbered getters continue the tree with an offset: getSignDayText1 to 5 return the ball
   * texts of positions 3 to 7, and getSignDayText6 to 12 return the day texts of positions 1 to 7,
   * so getSignDayText6 gives tv_sign_in_tree_day_1.
   */
  @Override
  public TextView getSignDayText1() {
    return tv_sign_in_tree_ball_3;
  }

  @Override
  public TextView getSignDayText2() {
    return tv_sign_in_tree_ball_4;
  }

  @Override
  public TextView getSignDayText3() {
    return tv_sign_in_tree_ball_5;
  }

  @Override
  public TextView getSignDayText4() {
    return tv_sign_in_tree_ball_6;
  }

  @Override
  public TextView getSignDayText5() {
    return tv_sign_in_tree_ball_7;
  }

  @Override
  public TextView getSignDayText6() {
    return tv_sign_in_tree_day_1;
  }

  @Override
  public TextView getSignDayText7() {
    return tv_sign_in_tree_day_2;
  }

  @Override
  public TextView getSignDayText8() {
    return tv_sign_in_tree_day_3;
  }

  @Override
  public TextView getSignDayText9() {
    return tv_sign_in_tree_day_4;
  }

  @Override
  public TextView getSignDayText10() {
    return tv_sign_in_tree_day_5;
  }

  @Override
  public TextView getSignDayText11() {
    return tv_sign_in_tree_day_6;
  }

  @Override
  public TextView getSignDayText12() {
    return tv_sign_in_tree_day_7;
  }

  /**
   * Returns the header row that sits above the recommendation list.
   */
  @Override
  public LinearLayout getDayListLayout() {
    return linear_recommend_title_base;
  }

  /**
   * No adapter or layout manager is set on this list here, so the code that receives it has to
   * supply both before it shows any items.
   */
  @Override
  public RecyclerView getRecyclerView() {
    return recycler_my_recommend;
  }
}
