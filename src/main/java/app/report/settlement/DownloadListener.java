/*
 * Acts only on a finished download and ignores the fail, prepare and progress events.
 */
package app.report.settlement;

import java.io.File;

import app.download.FileDownloader;

public final class DownloadListener implements FileDownloader.DownloadListener {
    @Override // app.download.FileDownloader.DownloadListener
    public void onFail(Throwable error) {
    }

    @Override // app.download.FileDownloader.DownloadListener
    public void onPrepare() {
    }

    @Override // app.download.FileDownloader.DownloadListener
    public void onProgress(long progress) {
    }

    @Override // app.download.FileDownloader.DownloadListener
    public void onSuccess(String path) {
        // The file is stored even when the check below fails.
        BillPrintUtil.apkFile = new File(path);
        long length = BillPrintUtil.apkFile.length();
        // Posts only for an existing file whose byte length equals the pending update's size; a
        // 1000-byte file against an expected 1200 posts nothing.
        if (BillPrintUtil.apkFile.exists() && length == BillPrintUtil.pendingVersionUpdate.getSize()) {
            BillPrintUtil.postToMainThread();
        }
    }
}
