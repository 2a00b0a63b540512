/*
 * Fragment that loads and shows comments for the id given to newInstance. initView reads that id,
 * shows a loading state and asks GoodsCommentsPresenter for comments, and the presenter answers
 * through showComments. The list adapter carries a header with two RecyclerViews sharing one
 * keyword tag adapter, and the arrow button flips which of them is visible. Pull-to-refresh and
 * retry reissue the same request.
 */
package com.quamedex.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.quamedex.shoppingguide.page.comments.contract.GoodsCommentsContract;
import com.quamedex.shoppingguide.page.comments.presenter.GoodsCommentsPresenter;
import com.quamedex.shoppingguide.page.detail.adapter.vh.CommentsTagFlexBoxAdapter;
import com.quamedex.shoppingguide.util.MyFlexboxLayoutManager;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class FragmentComments extends
        BaseMvpFragment implements GoodsCommentsContract.View2 {

    /**
     * Argument key shared by newInstance, which writes it, and readArguments, which reads it back;
     * the field is not final, so reassigning it would break that match.
     */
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

    /**
     * false shows the single-line tag row and hides the full tag list; the arrow click toggles it
     * and updateArrowState applies it.
     */
    private boolean expanded = false;
    private RecyclerView singleLineComments;
    private RecyclerView commentsRecycler;
    private CommentsTagFlexBoxAdapter tagAdapter;
    private AppCompatImageButton arrowButton;
    private GoodsCommentsAdapter commentsAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * requestComments casts getPresenter() back to GoodsCommentsPresenter, so an override of this
     * method must return that type or a subclass.
     */
    protected GoodsCommentsPresenter newPresenter() {
        return new GoodsCommentsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }

    public static FragmentComments newInstance(String tbId) {
        FragmentComments fragment = new FragmentComments();
        Bundle bundle = new Bundle();
        bundle.putString(tbIdKey, tbId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not GoodsDetailsCommentsActivity, so
        // this fragment can only be attached to that activity.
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

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            tbId = arguments.getString(tbIdKey);
        }
    }

    @Override
    protected void initView(View view) {
        // Must run before requestComments so tbId is set; with no arguments tbId stays null and
        // the request goes out with null.
        readArguments(getArguments());
        load_status_view.showLoading();
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> requestComments());
        load_status_view.setRetryClickListener(view1 -> requestComments());

        commentsAdapter = new GoodsCommentsAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        setupHeader();
        swipeTarget.setAdapter(commentsAdapter);
        requestComments();
    }

    private void setupHeader() {
        View header = LayoutInflater.from(activity).inflate(R.layout.header_goods_coments, null);
        commentsAdapter.addHeaderView(header);
        commentsAdapter.setOnLoadMoreListener(() -> {

        }, commentsRecycler);
        singleLineComments = (RecyclerView) header.findViewById(R.id.rv_single_line_comments);
        commentsRecycler = (RecyclerView) header.findViewById(R.id.rv_comments);
        arrowButton = (AppCompatImageButton) header.findViewById(R.id.btn_arrow);
        arrowButton.setOnClickListener(view -> {
            expanded = !expanded;
            updateArrowState();
        });

        // Applies the current expanded value to the new header views; on a fresh fragment that is
        // false, so the single-line row shows with the down arrow.
        updateArrowState();
        MyFlexboxLayoutManager singleLineFlexBoxManager = new MyFlexboxLayoutManager(activity);
        singleLineFlexBoxManager.setFlexDirection(0);
        singleLineFlexBoxManager.setFlexWrap(1);
        singleLineFlexBoxManager.setJustifyContent(0);

        MyFlexboxLayoutManager commentsFlexBoxManager = new MyFlexboxLayoutManager(activity);
        commentsFlexBoxManager.setFlexDirection(0);
        commentsFlexBoxManager.setFlexWrap(1);
        commentsFlexBoxManager.setJustifyContent(0);
        commentsRecycler.setLayoutManager(commentsFlexBoxManager);
        singleLineComments.setLayoutManager(singleLineFlexBoxManager);

        // One adapter feeds both RecyclerViews, so setNewData in showComments fills the
        // single-line row and the full list with the same keywords.
        tagAdapter = new CommentsTagFlexBoxAdapter(null);
        commentsRecycler.setAdapter(tagAdapter);
        singleLineComments.setAdapter(tagAdapter);
    }

    private void requestComments() {
        ((GoodsCommentsPresenter) getPresenter()).loadComments(getActivity(), tbId);
    }

    @Override
    public void showComments(GoodsDCommentsResponse response) {
        load_status_view.showSuccess();

        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);

        if (response.getKeywords() != null && !response.getKeywords().isEmpty()){
            // A header count of 0 means an earlier response without keywords removed it;
            // setupHeader then inflates a new header and replaces the tag adapter, both
            // RecyclerView fields and the arrow button, keeping the current expanded value.
            if (commentsAdapter.getHeaderLayoutCount() == 0){
                setupHeader();
            }
            tagAdapter.setNewData(response.getKeywords());
        }else{
            commentsAdapter.removeAllHeaderView();
        }

        if (response.getComments() != null && !response.getComments().isEmpty()){
            commentsAdapter.setNewData(response.getComments());
            commentsAdapter.loadMoreEnd("没有更多评论了");
            return;
        }

        // Reached when comments are null or empty, even if keywords were shown: a response with
        // three keywords and no comments fills the header tags yet still switches the status view
        // to empty.
        load_status_view.showEmpty();
    }

    private void updateArrowState() {
        if (!expanded) {
            singleLineComments.setVisibility(View.VISIBLE);
            commentsRecycler.setVisibility(View.GONE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_down);
        } else {
            singleLineComments.setVisibility(View.GONE);
            commentsRecycler.setVisibility(View.VISIBLE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_up);
        }
    }
}
