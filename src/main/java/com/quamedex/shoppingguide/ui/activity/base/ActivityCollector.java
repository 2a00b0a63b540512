/*
 * Process-wide registry of open pages kept in two lists: every registered page, and login and
 * register pages added separately. removeActivity takes a page out of both lists. finishAll and
 * finishAllUserPages finish every page in their own list that is not already finishing, then empty
 * that list.
 */
package com.quamedex.shoppingguide.ui.activity.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面：回首页或退出时一并关闭；登录/注册页另记，登录注册完成后关闭
 */
public class ActivityCollector {

    private static final ActivityCollector INSTANCE = new ActivityCollector();

    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> userPages = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are ignored, so each page is listed and finished at most once.
     */
    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        userPages.remove(activity);
    }

    public void finishAll() {
        finish(activities);
    }

    public void addUserPage(Activity activity) {
        if (!userPages.contains(activity)) {
            userPages.add(activity);
        }
    }

    public void finishAllUserPages() {
        finish(userPages);
    }

    public boolean isLauncherPage(Activity activity) {
        return activity instanceof BaseLauncherActivity;
    }

    private static void finish(List<Activity> list) {
        // Iterates over a copy so the loop stays valid even if finishing a page changes the list
        // through removeActivity.
        for (Activity activity : new ArrayList<>(list)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Only the chosen list is emptied: pages finished through finishAllUserPages stay in the
        // other list until removeActivity runs.
        list.clear();
    }
}
