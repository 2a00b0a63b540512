/*
 * Shows a fixed explanation with a bold heading, a left-aligned three-line body and one red
 * confirm button. The confirm click goes to the listener set with setOnConfirmClickListener, or
 * closes the dialog when none is set.
 */
package com.dtk.lib_view.dialog;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 分享记录页的说明弹窗
 */
public class ShareGoodsListTipDialogFragment extends BaseDialogFragment {

    public static ShareGoodsListTipDialogFragment newInstance(boolean cancelable) {
        ShareGoodsListTipDialogFragment fragment = new ShareGoodsListTipDialogFragment();
        // When false, the back key and outside taps do not dismiss, so only the button or
        // dismissDialog closes it.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    protected void buildContent(LinearLayout root) {
        addText(root, "说明", 17, true);
        // Gravity START overrides the centring from addText, so the numbered lines align on the
        // left.
        addText(root, "1. 共计分享：您累计分享商品的次数\n"
                + "2. 当月分享：您本月分享商品的次数\n"
                + "3. 累计积分：您分享商品累计获得的积分", 14, false).setGravity(Gravity.START);
        addButton(addButtonRow(root), "我知道了", CONFIRM, true);
    }
}
