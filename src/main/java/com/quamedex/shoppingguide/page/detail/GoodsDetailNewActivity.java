/*
 * Shows a goods detail page whose content and state are run by a presenter. The activity holds the
 * bound layout views, creates a GoodsDetailPresenter over itself in initViews, and starts loading
 * in initData. The presenter reaches each widget it updates through the GoodsDetailView getters,
 * which only return bound fields. Resume and pause are forwarded to the presenter, and
 * CollectPoster events from EventBus, subscribed between onCreate and onDestroy, are handed to it
 * on the main thread. Clicks on back, more, share and the two home buttons go through onClick;
 * back closes the page and home finishes all collected activities and opens IndexActivity.
 */
package com.quamedex.shoppingguide.page.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.presenter.CollectPosterContract;
import com.quamedex.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.quamedex.shoppingguide.page.index.aindex.IndexActivity;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.dtk.lib_base.entity.CollectPoster;
import com.dtk.lib_base.entity.IntentDataBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts only as the view side: it owns the widgets, lifecycle and navigation, while loading,
 * collect state, sharing and the more popup are done by calls into the presenter.
 */
public class GoodsDetailNewActivity extends BaseActivity implements GoodsDetailView {

    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    /**
     * Indicator groups 1 to 4 (container, label and underline view) are handed to the presenter as
     * the tag, comment, sale and service tabs, in that order.
     */
    @Bind(R.id.linear_detail_indicator1)
    LinearLayout linear_detail_indicator1;
    @Bind(R.id.tv_detail_indicator1)
    TextView tv_detail_indicator1;
    @Bind(R.id.view_detail_indicator1)
    View view_detail_indicator1;
    @Bind(R.id.linear_detail_indicator2)
    LinearLayout linear_detail_indicator2;
    @Bind(R.id.tv_detail_indicator2)
    TextView tv_detail_indicator2;
    @Bind(R.id.view_detail_indicator2)
    View view_detail_indicator2;
    @Bind(R.id.v_detail_indicator2_cut)
    View v_detail_indicator2_cut;
    @Bind(R.id.linear_detail_indicator3)
    LinearLayout linear_detail_indicator3;
    @Bind(R.id.tv_detail_indicator3)
    TextView tv_detail_indicator3;
    @Bind(R.id.view_detail_indicator3)
    View view_detail_indicator3;
    @Bind(R.id.linear_detail_indicator4)
    LinearLayout linear_detail_indicator4;
    @Bind(R.id.tv_detail_indicator4)
    TextView tv_detail_indicator4;
    @Bind(R.id.view_detail_indicator4)
    View view_detail_indicator4;
    /**
     * Sized to the status bar height in adaptStatusBar, together with view_title_bar_fix.
     */
    @Bind(R.id.view_top_bar_fix)
    View view_top_bar_fix;
    @Bind(R.id.linear_detail_bottom_collect)
    LinearLayout linear_detail_bottom_collect;
    @Bind(R.id.linear_detail_bottom_new_price_base)
    LinearLayout linear_detail_bottom_new_price_base;
    @Bind(R.id.img_detail_bottom_collect)
    ImageView img_detail_bottom_collect;
    @Bind(R.id.tv_detail_bottom_collect)
    TextView tv_detail_bottom_collect;
    @Bind(R.id.linear_detail_bottom_not_start)
    RelativeLayout linear_detail_bottom_not_start;
    @Bind(R.id.v_detail_bottom_share_intro)
    View v_detail_bottom_share_intro;
    @Bind(R.id.tv_detail_bottom_not_start_remind)
    TextView tv_detail_bottom_not_start_remind;
    @Bind(R.id.linear_detail_bottom_ing_base)
    LinearLayout linear_detail_bottom_ing_base;
    @Bind(R.id.tv_detail_bottom_share_point)
    TextView tv_detail_bottom_share_point;
    @Bind(R.id.layout_root)
    RelativeLayout rootLayout;
    @Bind(R.id.linear_detail_bottom_new_to_buy)
    LinearLayout linear_detail_bottom_new_to_buy;
    @Bind(R.id.linear_detail_bottom_new_share)
    LinearLayout linear_detail_bottom_new_share;
    @Bind(R.id.img_detail_bottom_new_share_remind)
    ImageView img_detail_bottom_new_share_remind;
    @Bind(R.id.tv_detail_bottom_new_share_remind)
    TextView tv_detail_bottom_new_share_remind;
    @Bind(R.id.linear_detail_bottom_home)
    LinearLayout linear_detail_bottom_home;
    @Bind(R.id.tv_detail_bottom_new_goods_price)
    TextView tv_detail_bottom_new_goods_price;
    @Bind(R.id.tv_detail_bottom_new_goods_origin_price)
    TextView tv_detail_bottom_new_goods_origin_price;
    @Bind(R.id.tv_detail_bottom_new_goods_price_remind)
    TextView tv_detail_bottom_new_goods_price_remind;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;
    @Bind(R.id.relative_have_no_data)
    RelativeLayout relative_have_no_data;
    @Bind(R.id.recycler_rec_no_data)
    RecyclerView recycler_rec_no_data;
    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.linear_detail_no_date_top_home)
    LinearLayout linear_detail_no_date_top_home;
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;

    /**
     * Declared as the contract type but always built as a GoodsDetailPresenter with this activity
     * as its view; it is assigned only in initViews.
     */
    private CollectPosterContract presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy; EventBus holds a strong
        // reference to each registered subscriber and throws if the same one is registered twice.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // presenter is dereferenced here without a null check, so initViews must have run before
        // the first resume.
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }


    /**
     * Left empty: click listeners are attached in initData and initNetErrorListener instead.
     */
    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void initViews() {
        // Must come before initData, onResume, onClick and Event, since each of them calls the
        // presenter.
        presenter = new GoodsDetailPresenter(this);
    }

    /**
     * 关闭详情落地页
     */
    public void finishActivity() {
        // Single exit path used by both the hardware back key and the title back button.
        finish();
    }

    /**
     * 详情页拦截返回键，关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed by returning true, so the superclass default back handling never
            // runs for it.
            case KeyEvent.KEYCODE_BACK:
                finishActivity();
                return true;
        }
        // Every other key keeps the normal Activity handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the finished activity gets no more
        // CollectPoster events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_new;
    }

    /**
     * The only API 21 calls, in adaptStatusBar, sit behind an SDK_INT check, which is what this
     * suppression covers.
     */
    @SuppressLint("NewApi")
    @Override
    public void initData(Bundle savedInstanceState) {
        adaptStatusBar();
        // All these views use the activity as listener; onClick dispatches on the view id.
        relative_title_back.setOnClickListener(this);
        relative_title_more.setOnClickListener(this);
        linear_detail_bottom_home.setOnClickListener(this);
        linear_detail_bottom_new_share.setOnClickListener(this);
        linear_detail_no_date_top_home.setOnClickListener(this);
        // Loading starts only after the click listeners are set.
        presenter.loadGoodsDetail();
        //初始化网络加载错误监听事件
        initNetErrorListener();
    }


    private void adaptStatusBar() {
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        // The cast needs the placeholder's parent to be a RelativeLayout; the one params object is
        // then set on both placeholders, so they share it.
        RelativeLayout.LayoutParams barParams = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        barParams.height = statusBarHeight;
        barParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(barParams);
        view_top_bar_fix.setLayoutParams(barParams);

        // Applies the StatusBarUtil light mode before the window flags below are changed.
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // On API 21 and above the window draws its own system bar background with a transparent
        // color, so content shows under the status bar; translucent status is cleared because it
        // would tint the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上透明实现
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            //设置透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_title_back:
                finishActivity();
                break;
            // The popup is built by the presenter, which gets the more button and icon through
            // getMoreButton and getMoreIcon.
            case R.id.relative_title_more:
                presenter.showMorePopup();
                break;
            case R.id.linear_detail_bottom_new_share:
                presenter.shareGoods();
                break;
            // The bottom home button and the home button of the no-data view do the same thing.
            case R.id.linear_detail_bottom_home:
                goHome();
                break;
            case R.id.linear_detail_no_date_top_home:
                goHome();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CollectPoster collectPoster) {
        // Null events are ignored; others pass to the presenter, which updates the collect icon
        // and text it got from getCollectIcon and getCollectText.
        if (collectPoster != null) {
            presenter.updateCollectState(collectPoster);
        }
    }

    private void goHome() {
        // ActivityCollector finishes all activities first, and the index page is then started with
        // this activity as the context.
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentBean = new IntentDataBean();
        // IndexActivity reads these values from the serializable "intentBean" extra, using
        // "HomePage" as the url and -1 as the type.
        intentBean.setUrl("HomePage");
        intentBean.setType(-1);
        Intent it = new Intent(this, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        it.putExtras(bundle);
        it.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        // CLEAR_TOP means that if an IndexActivity is still in the task, the activities above it
        // are closed rather than stacking a new copy above them.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Returns the same recycler as getDetailLayout; the presenter gets one list under both roles.
     */
    @Override
    public RecyclerView getRecommendList() {
        return recycler_goods_detail;
    }

    @Override
    public View getShareLayout() {
        return v_detail_bottom_share_intro;
    }

    @Override
    public LinearLayout getPanelLayout() {
        return linear_detail_bottom_collect;
    }

    @Override
    public ImageView getCollectIcon() {
        return img_detail_bottom_collect;
    }

    @Override
    public TextView getCollectText() {
        return tv_detail_bottom_collect;
    }

    /**
     * The not-started bottom bar; getBuyLayout returns the bar for the in-progress state.
     */
    @Override
    public RelativeLayout getStateLayout() {
        return linear_detail_bottom_not_start;
    }

    @Override
    public TextView getStateText() {
        return tv_detail_bottom_not_start_remind;
    }

    @Override
    public LinearLayout getBuyLayout() {
        return linear_detail_bottom_ing_base;
    }

    @Override
    public TextView getSharePointText() {
        return tv_detail_bottom_share_point;
    }

    @Override
    public TextView getShareText() {
        return tv_detail_bottom_new_share_remind;
    }

    @Override
    public ImageView getShareIcon() {
        return img_detail_bottom_new_share_remind;
    }

    @Override
    public LinearLayout getBuyButton() {
        return linear_detail_bottom_new_to_buy;
    }

    @Override
    public LinearLayout getOriginalPriceLayout() {
        return linear_detail_bottom_new_price_base;
    }

    @Override
    public TextView getPriceText() {
        return tv_detail_bottom_new_goods_price;
    }

    @Override
    public TextView getOriginalPriceText() {
        return tv_detail_bottom_new_goods_origin_price;
    }

    @Override
    public TextView getBuyButtonText() {
        return tv_detail_bottom_new_goods_price_remind;
    }

    /**
     * Returns the network error container; its retry button comes from getRetryButton, and the
     * settings link is wired in initNetErrorListener.
     */
    @Override
    public LinearLayout getActionLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public RelativeLayout getNoDataLayout() {
        return relative_have_no_data;
    }

    @Override
    public RecyclerView getNoDataRecommendList() {
        return recycler_rec_no_data;
    }

    @Override
    public LinearLayout getBackTopButton() {
        return linearFloatBtnToTop;
    }

    @Override
    public RelativeLayout getContentLayout() {
        return rootLayout;
    }

    /**
     * Hands the presenter the inherited disposables container, so its animation subscriptions are
     * tracked together with those of the activity.
     */
    @Override
    public io.reactivex.disposables.CompositeDisposable getAnimationController() {
        return disposables;
    }

    @Override
    public Intent getNextIntent() {
        // Returns the inherited intent field and not getIntent(); the presenter reads the launch
        // data from it.
        return intent;
    }

    @Override
    public RelativeLayout getTitleLayout() {
        return relative_goods_detail_top_base;
    }

    @Override
    public View getDetailLayout() {
        return recycler_goods_detail;
    }

    @Override
    public LinearLayout getTitleBackground() {
        return linearTitleBac;
    }

    @Override
    public View getTitleDivider() {
        return viewTitleCutLine;
    }

    @Override
    public View getBackBackground() {
        return viewTitleLeftBac;
    }

    @Override
    public ImageView getBackIcon() {
        return imageTitleLeft;
    }

    @Override
    public View getMoreBackground() {
        return viewTitleRightBac;
    }

    @Override
    public RelativeLayout getMoreButton() {
        return relative_title_more;
    }

    @Override
    public ImageView getMoreIcon() {
        return imageTitleRight;
    }

    @Override
    public LinearLayout getTagLayout() {
        return linear_detail_indicator1;
    }

    @Override
    public TextView getTagText() {
        return tv_detail_indicator1;
    }

    @Override
    public View getTagIndicator() {
        return view_detail_indicator1;
    }

    @Override
    public LinearLayout getCommentLayout() {
        return linear_detail_indicator2;
    }

    @Override
    public TextView getCommentText() {
        return tv_detail_indicator2;
    }

    @Override
    public View getCommentIndicator() {
        return view_detail_indicator2;
    }

    @Override
    public View getCommentDivider() {
        return v_detail_indicator2_cut;
    }

    @Override
    public LinearLayout getSaleLayout() {
        return linear_detail_indicator3;
    }

    @Override
    public TextView getSaleText() {
        return tv_detail_indicator3;
    }

    @Override
    public View getSaleIndicator() {
        return view_detail_indicator3;
    }

    @Override
    public LinearLayout getServiceLayout() {
        return linear_detail_indicator4;
    }

    @Override
    public TextView getServiceText() {
        return tv_detail_indicator4;
    }

    @Override
    public View getServiceIndicator() {
        return view_detail_indicator4;
    }

    /**
     * 网络加载错误监听器，进入设置界面
     */
    public void initNetErrorListener() {
        // Opens the system network settings through NetSettingUtil, passing this activity as the
        // context.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openSetting(GoodsDetailNewActivity.this);
            }
        });
    }
}
