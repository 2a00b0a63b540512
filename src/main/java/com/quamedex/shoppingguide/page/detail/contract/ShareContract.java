/*
 * MVP view contract for a share list screen. One callback receives the share history and the other
 * the share statistics, each as its whole response object.
 */
package com.quamedex.shoppingguide.page.detail.contract;

import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.mvp.BaseView;

public interface ShareContract {

    interface GoodsShareListView extends BaseView {
        void showShareHistory(ShareHistoryListResponse response);

        void showShareStatistics(ShareGoodsStatitasRespionse response);
    }
}
