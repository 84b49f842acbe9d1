/*
 * Uploads attendance records to the server in batches of 50 on the master device;
 * enqueueUploadWork starts it as a unique one-time job. Each batch is posted through the Retrofit
 * AttendanceApi. On an accepted response the records are stamped with the upload time, flagged as
 * uploaded and written back through BaseDao, and their ids are sent to slave devices over
 * AttendanceLanMode. The loop runs until getRecentRecords returns an empty batch. An HTTP failure,
 * an unsuccessful server body or any exception hands the outcome to retryOrFail(3).
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.workmanager.BaseCoroutineWorker;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import com.dramelio.recopos.app.MyApplication;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.AttendanceLanMode;
import app.vip.model.AttendanceRecordRepo;
import app.model.email.api.PosApi;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public final class UploadAttendanceRecordToServerWork extends BaseCoroutineWorker {

    public static final UploadAttendanceRecordToServerWork Companion = null;
    /**
     * Created once when the class loads, so every worker run shares the same Retrofit service
     * instance.
     */
    public static final PosApi.AttendanceApi uploadApi =  MyApplication.getRetrofit().create(PosApi.AttendanceApi.class);

    public static final String TAG = UploadAttendanceRecordToServerWork.class.getName();

    // 是否还有待上传的数据
    public boolean hasMore = true;

    // Worker 构造函数，必须包含 Context 和 WorkerParameters
    public UploadAttendanceRecordToServerWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }


    /**
     * 在需要时触发上传任务
     */
    public static final void enqueueUploadWork() {
        // 使用 ExistingWorkPolicy.KEEP
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;

        // 构建一次性 WorkRequest
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(UploadAttendanceRecordToServerWork.class)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10, TimeUnit.SECONDS)
                .addTag(TAG)
                .build();

        // 唯一标识
        String uniqueWorkName = "upload_attendance_record_work";

        // 提交作业到 WorkManager
        WorkManager.getInstance(MyApplication.appContext).enqueueUniqueWork(uniqueWorkName, policy, work);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        // Non-master devices finish with success without uploading anything.
        boolean isMaster = SessionState.getShop().isMaster();
        if (!isMaster) {
            return Result.success();
        }
        try {
            int fetchCount = 0;
            // 分批次提交数据,直至没有数据可以提交
            do {
                try {
                    List<AttendanceRecordDto> needUpload = AttendanceRecordRepo.INSTANCE.getRecentRecords(50);

                    // toMutableList copies the batch into a new mutable list, and the flags below
                    // are set on the DTOs in that copy.
                    needUpload = CollectionsKt.toMutableList(needUpload);

                    // An empty batch is the only normal exit from the loop.
                    if (needUpload.isEmpty()) {
                        hasMore = false;
                        break;
                    }

                    hasMore = true;
                    // 提交服务器
                    Bean requestBean = PosHelper.wrapBean(needUpload);
                    // execute() runs the call synchronously on the worker thread, so each batch
                    // finishes before the next one is fetched.
                    Response<Bean<String>> response = uploadApi.saveOrUpdateBatch(requestBean).execute();

                    if (!response.isSuccessful()) {
                        hasMore = false;
                        // A failed batch stops the whole run, and the batches already sent in this
                        // run stay marked as uploaded.
                        return retryOrFail(3);
                    }

                    Bean servResponse = response.body();
                    if (!ExtUtilKt.isSuccessWithData(servResponse)) {
                        hasMore = false;
                        return retryOrFail(3);
                    }

                    // 更新本地数据
                    long updateTime = System.currentTimeMillis();
                    for (AttendanceRecordDto dto : needUpload) {
                        dto.setUpdateTime(updateTime);
                        dto.setUploaded(1);
                    }
                    // The loop ends only if getRecentRecords stops returning these records once
                    // they are flagged and written back here; otherwise the same 50 would be
                    // fetched again.
                    BaseDao.insertList(BaseDao.getDaoSession().getAttendanceRecordDtoDao(), needUpload);
                    // 通知其他设备
                    int uploadCount = needUpload.size();
                    ArrayList<String> idArr = new ArrayList<>();
                    for (AttendanceRecordDto dto : needUpload) {
                        String dtoId = dto.getId();
                        // A record without an id is still marked as uploaded but is not announced
                        // to the slaves.
                        if (dtoId == null) {
                            continue;
                        }
                        idArr.add(dtoId);
                    }
                    AttendanceLanMode.INSTANCE.dispatchToSlaves(idArr);

                } finally {
                    fetchCount++;
                }
            } while (hasMore);

            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            // An unexpected exception, including one from the network call, goes through the same
            // retryOrFail(3) path as a rejected response.
            return retryOrFail(3);
        }


    }

}
