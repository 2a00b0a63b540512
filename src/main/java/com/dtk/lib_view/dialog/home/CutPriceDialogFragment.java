/*
 * Shows a dialog with a close ×, a title, a message and one red button. The × and the button
 * report through the CLOSE and GO listeners, and either one closes the dialog when its listener is
 * unset.
 */
package com.dtk.lib_view.dialog.home;

import android.view.View;
import android.widget.LinearLayout;

import com.dtk.lib_view.dialog.BaseDialogFragment;

/**
 * 指定页弹窗：提示后可前往指定页面
 */
public class CutPriceDialogFragment extends BaseDialogFragment {

    private static final String GO = "go";

    public static CutPriceDialogFragment newInstance() {
        return new CutPriceDialogFragment();
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        setClickListener(CLOSE, listener);
    }

    public void setOnGoClickListener(View.OnClickListener listener) {
        setClickListener(GO, listener);
    }

    @Override
    protected void buildContent(LinearLayout root) {
        addCloseButton(root);
        addText(root, "发现降价好物", 17, true);
        addText(root, "为你找到了专属优惠，快去看看吧", 14, false);
        addButton(addButtonRow(root), "立即前往", GO, true);
    }
}
