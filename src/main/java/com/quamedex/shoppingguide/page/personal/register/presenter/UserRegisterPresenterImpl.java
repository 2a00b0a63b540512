/*
 * Drives a phone-number registration screen: it fills and checks the form held by the view, asks
 * the server for an SMS code and submits the registration. The constructor loads the app config
 * and the invite-code flag, and clearForm then prefills the fields and attaches the keyboard,
 * agreement-link, text-watcher and password-toggle listeners. Each text watcher re-runs its own
 * field hint and then updateCommitState, which attaches register() to the commit button only when
 * every field passes. A successful code request starts a 60-second Timer whose ticks reach the UI
 * through countdownHandler. A successful registration stores the returned user data, posts a login
 * event and closes the user pages, and refresh cancels the timer and the queued handler messages.
 */
package com.quamedex.shoppingguide.page.personal.register.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.biz.AppConfigBizImpl;
import com.quamedex.shoppingguide.biz.contract.AppConfigBiz;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.prefs.InvitationPrefs;
import com.quamedex.shoppingguide.model.db.App_Config;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.login.UserLoginActivity;
import com.quamedex.shoppingguide.page.personal.register.UserRegisterView;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.web.WebViewNativeActivity;
import com.quamedex.shoppingguide.ui.activity.base.ActivityCollector;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.util.common.AppConfigUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.common.PatternUtil;
import com.quamedex.shoppingguide.util.date.MaskUtils;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.GlideRoundTransform;
import com.dtk.lib_base.account.AccountUtils;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * 注册界面Presenter
 */
public class UserRegisterPresenterImpl implements RegisterView {

    /**
     * Screen the presenter reads every input from and writes every state to; all UI access in this
     * class goes through its getters.
     */
    private UserRegisterView view;

    private Activity activity;
    /**
     * Application context taken from the activity; used for resource colors, image loading, stats
     * and the token store, while dialogs and page launches use the activity itself.
     */
    private Context context;
    /**
     * Launch intent of this screen; clearForm reads its serialized intentBean extra for a
     * prefilled phone number.
     */
    private Intent intent;

    /**
     * Stays null when the launch intent carries no intentBean extra.
     */
    private IntentDataBean intentBean;
    /**
     * Both URLs are copied from appConfig in setAgreementSpan and read later by openUserAgreement
     * and openPrivacyPolicy when a link is tapped.
     */
    private String protocolUrl;
    private String policyUrl;
    /**
     * Builder and dialog from the latest showLoading call; each call replaces both, so
     * dismissLoading can only close the most recent dialog.
     */
    private LoadingDialog.LoadingDialogBuilder loadingBuilder;
    private LoadingDialog loadingDialog;

    /**
     * Phone number taken from intentBean's url field; when it is non-empty, clearForm writes it
     * into the phone input and moves focus to the code input.
     */
    private String prefillPhone = null;
    /**
     * Starts as an empty config so setAgreementSpan can still call its getters when the config
     * table has no row.
     */
    private App_Config appConfig = new App_Config();
    /**
     * Read from InvitationPrefs in loadConfig; only the value 1 shows the invite-code row, any
     * other value hides and empties it.
     */
    private int showInviteCode;
    /**
     * Created anew by each startCountdown call; cancelled by countdownHandler when the 0 tick
     * arrives or by refresh.
     */
    private Timer countdownTimer;

    /**
     * 根据软键盘状态切换Logo显示：0隐藏Logo，1显示Logo
     */
    private Handler keyboardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message code is keyboardState as set by listenKeyboard: 0 hides the logo block,
            // 1 shows it, and any other code is ignored.
            if (msg.what == 0) {// 键盘弹出，隐藏Logo
                view.getLogoBase().setVisibility(View.GONE);
            } else if (msg.what == 1) {// 键盘收起，显示Logo
                view.getLogoBase().setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Last state computed by the layout listener; the delayed runnable reads it only when it runs,
     * so the newest layout change decides what the logo does.
     */
    private int keyboardState = 0;
    /**
     * 倒计时-秒
     */
    private int countdown = 0;

    /**
     * Receives the seconds left as the message code from the timer task and applies them on the
     * handler's thread instead of the Timer thread. Code 0 ends the run: cancel the timer, reset
     * countdown to 0 so updateGetCodeState can enable the button again, and restore the label. Any
     * other code greys the button and shows the number, e.g. 42 becomes "42s".
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                countdownTimer.cancel();
                countdown = 0;
                view.getGetCodeText().setText("获取验证码");
                // Re-checks the phone input, so the button comes back enabled only if the number
                // is still accepted by isMobileNumber.
                updateGetCodeState();
            } else {
                view.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac);
                view.getGetCodeText().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
                view.getGetCodeText().setText(msg.what + "s");
            }
        }
    };

    /**
     * Local store for the signed-in user; register() deletes its contents and saves the new user
     * on success.
     */
    private IUserInfoBiz userInfoBiz = new UserInfoBiz();

    /**
     * Config store queried in loadConfig for the first config row.
     */
    private AppConfigBiz configBiz = new AppConfigBizImpl();

    // Init
    public UserRegisterPresenterImpl(UserRegisterView view) {
        // activity and intent come from the view and must be set here, because clearForm and every
        // later launch, dialog and resource lookup read these fields.
        this.view = view;
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = this.view.getIntent4();
        loadConfig();
    }

    private void loadConfig() {
        // 读取配置信息
        if (configBiz.findConfig("id=id", "id").size() > 0) {
            appConfig = configBiz.findConfig("id=id", "id").get(0);
        }
        // Cached once here, so a change to the preference while the screen is open does not affect
        // the invite row.
        showInviteCode = InvitationPrefs.getShowInviteCode();

    }

    @Override
    public void clearForm() {
        // Masks the password input and moves the cursor after any text already in it.
        view.getPassInput().setTransformationMethod(PasswordTransformationMethod.getInstance());
        String pstr = view.getPassInput().getText().toString();
        view.getPassInput().setSelection(pstr.length());

        // The extra is optional; without it prefillPhone stays null and the phone input is left
        // untouched.
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentBean != null) {
            prefillPhone = intentBean.getUrl();
        }

        // Draws the app icon with 10 dp corners on all four sides.
        PicLoadUtil.loadResIdWithRadius(context, R.mipmap.icon,
                new GlideRoundTransform(context, DisplayUtil.dpToPx(10.0), 0, GlideRoundTransform.CornerType.ALL), view.getAppIcon());
        // With the flag off the row is hidden and emptied, so updateCommitState and register both
        // see an empty invite code, which they accept.
        if (showInviteCode == 1) {
            view.getInviteLayout().setVisibility(View.VISIBLE);
            // 获取当前邀请码
            String inviteCode = InvitationPrefs.getInviteCode();
            // A saved invite code is filled in and focus jumps to the phone input, the next field
            // the user has to type.
            if (!TextUtils.isEmpty(inviteCode)) {
                view.getInviteCodeInput().setText(inviteCode);
                view.getPhoneInput().setFocusable(true);
                view.getPhoneInput().requestFocus();
            }
        } else {
            view.getInviteLayout().setVisibility(View.GONE);
            view.getInviteCodeInput().setText("");
        }

        // The text watchers are attached further down, so these setText calls do not trigger them;
        // updateGetCodeState is therefore called by hand to enable the code button for a valid
        // prefilled number.
        if (!TextUtils.isEmpty(prefillPhone)) {
            LogUtil.log("UserRegisterAcPresenter--initView--intentPhoneNum-->" + prefillPhone);
            view.getPhoneInput().setText(prefillPhone);
            // A prefilled number hides the clear control and focus moves on to the verification
            // code input.
            view.getPhoneInput().setClearVisible(false);

            view.getVerificationCodeInput().setFocusable(true);
            view.getVerificationCodeInput().requestFocus();
            updateGetCodeState();
        }

        /* ================================= 功能实现 ================================= */

        // 监听键盘，改变Logo的显示
        listenKeyboard();

        // 注册协议
        setAgreementSpan();

        // EditText单独修改时改变添加本页面全部数据修改时的提交按钮状态
        addTextWatchers();
        // pass可见事件
        bindPasswordToggle();

    }

    /**
     * 设置键盘监听
     */
    private void listenKeyboard() {
        // Each layout change of the decor view compares the layout bottom with the bottom of the
        // visible window frame to decide whether the soft keyboard is open.
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // 1、获取可视区域底部
                int visibleBottom = rect.bottom;
                // 2、可视区域覆盖到布局底部时视为键盘收起
                if (bottom != 0 && oldBottom != 0 && bottom - visibleBottom <= 0) {
                    // 键盘收起
                    keyboardState = 1;
                } else {// 否则视为键盘弹出
                    // Also reached when bottom or oldBottom is 0, so such a pass counts as
                    // keyboard open. Example: bottom 1920 with visible bottom 1920 gives 0, state
                    // 1, logo shown; visible bottom 1100 gives 820 > 0, state 0, logo hidden.
                    keyboardState = 0;
                }
                // 延迟200ms后更新Logo显示
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // keyboardState is read when the runnable runs, not when it was posted, so
                        // several layout changes within 200 ms all send the latest state.
                        keyboardHandler.sendEmptyMessage(keyboardState);
                    }
                }, 200);
            }
        });

    }

    /**
     * 设置协议点击
     */
    private void setAgreementSpan() {
        // 协议地址
        protocolUrl = appConfig.getProtocol();
        policyUrl = appConfig.getPolicy();

        // The application name is built into the agreement title, so the link text follows the
        // name returned by AppConfigUtil.
        String userProtocolName = "《" + AppConfigUtil.getApplicationName() + "用户协议" + "》";
        String allAgreementText = "点击“注册”表示您已同意" + userProtocolName + "与" + "《隐私权政策" + "》";
        // findRange is expected to return start and end offsets of each title inside the full
        // sentence; they are used directly as span bounds below, so both titles must appear in the
        // sentence exactly as built here.
        final int[] protocolRange = MaskUtils.findRange(allAgreementText, userProtocolName);
        final int[] policyRange = MaskUtils.findRange(allAgreementText, "《隐私权政策" + "》");

        SpannableString spannableString = new SpannableString(allAgreementText);
        // Each span opens its page on tap and overrides drawing to the link color without an
        // underline.
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUserAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_norm_text_link));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.color_norm_text_link));
                ds.setUnderlineText(false);
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge of a title outside its span.
        spannableString.setSpan(protocolSpan, protocolRange[0], protocolRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(policySpan, policyRange[0], policyRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans; without it
        // the titles would not respond.
        view.getAgreementText().setMovementMethod(LinkMovementMethod.getInstance());
        view.getAgreementText().setText(spannableString);
    }

    /**
     * Opens the native web page with a fixed title, the protocol URL read in setAgreementSpan and
     * the type code in intent_type.
     */
    private void openUserAgreement() {
        // 打开用户协议
        Intent intent = new Intent(activity, WebViewNativeActivity.class);
        intent.putExtra("intent_title", "用户协议");
        intent.putExtra("intent_webview_address", protocolUrl);
        intent.putExtra("intent_type", 30000);
        activity.startActivity(intent);

    }

    /**
     * Same launch as openUserAgreement but with policyUrl and its own title, plus an
     * IntentDataBean with fixed url, type 4 and title fields stored under the intentBean key.
     */
    private void openPrivacyPolicy() {
        Intent intent = new Intent(activity, WebViewNativeActivity.class);
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("SyntheticFeedback");
        bean.setType(4);
        bean.setTitle("反馈");
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        intent.putExtra("intent_title", "隐私权政策");
        intent.putExtra("intent_webview_address", policyUrl);
        intent.putExtra("intent_type", 30000);
        activity.startActivity(intent);
    }

    /**
     * EditText单独修改时改变添加本页面全部数据修改时的提交按钮状态
     */
    private void addTextWatchers() {
        // 手机号输入框
        view.getPhoneInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Order: the phone hint first, then the code button and the commit button, both of
                // which re-read the phone input.
                updatePhoneState();
                updateGetCodeState();
                updateCommitState();

                LogUtil.log("UserRegisterAcPresenter--afterTextChanged--getEdtPhone-->");
            }
        });

        // 手机验证码输入框
        view.getVerificationCodeInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the code hint and the commit state depend on the verification code.
                updateCodeState();
                updateCommitState();

                LogUtil.log("UserRegisterAcPresenter--afterTextChanged--getEdtCode-->");
            }
        });

        // 密码输入框 只能输入数字、英文和部分符号
        view.getPassInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops every character outside digits, ASCII letters and the listed symbols, then
                // trims; e.g. typing "ab c中1" yields "abc1".
                String typed = view.getPassInput().getText().toString();
                String filtered = Pattern.compile("[^0-9a-zA-Z~!@#$%^&*！￥…_-]").matcher(typed).replaceAll("").trim();
                if (!typed.equals(filtered)) {
                    // setText fires this watcher again; on that second pass the text already
                    // matches the filter, so no further replacement happens and the recursion
                    // stops after one round.
                    view.getPassInput().setText(filtered);
                    //设置新的光标所在位置
                    String getEdtPass = view.getPassInput().getText().toString();
                    int length = getEdtPass.length();
                    // Puts the cursor back at the end of the filtered text so typing continues
                    // where the user left off.
                    view.getPassInput().setSelection(length);
                }
                updatePassState();
                updateCommitState();

                LogUtil.log("UserRegisterAcPresenter--afterTextChanged--getEdtPass-->");
            }
        });

        // 邀请码输入框
        view.getInviteCodeInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passing an empty message clears any invite error set by a server rejection as
                // soon as the user edits the code.
                updateInviteState("");
                updateCommitState();

                LogUtil.log("UserRegisterAcPresenter--afterTextChanged--edtInviteCode-->");
            }
        });
    }

    /**
     * 手机号提示
     */
    private void updatePhoneState() {
        // Only the length is checked here, with 11 characters counting as valid, while the code
        // button and commit button use PatternUtil.isMobileNumber. Empty input shows the neutral
        // line and no error; e.g. "1381234" (7 characters) switches the line to the error color
        // and shows the error view.
        String phone = view.getPhoneInput().getText().toString();
        int type = phone.length();
        boolean setPhone;
        if (type == 11) {
            setPhone = true;
        } else {
            setPhone = false;
        }
        if (TextUtils.isEmpty(phone)) {
            view.getPhoneLine().setBackgroundColor(context.getResources()
                    .getColor(R.color.color_divider_ud));
            view.getPhoneError().setVisibility(View.GONE);
        } else {
            if (setPhone) {
                view.getPhoneLine().setBackgroundColor(context.getResources()
                        .getColor(R.color.color_divider_ud));
                view.getPhoneError().setVisibility(View.GONE);
            } else {
                view.getPhoneLine().setBackgroundColor(context.getResources()
                        .getColor(R.color.color_nine_new_tag_text));
                view.getPhoneError().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 验证码提示
     */
    private void updateCodeState() {
        // Same three-way rule as the phone hint, keyed on length 6: empty or exactly 6 characters
        // is neutral, anything else shows the error color and the error view.
        String code = view.getVerificationCodeInput().getText().toString();
        int type = code.length();
        boolean setCode;
        if (type == 6) {
            setCode = true;
        } else {
            setCode = false;
        }
        if (TextUtils.isEmpty(code)) {
            view.getCodeLine().setBackgroundColor(context.getResources()
                    .getColor(R.color.color_divider_ud));
            view.getCodeError().setVisibility(View.GONE);
        } else {
            if (setCode) {
                view.getCodeLine().setBackgroundColor(context.getResources()
                        .getColor(R.color.color_divider_ud));
                view.getCodeError().setVisibility(View.GONE);
            } else {
                view.getCodeLine().setBackgroundColor(context.getResources()
                        .getColor(R.color.color_nine_new_tag_text));
                view.getCodeError().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 邀请码提示
     */
    private void updateInviteState(String code) {
        // Three cases in order: a non-empty code argument, passed by register on a rejected invite
        // code, shows the error view on a neutral line; otherwise typed text whose length is not 8
        // colors the line but keeps the error view hidden; otherwise both are neutral. E.g. "AB12"
        // colors the line, while "" or "AB12CD34" clears it.
        String inviteCode = view.getInviteCodeInput().getText().toString();
        int type = inviteCode.length();
        boolean setInviteCode;
        if (type == 8) {
            setInviteCode = true;
        } else {
            setInviteCode = false;
        }
        if (!TextUtils.isEmpty(code)) {
            view.getInviteLine().setBackgroundColor(context.getResources()
                    .getColor(R.color.color_divider_ud));
            view.getInviteError().setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(inviteCode) && !setInviteCode) {
            view.getInviteLine().setBackgroundColor(context.getResources()
                    .getColor(R.color.color_nine_new_tag_text));
            view.getInviteError().setVisibility(View.GONE);
        } else {
            view.getInviteLine().setBackgroundColor(context.getResources()
                    .getColor(R.color.color_divider_ud));
            view.getInviteError().setVisibility(View.GONE);
        }
    }

    /**
     * 密码提示
     */
    private void updatePassState() {
        // The hint follows PatternUtil.isValidPassword alone; empty input stays neutral with no
        // error shown.
        String password = view.getPassInput().getText().toString();
        boolean setPass;
        if (password.length() >= 8 && password.length() <= 16) {
            setPass = true;
        } else {
            setPass = false;
        }
        boolean isPass = PatternUtil.isValidPassword(password);
        if (TextUtils.isEmpty(password)) {
            view.getPassLine().setBackgroundColor(context.getResources()
                    .getColor(R.color.color_divider_ud));
            view.getPassError().setVisibility(View.GONE);
        } else {
            if (isPass) {
                view.getPassLine().setBackgroundColor(context.getResources()
                        .getColor(R.color.color_divider_ud));
                view.getPassError().setVisibility(View.GONE);
            } else {
                view.getPassLine().setBackgroundColor(context.getResources()
                        .getColor(R.color.color_nine_new_tag_text));
                view.getPassError().setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 获取验证码按钮状态
     */
    private void updateGetCodeState() {
        // Enabled only for a number accepted by isMobileNumber while no countdown runs (countdown
        // 0), so editing the phone during the countdown cannot re-enable the button.
        String num = view.getPhoneInput().getText().toString();
        LogUtil.log("UserRegisterAcPresenter--afterTextChanged--setGetCodeEnable-->" + num);
        boolean isPhone = PatternUtil.isMobileNumber(num);
        boolean setCodeEnable = isPhone && countdown == 0;
        if (setCodeEnable) {
            view.getGetCodeLayout().setEnabled(true);
            view.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac_enable);
            view.getGetCodeText().setTextColor(context.getResources().getColor(R.color.color_goods_detail_name_lab));
            // Each enabling pass sets a new listener, which replaces the previous one, so a single
            // tap starts a single code request.
            view.getGetCodeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCode();
                }
            });
        } else {
            // A disabled view does not deliver clicks, so the listener left from an earlier pass
            // stays inactive here.
            view.getGetCodeLayout().setEnabled(false);
            view.getGetCodeLayout().setBackgroundResource(R.drawable.shape_radius_user_get_code_bac);
            view.getGetCodeText().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
        }
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // The timer fires at once and then every 1000 ms, sending 60, 59, ... 0 to
        // countdownHandler: 61 messages over about 60 seconds. After 0 is sent the field drops to
        // -1, so the task stops sending, and the handler's 0 branch cancels the timer and sets the
        // field back to 0.
        countdown = 60;
        view.getGetCodeLayout().setEnabled(false);
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countdown >= 0) {
                    countdownHandler.sendEmptyMessage(countdown--);
                }
            }
        }, 0, 1000);
    }

    /**
     * 请求验证码
     */
    private void requestCode() {
        // The phone is sent without trimming; the button that leads here is only enabled for a
        // number that isMobileNumber accepted.
        final String phone = view.getPhoneInput().getText().toString();
        showLoading("获取中...");

        Map<String, Object> map = new HashMap<>();
        // Each value is wrapped by RequestParams and the map is built into one request body with
        // the activity; r names the server action and scenario marks the code as one for
        // registration.
        map.put("r", RequestParams.wrap("center/send-message"));
        map.put("phone", RequestParams.wrap(phone));
        map.put("scenario", RequestParams.wrap("register"));
        // The request runs on the io scheduler and results come back on the Android main thread,
        // where the view may be touched.
        ApiClient.create2("https://api.guide.example/")
                .userCenterApi(RequestParams.buildBody(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter response) {
                        // The commit button is re-enabled on every response, before the status is
                        // checked.
                        view.getCommitText().setEnabled(true);
                        if (response != null) {
                            dismissLoading();
                            int code_num = response.getStatus();
                            // Status 0 starts the 60-second countdown; 1210 means the number is
                            // already registered and offers a dialog to log in with it; any other
                            // status shows the msg of the first object in the data array.
                            if (code_num == 0) {
                                ToastUtils.show("验证码已发送，请注意查收");
                                // 手机获取验证码成功，开始倒计时
                                startCountdown();
                            } else if (code_num == 1210) {
                                LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
                                builder.setTitle("当前手机号已经注册，可以直接登录");
                                builder.setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Closes the dialog first, then hands the phone number
                                        // over to the login page.
                                        gotoLogin(phone);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                LoadingDialog alertDialog = builder.create();
                                alertDialog.show();
                            } else {
                                ToastUtils.show(response.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString() + " ");
                            }
                        } else {// 请求验证码失败
                            dismissLoading();
                            ToastUtils.show("获取失败");
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.log("UserRegisterAcPresenter--HTTP_ERROR-->异常");
                        // Loading is dismissed and the failure toast shown only when the commit
                        // view is still available; the stack trace is printed either way.
                        if (view.getCommitText() != null) {
                            view.getCommitText().setEnabled(true);
                            dismissLoading();
                            ToastUtils.show("获取失败");
                        }
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Hands the phone over in IntentDataBean's url field under the intentBean key, the same shape
     * clearForm reads for its own prefill. All user pages are finished first, then the login
     * activity starts.
     */
    private void gotoLogin(String phone) {
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl(phone);

        // 携带已注册的手机号跳转登录
        Intent intent = new Intent(activity, UserLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent.putExtras(bundle);
        ActivityCollector.getInstance().finishAllUserPages();
        activity.startActivity(intent);
    }

    /**
     * 提交按钮状态
     */
    private void updateCommitState() {
        // All four must hold: a phone accepted by isMobileNumber, a code of exactly 6 characters,
        // a password accepted by isValidPassword, and an invite code that is empty or exactly 8
        // characters. E.g. a valid phone and password with code "12345" keeps the button disabled.
        String phone = view.getPhoneInput().getText().toString();
        boolean isPhone = PatternUtil.isMobileNumber(phone);

        String code = view.getVerificationCodeInput().getText().toString();
        boolean isCode = code.length() == 6;

        String password = view.getPassInput().getText().toString();
        boolean setPass;
        if (password.length() >= 8 && password.length() <= 16) {
            setPass = true;
        } else {
            setPass = false;
        }
        boolean isPass = PatternUtil.isValidPassword(password);

        String inviteCode = view.getInviteCodeInput().getText().toString();
        boolean isInvite;
        // An empty invite code passes, since the invite row is optional and hidden when the flag
        // is off.
        if (TextUtils.isEmpty(inviteCode)) {
            isInvite = true;
        } else {
            isInvite = inviteCode.length() == 8;
        }

        if (isPhone && isCode && isPass && isInvite) {
            view.getCommitText().setEnabled(true);
            view.getCommitText().setBackgroundResource(R.drawable.shape_norm_button_click);
            view.getCommitText().setTextColor(context.getResources().getColor(R.color.color_white));
            // Each enabling pass attaches a fresh listener that calls register(), replacing the
            // one from the previous pass.
            view.getCommitText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    register();
                }
            });
        } else {
            view.getCommitText().setEnabled(false);
            view.getCommitText().setBackgroundResource(R.drawable.shape_norm_button_norm);
            view.getCommitText().setTextColor(context.getResources().getColor(R.color.color_norm_text_hint));
        }
    }

    /**
     * Password可见性设置
     */
    private void bindPasswordToggle() {
        // Checked shows the password as plain text and unchecked masks it; in both cases the
        // cursor is moved to the end of the text.
        view.getPassVisibleToggle().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    view.getPassInput().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    String pstr = view.getPassInput().getText().toString();
                    view.getPassInput().setSelection(pstr.length());
                } else {
                    view.getPassInput().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    String pstr = view.getPassInput().getText().toString();
                    view.getPassInput().setSelection(pstr.length());
                }
            }
        });
    }

    /**
     * 用户注册
     */
    public void register() {
        // Every input except the invite code is trimmed. These checks are looser than
        // updateCommitState: the code only needs to be non-empty and the password at least 8
        // characters after trimming.
        final String phone = view.getPhoneInput().getText().toString().trim();
        boolean phoneValid = PatternUtil.isMobileNumber(phone);

        String code = view.getVerificationCodeInput().getText().toString().trim();
        boolean codeValid = !TextUtils.isEmpty(code);

        String editable = view.getPassInput().getText().toString().trim();
        boolean passwordValid = editable.length() >= 8;


        String inviteCode = view.getInviteCodeInput().getText().toString();
        boolean inviteCodeValid = TextUtils.isEmpty(inviteCode) || inviteCode.length() == 8;

        // Checks run in order and only the first failing one shows its toast; every failure also
        // disables the commit button.
        if (!phoneValid) {
            ToastUtils.show("手机号格式错误");
            view.getCommitText().setEnabled(false);
        } else if (!codeValid) {
            ToastUtils.show("验证码格式错误");
            view.getCommitText().setEnabled(false);
        } else if (!passwordValid) {
            ToastUtils.show("密码为8-16位的数字或字母");
            view.getCommitText().setEnabled(false);
        } else if (!inviteCodeValid) {
            ToastUtils.show("邀请码格式错误");
            view.getCommitText().setEnabled(false);
        } else {
            // The button stays disabled while the request runs and is enabled again when any
            // response or error arrives.
            showLoading("注册中...");
            view.getCommitText().setEnabled(false);
            Map<String, Object> map = new HashMap<>();

            map.put("r", RequestParams.wrap("center/register"));
            map.put("phone", RequestParams.wrap(phone));
            map.put("code", RequestParams.wrap(code));
            map.put("password", RequestParams.wrap(editable));
            // The invite code is sent even when empty.
            map.put("invite_code", RequestParams.wrap(inviteCode));

            ApiClient.create2("https://api.guide.example/")
                    .userCenterApi(RequestParams.buildBody(map, activity))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<ResponseUserCenter>() {
                        @Override
                        public void accept(ResponseUserCenter response) {
                            view.getCommitText().setEnabled(true);
                            if (response != null) {
                                dismissLoading();
                                int code = response.getStatus();
                                // On status 0 the login phone and password-change flag are saved
                                // to prefs first, then a User_Info is built from the response
                                // data.
                                if (code == 0) {
                                    ToastUtils.show("注册成功");
                                    StatEvents.trackUserCase(context, phone, "register");
                                    AppConfigPrefs.setPassChange(1);
                                    AppConfigPrefs.setLoginPhone(phone);

                                    User_Info userInfo = new User_Info();
                                    userInfo.setU_phone(phone);
                                    // data must be a JSON object here; each field below is read in
                                    // its own try block, so a missing or mistyped field skips only
                                    // that value and the rest are still stored.
                                    JsonObject data = response.getData().getAsJsonObject();
                                    try {
                                        String uid = data.get("uid").getAsString();
                                        userInfo.setU_id(uid);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        int gentle = data.get("sex").getAsInt();
                                        userInfo.setU_gender(gentle);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        String nickname = data.get("nick").getAsString();
                                        userInfo.setU_nickname(nickname);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        String pic = data.get("avatar").getAsString();
                                        userInfo.setU_pic(pic);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        int t = data.get("is_authorized").getAsInt();
                                        // is_authorized and is_bind_alipay are written both to
                                        // prefs and to the user record.
                                        AppConfigPrefs.setTbSession(t);
                                        userInfo.setTb_auth(t);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        int aliBind = data.get("is_bind_alipay").getAsInt();
                                        AppConfigPrefs.setAlipayBind(aliBind);
                                        userInfo.setAlipay_bind(aliBind);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        String aliAccount = data.get("alipay_account").getAsString();
                                        userInfo.setAlipay_account(aliAccount);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        String aliName = data.get("alipay_name").getAsString();
                                        userInfo.setAlipay_name(aliName);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        String token = data.get("invoke_token").getAsString();
                                        userInfo.setInvoke_token(token);
                                        // The invoke token is kept in the user record and also
                                        // passed to AccountUtils with the context.
                                        AccountUtils.saveInvokeToken(context, token);
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        // Needs all four fields; if any one is missing or
                                        // mistyped, none of the invitation info is saved.
                                        InvitationPrefs.saveInvitationInfo(data.get("is_share_register").getAsInt(),
                                                data.get("integral").getAsString(),
                                                data.get("ratio").getAsString(),
                                                data.get("show_regret_window").getAsInt());
                                    } catch (Throwable e) {
                                    }

                                    // All stored users are removed before saving, so the store
                                    // ends up holding only the newly registered user.
                                    userInfoBiz.deleteAllUserInfo();
                                    userInfoBiz.saveUserInfo(userInfo);
                                    try {
                                        AppConfigPrefs.setUserSaveMoney(data.get("saving").getAsString());
                                    } catch (Throwable e) {
                                    }
                                    try {
                                        String mtaId = data.get("mta_id").getAsString();
                                        AppConfigPrefs.setMtaId(mtaId);
                                    } catch (Throwable e) {
                                    }

                                    // 通知登录状态变化
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginPoster());
                                    // Runs after the LoginPoster event is posted on the default
                                    // EventBus, so subscribers learn of the login before the user
                                    // pages close.
                                    finishAfterRegister();
                                } else if (code == 1310) {// 邀请码验证未通过
                                    // Status 1310 rejects the invite code; updateInviteState with
                                    // a non-empty message shows the invite error view.
                                    updateInviteState("邀请码错误");
                                } else {
                                    // Other statuses expect data as an array whose first object
                                    // carries a msg string.
                                    ToastUtils.show(response.getData().getAsJsonArray()
                                            .get(0).getAsJsonObject().get("msg").getAsString() + " ");
                                }
                            } else {
                                dismissLoading();
                                // 注册失败
                                ToastUtils.show("注册失败");
                            }
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // 注册异常
                            LogUtil.log("UserRegisterAcPresenter--HTTP_ERROR-->异常");
                            // The failure toast shows on every error; dismissing the dialog and
                            // re-enabling the button need the commit view to be present.
                            ToastUtils.show("注册失败");
                            if (view.getCommitText() != null) {
                                view.getCommitText().setEnabled(true);
                                dismissLoading();
                            }
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * 显示加载dialog
     */
    private void showLoading(String msg) {
        // Builds a new dialog on every call and overwrites the stored reference, so dismissLoading
        // reaches only the latest dialog.
        loadingBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        loadingBuilder.setMessage(msg);
        loadingDialog = loadingBuilder.create();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载dialog
     */
    private void dismissLoading() {
        // Does nothing if showLoading has never run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 注册成功跳转
     */
    private void finishAfterRegister() {
        // Closes the other user pages tracked by ActivityCollector, then this activity.
        ActivityCollector.getInstance().finishAllUserPages();
        activity.finish();
    }

    @Override
    public void refresh() {
        // The timer is cancelled before the handlers are cleared, so no new tick is queued after
        // the queue is emptied; the null check covers a countdown that was never started.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownHandler != null) {
            // Removes queued countdown and keyboard messages so none of them updates the view
            // after this call.
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (keyboardHandler != null) {
            keyboardHandler.removeCallbacksAndMessages(null);
        }
    }

}
