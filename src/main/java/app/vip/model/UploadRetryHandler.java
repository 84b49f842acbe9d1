/*
 * Built for one failed OSS put and holds its exceptions, request, retry counter and callbacks; it
 * does not read the OSSCompletedCallback it is invoked with. The counter is an IntRef passed on to
 * OssModel.retryUpload, so every attempt of one upload counts against the same maxRetry.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.business.AppHelper;
import app.report.settlement.AppLogger;
import app.response.util.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import kotlin.text.StringsKt;

/**
 * Handles a failed upload on the main thread: while the service error code starts with "0002-" and
 * attempts remain, clears the cache and uploads again; otherwise logs the request and calls onFail.
 */
public final class UploadRetryHandler extends Lambda implements Function1 {
    public final ServiceException serviceException;
    /**
     * Shared across attempts, and incremented here only when the error code qualifies.
     */
    public final kotlin.jvm.internal.Ref.IntRef retryIndex;
    public final int maxRetry;
    public final ClientException clientExcepion;
    public final PutObjectRequest request;
    public final Function1<Throwable, Unit> onFail;
    public final File filePath;
    public final Function1<String, Unit> onCompleted;

    @Override
    public Object invoke(Object o) {
        invoke((OSSCompletedCallback) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OSSCompletedCallback ossUploadCallback) {
        String str;
        ServiceException e22 = this.serviceException;
        boolean isErrorExpired = false;
        // With no service exception, or one without an error code, a retry never happens.
        if (e22 != null && (str = e22.getErrorCode()) != null && StringsKt.startsWith(str, "0002-", false)) {
            isErrorExpired = true;
        }
        // The counter is pre-incremented. With maxRetry 3 and the counter at 0, retries happen at
        // 1 and 2, and the third qualifying failure falls through to onFail.
        if (isErrorExpired && ++this.retryIndex.element < this.maxRetry) {
            OssModel.INSTANCE.clearCache();
            OssModel.retryUpload(this.retryIndex, this.maxRetry, this.filePath, this.onFail, this.onCompleted);
            // Returning here stops a retry from also logging and reporting failure.
            return;
        }
        // The message prefers the client exception's text, then the service exception's text, then
        // a localized fallback string.
        String message = clientExcepion != null ? clientExcepion.getMessage() : null;
        if (message == null) {
            message = serviceException != null ? serviceException.getMessage() : null;
            if (message == null) {
                message = AppHelper.getStringById(R.string.setting_system_data_sync_fragment_upload_data_file_error_tip);
            }
        }
        // A null request still builds a line, because StringBuilder appends a null value as the
        // text null.
        String strAppend = new StringBuilder().append("bucketName:").append(request != null ? request.getBucketName() : null).append(" ,objectKey:").append(request != null ? request.getObjectKey() : null).append(" ,uploadFilePath:").append(request != null ? request.getUploadFilePath() : null).toString();
        // When both exceptions are present, the client exception takes precedence, and only one of
        // the three warnings is logged.
        if (clientExcepion != null) {
            AppLogger.logWarningWithThrowable(FormatUtils.concatThreeStrings("\u4e0a\u4f20\u8003\u52e4\u7167\u7247\u5931\u8d25: requestInfo:", strAppend, " , \u5ba2\u6237\u7aef\u9519\u8bef e:"), clientExcepion);
        } else if (serviceException != null) {
            AppLogger.logWarningWithThrowable(FormatUtils.concatThreeStrings("\u4e0a\u4f20\u8003\u52e4\u7167\u7247\u5931\u8d25: requestInfo:", strAppend, " , \u670d\u52a1\u7aef\u9519\u8bef e:"), serviceException);
        } else {
            AppLogger.logWarning("\u4e0a\u4f20\u8003\u52e4\u7167\u7247\u5931\u8d25: requestInfo:" + strAppend + " , \u672a\u77e5\u9519\u8bef !");
        }
        // Only the message is passed on; the original exception is not attached as the cause.
        this.onFail.invoke(new Throwable(message));
    }

    public UploadRetryHandler(ServiceException serviceException, kotlin.jvm.internal.Ref.IntRef retryIndex, int maxRetry, ClientException clientExcepion, PutObjectRequest request, Function1<? super Throwable, Unit> onFail, File filePath, Function1<? super String, Unit> onCompleted) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.serviceException = serviceException;
        this.retryIndex = retryIndex;
        this.maxRetry = maxRetry;
        this.clientExcepion = clientExcepion;
        this.request = request;
        this.onFail = (Function1<Throwable, Unit>) onFail;
        this.filePath = filePath;
        this.onCompleted = (Function1<String, Unit>) onCompleted;
    }
}
