/*
 * Carries out the share action for a tapped PopShareBean. shareItem dispatches on the bean's type.
 * Types 1 to 3 open the matching external app with the bean's link, and types 4 and 6 copy text to
 * the clipboard. Type 5 first passes a storage permission check, then asks the server for a share
 * image URL. It downloads that image through Glide in a background task, copies it to external
 * storage, registers it with the gallery and shows a dialog. One static progress dialog covers the
 * image flow from the request until it ends in an error, an empty URL or a finished download.
 */
package com.quamedex.shoppingguide.ui.widget.popshare.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.quamedex.shoppingguide.model.response.ResponseSharePic;
import com.quamedex.shoppingguide.network.ApiClient;
import com.quamedex.shoppingguide.ui.widget.toast.ToastUtils;
import com.quamedex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.quamedex.shoppingguide.util.common.ClipboardUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.nav.AppInstallUtil;
import com.quamedex.shoppingguide.util.permission.PermissionUtil;
import com.dtk.lib_net.params.RequestParams;
import com.dtk.lib_view.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareHelper {
    /**
     * Holds only the most recent progress dialog; a second showProgressDialog replaces the
     * reference, so dismissProgressDialog closes only the newest one.
     */
    static LoadingDialog progressDialog;

    /*统一处理分享点击*/
    public static void shareItem(Activity activity, PopShareBean bean) {
        // Any type outside 1 to 6, for example 0 or 7, matches no branch and the tap does nothing.
        int shareItemType = bean.getItemType();
        if (shareItemType == 2) {
            //微信
            shareToWeChat(activity, bean);
        } else if (shareItemType == 1) {
            //QQ
            shareToQq(activity, bean);
        } else if (shareItemType == 3) {
            //微博
            shareToWeibo(activity, bean);
        } else if (shareItemType == 4) {
            //复制链接
            copyLink(activity, bean);
        } else if (shareItemType == 6) {
            //复制分享文字
            copyShareText(activity, bean);
        } else if (shareItemType == 5) {
            //分享图片
            if (PermissionUtil.checkAndRequestPermissions(activity, getRequiredPermissions())) {
                shareAppLink(activity, bean);
            }
        }
    }

    protected static String[] getRequiredPermissions() {
        String[] permissions;
        // READ_EXTERNAL_STORAGE is listed only from JELLY_BEAN (API 16), the level where that
        // permission was introduced; older devices get only write and internet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                    , "android.permission.READ_EXTERNAL_STORAGE"
                    , "android.permission.INTERNET"
            };
        } else {
            permissions = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                    , "android.permission.INTERNET"
            };
        }
        return permissions;
    }

    /*获取分享图片并保存*/
    private static void shareAppLink(final Activity activity, PopShareBean itemBean) {
        // Shown before the request; on success it stays up through the whole download and is
        // closed in handleResult.
        showProgressDialog(activity);
        final Map<String, String> mapToken = new HashMap<>();
        mapToken.put("", "center/share-app");
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // handlers below can show toasts and dialogs directly.
        ApiClient.create2("").getSharePic(RequestParams.build(mapToken, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseSharePic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseSharePic responseBean) {
                        handlePicResponse(responseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("ShareUtil-downloadPic-onError-->" + Log.getStackTraceString(e));
                        // A failed request closes the progress dialog and shows a toast, and no
                        // download starts.
                        ToastUtils.show("");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                    }

                    /*处理分享图片*/
                    public void handlePicResponse(ResponseSharePic responseBean) {
                        if (responseBean != null) {
                            // getData is called without a check, so the response must carry a data
                            // object whenever it is non-null.
                            String imgUrl = responseBean.getData().getImage();
                            LogUtil.debug("ShareUtil---downloadPic-imgUrl->" + imgUrl);
                            // An empty URL ends the flow here with a toast, and the progress
                            // dialog is closed.
                            if (TextUtils.isEmpty(imgUrl)) {
                                ToastUtils.show("");
                                dismissProgressDialog();
                            } else {
                                //使用原文件名命名
                                String fileName = imgUrl.substring(imgUrl.lastIndexOf("/"));
                                saveAndShareImage(activity, imgUrl, fileName);
                            }
                        }
                    }
                });
    }

    /**
     * The AsyncTask runs downloadPic on a worker thread because Glide's get blocks, and
     * handleResult then runs on the main thread with the copied file, or with null on any failure.
     */
    public static void saveAndShareImage(final Activity activity, final String imgUrl, final String fileName) {
        //IO线程保存图片(禁止在UI线程发起网络请求)
        new AsyncTask<Void, Integer, File>() {
            @Override
            protected File doInBackground(Void... params) {
                return downloadPic(params);
            }

            @Override
            protected void onPostExecute(File file) {
                handleResult(file);
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                updateProgress(values);
            }

            /*下载图片、作为分享缓存图*/
            protected File downloadPic(Void... params) {
                File pictureFile = null;
                try {
                    //glide缓存路径，取出来并拷贝
                    File glideFile = Glide.with(activity)
                            .load(imgUrl)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    LogUtil.debug("ShareUtil-downloadPic--glideFile->" + glideFile.getPath());
                    // Saved images go into an "image" folder at the root of external storage,
                    // which is created on first use.
                    String sharePicFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
                    LogUtil.debug("ShareUtil-downloadPic--sharePicFolderPath->" + sharePicFolderPath);
                    File dirs = new File(sharePicFolderPath);
                    if (!dirs.exists()) {
                        dirs.mkdirs();
                    }
                    //创建图片缓存文件
                    pictureFile = new File(dirs, fileName);
                    //存在就删除后创建、确保有最新内容
                    if (pictureFile.exists()) {
                        pictureFile.delete();
                    }
                    FileCopier.copyFile(glideFile.getAbsolutePath(), pictureFile.getAbsolutePath());
                } catch (Throwable e) {
                    LogUtil.error("ShareUtil---doInBackground-Exception-->" + e.getMessage());
                    pictureFile = null;
                }
                return pictureFile;
            }

            /*结果处理*/
            protected void handleResult(File result) {
                // The progress dialog closes first, whatever the result.
                dismissProgressDialog();
                if (null != result) {
                    try {
                        LogUtil.debug("ShareUtil-downloadPic--file->" + result.getPath());
                        // A failed gallery insert is only logged, so the scanner broadcast and the
                        // dialog still follow.
                        try {
                            //插入图库
                            insertImageToGallery(result, activity);
                        } catch (Exception e) {
                            LogUtil.error("ShareUtil-onPostExecute--Exception-->" + e.getMessage());
                            e.printStackTrace();
                        }
                        //通知图库更新
                        notifyMediaScanner(result, activity);
                        //提示框
                        showSavedDialog(activity, result);
                    } catch (Exception e) {
                        LogUtil.error("ShareUtil--onPostExecute--Exception-->" + e.getMessage());
                    }
                } else {
                    ToastUtils.show("");
                }
            }

            protected void updateProgress(Integer... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /*
    @Describe:保存文件并提示分享
    */
    public static void saveAndShareImageWithText(final Activity activity, final String imgUrl, final String fileName, final String text,
                                                 final String leftText, final String rightText) {
        //IO线程保存图片(禁止在UI线程发起网络请求)
        new AsyncTask<Void, Integer, File>() {
            // Performs the same download and copy as saveAndShareImage; only handleResult differs,
            // showing the caller's text and button labels instead of the fixed saved-image
            // message.
            @Override
            protected File doInBackground(Void... params) {
                return downloadPic(params);
            }

            @Override
            protected void onPostExecute(File file) {
                handleResult(file);
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                updateProgress(values);
            }

            /*下载图片、作为分享缓存图*/
            protected File downloadPic(Void... params) {
                File pictureFile = null;
                try {
                    //glide缓存路径，取出来并拷贝
                    File glideFile = Glide.with(activity)
                            .load(imgUrl)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    LogUtil.debug("ShareUtil-downloadPic--glideFile->" + glideFile.getPath());
                    String sharePicFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
                    LogUtil.debug("ShareUtil-downloadPic--sharePicFolderPath->" + sharePicFolderPath);
                    File dirs = new File(sharePicFolderPath);
                    if (!dirs.exists()) {
                        dirs.mkdirs();
                    }
                    //创建图片缓存文件
                    pictureFile = new File(dirs, fileName);
                    //存在就删除后创建、确保有最新内容
                    if (pictureFile.exists()) {
                        pictureFile.delete();
                    }
                    FileCopier.copyFile(glideFile.getAbsolutePath(), pictureFile.getAbsolutePath());
                } catch (Throwable e) {
                    LogUtil.error("ShareUtil---doInBackground-Exception-->" + e.getMessage());
                    pictureFile = null;
                }
                return pictureFile;
            }

            /*结果处理*/
            protected void handleResult(File result) {
                dismissProgressDialog();
                if (null != result) {
                    try {
                        LogUtil.debug("ShareUtil-downloadPic--file->" + result.getPath());
                        try {
                            //插入图库
                            insertImageToGallery(result, activity);
                        } catch (Exception e) {
                            LogUtil.error("ShareUtil-onPostExecute--Exception-->" + e.getMessage());
                            e.printStackTrace();
                        }
                        //通知图库更新
                        notifyMediaScanner(result, activity);
                        //提示框
                        showResultDialog(activity, result, text, leftText, rightText);
                    } catch (Exception e) {
                        LogUtil.error("ShareUtil--onPostExecute--Exception-->" + e.getMessage());
                    }
                } else {
                    ToastUtils.show("");
                }
            }

            protected void updateProgress(Integer... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    /*
     @Describe:提示用户图片已保存,可通过微信QQ等完成分享
    */
    private static void showSavedDialog(final Activity activity, final File result) {
        // Both button labels are passed empty, so showResultDialog adds no share button and sets
        // single-button mode.
        showResultDialog(
                activity,
                result,
                "分享图片已保存到相册,可以通过微信QQ等分享给你的好友\n",
                "",
                "");
    }

    private static void showResultDialog(
            final Activity activity,
            final File result,
            final String text,
            final String leftText,
            final String rightText) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        // The message and each button are added only when their text is non-empty, so callers can
        // leave out any part.
        if (!TextUtils.isEmpty(text)) {
            builder.setMessage(text);
        }
        if (!TextUtils.isEmpty(leftText)) {
            builder.setPositiveButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is closed before the share intent starts; any failure to build or
                    // start that intent is swallowed, so the tap simply does nothing.
                    dialog.dismiss();
                    try {
                        Intent intent = ShareIntentUtil.getShareImageIntent(activity, result.getPath());
                        activity.startActivity(intent);
                    } catch (Throwable e) {
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(rightText)) {
            builder.setNegativeButton(rightText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            // With no right label, the builder is switched to single-button mode instead of adding
            // a negative button.
            builder.setSingleButton(true);
        }
        builder.create().show();
    }

    private static void showProgressDialog(Activity activity) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setLoadingText("");
        progressDialog = builder.create();
        // A touch outside cannot cancel the dialog; it closes only through dismissProgressDialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private static void dismissProgressDialog() {
        if (null != progressDialog) {
            // Safe to call before any dialog exists, because of the null check; after that it
            // dismisses the last dialog created, even if it is already closed.
            progressDialog.dismiss();
        }
    }

    /*
     @Describe: 广播 通知系统的图库更新
    */
    private static void notifyMediaScanner(File result, Activity activity) {
        // The URI comes from the app's FileProvider under the authority "<package name>.provider",
        // so that provider must be declared with a path covering the image folder.
        Uri resultUri = FileProvider.getUriForFile(
                activity,
                activity.getApplicationContext().getPackageName() + ".provider", result);
        activity.sendBroadcast(
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        resultUri));
    }

    /*
     @Describe:把文件插入到系统图库
    */
    private static void insertImageToGallery(File file, Activity activity) {
        ContentValues values = new ContentValues();
        // Registers the file by its path in the DATA column and labels it image/jpeg, whatever
        // format the server sent.
        values.put(MediaStore.Images.Media.DATA, file.toString());
        values.put(MediaStore.Images.Media.DESCRIPTION, "share");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /*复制链接*/
    private static void copyLink(final Activity activity, PopShareBean itemBean) {
        //到粘贴板
        ClipboardUtil.copyToClipboard(itemBean.getClickUrl());
        //提示框
        showCopiedDialog(activity);
    }

    /*复制分享文字*/
    private static void copyShareText(final Activity activity, PopShareBean itemBean) {
        //到粘贴板
        ClipboardUtil.copyToClipboard(itemBean.getShareContent());
        // Unlike copyLink, this copies the bean's share content rather than its link and confirms
        // with a toast instead of a dialog.
        ToastUtils.show("");
    }

    /*复制链接提示框*/
    private static void showCopiedDialog(final Activity activity) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        // Has only one button, which closes the dialog.
        builder.setMessage("分享链接已复制,可粘贴到微信QQ等聊天框中将APP分享给你的好友");
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /*分享到QQ*/
    private static void shareToQq(final Activity activity, PopShareBean itemBean) {
        // Each app share first checks that the target package is installed and shows a toast if it
        // is not; a failure to start the activity is caught and also ends in a toast.
        if (AppInstallUtil.isAppInstalled("com.tencent.mobileqq")) {
            try {
                Intent intent = new Intent();
                // The explicit component sends the intent straight to one activity inside that
                // app, with no app chooser.
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/*");
                // The bean's link travels as plain text in EXTRA_TEXT.
                intent.putExtra(Intent.EXTRA_TEXT, itemBean.getClickUrl());
                activity.startActivity(intent);
            } catch (Throwable e) {
                ToastUtils.show("");
            }
        } else {
            ToastUtils.show("");
        }
    }

    /*分享到微信*/
    private static void shareToWeChat(final Activity activity, PopShareBean itemBean) {
        if (AppInstallUtil.isAppInstalled("com.tencent.mm")) {
            try {
                Intent intent = new Intent();
                /*分享内容,复制文字到粘贴板*/
                ClipboardUtil.copyToClipboard(itemBean.getClickUrl());
                ToastUtils.show("");
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK starts the other app in its own task rather than on top of this
                // activity's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                activity.startActivity(intent);
            } catch (Throwable e) {
                ToastUtils.show("");
            }
        } else {
            ToastUtils.show("");
        }
    }

    /*分享到微博*/
    private static void shareToWeibo(final Activity activity, PopShareBean itemBean) {
        if (AppInstallUtil.isAppInstalled("com.sina.weibo")) {
            try {
                Intent shareIntent = new Intent();
                // A direct ACTION_SEND to this composer activity hands the link over as text, the
                // same way shareToQq does.
                ComponentName shareComponentName = new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setComponent(shareComponentName);
                shareIntent.setType("text/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, itemBean.getClickUrl());
                activity.startActivity(shareIntent);
            } catch (Throwable e) {
                ToastUtils.show("");
            }
        } else {
            ToastUtils.show("");
        }
    }
}
