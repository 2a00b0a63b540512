package com.quamedex.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quamedex.shoppingguide.util.common.LogUtil;

import java.lang.reflect.Field;

public abstract class BaseFragment extends
        Fragment {

    public final String className;
    protected static Activity hostActivity;
    protected View rootView;
    protected boolean needsLoad;
    protected boolean isUserVisible;
    protected boolean hasBeenVisible = false;

    protected abstract void initLayout(LayoutInflater localLayoutInflater,
                                       ViewGroup paramViewGroup, Bundle paramBundle);

    protected abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initViews();

    protected abstract void loadData();

    public abstract void handleIntent(Intent intent);

    public BaseFragment() {
        className = getClass().getName();
    }

    /**
     * init view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initLayout(inflater, container, savedInstanceState);
        hostActivity = p();
        ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        if (F_()) {
            isUserVisible = true;
            hasBeenVisible = true;
            LogUtil.log("BaseFragment_setUserVisibleHint--start-->" + getClass().getSimpleName());
            onVisible();
        } else {
            isUserVisible = false;
            if (hasBeenVisible) {
                LogUtil.log("BaseFragment_setUserVisibleHint--end-->" + getClass().getSimpleName());
            }
            onInvisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void onInvisible() {

    }

    @Override
    public void B_() {
        super.B_();
    }

    @Override
    public void C_() {
        super.C_();
    }

    @Override
    public void ag_() {
        super.ag_();

    }

    @Override
    public void ah_() {
        super.ah_();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("D");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (java.lang.NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (java.lang.IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void i() {
        super.i();

        try {

            Field childFragmentManager = Fragment.class.getDeclaredField("D");
            childFragmentManager.setAccessible(true);

            childFragmentManager.set(this, null);

        } catch (java.lang.NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (java.lang.IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

}
