/*
 * Shows one brand category list page: a background image loaded from a URL and a swipe-to-refresh
 * list. A BrandCategoryListPresenter fills the list through the BrandPickListView getters.
 * newInstance packs the page settings into arguments, and initViews reads them back and builds the
 * stat name. initViews then loads the background and calls lazyLoad, which starts loading only
 * when the fragment is user-visible and no adapter is set yet. Pull-to-refresh reloads through the
 * same presenter with another code. Views are bound in onCreateView and unbound in onDestroyView.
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.presenter.BrandCategoryListPresenter;
import com.quamedex.shoppingguide.page.brand.presenter.BrandPickView;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;

public class BrandCategoryListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, BrandPickListView {

    /**
     * Static, so one value is shared by every instance: the last onResume sets 0 and the last
     * onPause sets 1.
     */
    public static int visibleState = 0;
    private int pageId;
    private String pageName;
    private String param1;
    private String param2;
    private String statParam;

    private int pageIndex;

    private BrandPickView presenter;
    private int loadState = 0;
    private String pageUrl;


    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络加载失败布局
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//设置网络
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//刷新重新加载页面

    @Bind(R.id.layout_root1)
    FrameLayout rootLayout;


    /**
     * param1, param2 and statParam are stored with putSerializable but read back with getString,
     * which works because the stored objects are Strings.
     */
    public static BrandCategoryListFragment newInstance(int pageId, String pageName, String param1, String param2, int pageIndex, String pageUrl, String statParam) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putSerializable("PAGE_STR_PARAM1", param1);
        args.putSerializable("PAGE_STR_PARAM2", param2);
        args.putInt("page_index", pageIndex);
        args.putSerializable("page_from_stat", statParam);
        args.putString("page_url", pageUrl);
        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 初始化绑定加载错误的点击事件
     */
    public void setErrorClickListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }


    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }


    @Override
    protected void initViews() {
        // Missing arguments give defaults: pageId becomes -1 and pageIndex becomes 1.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        param1 = getArguments().getString("PAGE_STR_PARAM1");
        param2 = getArguments().getString("PAGE_STR_PARAM2");
        //复合参数：前面给的参数+我自己的参数
        statParam =  EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat"), (pageIndex + 1) + "");

        pageUrl = getArguments().getString("page_url");
        // A failed or empty URL load shows icon_brand_item_bac1 instead.
        Glide.with(getActivity())
                .load(pageUrl)
                .error(R.drawable.icon_brand_item_bac1)
                .into(img_brand_bac);

        // needsLoad is set before lazyLoad, so loading starts now if the fragment is already
        // visible; otherwise this call does nothing.
        needsLoad = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);//下拉监听
        setErrorClickListener();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // On a later showing, the page fields are restored from arguments if pageName was lost.
        // statParam and pageUrl are not restored here.
        if (hasBeenVisible) {
            LogUtil.log("BrandCategoryListFragment--onVisible--pageName-->" + pageName);
            if (pageName == null) {
                pageId = getArguments().getInt("page_id", -1);

                pageName = getArguments().getString("page_name");
                param1 = getArguments().getString("PAGE_STR_PARAM1");
                param2 = getArguments().getString("PAGE_STR_PARAM2");
                pageIndex = getArguments().getInt("page_index", 1);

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
        LogUtil.log("BrandCategoryListFragment-lazyLoad-isVisible-->" + isUserVisible);
        // Both flags must hold: a hidden fragment, or one not yet through initViews, does not
        // load.
        if (isUserVisible && needsLoad) {

            try {
                // A non-null adapter means the list is already set up, so repeated calls do not
                // initialise it again. A null hostActivity also skips loading.
                if (recyclerList.getAdapter() == null && hostActivity != null) {
                    presenter.initView();

                    // The first load passes 70004, while pull-to-refresh passes 70001; the
                    // presenter receives the code unchanged.
                    presenter.loadData(70004);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initPresenter() {
        // lazyLoad and onRefresh call the presenter, so this must run before either.
        presenter = new BrandCategoryListPresenter(this);
    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        //相当于onCreateView中所有View的初始化都由ButterKnife搞定了，不用再每个findViewById了
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so setErrorClickListener and lazyLoad must not run
        // until the view is created again.
        ButterKnife.unbind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        visibleState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 1;
    }

    @Override
    public Activity getHostActivity() {
        // May be null; lazyLoad checks it before asking the presenter to load.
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
        return statParam;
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

    @Override
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
