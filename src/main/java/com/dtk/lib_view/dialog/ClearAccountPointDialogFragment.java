/*
 * Account-closing dialog whose body text and buttons depend on type, with integral shown in the
 * points case. newInstance stores both values in fields and in the arguments Bundle, and
 * buildContent reads the Bundle back with the fields as defaults, so a fragment rebuilt with empty
 * fields still shows the right variant.
 */
package com.dtk.lib_view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 注销账户弹窗。type 1：已验证，确认注销；2：注销须知；3：账户尚有积分（integral），注销后清空
 */
public class ClearAccountPointDialogFragment extends BaseDialogFragment {

    private int type;
    private String integral;

    public static ClearAccountPointDialogFragment newInstance(int type, String integral) {
        ClearAccountPointDialogFragment fragment = new ClearAccountPointDialogFragment();
        fragment.type = type;
        fragment.integral = integral;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("integral", integral);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        setClickListener(CLOSE, listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        setClickListener(CANCEL, listener);
    }

    @Override
    protected void buildContent(LinearLayout root) {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
            integral = args.getString("integral", integral);
        }
        addCloseButton(root);
        addText(root, "注销账户", 17, true);
        String content;
        // Type 1 is the verified case and 3 names the points; 2 or any other value falls to the
        // general notice.
        if (type == 1) {
            content = "验证成功，账户已注销，点击确定退出登录";
        } else if (type == 3) {
            // With integral "120" this reads 您的账户还有120积分…; a null integral is concatenated as the
            // text "null".
            content = "您的账户还有" + integral + "积分未使用，注销后积分将被清空且无法恢复，确定继续注销吗？";
        } else {
            content = "注销后，账户的信息、积分及订单记录将被清除且无法恢复，确定继续注销吗？";
        }
        addText(root, content, 14, false);
        LinearLayout row = addButtonRow(root);
        // Type 1 only confirms and offers no cancel; every other type gets cancel before confirm.
        if (type != 1) {
            addButton(row, "取消", CANCEL, false);
        }
        addButton(row, "确定", CONFIRM, true);
    }
}
