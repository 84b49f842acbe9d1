/*
 * Sends one buffered commodity info payload to a LAN device as a WorkManager job. buildRequest
 * packs the target ip and a payload id into input data. At run time doWork checks
 * shouldSkipDispatch, looks the id up in HistoryBuffers.recentStack with
 * DispatchCommodityInfoIdMatcher, and posts the matching string through lanApi. A missing id or
 * payload fails without retry, and a server-error reply retries. Other failed replies and
 * exceptions first report the device through postOfflineDevices and then retry. Every retry path
 * uses a limit of 3, which allows up to four runs.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.report.settlement.HistoryBuffers;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * 商品信息分发到局域网设备的 Work
 */
public final class DispatchCommodityInfoToLanWork extends BaseCoroutineWorker {

        public static final int NO_FLAG = 0;

        /**
         * The two keys written here, "ip" and "DispatchCommodityInfo", are the ones the
         * constructor and doWork read back. Linear backoff with a 10 second base makes WorkManager
         * wait about 10 s, 20 s and 30 s before successive retries. The tag lets callers find or
         * cancel these requests as a group.
         */
        public static final OneTimeWorkRequest buildRequest(String tag, String ip, String dispatchCommodityInfoId) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                Intrinsics.checkNotNullParameter(ip, "ip");
                Intrinsics.checkNotNullParameter(dispatchCommodityInfoId, "dispatchCommodityInfoId");
                WorkRequest request = new OneTimeWorkRequest.Builder(DispatchCommodityInfoToLanWork.class).setInputData(new Data.Builder().putString("ip", ip).putString("DispatchCommodityInfo", dispatchCommodityInfoId).build()).setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS).addTag(tag).build();
                Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilde\u2026\n                .build()");
                return (OneTimeWorkRequest) request;
        }

        /**
         * 商品信息分发到局域网设备
         * @param context 上下文
         * @param params 参数
         */
        public DispatchCommodityInfoToLanWork(Context context, WorkerParameters params) {
                super(context, params);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(params, "params");
        }

        @Override
        public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
                //不需要调度时，直接返回成功状态
                if (!shouldSkipDispatch()) {
                        ListenableWorker.Result success = ListenableWorker.Result.success();
                        Intrinsics.checkNotNullExpressionValue(success, "success()");
                        return success;
                }
                // Stays null when the id has no buffered entry.
                String data = null;
                try {
                        //获取输入数据中的DispatchCommodityInfo 商品信息数据id
                        Data inputData = getInputData();
                        // Only the id travels in the input data; the payload itself is fetched
                        // from the in-memory buffer below.
                        String commodityInfoId = inputData.getString("DispatchCommodityInfo");
                        boolean blank = true;

                        // Null ids and whitespace-only ids both count as blank.
                        if (commodityInfoId != null) {
                                if (!StringsKt.isBlank(commodityInfoId)) {
                                        blank = false;
                                }
                        }

                        if (blank) {//商品信息数据id为空，返回失败
                                // This failure is final with no retry, because the input data is
                                // the same on every run.
                                ListenableWorker.Result failure = ListenableWorker.Result.failure();
                                Intrinsics.checkNotNullExpressionValue(failure, "failure()");
                                return failure;
                        }

                        //从缓存中查找该id对应的数据
                        HistoryBuffers instance = HistoryBuffers.INSTANCE;
                        // Matches on the pair's first element, and the second element is the
                        // payload to send. If the entry is no longer in the buffer, data stays
                        // null and the job fails at the next check.
                        Pair<String, String> pair = HistoryBuffers.recentStack.find(new DispatchCommodityInfoIdMatcher(commodityInfoId));
                        if (pair != null) {
                                data = pair.getSecond();
                        }

                        // The flag is reused for the payload: null or whitespace-only data also
                        // ends the job with failure.
                        blank = true;
                        if (data != null) {
                                if (!StringsKt.isBlank(data)) {
                                        blank = false;
                                }
                        }

                        if (blank) {//数据不存在，返回失败
                                ListenableWorker.Result emptyDataFailure = ListenableWorker.Result.failure();
                                Intrinsics.checkNotNullExpressionValue(emptyDataFailure, "failure()");
                                return emptyDataFailure;
                        }

                        //调用lan接口分发商品信息
                        Response execute = lanApi.dispatchCommodityInfo(this.ip, data).execute();
                        execute.isSuccessful();

                        // Success needs both an HTTP 2xx status (Retrofit's isSuccessful) and a
                        // body that ExtUtilKt.isSuccess accepts.
                        if (execute.isSuccessful() && ExtUtilKt.isSuccess((Bean) execute.body())) {//接口调用成功
                                ListenableWorker.Result dispatched = ListenableWorker.Result.success();
                                Intrinsics.checkNotNullExpressionValue(dispatched, "{\n                    Re\u2026ccess()\n                }");
                                return dispatched;
                        } else if (execute.isSuccessful() && ExtUtilKt.isServerError((Bean) execute.body())) {//服务端错误
                                // A server-side error retries without posting the device offline.
                                return retryOrFail(3);
                        } else {//其他情况，通知设备断开并重试
                                // Covers non-2xx codes, and 2xx bodies that are neither a success
                                // nor a server error.
                                postOfflineDevices(this.ip);
                                return retryOrFail(3);
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                        // Any exception, including network failures thrown by execute, is handled
                        // like an unreachable device.
                        postOfflineDevices(this.ip);
                        // Same limit of 3 as above, so the job runs at most four times in all.
                        return retryOrFail(3);
                }
        }
}
