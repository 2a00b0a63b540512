/*
 * Shows one brand-sale category page: a background image loaded from a URL, a background recycler,
 * a pull-to-refresh list and a network-error layout. newInstance packs the page id, name, two
 * string params, index, image URL and stat source into arguments. initViews unpacks them, loads
 * the image and tries a lazy first load through the presenter with code 70004, and the presenter
 * reads everything back through the BrandPickListView getters. A pull to refresh reloads with
 * 70001. A CountdownTimerFinishEvent on EventBus reloads with 70004, and the fragment stays
 * registered for it from onCreate to onDestroy.
 */
package com.quamedex.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.presenter.BrandPickListPresenter;
import com.quamedex.shoppingguide.page.brand.presenter.BrandPickView;
import com.quamedex.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BrandPickListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, BrandPickListView {

    @Bind (R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind (R.id.swipe_target)
    BetterRecyclerView recyclerList;
    /**
     * These are argument keys: newInstance writes under them, and initViews and onVisible read
     * them back.
     */
    private static final String PAGE_ID = "page_id";
    public static final String PAGE_NAME = "page_name";
    public static final String PAGE_STR_PARAM1 = "PAGE_STR_PARAM1";
    public static final String PAGE_STR_PARAM2 = "PAGE_STR_PARAM2";
    private static final String PAGE_INDEX = "page_index";
    private static final String PAGE_FROM_STAT = "page_from_stat";
    private static final String PAGE_URL = "page_url";
    /**
     * These are filled from the arguments in initViews, where pageId falls back to -1 and
     * pageIndex to 1 when absent.
     */
    private int pageId;
    private String pageName;
    private String param1;
    private String param2;

    private int pageIndex;

    private String statPageName;

    private String pageUrl;

    /**
     * initPresenter creates this, and lazyLoad, onRefresh, the event handler and onDestroy all
     * call it.
     */
    private BrandPickView presenter;

    private int itemCount = 0;

    @Bind (R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind (R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind (R.id.btn_net_error_reload)
    Button btnErrorReload;
    /**
     * Because it is static, every instance shares it: it is 1 after any instance's onResume and 0
     * after any onPause, and it holds whichever came last.
     */
    public static int resumedFlag = 0;
    @Bind (R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind (R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;
    @Bind (R.id.layout_root1)
    FrameLayout rootLayout;

    // 用以绑定网络连接失败点击跳转至网络设置界面的点击事件
    public void bindNetErrorAction() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    public BrandPickListFragment() {
    }

    /**
     * The params and statPageName are stored with putSerializable but read with getString, which
     * still returns them because the stored objects are Strings or null.
     */
    public static BrandPickListFragment newInstance(int pageId,String pageName,String param1,String param2,int pageIndex,String pageUrl,String statPageName) {
        BrandPickListFragment fragment = new BrandPickListFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_ID, pageId);
        args.putString(PAGE_NAME, pageName);
        args.putSerializable(PAGE_STR_PARAM1, param1);
        args.putSerializable(PAGE_STR_PARAM2, param2);
        args.putInt(PAGE_INDEX, pageIndex);
        args.putSerializable(PAGE_FROM_STAT, statPageName);
        args.putString(PAGE_URL, pageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initViews() {
        int index = -1;
        // getArguments is non-null only for instances made through newInstance; with the bare
        // constructor alone the next line would throw.
        Bundle bundle = getArguments();
        pageId = bundle.getInt(PAGE_ID, index);
        pageName = bundle.getString(PAGE_NAME);
        param1 = bundle.getString(PAGE_STR_PARAM1);
        param2 = bundle.getString(PAGE_STR_PARAM2);
        pageIndex =  bundle.getInt(PAGE_INDEX, 1);
        // The suffix uses pageIndex plus one, so index 0 gives category 1 and index 2 gives 3;
        // with the default of 1 it ends in 2.
        statPageName = EventProps.joinWithSeparator(false,bundle.getString(PAGE_FROM_STAT),"品牌特卖栏目页/品牌特卖分类"+(pageIndex+1));
        pageUrl = bundle.getString(PAGE_URL);
        // If the URL fails to load, Glide draws the fallback brand background into img_brand_bac.
        Glide.with(getActivity()).load(pageUrl).error(R.drawable.icon_brand_item_bac1).into(
                img_brand_bac);
        // needsLoad is raised before lazyLoad so the first load can start here if the page is
        // already visible; otherwise lazyLoad does nothing now.
        needsLoad = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetErrorAction();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only after the page has been visible before, and only if pageName is null, are the id,
        // name, params and index read again; statPageName and pageUrl are not.
        if (hasBeenVisible) {
            LogUtil.log("BrandPickListFragment--onVisible--pageName-->" + pageName);
            if (pageName == null) {
                int index = -1;
                Bundle bundle = getArguments();
                pageId = bundle.getInt(PAGE_ID, index);
                pageName = bundle.getString(PAGE_NAME);
                param1 = bundle.getString(PAGE_STR_PARAM1);
                param2 = bundle.getString(PAGE_STR_PARAM2);
                pageIndex = bundle.getInt(PAGE_INDEX, 1);
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (hasBeenVisible) {
        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("BrandPickListFragment-lazyLoad-isVisible-->" + isUserVisible);
        // This loads only when the page is visible and flagged and the list still has no adapter,
        // so a filled list is not loaded again. Without a host activity nothing happens, and
        // needsLoad is not cleared here either way.
        if (isUserVisible && needsLoad) {
            // Any exception from the adapter check or the presenter calls is caught and ignored
            // here.
            try {
                if (recyclerList.getAdapter() == null) {
                    // 初始化数据
                    if (hostActivity != null) {
                        presenter.initView();
                        presenter.loadData(70004);
                    }
                }
            } catch (Exception mE) {
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new BrandPickListPresenter(BrandPickListFragment.this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration follows super.onCreate and is undone first in onDestroy. EventBus accepts
        // this object only because it has the public @Subscribe method Event.
        super.onCreate(savedInstanceState);
        // 注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(BrandPickListFragment.this);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills every @Bind field from the view the superclass returned, and each id
        // must exist in it or bind fails.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound field, so the view getters return null until the
        // next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumedFlag = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedFlag = 1;
    }

    @Override
    public void onDestroy() {
        // Unregistering comes first so no event reaches the handler while the presenter is
        // refreshed and the fragment torn down.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(BrandPickListFragment.this);
        presenter.refresh();
        super.onDestroy();
    }

    /**
     * These getters hand the presenter the views and argument values, and the view getters return
     * null while unbound.
     */
    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getParam1() {
        return param1;
    }

    @Override
    public String getParam2() {
        return param2;
    }

    @Override
    public String getStatPageName() {
        return statPageName;
    }

    @Override
    public ImageView getBackgroundImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBackgroundRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * 接收 CountdownTimerFinishEvent，重新加载数据
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void Event(CountdownTimerFinishEvent mCountdownTimerFinishEvent) {
        // ThreadMode.MAIN runs this on the main thread, and the reload uses the first-load code
        // 70004, not the refresh code.
        presenter.loadData(70004);
    }

    @Override
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
