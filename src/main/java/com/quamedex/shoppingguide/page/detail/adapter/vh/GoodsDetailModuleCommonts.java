/*
 * Renders the product comments summary: the count, a featured commenter name and comment, and a
 * wrapping row of keyword tags. The constructor sets up a flexbox-laid-out tag list with an
 * initially empty adapter and routes every touch on that list to a click on layout_content.
 * bindComments passes the response to renderComments. That method toggles between the content
 * layout and the no-comments layout depending on whether the response is null. Clicks on the
 * content area, the tags or the all-comments view all go through gotoCommentsList to the listener
 * set by setListener.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.KeyWord;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;
import java.util.Locale;

/**
 * 评价版块添加标签
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    private Activity activity;
    private CommentsTagFlexBoxAdapter tagAdapter;

    @Bind(R.id.tv_commonts_counts)
    AppCompatTextView tv_commonts_counts;
    @Bind(R.id.layout_no_comments)
    RelativeLayout layout_no_comments;

    @Bind(R.id.tv_name)
    AppCompatTextView tv_name;

    @Bind(R.id.tv_commonts)
    AppCompatTextView tv_commonts;

    @Bind(R.id.rv_comments_tag)
    RecyclerView rv_comments_tag;

    @Bind(R.id.layout_content)
    ConstraintLayout layout_content;

    /**
     * Both view ids route to this one method, wired by the matching binder.
     */
    @OnClick({R.id.layout_content, R.id.tv_commonts_all})
    void gotoCommentsList() {
        // Before setListener is called, clicks are silently ignored.
        if (listener != null) {
            listener.onCommentsClick();
        }
    }

    private CommentsClickListener listener;

    public void setListener(CommentsClickListener listener) {
        this.listener = listener;
    }

    private String itemId;
    private String pageSource;

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String itemId, String pageSource) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.itemId = itemId;
        this.pageSource = pageSource;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        // 横向排列、自动换行、靠左对齐
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        rv_comments_tag.setLayoutManager(flexboxLayoutManager);
        // Starting with null data lets the adapter exist before any response arrives;
        // renderComments later fills it through setNewData.
        tagAdapter = new CommentsTagFlexBoxAdapter(null);
        rv_comments_tag.setAdapter(tagAdapter);
        // Returning true consumes every touch, so tags never scroll or react on their own. A
        // finger lift is forwarded as a click on layout_content, which opens the comments list.
        rv_comments_tag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                layout_content.performClick();
            }
            return true;
        });
    }

    public void bindComments(CommentIntroResponse commentIntroResponse, boolean isCollected) {
        renderComments(commentIntroResponse);
    }

    private void renderComments(CommentIntroResponse commentIntroResponse) {
        if (commentIntroResponse != null) {
            layout_no_comments.setVisibility(View.GONE);
            layout_content.setVisibility(View.VISIBLE);
            // Counts of 10000 or more get a trailing "+" after the formatted number, while 9999
            // and below are shown without it; the text formatting itself is left to
            // PriceFormatter.formatCount.
            if (commentIntroResponse.getTotalCount() >= 10000) {
                tv_commonts_counts.setText(String.format(Locale.CHINESE, "评价（%s+）", PriceFormatter.formatCount(commentIntroResponse.getTotalCount())));
            } else {
                tv_commonts_counts.setText(String.format(Locale.CHINESE, "评价（%s）", PriceFormatter.formatCount(commentIntroResponse.getTotalCount())));
            }
            tv_name.setText(commentIntroResponse.getName());
            tv_commonts.setText(commentIntroResponse.getHotComment());
            List<KeyWord> keyWords = commentIntroResponse.getKeywords();
            // A null or empty keyword list hides the tag row instead of leaving stale tags from an
            // earlier bind visible.
            if (keyWords != null && !keyWords.isEmpty()) {
                rv_comments_tag.setVisibility(View.VISIBLE);
                tagAdapter.setNewData(keyWords);
            } else {
                rv_comments_tag.setVisibility(View.GONE);
            }
        } else {
            // A null response means no comments: the empty-state layout replaces the content, and
            // the count, name and tags are left as they were.
            layout_no_comments.setVisibility(View.VISIBLE);
            layout_content.setVisibility(View.GONE);
        }
    }

    /**
     * Callback for opening the full comments list, invoked from gotoCommentsList.
     */
    public interface CommentsClickListener {
        void onCommentsClick();
    }

}
