/*
 * A child fragment that inflates the web column layout and binds it with ButterKnife. Its
 * lazy-load hook only sets a loaded flag once the fragment is user-visible and marked as needing a
 * load; this class makes no data request. newInstance stores the page name in the arguments under
 * page_name.
 */
package com.quamedex.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;

public class IndexColumnFragment extends BaseChildFragment {

    /*标记页面是否已经被刷新加载过*/
    private boolean pageLoaded = false;

    public static IndexColumnFragment newInstance(String pageName) {
        Bundle args = new Bundle();
        // Appending an empty string turns a null name into the text null instead of storing null.
        args.putString("page_name", pageName + "");
        IndexColumnFragment fragment = new IndexColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // initViews sets needsLoad just before its call, so on that call the flag is set only if
        // isUserVisible is already true.
        if (isUserVisible && needsLoad) {//fragment可见且需要刷新数据时
            if (!pageLoaded) {//页面没有被刷新加载过
                pageLoaded = true;//标记页面被刷新加载过
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        //fragment由可见变为不可见时执行
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (hasBeenVisible) {

        }
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is stored in the base class's rootView field.
        rootView = inflater.inflate(R.layout.fragment_index_home_web_column, container, false);
    }

    @Override
    protected void initViews() {
        needsLoad = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the root returned by the base onCreateView. onDestroyView unbinds after the
        // base teardown, releasing the views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
