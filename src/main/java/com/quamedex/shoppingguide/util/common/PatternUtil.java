/*
 * String format checks built on regular expressions that compile their pattern on every call, plus
 * a clipboard check that also saves an extracted invite code to InvitationPrefs.
 */
package com.quamedex.shoppingguide.util.common;

import android.text.TextUtils;

import com.quamedex.shoppingguide.prefs.InvitationPrefs;

import java.util.regex.Pattern;

public class PatternUtil {

    public static boolean isMobileNumber(String mobileNum) {
        // Only the length is checked, so any 11 characters pass, digits or not.
        return mobileNum.length() == 11;
    }

    public static boolean isEmail(String email) {
        String regex = "^([a-zA-Z0-9]*[-_]?[a-zA-Z0-9]+)*@([a-zA-Z0-9]*[-_]?[a-zA-Z0-9]+)+[\\.][A-Za-z]{2,3}([\\.][A-Za-z]{2})?$";
        return Pattern.compile(regex).matcher(email).matches();
    }

    public static boolean isQqNumber(String qqNum) {
        // Five to fifteen digits with no leading zero; matches() requires the whole string to fit.
        return Pattern.compile("[1-9][0-9]{4,14}").matcher(qqNum).matches();
    }

    /**
     * 验证密码是否符合规则
     * 8-16位，数字、字母、特殊符号中至少两种组合
     */
    public static boolean isValidPassword(String newVerifyCode) {
        // Lookahead pairs demand letter plus symbol, digit plus symbol, or digit plus letter; the
        // body then limits length to 8-16 from the allowed set, so abcd1234 passes and abcdefgh
        // fails.
        String regex = "^((((?=.*[a-zA-Z])(?=.*[~!@#$%^&*_~！@#￥%……&*]))|((?=.*[0-9])(?=.*[~!@#$%^&*_~！@#￥%……&*]))|((?=.*[0-9])(?=.*[a-zA-Z])))([0-9a-zA-Z~!@#$%^&*_~！@#￥%……&*]{8,16}))$";
        return Pattern.compile(regex).matcher(newVerifyCode).matches();
    }

    public static boolean isDtkInviteCode(String clipboardStrNow) {
        LogUtil.debug("PatternUtil--isDtkInviteCode-codeLookLike--clipboardStrNow->" + clipboardStrNow);
        boolean correctCode = false;
        if (!TextUtils.isEmpty(clipboardStrNow)) {
            if (clipboardStrNow.startsWith("￥￥") && clipboardStrNow.endsWith("￥￥")) {
                correctCode = true;
                // More than four characters leaves something between the markers: ￥￥AB12￥￥ stores
                // AB12, while ￥￥￥￥ returns true and stores nothing.
                if (clipboardStrNow.length() > 4) {
                    String inviteCode = clipboardStrNow.substring(2, clipboardStrNow.length() - 2);
                    LogUtil.debug("PatternUtil--isDtkInviteCode-inviteCode--clipboardStrNow->" + inviteCode);
                    InvitationPrefs.setInviteCode(inviteCode);
                }
            }
        }
        return correctCode;
    }



}
