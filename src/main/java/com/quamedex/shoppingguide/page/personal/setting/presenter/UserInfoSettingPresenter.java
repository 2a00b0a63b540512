/*
 * Edits the logged-in user's nickname and gender. begin loads the local user record by the stored
 * login phone, fills the form and wires the gender and save controls. save validates the nickname
 * and posts it with the gender to the user-center API, and finish cancels a pending request. The
 * chosen gender lives in a field shared by the click handlers and showGender. The local record
 * changes only after the server reports status 0, and begin must run before save because save
 * writes into the record that begin loaded.
 */
package com.quamedex.shoppingguide.page.personal.setting.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.page.personal.register.bean.ResponseUserCenter;
import com.quamedex.shoppingguide.page.personal.setting.UserInfoGenderView;
import com.quamedex.shoppingguide.page.point.presenter.Startable;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.params.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息：修改昵称和性别（1 男，2 女）
 */
public class UserInfoSettingPresenter implements Startable {
    private UserInfoGenderView view;
    private Activity activity;
    private UserInfoBiz userInfoBiz = new UserInfoBiz();
    private User_Info userInfo;
    private int gender;
    /**
     * Kept so finish can dispose the request if the page closes before it answers.
     */
    private Disposable saveRequest;

    public UserInfoSettingPresenter(UserInfoGenderView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void begin() {
        // Looks up the record with a condition string of the form u_phone=<stored login phone>.
        userInfo = userInfoBiz.findUserInfo("u_phone=" + AppConfigPrefs.getLoginPhone());
        String nickname = userInfo.getU_nickname();
        if (!TextUtils.isEmpty(nickname)) {
            view.getNicknameInput().setText(nickname);
            view.getNicknameInput().setSelection(nickname.length());
        }
        // Seeded from the stored record; a value other than 1 or 2 leaves both boxes unchecked
        // until the user picks one.
        gender = userInfo.getU_gender();
        showGender();
        View.OnClickListener male = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 1;
                showGender();
            }
        };
        View.OnClickListener female = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 2;
                showGender();
            }
        };
        // Row and checkbox share one listener per gender, so tapping either selects it. showGender
        // then clears the other box, keeping the pair exclusive.
        view.getMaleRow().setOnClickListener(male);
        view.getMaleCheckBox().setOnClickListener(male);
        view.getFemaleRow().setOnClickListener(female);
        view.getFemaleCheckBox().setOnClickListener(female);
        view.getSaveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void showGender() {
        view.getMaleCheckBox().setChecked(gender == 1);
        view.getFemaleCheckBox().setChecked(gender == 2);
    }

    private void save() {
        // Trimmed, so a nickname of only spaces counts as empty and is rejected without sending a
        // request.
        final String nickname = view.getNicknameInput().getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show("昵称不能为空");
            return;
        }
        // Stays disabled until the response or the error arrives, so a second tap cannot send a
        // duplicate; both callbacks re-enable it.
        view.getSaveButton().setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("r", RequestParams.toParam("center/update-user-info"));
        params.put("nick", RequestParams.toParam(nickname));
        params.put("sex", RequestParams.toParam("" + gender));
        // Network work runs on the io scheduler, and results come back on the Android main thread,
        // where the callbacks touch views.
        saveRequest = ApiClient.create2("https://mapi.shop.example/").userCenterApi(RequestParams.buildBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                    @Override
                    public void accept(ResponseUserCenter response) {
                        view.getSaveButton().setEnabled(true);
                        // Status 0 means success; a null response or any other status leaves the
                        // local record unchanged.
                        if (response != null && response.getStatus() == 0) {
                            userInfo.setU_nickname(nickname);
                            userInfo.setU_gender(gender);
                            userInfoBiz.saveUserInfo(userInfo);
                            ToastUtils.show("保存成功");
                            activity.finish();
                        } else {
                            ToastUtils.show("保存失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.getSaveButton().setEnabled(true);
                        ToastUtils.show("保存失败");
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void finish() {
        // Disposing stops delivery of the pending result, so neither callback runs after the page
        // is gone.
        if (saveRequest != null) {
            saveRequest.dispose();
        }
    }
}
