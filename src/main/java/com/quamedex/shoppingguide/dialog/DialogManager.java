/*
 * Queues home-screen dialogs and shows them one at a time, highest priority first. Each enqueue
 * method stores the activity and data its dialog needs, then addDisplayer appends a priority/style
 * entry and calls displayNextDialog. That method picks the top entry and dispatches on its style
 * to an update dialog, an EventBus-posted ad, a search dialog or a jump dialog. The
 * isDialogDisplaying flag gates every show, so whoever closes a dialog must clear it and call
 * displayNextDialog for the queue to move on. A style held in displayedDisplayers blocks new
 * entries of that style until it is removed from that list or the lists are cleared.
 */
package com.quamedex.shoppingguide.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;

import com.alibaba.fastjson.JSON;
import com.quamedex.shoppingguide.prefs.AppConfigPrefs;
import com.quamedex.shoppingguide.model.db.Update_Info_Bean;
import com.quamedex.shoppingguide.ui.widget.dialog.global.popup.SearchProDialogManager;
import com.quamedex.shoppingguide.util.update.ApkCacheChecker;
import com.quamedex.shoppingguide.util.update.ApkDownloadHelper;
import com.quamedex.shoppingguide.util.update.DownloadTask;
import com.quamedex.shoppingguide.util.update.PermissionIntents;
import com.dtk.lib_base.entity.DialogDisplayerBean;
import com.dtk.lib_base.entity.HomeAdSuperDialogPoster;
import com.dtk.lib_base.entity.SearchProData;
import com.dtk.lib_base.log.LogHelper;
import com.dtk.lib_view.dialog.home.AppUpdateRemindDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogManager {
    /**
     * Read by displayNextDialog to pick the next dialog; entries leave only through
     * removeDisplayersByStyle or clearDisplayers.
     */
    private List<DialogDisplayerBean> pendingDisplayers; // 待展示主页弹窗
    /**
     * Acts as a block list: addDisplayer drops any new displayer whose style already appears here.
     */
    private List<DialogDisplayerBean> displayedDisplayers; // 已展示主页弹窗

    /**
     * Holds the activity from the last enqueue call; it is read later, when the queued dialog is
     * actually shown, so a newer enqueue overwrites what an older pending entry will use.
     */
    private FragmentActivity activity;
    private Update_Info_Bean updateInfo;
    /**
     * Shared by styles 3 and 4, so enqueueing either one overwrites the data the other will show.
     */
    private SearchProData searchProData;

    /**
     * Kept so that a re-enqueued update, or a new showUpdateDialog call, can dismiss the previous
     * update dialog first.
     */
    AppUpdateRemindDialogFragment updateDialogFragment;

    /**
     * Allows at most one dialog from this manager on screen. Every show method sets it and returns
     * early if it is already set. It is cleared by setDialogDisplaying(false), by
     * enqueueUpdateDialog, or by the update dialog's cancel and remind-later buttons.
     */
    private boolean isDialogDisplaying;

    /**
     * Lazy holder idiom: the JVM creates the single instance when DialogManagerHolder is first
     * touched, with class-initialisation thread safety.
     */
    public static DialogManager getInstance() {
        return DialogManagerHolder.instance;
    }

    private DialogManager() {
        pendingDisplayers = Collections.synchronizedList(new ArrayList<>());
        displayedDisplayers = Collections.synchronizedList(new ArrayList<>());
    }

    private static class DialogManagerHolder {
        private static final DialogManager instance = new DialogManager();
    }

    /**
     * Does nothing while a dialog is displaying or the queue is empty. It runs after every
     * addDisplayer call and after the update dialog's cancel or remind-later, so other dialogs
     * need their closer to clear the flag and call this again.
     */
    public void displayNextDialog() {
        LogHelper.log("DtkDialogManager",
                "displayDialogByTypeWithPriority==" + isDialogDisplaying + "   " + JSON.toJSONString(pendingDisplayers));
        if (pendingDisplayers == null || pendingDisplayers.isEmpty() || isDialogDisplaying) {
            return;
        }

        LogHelper.log("DtkDialogManager",
                "displayDialogByTypeWithPriority==" + JSON.toJSONString(pendingDisplayers));

        int priority = -1;
        int style = -1;
        // Strict greater-than keeps the first of equal priorities. With search (97, style 3)
        // queued before jump (97, style 4), style 3 wins; with an update (100) also pending, style
        // 1 wins.
        for (DialogDisplayerBean displayer : pendingDisplayers) {
            if (displayer.getPriority() > priority) {
                priority = displayer.getPriority();
                style = displayer.getStyle();
            }
        }
        LogHelper.log("DtkDialogManager", "STYLE=" + style);
        // Reached only when every pending priority is -1 or lower, because the loop starts from
        // -1.
        if (style == -1) {
            return;
        }

        switch (style) {
            case 1:
                showUpdateDialog(activity, updateInfo);
                // The update entry is removed at once so it is not chosen again. Styles 2 to 4
                // stay pending until their remove method is called, and any later call with the
                // flag clear would select them again. An unknown style shows nothing and stays
                // pending.
                removeUpdateDisplayers();
                break;
            case 2:
                showHomeAdDialog();
                break;
            case 3:
                showSearchProDialog(activity, searchProData);
                break;
            case 4:
                showJumpDialog(activity, searchProData);
                break;
            default:
                break;
        }
    }

    /**
     * Must be called with false when a home-ad, search or jump dialog closes, since only the
     * update dialog clears the flag itself; this setter does not call displayNextDialog.
     */
    public void setDialogDisplaying(boolean isDialogDisplaying) {
        this.isDialogDisplaying = isDialogDisplaying;
        LogHelper.log("DtkDialogManager", "setIsDialogDisplaying==" + isDialogDisplaying);
    }

    /**
     * 优先级 立即展示
     */
    public void enqueueUpdateDialog(FragmentActivity activity, Update_Info_Bean updateInfo) {
        // Stored before queuing because showUpdateDialog reads these fields, not the queue entry.
        this.activity = activity;
        this.updateInfo = updateInfo;

        // Dismissing an open update dialog and clearing the flag lets the new update info replace
        // it at once, since priority 100 outranks every other style.
        if (updateDialogFragment != null) {
            updateDialogFragment.dismiss();
            isDialogDisplaying = false;
        }
        addDisplayer(new DialogDisplayerBean(100, 1));
    }

    public void enqueueHomeAdDialog() {
        // Priority 98 places the ad below updates and above search and jump.
        addDisplayer(new DialogDisplayerBean(98, 2));
    }

    public void enqueueSearchProDialog(FragmentActivity activity, SearchProData searchProData) {
        this.activity = activity;
        this.searchProData = searchProData;
        // Priority 97 matches the jump dialog, so between those two the one queued first is shown
        // first.
        addDisplayer(new DialogDisplayerBean(97, 3));
    }

    public void enqueueJumpDialog(FragmentActivity activity, SearchProData searchProData) {
        this.activity = activity;
        this.searchProData = searchProData;
        // Style 4 shares priority 97 and the searchProData field with style 3.
        addDisplayer(new DialogDisplayerBean(97, 4));
    }

    /**
     * Null input, or a style already in displayedDisplayers, is dropped silently. Styles that are
     * still pending are not checked, so the same style can be queued twice.
     */
    public void addDisplayer(DialogDisplayerBean displayer) {
        LogHelper.log("DtkDialogManager", "addDialogDisplayer==" + JSON.toJSONString(pendingDisplayers));
        if (displayer == null || hasDisplayedStyle(displayer)) {
            return;
        }
        LogHelper.log("DtkDialogManager", "addDialogDisplayer==" + JSON.toJSONString(displayer));
        pendingDisplayers.add(displayer);
        displayNextDialog();
    }

    /**
     * Net effect: pending style-1 entries are dropped and none are left in displayedDisplayers, so
     * a later update can be queued again.
     */
    private void removeUpdateDisplayers() {
        removeDisplayersByStyle(1);
        List<DialogDisplayerBean> list = new ArrayList<>();
        for (DialogDisplayerBean bean : displayedDisplayers) {
            if (bean.getStyle() != 1) {
                list.add(bean);
            }
        }
        displayedDisplayers = list;
    }

    /**
     * Unlike the other remove methods, moved style-2 entries stay in displayedDisplayers, so
     * enqueueHomeAdDialog is ignored until clearDisplayers runs.
     */
    public void removeHomeAdDisplayers() {
        removeDisplayersByStyle(2);
    }

    /**
     * Drops pending style-3 entries and leaves none in displayedDisplayers, so the search dialog
     * can be queued again later.
     */
    public void removeSearchProDisplayers() {
        removeDisplayersByStyle(3);
        List<DialogDisplayerBean> list = new ArrayList<>();
        for (DialogDisplayerBean bean : displayedDisplayers) {
            if (bean.getStyle() != 3) {
                list.add(bean);
            }
        }
        displayedDisplayers = list;
    }

    /**
     * Same effect as removeSearchProDisplayers, applied to style 4.
     */
    public void removeJumpDisplayers() {
        removeDisplayersByStyle(4);
        List<DialogDisplayerBean> list = new ArrayList<>();
        for (DialogDisplayerBean bean : displayedDisplayers) {
            if (bean.getStyle() != 4) {
                list.add(bean);
            }
        }
        displayedDisplayers = list;
    }

    /**
     * Splits the pending list: entries of this style are appended to displayedDisplayers, and the
     * rest become a new pending list that replaces the old one. For example, pending styles [1, 2,
     * 3] with style 2 give pending [1, 3] and add one style-2 entry to displayed.
     */
    private void removeDisplayersByStyle(int style) {
        List<DialogDisplayerBean> list = new ArrayList<>();
        for (DialogDisplayerBean bean : pendingDisplayers) {
            if (bean.getStyle() == style) {
                displayedDisplayers.add(bean);
            } else {
                list.add(bean);
            }
        }
        pendingDisplayers = list;
        LogHelper.log("DtkDialogManager", "removeDisplayer==" + JSON.toJSONString(pendingDisplayers));
    }

    /**
     * Scans the whole list with no early exit and ignores priority. It returns true if any
     * displayed entry has the same style.
     */
    private boolean hasDisplayedStyle(DialogDisplayerBean displayer) {
        boolean isExist = false;
        for (DialogDisplayerBean displayedDisplayer : displayedDisplayers) {
            if (displayedDisplayer.getStyle() == displayer.getStyle()) {
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * Called from displayNextDialog with the stored updateInfo as remindBought. It sets the flag
     * before building the fragment, so repeated calls return early.
     */
    private void showUpdateDialog(final FragmentActivity activity, final Update_Info_Bean remindBought) {
        if (!isDialogDisplaying) {
            if (updateDialogFragment != null) {
                updateDialogFragment.dismiss();
            }

            isDialogDisplaying = true;
            LogHelper.log("DtkDialogManager", "显示更新弹框");
            updateDialogFragment = AppUpdateRemindDialogFragment.newInstance();

            SpannableString update = new SpannableString("最新版本：" + remindBought.getLatest_version_name() + "\n" + remindBought.getUpdate_description());
            updateDialogFragment.setContent(update);
            // Only an is_force value of exactly 1 forces the update; any other value does not.
            final boolean forceUpdate = remindBought.getIs_force() == 1 ? true : false;
            updateDialogFragment.setForceUpdate(forceUpdate);

            // This update-now path dismisses the dialog but leaves isDialogDisplaying true and
            // does not call displayNextDialog, so queued dialogs stay blocked after it.
            updateDialogFragment.setOnUpdateClickListener(view -> {
                // 立即升级监听
                updateDialogFragment.dismiss();
                // 检查本地是否已经下载 存在 弹出安装对话框
                boolean isExist = ApkCacheChecker.isApkDownloaded(remindBought);
                // If ApkCacheChecker finds the APK already downloaded, it is installed straight
                // from PermissionIntents.getApkPath(). Otherwise a download starts with the file
                // name, URL, MD5 and version code from the update info.
                if (isExist) {
                    // 弹出安装对话框
                    ApkDownloadHelper.installApk(activity, PermissionIntents.getApkPath());
                } else {
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.setFileName(remindBought.getApk_name() + ".apk");
                    downloadTask.setDownloadUrl(remindBought.getApk_download());
                    downloadTask.setMd5(remindBought.getMd5_file());
                    downloadTask.setVersionCode(remindBought.getLatest_version_code());
                    downloadTask.setForceUpdate(forceUpdate);
                    ApkDownloadHelper.startDownload(activity, activity.getSupportFragmentManager(), downloadTask);
                }
            });
            // Cancel and remind-later both release the gate and move on to the next queued dialog.
            updateDialogFragment.setOnCancelClickListener(view -> {
                // 取消监听
                updateDialogFragment.dismiss();
                isDialogDisplaying = false;
                displayNextDialog();
            });
            updateDialogFragment.setOnRemindLaterClickListener(view -> {
                // 稍后再提醒 监听
                updateDialogFragment.dismiss();
                // Remind-later also saves the update info's time in preferences, cast to long.
                AppConfigPrefs.setCheckUpdateDialogTime((long) remindBought.getTime());
                isDialogDisplaying = false;
                displayNextDialog();
            });

            // Guards against adding the same fragment instance twice; the fragment is added under
            // the tag appUpdateRemindDialogFragment through a plain transaction commit.
            if (!updateDialogFragment.isAdded()) {
                final FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                        .beginTransaction();
                fragmentTransaction.add(updateDialogFragment,
                        "appUpdateRemindDialogFragment");
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Only sets the flag and posts HomeAdSuperDialogPoster(2) on the default EventBus. The ad
     * dialog itself is shown by whatever subscribes to that event, and that side must later clear
     * the flag.
     */
    public void showHomeAdDialog() {
        LogHelper.log("DtkDialogManager", "showHomeAdDialog==" + isDialogDisplaying);
        if (!isDialogDisplaying) {
            isDialogDisplaying = true;
            EventBus.getDefault().post(new HomeAdSuperDialogPoster(2));
            LogHelper.log("DtkDialogManager", "显示主页AD弹框");
        }
    }

    /**
     * Public, so it can also be called directly, which bypasses the queue but still honours the
     * flag.
     */
    public void showSearchProDialog(FragmentActivity activity, SearchProData searchProData) {
        if (!isDialogDisplaying) {
            isDialogDisplaying = true;

            SearchProDialogManager.showSearchDialog(activity, searchProData);
        }
    }

    public void showJumpDialog(FragmentActivity activity, SearchProData searchProData) {
        if (!isDialogDisplaying) {
            isDialogDisplaying = true;

            // Only the jump part of the shared searchProData is passed to the cut-price dialog.
            SearchProDialogManager.showCutPriceDialog(activity, searchProData.getJump());
        }
    }

    /**
     * Emptying both lists also lifts the block on re-queuing the home-ad dialog. The displaying
     * flag and the stored activity and data are left unchanged.
     */
    public void clearDisplayers() {
        if (pendingDisplayers != null) {
            pendingDisplayers.clear();
        }
        if (displayedDisplayers != null) {
            displayedDisplayers.clear();
        }
    }
}
