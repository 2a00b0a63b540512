/*
 * Checks runtime permissions for an Activity and asks the system for the missing ones with request
 * code 12. In checkAndRequestPermissions, it also shows a dialog leading to the app's settings
 * page when a permission looks permanently denied. shouldShowRequestPermissionRationale returns
 * false both before the first request and after "don't ask again". A SharedPreferences file
 * recording each requested permission tells these two cases apart. Both check methods return
 * whether everything was granted at call time; the user's answer arrives later through the
 * Activity's permission result callback.
 */
package com.quamedex.shoppingguide.util.permission;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.quamedex.shoppingguide.ui.widget.dialog.DtkDialog;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：Android-6.0权限检查的工具类
 */
public class PermissionUtil {

    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();

    private static final String PREFS_REQUESTED = "permission_util_requested";

    /**
     * Shared across calls so that checkAndRequestPermissions can dismiss a still-open dialog
     * before showing a new one, keeping at most one on screen.
     */
    static DtkDialog dialog;

    /**
     * 对需要权限的地方，进行权限的检查；如果是6.0以上的设备；6.0以下的设备会在安装的时候自动赋于权限
     */
    public static boolean checkPermissions(final Activity activity, final String... permissions) {
        // Starts true, so an empty permissions list returns true without requesting anything.
        boolean hasAllPermissions = true;
        boolean hasAlwaysDeniedPermission = false;
        List<String> deniedPermissions = new ArrayList<>();
        // 逐个判断你要的权限是否已经通过
        for (String perm : permissions) {
            int hasPermission = ContextCompat.checkSelfPermission(activity, perm);
            LogUtil.debug("PermissionUtil--------checkPermission--->" + perm);
            LogUtil.debug("PermissionUtil--------permissionStatus--->" + hasPermission);
            if (hasPermission != PERMISSION_GRANTED) {
                hasAllPermissions = false;
                // 添加至权限拒绝列表
                deniedPermissions.add(perm);
            }
        }
        // 申请被拒绝的权限
        if (!hasAllPermissions) {
            // Only the denied permissions are requested. The request is asynchronous, so the value
            // returned below reflects the state before the user answers.
            requestPermissionsCompat(activity, 12, deniedPermissions.toArray(new String[deniedPermissions.size()]));
        }

        // hasAlwaysDeniedPermission here only feeds the log line; it changes neither the return
        // value nor what is shown.
        for (String deniedPermission : deniedPermissions) {
            // Below API 23 the condition is false, so the flag stays false on those devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.shouldShowRequestPermissionRationale(deniedPermission)) {
                // shouldRationale 为false 表示该权限已经被拒绝并且勾选了不再提醒选项
                hasAlwaysDeniedPermission = true;
                break;
            }
        }
        LogUtil.debug("PermissionUtil--------hasAlwaysDeniedPermission--->" + hasAlwaysDeniedPermission);
        return hasAllPermissions;
    }

    /**
     * 对需要权限的地方，进行权限的检查；如果是6.0以上的设备；6.0以下的设备会在安装的时候自动赋于权限
     * 有权限被永久拒绝时弹框引导去系统设置开启
     */
    public static boolean checkAndRequestPermissions(final Activity activity, final String... permissions) {
        boolean hasAllPermissions = true;
        boolean hasAlwaysDeniedPermission = false;
        List<String> deniedPermissions = new ArrayList<>();
        // 逐个判断你要的权限是否已经通过
        for (String perm : permissions) {
            int hasPermission = ContextCompat.checkSelfPermission(activity, perm);
            LogUtil.debug("PermissionUtil--------checkPermission--->" + perm);
            LogUtil.debug("PermissionUtil--------permissionStatus--->" + hasPermission);
            if (hasPermission != PERMISSION_GRANTED) {
                hasAllPermissions = false;
                // 添加至权限拒绝列表
                deniedPermissions.add(perm);
            }
        }
        // 申请被拒绝的权限
        if (!hasAllPermissions) {
            requestPermissionsCompat(activity, 12, deniedPermissions.toArray(new String[deniedPermissions.size()]));
        }
        // Stays empty unless a permanently denied permission is found, and the dialog is shown
        // only in that case.
        String alwaysDeniedPermission = "";
        for (String deniedPermission : deniedPermissions) {
            // wasRequested is read before markRequested runs, so a first-time false rationale is
            // not mistaken for permanent denial. Example: on the first call, CAMERA is not granted
            // and wasRequested is false, so no dialog appears and it is marked. A later call after
            // "don't ask again" sees true and a false rationale, so the dialog appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && wasRequested(activity, deniedPermission)
                    && !activity.shouldShowRequestPermissionRationale(deniedPermission)) {

                // shouldRationale 为false 表示该权限已经被拒绝并且勾选了不再提醒选项
                hasAlwaysDeniedPermission = true;
                alwaysDeniedPermission = deniedPermission;
                break;
            }
        }

        // Marks every currently denied permission, including those being requested for the first
        // time.
        markRequested(activity, deniedPermissions);
        if (hasAlwaysDeniedPermission) {
            // Dismisses the previous dialog so that repeated calls do not stack dialogs.
            if (dialog != null) {
                dialog.dismiss();
            }
            showPermissionDialog(activity, alwaysDeniedPermission);
        }
        LogUtil.debug("PermissionUtil--------hasAlwaysDeniedPermission--->" + hasAlwaysDeniedPermission);
        return hasAllPermissions;
    }

    /**
     * 安卓6.0请求权限.
     *
     * @param activity    the activity
     * @param requestCode the request code
     * @param permissions the permissions
     */
    private static void requestPermissionsCompat(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Defaults to false for a permission never stored, i.e. one never requested through
     * checkAndRequestPermissions.
     */
    private static boolean wasRequested(Context context, String permission) {
        return context.getSharedPreferences(PREFS_REQUESTED, Context.MODE_PRIVATE).getBoolean(permission, false);
    }

    private static void markRequested(Context context, List<String> permissions) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_REQUESTED, Context.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        // apply writes in the background but updates the in-memory preferences at once, so the
        // next wasRequested already sees the flags.
        editor.apply();
    }

    /**
     * Opens this app's system details page, where the user can grant permissions by hand.
     */
    public static void openAppSettings(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. A failure to
            // start, such as no screen handling the action, is printed and swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show permission dialog.
     *
     * @param activity   the activity
     * @param permission the permission
     */
    private static void showPermissionDialog(final Activity activity, String permission) {
        DtkDialog.Builder builder = new DtkDialog.Builder(activity);
        builder.setCancelable(true);
        // Cancel only closes the dialog, and the permission stays denied.
        builder.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Settings are launched before the dialog is dismissed. Any change the user makes
                // there is not reported back to the caller.
                openAppSettings(activity);
                dialog.dismiss();
            }
        });

        String permissionLabel = getPermissionLabel(activity, permission);
        builder.setTitle((String.format(Locale.CHINESE, "需要提供%s", permissionLabel)));
        builder.setMessage(String.format(Locale.CHINESE, "使用该功能需要您提供%s，可在系统设置中开启", permissionLabel));
        builder.setPositiveText("去设置");
        builder.setNegativeText("取消");

        dialog = builder.create();
        // Touching outside the dialog closes it too, in addition to the back key that
        // setCancelable(true) allows.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
    }

    public static String getPermissionLabel(Context context, String permission) {
        String label = "";
        // Switching on a null permission throws NullPointerException. Several permissions share
        // one generic label, and any permission not listed keeps the empty default.
        switch (permission) {
            case "android.permission.CAMERA":
                label = "相关权限";
                break;
            case "android.permission.READ_CONTACTS":
            case "android.permission.WRITE_CONTACTS":
                label = "相关权限";
                break;
            case "android.permission.GET_ACCOUNTS":
                label = "相关权限";
                break;
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
                label = "定位信息";
                break;
            case "android.permission.RECORD_AUDIO":
                label = "相关权限";
                break;
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.CALL_PHONE":
            case "android.permission.READ_CALL_LOG":
            case "android.permission.WRITE_CALL_LOG":
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
            case "android.permission.USE_SIP":
            case "android.permission.PROCESS_OUTGOING_CALLS":
            case "android.permission.READ_PHONE_NUMBERS":
            case "android.permission.ANSWER_PHONE_CALLS":
                label = "设备状态信息";
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.READ_EXTERNAL_STORAGE":
                label = "文件读写权限";
                break;
        }
        return label;
    }
}
