/*
 * Runnable singleton that, when run, shows a long toast with the text of the string resource
 * toast_set_fail, looked up through AppHelper.getStringById.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import android.content.Context;

import app.business.AppHelper;

import app.core.BaseApplication;

import app.util.ToastUtils;

public final class ToastTask implements Runnable {
    public static final ToastTask INSTANCE = new ToastTask();

    @Override
    public final void run() {
        Context context = BaseApplication.context;
        ToastUtils.showLongToast(AppHelper.getStringById(R.string.toast_set_fail));
    }

}
