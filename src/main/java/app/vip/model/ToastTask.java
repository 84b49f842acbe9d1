package app.vip.model;

import android.content.Context;

import app.business.AppHelper;

import app.core.BaseApplication;

import app.util.ToastUtils;

/**
 * A shared instance that shows a long toast with one fixed string resource each time it runs.
 */
public final class ToastTask implements Runnable {
    public static final ToastTask INSTANCE = new ToastTask();

    @Override
    public final void run() {
        Context context = BaseApplication.context;
        ToastUtils.showLongToast(AppHelper.getStringById(2131888098));
    }

}
