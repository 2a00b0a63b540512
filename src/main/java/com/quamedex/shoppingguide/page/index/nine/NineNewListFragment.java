/*
 * Shows one tab's goods list inside a paged index screen, with loading, error and empty-state
 * views. newInstance stores the tab bean, its zero-based index and a statistics source in the
 * arguments, and initLayout reads them back to derive the title, tab id and statTag. Loading is
 * lazy: the presenter made in initPresenter sets up and fetches the first page only while the page
 * is user-visible, needsLoad is set and no adapter is attached yet. Floating controls come from
 * static getters on IndexNineNewFragment, and pages already shown before report a page view and a
 * module click to StatFacade.
 */
package com.quamedex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.quamedex.shoppingguide.page.index.nine.presenter.NineCateListPresenter;
import com.quamedex.shoppingguide.page.index.nine.presenter.NineTabPresenter;
import com.quamedex.shoppingguide.ui.fragment.base.BaseFragment;
import com.quamedex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.nav.NetSettingUtil;

public class NineNewListFragment extends BaseFragment implements com.bigkoo.convenientbanner.listener.OnItemClickListener,
        NineNewListView {

    /**
     * Shared by every instance: 0 after any of these fragments resumes and 1 after one pauses, so
     * it holds the latest lifecycle event across all tabs.
     */
    public static int visibleFlag = 0;

    /**
     * Declared as NineTabPresenter but set to a NineCateListPresenter in initPresenter; lazyLoad
     * calls it, so initPresenter has to run before lazyLoad.
     */
    private NineTabPresenter presenter;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.scroll_load_status_base)
    NestedScrollView scrollLoadStatusBase;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * Starts as an empty bean and is replaced from the page_obj argument in initLayout, or again
     * in onVisible while title is still null.
     */
    private NineNewTabBean tabBean = new NineNewTabBean();
    private String title;
    private String statTag;
    private int tabId;
    private int pageIndex;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 请求第一页数据
     */
    public void requestFirstPage() {

        // Uses a fresh local presenter rather than the field, so this request does not go through
        // the presenter that lazyLoad uses.
        NineCateListPresenter presenter = new NineCateListPresenter(this);
        presenter.loadData(70001);
    }

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument reads below depend on the Bundle built by newInstance; without arguments or
        // a page_obj entry the next lines fail.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new_list, container, false);
        tabBean = (NineNewTabBean) getArguments().getSerializable("page_obj");
        title = tabBean.getTitle();
        tabId = tabBean.getId();
        pageIndex = getArguments().getInt("page_index");
        // statTag joins the page_from_stat argument with the one-based position, so index 2
        // contributes "3".
        statTag = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat"), "" + (pageIndex + 1));
    }

    @Override
    protected void initViews() {
        // Setting needsLoad before lazyLoad lets the page load at once, still subject to the
        // visibility, adapter and host checks there.
        needsLoad = true;
        lazyLoad();//一开始就加载数据。
        bindNetSettingClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //注入ButterKnife
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        visibleFlag = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleFlag = 1;
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Stats are reported only once the base class marks the page as shown before; the
        // null-title branch repeats the argument reading of initLayout for a call that arrives
        // before those fields are set.
        if (hasBeenVisible) {

            if (title == null) {
                tabBean = (NineNewTabBean) getArguments().getSerializable("page_obj");
                title = tabBean.getTitle();
                tabId = tabBean.getId();
                pageIndex = getArguments().getInt("page_index");
                statTag = EventProps.joinWithSeparator(false, getArguments().getString("page_from_stat"), "" + (pageIndex + 1));
            }

            StatFacade.showPage(getContext(), "" + title);

            // showPage receives "null" when title is null because it is concatenated, while
            // clickModule gets the one-based position, an empty string, the raw title and the tab
            // id as text.
            StatFacade.clickModule(getContext(), "" + (pageIndex + 1),"",  title, "" + tabId);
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
        // Both flags must hold. onPageScrolled(1) runs on every such call, while initView and the
        // first fetch run only while no adapter is attached and hostActivity is set.
        if (isUserVisible && needsLoad) {
            presenter.onPageScrolled(1);

            if (recyclerGoodsList.getAdapter() == null && hostActivity != null) {
                presenter.initView();
                presenter.loadData(70004);
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new NineCateListPresenter(this);
    }

    @Override
    public void onItemClick(int position) {

    }


    /**
     * index goes in through putSerializable, which boxes it to Integer, and Bundle.getInt still
     * reads it back in initLayout.
     */
    public static NineNewListFragment newInstance(NineNewTabBean tabBean, int index, String fromStat) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", tabBean);
        args.putSerializable("page_index", index);
        args.putSerializable("page_from_stat", fromStat);
        NineNewListFragment fragment = new NineNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public NineNewTabBean getTabBean() {
        return tabBean;
    }

    @Override
    public String getStatTag() {
        return statTag;
    }

    /**
     * These three floating-control getters return IndexNineNewFragment's static widgets, so every
     * tab page drives the same floating buttons.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexNineNewFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexNineNewFragment.getFloatBtnNumLayout();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexNineNewFragment.getToTopLayout();
    }

    @Override
    public NestedScrollView getScrollView() {
        return scrollLoadStatusBase;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
