/*
 * Fragment shell for a question-detail screen: newInstance stores the given id in its arguments
 * under tbIdKey, onAttach keeps the host as GoodsDetailsCommentsActivity, and the
 * fragment_goods_qe_details layout is used with a plain BasePresenter while initView sets nothing
 * up.
 */
package com.quamedex.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;

public class FragmentGoodsQuestionDetail extends
        BaseMvpFragment {

    public static String tbIdKey = "tbID";
    // 关联的宿主Activity
    private GoodsDetailsCommentsActivity activity;

    public static FragmentGoodsQuestionDetail newInstance(String tbId) {
        FragmentGoodsQuestionDetail fragment = new FragmentGoodsQuestionDetail();
        Bundle bundle = new Bundle();
        bundle.putString(tbIdKey, tbId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if attached to any other host activity.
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

    @Override
    protected BasePresenter createPresenter() {
        // A generic BasePresenter with no type argument, since this fragment issues no requests of
        // its own.
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_qe_details;
    }

    @Override
    protected void initView(View view) {

    }
}
