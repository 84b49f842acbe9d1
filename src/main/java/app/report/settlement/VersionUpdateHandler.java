/*
 * Handles the answer of an update check. For an update with a download URL, it records the update,
 * makes sure the APK is in the temp directory, and then calls BillPrintUtil.postToMainThread. The
 * static pendingVersionUpdate and apkFile it sets are what the install button and the update
 * dialog read later. A null update or an empty URL does nothing.
 */
package app.report.settlement;

import android.app.Activity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;

import java.io.File;

import app.business.AppHelper;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.download.FileDownloader;
import app.util.JsonUtil;

import kotlin.jvm.functions.Function1;

/**
 * 版本更新处理
 */
public final class VersionUpdateHandler implements Function1 {
    public final Activity activity;

    public VersionUpdateHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        VersionUpdate it = (VersionUpdate) obj;
        Activity activity = this.activity;
        if (it != null && AppUtils.isNotEmpty(it.getUrl())) {
            BillPrintUtil.pendingVersionUpdate = it;
            // The update is also stored as JSON under the key "VersionUpdate" in shared
            // preferences.
            AppUtils.setSharedString(BaseApplication.appContext, "VersionUpdate", JsonUtil.toJson(BillPrintUtil.pendingVersionUpdate));
            String url = it.getUrl();
            // The file name joins the app name and the version name; for example, version 2.1.0
            // gives "<app name>-2.1.0.apk".
            String filename = activity.getResources().getString(me.jessyan.autosize.R.string.app_name) + "-" + BillPrintUtil.pendingVersionUpdate.getVersionName() + ".apk";
            File file = new File(StoragePaths.tempDir, filename);
            BillPrintUtil.apkFile = file;
            long length = BillPrintUtil.apkFile.length();
            // A file whose length equals the expected size counts as already downloaded, so no new
            // download starts. File.length() is 0 for a missing file.
            if (BillPrintUtil.apkFile.exists() && length == BillPrintUtil.pendingVersionUpdate.getSize()) {
                BillPrintUtil.postToMainThread();
            } else {
                // Any file of the wrong size is removed first, so the download writes a fresh
                // copy.
                AppUtils.deleteRecursively(BillPrintUtil.apkFile.getAbsolutePath());
                FileDownloader downloader = new FileDownloader(activity, url, filename);
                downloader.description = AppHelper.getStringById(R.string.versionUpdating);
                downloader.filePath = StoragePaths.tempDir;
                // A finished download shows the install prompt; progress and failures are not shown.
                downloader.listener = new FileDownloader.DownloadListener() {
                    @Override
                    public void onProgress(long length) {
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        BillPrintUtil.postToMainThread();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onPrepare() {
                    }
                };
                downloader.startDownload();
            }
        }
        return null;
    }
}
