/*
 * Queues one file with the Android DownloadManager and reports on it to a DownloadListener by
 * polling. Callers construct it, optionally set the public fields (title, description, filePath,
 * downloadManager, listener), then call startDownload. startDownload builds the request, enqueues
 * it and starts a Timer that queries the entry by downloadId every 200 ms. The listener callbacks
 * therefore arrive on the Timer's background thread: onProgress repeatedly, then at most one of
 * onSuccess or onFail, after which the timer cancels itself.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class FileDownloader {
    /**
     * Notification title; if it is empty when startDownload runs, the file name is used instead.
     */
    public String title;
    public String description;
    public String url;
    /**
     * Destination directory before startDownload, where null means the app's external Downloads
     * directory; startDownload replaces it with the full path of the target file, and onSuccess
     * receives that path.
     */
    public String filePath;
    public String fileName;
    public DownloadManager downloadManager;
    /**
     * Id returned by enqueue; the polling query filters on it to find this download's row.
     */
    public long downloadId;
    public DownloadListener listener;

    public interface DownloadListener {
        /**
         * Receives a byte count, not a percentage or total.
         */
        void onProgress(long length);

        void onSuccess(String filePath);

        void onFail(Throwable e);

        /**
         * Fires just before the request is enqueued, on the thread that called startDownload.
         */
        void onPrepare();
    }

    public Context context;

    public FileDownloader(Context context, String downloadUrl, String fileName) {
        this.context = context;
        this.url = downloadUrl;
        this.fileName = fileName;
    }

    public void startDownload() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Roaming downloads are refused, and the system notification stays visible while the
        // download runs.
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        if (TextUtils.isEmpty(title)) {
            title = fileName;
        }
        request.setTitle(title);
        if (!TextUtils.isEmpty(description)) {
            request.setDescription(description);
        }
        request.setVisibleInDownloadsUi(true);
        File file = null;
        if (filePath == null) {
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        } else {
            file = new File(filePath, fileName);
        }
        request.setDestinationUri(Uri.fromFile(file));
        // From here filePath holds the file's full path, not its directory, so a second
        // startDownload on the same instance would target .../fileName/fileName.
        filePath = file.getAbsolutePath();
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            if (listener != null) {
                listener.onPrepare();
            }
            downloadId = downloadManager.enqueue(request);
        }

        // Final copy so the anonymous TimerTask can read the destination file.
        final File destFile = file;
        // poll the download status every 200 ms
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            private long bytesSoFar;

            @Override
            public void run() {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        // Pending and paused statuses match no case, so polling simply continues.
                        case DownloadManager.STATUS_RUNNING:
                            bytesSoFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            // The larger figure wins: if the manager reports 1000 bytes while the
                            // file already holds 1200, onProgress receives 1200.
                            long l = destFile.length();
                            if (listener != null) {
                                listener.onProgress(Math.max(bytesSoFar, l));
                            }
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            if (listener != null) {
                                listener.onSuccess(filePath);
                            }
                            // Cancelling inside run stops every later execution, so onSuccess is
                            // delivered once.
                            timer.cancel();
                            cursor.close();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            if (listener != null) {
                                listener.onFail(new Exception("下载失败"));
                            }
                            int columnReason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                            cursor.close();
                            // The failed entry is removed from the manager before polling stops.
                            downloadManager.remove(downloadId);
                            timer.cancel();
                            break;
                    }
                } else {
                    // the download entry no longer exists
                    timer.cancel();
                }
                cursor.close();
            }
        }, 0, 200);
    }
}
