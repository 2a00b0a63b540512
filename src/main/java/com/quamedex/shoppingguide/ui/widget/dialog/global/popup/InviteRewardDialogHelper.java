/*
 * Shows a reward popup from the invitation info stored in InvitationPrefs. It shows a regret tip
 * when the stored flag says no reward applies. Otherwise it shows a NormalDialog that announces
 * the awarded points, with the amount highlighted and the points-to-yuan ratio below. Each close
 * path wired here writes zero and empty values back with saveInvitationInfo.
 */
package com.quamedex.shoppingguide.ui.widget.dialog.global.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.InvitationPrefs;
import com.quamedex.shoppingguide.model.helper.InvitationBean;
import com.quamedex.shoppingguide.ui.widget.dialog.NormalDialog;
import com.quamedex.shoppingguide.util.date.MaskUtils;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.dialog.CommonTipDialogFragment;

/**
 * 邀请奖励弹窗
 */
public class InviteRewardDialogHelper {

    /**
     * 邀请奖励
     */
    public static void showInviteReward(Activity activity, FragmentManager fm) {
        InvitationBean bean = InvitationPrefs.getInvitationInfo();
        if (bean != null) {
            // The regret flag takes priority: when it is 1, the reward dialog is skipped even if
            // inviteShow is 1 and points are positive.
            if (bean.getShow_regret_window() == 1) {
                showRegretTip(fm);
            } else if (bean.getInviteShow() == 1
                    && PriceFormatter.toNumber(bean.getIntegral()) > 0) {
                NormalDialog.Builder builder = new NormalDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setIcon(R.drawable.icon_norm_dialog_register_award);
                String keyStr = PriceFormatter.format(bean.getIntegral());
                String normalStr = "终于等到你！\n 首次见面，送您" + keyStr + "积分";
                // indexs gives the start and end of keyStr inside normalStr and is used as a
                // half-open span. For example, with keyStr "100" the text before it is 15
                // characters, so characters 15 to 17 get colored. A start of -1 means keyStr was
                // not found, and then no first message is set.
                int[] indexs = MaskUtils.findRange(normalStr, keyStr);
                if (indexs[0] != -1) {
                    SpannableString span = new SpannableString(normalStr);
                    span.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#FF8100")),
                            indexs[0], indexs[1],
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpannedMessage1(span);
                }
                builder.setMessage2("积分达到一定额度时，可提现哦！\n" +
                        PriceFormatter.format(bean.getRatio()) + "积分=1元");
                builder.setNegativeText("我知道了");
                builder.setNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Overwrites the saved invitation info with zero and empty values before
                        // dismissing; the top close button below does the same.
                        InvitationPrefs.saveInvitationInfo(0, "", "", 0);
                        dialog.dismiss();
                    }
                });
                builder.setCloseTopListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        InvitationPrefs.saveInvitationInfo(0, "", "", 0);
                        dialog.dismiss();
                    }
                });
                NormalDialog dialog = builder.create();
                // Outside touches are ignored, so the two wired buttons are the intended way out.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    /**
     * 无法获得邀请奖励的提示
     */
    public static void showRegretTip(FragmentManager fm) {
        CommonTipDialogFragment fragment = CommonTipDialogFragment.newInstance("温馨提示", "注册成功！系统检测到您曾通过好友的邀请，下载注册过该APP，所以本次下载注册无法享受积分奖励哦~", false);
        fragment.show(fm, "CommonTipDialogFragment");
        fragment.setOnConfirmClickListener(v -> {
            fragment.dismiss();
            InvitationPrefs.saveInvitationInfo(0, "", "", 0);
        });
        // The reset also runs on dismissal, so a tip closed without the confirm button still
        // overwrites the saved info.
        fragment.setOnDismissListener(dialog -> InvitationPrefs.saveInvitationInfo(0, "", "", 0));
    }
}
