/*
 * Single-button tip dialog: newInstance puts title and content into the arguments and sets
 * cancelability, and buildContent reads them back, then adds the title, the content and one 我知道了
 * confirm button.
 */
package com.dtk.lib_view.dialog;

import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * 通用提示弹窗：标题、内容、确定按钮
 */
public class CommonTipDialogFragment extends BaseDialogFragment {

    private String title;
    private String content;

    public static CommonTipDialogFragment newInstance(String title, String content, boolean cancelable) {
        CommonTipDialogFragment fragment = new CommonTipDialogFragment();
        fragment.title = title;
        fragment.content = content;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    protected void buildContent(LinearLayout root) {
        Bundle args = getArguments();
        if (args != null) {
            // Arguments override the fields, so a missing title or content key leaves null here.
            title = args.getString("title");
            content = args.getString("content");
        }
        addText(root, title, 17, true);
        addText(root, content, 14, false);
        addButton(addButtonRow(root), "我知道了", CONFIRM, true);
    }
}
