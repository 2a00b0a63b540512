/*
 * Callbacks a presenter uses to drive the index page: visibility changes, scrolling, refresh,
 * loading state, an ad dialog and fragment lookup by position.
 */
package com.quamedex.shoppingguide.page.index.aindex.presenter;

import com.quamedex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.dtk.lib_base.entity.HomeAdSuperDialogPoster;

public interface IndexPageView {

    void onPageResume();

    void onPageHide();

    void scrollToTop();

    void refreshData();

    void showLoading();

    void hideLoading();

    void showAdDialog(HomeAdSuperDialogPoster homeAdSuperDialogPoster);

    BaseChildFragment getFragment(int position);

}
