/*
 * Base fragment that builds its view in a fixed order and loads data lazily once the user can see
 * it. onCreateView calls the subclass's initLayout, binds ButterKnife to rootView, runs
 * initPresenter and initViews, then hands the host activity's intent to onNewIntent. Visibility
 * hints and onResume both lead to onVisible, which calls lazyLoad. When the view is destroyed and
 * when the fragment detaches, the private child fragment manager field of Fragment is set to null
 * by reflection.
 */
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
    protected Activity hostActivity;
    protected View rootView;

    protected boolean isUserVisible;
    protected boolean hasBeenVisible = false;
    protected boolean needsLoad;

    /**
     * Must assign rootView, because onCreateView binds ButterKnife to it and returns it straight
     * after this call; leaving it null breaks binding.
     */
    protected abstract void initLayout(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState);

    public abstract void initPresenter();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    protected abstract void lazyLoad();

    public abstract void onNewIntent(Intent intent);

    public BaseChildFragment() {
        className = getClass().getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initLayout(inflater, container, savedInstanceState);
        hostActivity = getActivity();
        ButterKnife.bind(this, rootView);
        initPresenter();
        initViews();
        // The activity's current intent is passed on every view creation, so subclasses receive it
        // even when no new intent has arrived.
        Intent hostIntent = hostActivity.getIntent();
        onNewIntent(hostIntent);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every true hint calls lazyLoad again; needsLoad is not consulted here, so subclasses
        // must skip repeat loads themselves.
        if (getUserVisibleHint()) {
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
        lazyLoad();
    }

    protected void onInvisible() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // A fragment whose hint is already true loads again each time it resumes, and does so
        // before the superclass onResume runs.
        if (isUserVisible) {
            onVisible();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // If the field is missing or access is refused, the checked exception is rethrown
        // unchecked and this lifecycle call fails.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (java.lang.NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (java.lang.IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);

            childFragmentManager.set(this, null);

        } catch (java.lang.NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (java.lang.IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

}
