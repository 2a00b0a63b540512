/*
 * Fragment listing questions for the id given to newInstance, built on the same layout as
 * FragmentComments with a GoodsQEListAdapter in its RecyclerView. initView sets up the loading
 * state, the refresh and retry listeners and the adapter, but issues no request itself;
 * requestQuestions runs only from those two listeners and passes the stored id to
 * EmptyCommentsPresenter. A click on an item's child view asks the host activity to show the
 * question detail.
 */
package com.quamedex.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.comments.adapter.GoodsQEListAdapter;
import com.quamedex.shoppingguide.page.comments.contract.CommentsPresenterContract;
import com.quamedex.shoppingguide.page.comments.presenter.EmptyCommentsPresenter;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class FragmentGoodsQuestionList extends
        BaseMvpFragment implements CommentsPresenterContract.View2 {

    public static String tbIdKey = "tbID";
    private String tbId;

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;

    // 关联的宿主Activity
    private GoodsDetailsCommentsActivity activity;
    private GoodsQEListAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static FragmentGoodsQuestionList newInstance(String tbId) {
        FragmentGoodsQuestionList fragment = new FragmentGoodsQuestionList();
        Bundle bundle = new Bundle();
        bundle.putString(tbIdKey, tbId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            tbId = arguments.getString(tbIdKey);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is GoodsDetailsCommentsActivity,
        // which also supplies the showQuestionDetail used by item clicks.
        activity = (GoodsDetailsCommentsActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (GoodsDetailsCommentsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    /**
     * Returns the concrete type that requestQuestions casts getPresenter() to, so an override must
     * keep EmptyCommentsPresenter or a subclass.
     */
    protected EmptyCommentsPresenter newPresenter() {
        return new EmptyCommentsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }

    @Override
    protected void initView(View view) {
        readArguments(getArguments());
        load_status_view.showLoading();
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> requestQuestions());
        load_status_view.setRetryClickListener(view1 -> requestQuestions());

        adapter = new GoodsQEListAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        swipeTarget.setAdapter(adapter);
        // The lambda's adapter parameter hides the field of the same name; the handler ignores the
        // clicked view and position, so every child click makes the same detail call.
        adapter.setOnItemChildClickListener((adapter, childView, position) ->activity.showQuestionDetail());
    }

    private void requestQuestions() {
        ((EmptyCommentsPresenter) getPresenter()).loadComments(activity, tbId);
    }
}
