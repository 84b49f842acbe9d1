/*
 * Sends the first OrderTable row and the first OrderNumber row to the device at ip as one
 * OrderNumberAndOrderTable payload. A table with no rows is sent as null in its slot. An offline
 * ip ends as success without sending. A failed response or any exception reports the ip through
 * postOfflineDevices and retries.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderNumberAndOrderTable;

import app.check.util.AppUtils;
import app.util.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UploadTableAndNumberToLanWorkToLanWork extends BaseCoroutineWorker {
    public UploadTableAndNumberToLanWorkToLanWork(@NonNull Context context,
                                                  @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        if (this.isIpOffline()) {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        } else {
            try {
                LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
                String deviceIp = this.ip;
                Intrinsics.checkNotNull(deviceIp);
                // Each DAO's loadAll runs twice, once for the emptiness test and once for get(0),
                // and rows after the first are ignored. For example, with no OrderNumber rows but
                // one OrderTable row, the payload carries that table row and null for the number.
                String numberAndTableJson = JsonUtil.toJson(new
                        OrderNumberAndOrderTable(AppUtils.isNotEmpty(BaseDao.getDaoSession().getOrderTableDao().loadAll()) ?
                        BaseDao.getDaoSession().getOrderTableDao().loadAll().get(0) : null, AppUtils.isNotEmpty(BaseDao.getDaoSession().getOrderNumberDao().loadAll()) ? BaseDao.getDaoSession().getOrderNumberDao().loadAll().get(0) : null));
                Intrinsics.checkNotNullExpressionValue(numberAndTableJson, "toJson(\n                …                        )");

                Result result;
                // The call blocks until the device answers, and only a 2xx status counts as
                // success.
                if (lanApi.uploadOrderNumberAndOrderTable(deviceIp, numberAndTableJson).execute().isSuccessful()) {
                    result = Result.success();
                    Intrinsics.checkNotNullExpressionValue(result, "{\n                    Re…ccess()\n                }");
                } else {
                    // The ip is reported before retrying, and no warning is logged on this path.
                    postOfflineDevices(this.ip);
                    result = Result.retry();
                    Intrinsics.checkNotNullExpressionValue(result, "{\n                    sh…retry()\n                }");
                }
                return result;
            } catch (Exception e) {
                // Exceptions from the DAOs, JSON or the network all lead to the same retry as a
                // failed response.
                e.printStackTrace();
                e.getMessage();
                this.postOfflineDevices(this.ip);
                Result result = Result.retry();
                Intrinsics.checkNotNullExpressionValue(result, "retry()");
                return result;
            }
        }
    }
}
