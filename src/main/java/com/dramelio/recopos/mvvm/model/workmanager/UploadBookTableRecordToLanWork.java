/*
 * Pushes selected table booking records to one LAN device at ip. A JSON array of ids is read from
 * the "book_ids" input, the matching records are loaded through BookingShopTableModel, serialized
 * with toJson2 and posted with lanApi.uploadBookRecords. Bad input ends as failure. An
 * unsuccessful response or any exception calls postOfflineDevices(ip) and leaves the outcome to
 * retryOrFail().
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.vip.model.BookingShopTableModel;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * 上传订桌记录到局域网
 */
public final class UploadBookTableRecordToLanWork extends BaseCoroutineWorker {

    public static final int initialRetryCount = 0;

    public UploadBookTableRecordToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Sends the booking records named in "book_ids" to the device at ip. When shouldSkipDispatch() is
     * false the work ends as success, so WorkManager does not reschedule it and nothing is sent.
     */
    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 不可下发时直接结束
        if (!shouldSkipDispatch()) {
            return ListenableWorker.Result.success();
        }

        try {
            // 2. 获取 bookIds（结构化入参）
            String bookIdsJson = getInputData().getString("book_ids");
            // Input data is fixed for the work request, so missing or blank ids fail at once
            // instead of retrying. isBlank also covers whitespace such as "  ".
            boolean invalidInput = bookIdsJson == null || StringsKt.isBlank(bookIdsJson);
            if (invalidInput) {
                return ListenableWorker.Result.failure();
            }

            List<String> bookIds = JsonUtil.fromJsonType(bookIdsJson, new BookIdListTypeToken().getType());
            // An empty array such as "[]" also fails, since there is nothing to send.
            if (bookIds.isEmpty()) {
                return ListenableWorker.Result.failure();
            }
            List<ShopTableBookingRecordDto> bookingRecords = BookingShopTableModel.INSTANCE.queryRecordsByIds(bookIds);

            // 3. 发送网络请求
            ListenableWorker.Result result;
            // Only the response's isSuccessful() decides the outcome. The response body is not
            // read.
            if (lanApi.uploadBookRecords(ip, ExtUtilKt.toJson2(bookingRecords)).execute().isSuccessful()) {
                // 直接返回 Worker 创建的 Result
                result = ListenableWorker.Result.success();
            } else {
                postOfflineDevices(ip);
                result = retryOrFail();
            }
            return result;
        } catch (final Exception ex) {
            // 出现异常时标记离线设备，按重试策略返回
            ex.printStackTrace();
            ex.getMessage();
            // Any exception lands here, including malformed "book_ids" JSON or a database error,
            // so those cases go through retryOrFail() rather than failure().
            postOfflineDevices(ip);
            return retryOrFail();
        }
    }
}
