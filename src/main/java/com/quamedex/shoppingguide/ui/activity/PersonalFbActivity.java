/*
 * Runs the personal feedback form. The activity binds its widgets and creates a
 * FeedbackPresenterImpl with itself as the view. It routes back and commit clicks, and every text
 * change in the detail field, to that presenter. The presenter reaches the widgets through the
 * SearchPageView getters, each of which returns one feedback widget. initViews must run before any
 * text is entered or clicks arrive, because the watcher and onClick both dereference presenter.
 */
package com.quamedex.shoppingguide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.feedback.contract.FeedbackPresenter;
import com.quamedex.shoppingguide.presenter.FeedbackPresenterImpl;
import com.quamedex.shoppingguide.ui.activity.base.BaseActivity;
import com.quamedex.shoppingguide.ui.activity.contract.SearchPageView;
import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.quamedex.shoppingguide.util.statusbar.StatusBarUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalFbActivity extends BaseActivity implements SearchPageView {


    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.linear_grid_fb_category_base)
    LinearLayout linear_grid_fb_category_base;
    @Bind(R.id.grid_fb_category)
    GridView grid_fb_category;
    @Bind(R.id.linear_fb_error_goods_info)
    LinearLayout linear_fb_error_goods_info;
    @Bind(R.id.tv_fb_error_goods_name)
    TextView tv_fb_error_goods_name;
    @Bind(R.id.flowlayout_fb_goods_error_category)
    TagFlowLayout flowlayout_fb_goods_error_category;
    @Bind(R.id.edt_feedback_detail)
    EditText edtFeedbackDetail;
    @Bind(R.id.tv_feedback_detail_length)
    TextView tvFeedbackDetailLength;
    @Bind(R.id.edt_feedback_email)
    CleanableEditText edtFeedbackEmail;
    @Bind(R.id.btn_feedback_commit)
    Button btnFeedbackCommit;
    @Bind(R.id.layout_feedback_title)
    LinearLayout layout_feedback_title;
    /**
     * Created in initViews and shared by the text watcher and onClick; null before that.
     */
    private FeedbackPresenter presenter;

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public int getLayoutId() {
        return R.layout.activity_feedback_personal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the fixed header text and switches the status bar to light mode against the title
        // container.
        tvTopTitle.setText("意见反馈");
        StatusBarUtil.setStatusBarLightMode(this, layout_feedback_title, true);
    }

    @Override
    public void initViews() {
        presenter = new FeedbackPresenterImpl(this);
        // Both clicks go to this activity's onClick, which dispatches on view ID; initListeners
        // stays empty because registration happens here.
        linearLeftBack.setOnClickListener(this);
        btnFeedbackCommit.setOnClickListener(this);
        edtFeedbackDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit of the detail text, including deletions and pastes. The
                // length label the presenter can reach is tvFeedbackDetailLength, returned by
                // getHintText.
                presenter.updateContentCount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // init runs only after the presenter exists and both listeners and the watcher are
        // attached.
        presenter.init();
    }

    /**
     * 关闭页面
     */
    public void goBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.btn_feedback_commit:
                presenter.submit();
                break;
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Intent getIntent10() {
        // Returns the intent field declared outside this class, not the result of getIntent.
        return intent;
    }

    @Override
    public LinearLayout getHistoryLayout() {
        return linear_grid_fb_category_base;
    }

    @Override
    public GridView getHotWordGrid() {
        return grid_fb_category;
    }

    @Override
    public LinearLayout getResultLayout() {
        return linear_fb_error_goods_info;
    }

    @Override
    public TextView getClearText() {
        return tv_fb_error_goods_name;
    }

    @Override
    public TagFlowLayout getTagLayout() {
        return flowlayout_fb_goods_error_category;
    }

    /**
     * The email input is exposed under this getter, and getKeywordEdit below returns the detail
     * input.
     */
    @Override
    public CleanableEditText getSearchInput() {
        return edtFeedbackEmail;
    }

    @Override
    public EditText getKeywordEdit() {
        return edtFeedbackDetail;
    }

    @Override
    public Button getSearchButton() {
        return btnFeedbackCommit;
    }

    @Override
    public TextView getHintText() {
        return tvFeedbackDetailLength;
    }
}
