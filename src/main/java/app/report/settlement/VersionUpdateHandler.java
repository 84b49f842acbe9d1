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
            VersionUpdateUtil.pendingVersionUpdate = it;
            AppUtils.setSharedString(BaseApplication.appContext, "VersionUpdate", JsonUtil.toJson(VersionUpdateUtil.pendingVersionUpdate));
            String url = it.getUrl();
            String filename = activity.getResources().getString(me.jessyan.autosize.R.string.app_name) + "-" + VersionUpdateUtil.pendingVersionUpdate.getVersionName() + ".apk";
            File file = new File(StoragePaths.tempDir, filename);
            VersionUpdateUtil.apkFile = file;
            long length = VersionUpdateUtil.apkFile.length();
            if (VersionUpdateUtil.apkFile.exists() && length == VersionUpdateUtil.pendingVersionUpdate.getSize()) {
                VersionUpdateUtil.postToMainThread();
            } else {
                AppUtils.deleteRecursively(VersionUpdateUtil.apkFile.getAbsolutePath());
                FileDownloader downloader = new FileDownloader(activity, url, filename);
                downloader.description = AppHelper.getStringById(R.string.versionUpdating);
                downloader.filePath = StoragePaths.tempDir;
                downloader.listener = new ApkDownloadListener();
                downloader.startDownload();
            }
        }
        return null;
    }
}
