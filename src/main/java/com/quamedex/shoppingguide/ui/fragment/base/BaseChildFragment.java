package com.quamedex.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.lang.reflect.Field;

public abstract class BaseChildFragment extends
        Fragment {

    public final String className;
    protected static Activity hostActivity;
    protected View rootView;

    protected boolean isUserVisible;
    protected boolean hasBeenVisible = false;
    protected boolean needsLoad;

    protected abstract void initLayout(LayoutInflater localLayoutInflater,
                                       ViewGroup paramViewGroup, Bundle paramBundle);

    public abstract void initData();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    protected abstract void loadData();

    public abstract void handleIntent(Intent intent);

    public BaseChildFragment() {
        className = getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initLayout(inflater, container, savedInstanceState);
        hostActivity = p();
        ButterKnife.bind(this, rootView);
        initData();
        initViews();
        Intent hostIntent = hostActivity.getIntent();
        handleIntent(hostIntent);
        return rootView;
    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        if (F_()) {
            isUserVisible = true;
            hasBeenVisible = true;
            onVisible();
        } else {
            isUserVisible = false;
            if (hasBeenVisible) {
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
        if (isUserVisible) {
            onVisible();
        }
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
