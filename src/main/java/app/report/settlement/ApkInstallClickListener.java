/*
 * Handles the install button of the update dialog: it closes the dialog, stops the app's server
 * with a reason text, then installs BillPrintUtil.apkFile in the current activity's context.
 */
package app.report.settlement;

import android.view.View;

import com.dramelio.recopos.app.MyApplication;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.util.ActivityStack;

/**
 * 点击安装APK按钮的监听器
 */
public final class ApkInstallClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ApkInstallClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MyApplication.instance.stopServer("VersionUpdateUtil install apk.");
        AppUtils.installApk(ActivityStack.getCurrentContext(), BillPrintUtil.apkFile);
    }
}
