/*
 * Runs lazyLoad once per created view. setUserVisibleHint and onViewCreated each record their flag
 * and then call loadOnce, which fires only when the view exists, it is visible and nothing has
 * loaded yet. onDestroyView clears the state so that a recreated view loads again.
 */
package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.view.View;

/**
 * 懒加载的 MVP Fragment：视图已创建（isPrepared）且对用户可见（isVisibleToUser）时调用一次 lazyLoad
 */
public abstract class BaseMvpLazyFragment extends BaseMvpFragment {
    protected boolean isVisibleToUser;
    protected boolean isPrepared;
    private boolean loaded;

    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadOnce();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 不在 ViewPager 中的 Fragment 不会收到 setUserVisibleHint
        isVisibleToUser = getUserVisibleHint();
        isPrepared = true;
        loadOnce();
    }

    @Override
    public void onDestroyView() {
        isPrepared = false;
        loaded = false;
        super.onDestroyView();
    }

    private void loadOnce() {
        // If the hint arrives before the view exists, isPrepared is still false, so the load waits
        // for onViewCreated. Hiding and then showing the page does not reload, because loaded
        // stays true until onDestroyView.
        if (isVisibleToUser && isPrepared && !loaded) {
            loaded = true;
            lazyLoad();
        }
    }
}
