/*
 * Background job that pushes one scanned takeaway order to a LAN peer at the inherited ip. It
 * loads the order by the input key "take_away_id" through the DAO session, so the row must exist
 * when the work runs. It reads that peer's sound setting from SoundPlayMode, wraps both in
 * TakeawayStatus and posts the JSON with the shared takeawayApi. The result depends on the HTTP
 * status and on the body's isSuccess or isServerError flags.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;
import android.os.Handler;

import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.bean.SoundPlay;
import com.dramelio.recopos.mvvm.model.bean.TakeawayStatus;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.lan.andserver.TakeawayRequestApi;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.vip.model.SoundPlayMode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Response;

public final class DispatcherTakeAwayToLanWork extends BaseCoroutineWorker {
    public static final DispatcherTakeAwayToLanWork INSTANCE = null;
    /**
     * Created once when the class loads, from BaseApplication's Retrofit instance, and shared by
     * every instance of this worker; the request goes to the ip passed per call.
     */
    public static final TakeawayRequestApi takeawayApi = BaseApplication.getRetrofit().create(TakeawayRequestApi.class);

    public DispatcherTakeAwayToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        // The order is sent only when shouldSkipDispatch() returns true; otherwise the work
        // succeeds at once without sending.
        if (this.shouldSkipDispatch()) {
            try {
                String takeAwayId = this.getInputData().getString("take_away_id");
                boolean isBlankId = false;
                // A null id, "" or whitespace-only text all fail the work permanently, with no DAO
                // lookup.
                if (takeAwayId == null || StringsKt.isBlank(takeAwayId)) {
                    isBlankId = true;
                }

                if (isBlankId) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }

                // Loaded by primary key at run time, so the order sent is its current stored
                // state.
                ScanTakeAwayOrderDto takeAwayOrderDto = BaseDao.getDaoSession().getScanTakeAwayOrderDtoDao().load(takeAwayId);
                Handler handler = ExtUtilKt.mainHandler;
                Boolean isEmptyValue = AppUtils.isEmptyValue(takeAwayOrderDto);

                // A missing or empty order fails permanently, so a deleted order is not retried.
                if (isEmptyValue) {
                    return Result.failure();
                }

                Intrinsics.checkNotNullExpressionValue(takeAwayOrderDto, "takeAwayOrderDto");
                SoundPlay soundPlay = SoundPlayMode.INSTANCE.findSoundPlayByIp(this.ip);
                // A peer with no SoundPlay record gets playSound false. For example an ip absent
                // from SoundPlayMode still receives the order, just with sound off.
                boolean playSound = soundPlay != null ? soundPlay.getEnableTakeAwayOrderPlaySound() : false;
                // Blocking Retrofit call. The payload is the order plus the sound flag, serialized
                // with toJson2.
                Response body = takeawayApi.disPatcherTakeawayOrder(this.ip, ExtUtilKt.toJson2(new TakeawayStatus(takeAwayOrderDto, playSound))).execute();
                body.isSuccessful();
                // A 2xx with an isSuccess body succeeds. A 2xx flagged isServerError retries with
                // 3 and does not report the device offline.
                if (body.isSuccessful() && ExtUtilKt.isSuccess((Bean) body.body())) {
                    Result success = Result.success();
                    Intrinsics.checkNotNullExpressionValue(success, "{\n                    Re…ccess()\n                }");
                    return success;
                } else if (body.isSuccessful() && ExtUtilKt.isServerError((Bean) body.body())) {
                    return this.retryOrFail(3);
                } else {
                    this.postOfflineDevices(this.ip);
                    // retryOrFail() uses the worker's default limit, which may differ from the 3
                    // passed just above.
                    return this.retryOrFail();
                }
            } catch (Exception err) {
                err.printStackTrace();
                err.getMessage();
                this.postOfflineDevices(this.ip);
                return this.retryOrFail();
            }
        } else {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        }
    }
}
