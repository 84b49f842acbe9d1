/*
 * Keeps a static list of open activities, with the last entry as the top, plus the application as
 * a fallback context. This class only reads the list. Its start helpers launch from the top
 * activity or, when no activity is listed, from the application with a new-task flag.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Activity堆栈
 */
public class ActivityStack {

    public static ArrayList<Activity> activityStack = new ArrayList<>();
    public static Application application;

    public static Context getCurrentContext() {
        // With an empty list it returns the application, which is null until
        // BaseApplication.onCreate assigns it.
        if (ActivityStack.activityStack.size() <= 0) return ActivityStack.application;
        return ActivityStack.activityStack.get(ActivityStack.activityStack.size() - 1);
    }

    /**
     * Unlike getCurrentContext, this returns null when the top entry is already finishing and
     * never falls back to the application.
     */
    public static Activity getTopActivity() {
        Activity activity = null;
        if (activityStack != null) {
            if (activityStack.size() > 0) {
                activity = activityStack.get(activityStack.size() - 1);
                if (activity.isFinishing()) {
                    activity = null;
                }
            }
        }
        return activity;
    }

    /**
     * 关闭所有activity
     */
    public static void finishAll() {
        // Entries are only asked to finish; the list itself is not cleared here.
        for (Activity activity : activityStack) {
            if (!activity.isFinishing())
                activity.finish();
        }
    }

    /**
     * 关闭所有activity , 排除指定activity
     *
     * @param excludeActivity 排除的activity
     */
    public static void finishOthers(Activity excludeActivity) {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing() && activity != excludeActivity)
                activity.finish();
        }
    }

    public static void startActivity(Class<?> cls) {
        Context context = ActivityStack.getCurrentContext();
        Intent intent = new Intent(context, cls);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application fallback.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Class<?> cls, int flags) {
        Context context = ActivityStack.getCurrentContext();
        Intent intent = new Intent(context, cls);
        intent.addFlags(flags);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Class<?> cls, Bundle extras) {
        Context context = ActivityStack.getCurrentContext();
        Intent intent = new Intent(context, cls);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
