/*
 * Keeps a process-wide list of open activities in the order they were added, with the last entry
 * treated as the top. Callers can read the newest activity, finish one activity or close all of
 * them, and appExit can also end the process.
 */
package com.qr.common.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedList;
import java.util.List;

public class ActivityManager {
    private static ActivityManager instance;
    private List<FragmentActivity> activityList;

    private ActivityManager() {
    }

    /**
     * Checks for null again inside the class lock so that two threads racing here do not each
     * create an instance.
     */
    public static ActivityManager getActivityManager() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * The list is created on the first add, so every reader below has to handle a null list.
     */
    public void addActivity(FragmentActivity activity) {
        if (activityList == null) {
            activityList = new LinkedList<>();
        }
        activityList.add(activity);
    }

    /**
     * Activities that finish elsewhere, without this call, stay in the list.
     */
    public void finishActivity(FragmentActivity activity) {
        if (activity != null) {
            if (activityList != null) {
                activityList.remove(activity);
            }
            activity.finish();
        }
    }

    /**
     * Returns the last added entry even if it is already finishing; currentUnFinishActivity skips
     * such entries.
     */
    public FragmentActivity getTopActivity() {
        if (activityList == null || activityList.size() == 0)
            return null;
        int size = activityList.size() - 1;
        if (size >= 0) {
            return activityList.get(size);
        }
        return null;
    }

    /**
     * Scans from newest to oldest; for example, with [A, B] where B is finishing, A is returned,
     * and null comes back if no entry qualifies.
     */
    public FragmentActivity currentUnFinishActivity() {
        if (activityList != null && activityList.size() > 0) {
            for (int i = activityList.size() - 1; i >= 0; i--) {
                FragmentActivity activity = activityList.get(i);
                if (activity != null && !activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void finishAllActivity() {
        if (activityList != null && activityList.size() != 0) {
            for (Activity activity : activityList) {
                if (activity != null) {
                    activity.finish();
                }
            }
            activityList.clear();
        }
    }

    public void appExit() {
        appExit(true);
    }

    /** 关闭所有Activity并退出app
     * @param isExit true 退出app进程
     */
    public void appExit(boolean isExit) {
        finishAllActivity();
        if (isExit) {
            try {
                System.exit(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
