/*
 * Update prompt whose message and force flag come from setters, not arguments, since newInstance
 * passes none. onSaveInstanceState writes both and onCreate restores them, so a recreated fragment
 * still has them when buildContent runs. A forced update shows only the upgrade button and turns
 * off cancelling; otherwise cancel and remind-later come before it. Several listener setters are
 * aliases that fill the same confirm or cancel slot.
 */
package com.dtk.lib_view.dialog.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dtk.lib_view.dialog.BaseDialogFragment;

/**
 * 版本更新弹窗：更新说明、立即升级；非强制更新时可取消或稍后提醒
 */
public class AppUpdateRemindDialogFragment extends BaseDialogFragment {

    /**
     * Click-slot key for the remind-later button, registered through setClickListener in the same
     * way as CANCEL and CONFIRM.
     */
    private static final String REMIND_LATER = "remindLater";
    private static final String STATE_MESSAGE = "state_message";
    private static final String STATE_FORCE_UPDATE = "state_force_update";

    private CharSequence message;
    private boolean forceUpdate;

    public static AppUpdateRemindDialogFragment newInstance() {
        return new AppUpdateRemindDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            message = savedInstanceState.getCharSequence(STATE_MESSAGE);
            // The current field value is the fallback when the key is missing.
            forceUpdate = savedInstanceState.getBoolean(STATE_FORCE_UPDATE, forceUpdate);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(STATE_MESSAGE, message);
        outState.putBoolean(STATE_FORCE_UPDATE, forceUpdate);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setContent(CharSequence content) {
        setMessage(content);
    }

    /**
     * Also makes the dialog non-cancelable when forced: true here means setCancelable(false).
     */
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        setCancelable(!forceUpdate);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        setOnConfirmClickListener(listener);
    }

    public void setOnUpdateClickListener(View.OnClickListener listener) {
        setOnConfirmClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        setClickListener(CANCEL, listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        setClickListener(CANCEL, listener);
    }

    public void setOnRemindLaterClickListener(View.OnClickListener listener) {
        setClickListener(REMIND_LATER, listener);
    }

    @Override
    protected void buildContent(LinearLayout root) {
        addText(root, "发现新版本", 17, true);
        // Update notes are start-aligned; addText returns the TextView, so its gravity can be set
        // here.
        addText(root, message, 14, false).setGravity(Gravity.START);
        LinearLayout row = addButtonRow(root);
        // Only a non-forced update gets cancel and remind-later; a forced one leaves just 立即升级.
        if (!forceUpdate) {
            addButton(row, "取消", CANCEL, false);
            addButton(row, "稍后提醒", REMIND_LATER, false);
        }
        addButton(row, "立即升级", CONFIRM, true);
    }
}
