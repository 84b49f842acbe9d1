/*
 * Serves attendance requests on the host side of the local network. It merges clock records pushed
 * by other terminals, returns a user's ten newest records, creates a clock record, and merges
 * image URLs into a stored record. Each method parses the request body with Gson, reads or writes
 * through AttendanceRecordRepo or the greenDAO session, and returns a string built by ResponseUtil
 * success or fail. After a create or a URL update, it calls AttendanceLanMode.dispatchById for the
 * saved record; the URL update also enqueues the upload work.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.CreateAttendanceRecordReq;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.UploadAttendanceRecordToServerWork;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.andserver.http.RequestBody;

import app.vip.model.AttendanceRecordRepo;
import app.vip.model.AttendanceLanMode;
import app.util.ResUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import app.check.util.AppUtils;
import app.util.JsonUtil;

/*
* 主机端面向考勤的接口
 */
public final class LanAttendanceControl {

    /*
     * 各端同步过来的考勤打卡记录
     * */
    public final String disPatcherAttendanceRecords(String ip, RequestBody requestBody) throws IOException {
        // Merges each incoming record with the local copy that has the same id, and returns the
        // incoming records whose image URLs were restored from local data.
        String string = requestBody.string();
        // The anonymous TypeToken subclass keeps the List element type, so Gson builds
        // AttendanceRecordDto objects instead of generic maps.
        Type type = new TypeToken<List<AttendanceRecordDto>>(){}.getType();
        List<AttendanceRecordDto> records= JsonUtil.gson.fromJson(string,type);

        // An empty array ends the call with success and null data, and nothing is written.
        if (records.isEmpty()){
            return ResponseUtil.INSTANCE.success(null);
        }

        // recordList is sent back in the response, and recordListSave is what gets written
        // locally; every entry of recordList is also in recordListSave.
        List<AttendanceRecordDto> recordList = new ArrayList<>();
        List<AttendanceRecordDto> recordListSave = new ArrayList<>();

        for (AttendanceRecordDto recordDto : records) {
            AttendanceRecordRepo dbControl = AttendanceRecordRepo.INSTANCE;

            AttendanceRecordDto mainLocalRecord = dbControl.findById(recordDto.getId());
            // A record unknown locally is saved exactly as received and never appears in the
            // response.
            if (AppUtils.isEmptyValue(mainLocalRecord)){
                recordListSave.add(recordDto);
                continue;
            }

            //图片对应位置有任何一处丢失，以本地的为主

            //上班图片丢失
            if (AppUtils.isNotEmpty(mainLocalRecord.getClockInUrl())){
                // For example, the local clockInUrl is set and the incoming clockInUrl is empty,
                // so the incoming record takes the local URL, its uploaded flag is set to 0, and
                // it joins both lists.
                if (AppUtils.isEmptyValue(recordDto.getClockInUrl())){
                    recordDto.setClockInUrl(mainLocalRecord.getClockInUrl());
                    recordDto.setUploaded(0);
                    recordListSave.add(recordDto);
                    recordList.add(recordDto);
                }
            }

            //下班图片丢失
            if (AppUtils.isNotEmpty(mainLocalRecord.getClockOutUrl())){
                if (AppUtils.isEmptyValue(recordDto.getClockOutUrl())){
                    recordDto.setClockOutUrl(mainLocalRecord.getClockOutUrl());
                    recordDto.setUploaded(0);
                    // The same instance may already be in both lists from the clock-in branch, so
                    // contains guards against adding it twice.
                    if (!recordListSave.contains(recordDto)){
                        recordListSave.add(recordDto);
                    }
                    if (!recordList.contains(recordDto)){
                        recordList.add(recordDto);
                    }
                }
            }

            //传入记录的更新时间比本地新时，保存传入记录
            if (!recordListSave.contains(recordDto)){
                // This is reached only when no URL was restored. The incoming record replaces the
                // local one only when its updateTime is strictly greater, such as 1500 over 1200;
                // an equal or older time leaves the local record untouched.
                if (recordDto.getUpdateTime() > mainLocalRecord.getUpdateTime()){
                    recordListSave.add(recordDto);
                }
            }
        }

        // All qualifying records go to storage in one insertRecords call, which is skipped when
        // none qualified.
        if (AppUtils.isNotEmpty(recordListSave)){
            AttendanceRecordRepo.INSTANCE.insertRecords(recordListSave);
        }

        // This may be an empty list when every record was either new or only newer by time.
        return ResponseUtil.INSTANCE.success(recordList);
    }


    /*
     * 获取最新的10条打卡记录
     * */
    public final String getRecentAttendanceRecordsFromMaster(String ip, RequestBody requestBody) throws IOException {
        // Only the id of the posted user is used, and it selects whose records are returned.
        UserDao userInfoFromCache = JsonUtil.gson.fromJson(requestBody.string(), UserDao.class);

        // A body that deserializes to nothing is rejected with the parameter-error message.
        if (AppUtils.isEmptyValue(userInfoFromCache)){
            return ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.lan_param_error));
        }

        String userId = userInfoFromCache.getId();
        List<AttendanceRecordDto> result;
        // A null or whitespace-only id is not treated as an error: the reply is success with null
        // data.
        if (userId == null || StringsKt.isBlank(userId)){
            result = null;
        }else {
            // 按创建时间倒序查询该用户的记录
            QueryBuilder<AttendanceRecordDto> queryBuilder =
                    ExtUtilKt.queryBuilderDetached(BaseDao.getDaoSession().getAttendanceRecordDtoDao());
            // The empty WhereCondition array fills the varargs parameter of where, so the only
            // condition is the user id match.
            queryBuilder.where(AttendanceRecordDtoDao.Properties.UserId.eq(userId), new WhereCondition[0]);
            queryBuilder.orderDesc(AttendanceRecordDtoDao.Properties.CreateTime);
            // Combined with the descending createTime order, this yields at most the ten newest
            // records, such as ten of a user's 25, and fewer when the user has fewer.
            queryBuilder.limit(10);
            result = queryBuilder.list();
        }

        return ResponseUtil.INSTANCE.success(result);
    }

    /*
     * 创建考勤打卡记录
     * */
    public final String createAttendanceRecordFromMaster(String ip, RequestBody requestBody) throws IOException {
        // Creates one clock record on the host from a terminal's request, and both the request and
        // its user are required.
        CreateAttendanceRecordReq recordReq = JsonUtil.gson.fromJson(requestBody.string(), CreateAttendanceRecordReq.class);

        if (AppUtils.isEmptyValue(recordReq) || AppUtils.isEmptyValue(recordReq.getUser())){
            return ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.lan_param_error));
        }

        // The clock-in flag, local image path, device id, name and serial, time zone id and time
        // are all handed to saveClockRecord, which returns the record or an empty value.
        AttendanceRecordDto recordDto = AttendanceRecordRepo.INSTANCE
                .saveClockRecord(recordReq.getUser(),recordReq.isClockIn(),recordReq.getLocalFilePath(),recordReq.getDeviceId(),
                        recordReq.getDeviceName(),recordReq.getDeviceSn(),recordReq.getTimeZoneId(),recordReq.getTime());

        // This empty initial value is always replaced by one of the two branches below.
        String responseMessage = "";
        if (AppUtils.isNotEmpty(recordDto)){
            AttendanceLanMode mode = AttendanceLanMode.INSTANCE;
            // Dispatch happens only for a record that was actually created, and it runs before the
            // success reply is built.
            mode.dispatchById(recordDto.getId());
            responseMessage = ResponseUtil.INSTANCE.success(recordDto);
        }else {
            responseMessage = ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.createRecordFailed));
        }

        return responseMessage;
    }

    /*
     * 更新考勤记录的图片URL
     * */
    public final String updateAttendanceRecordUrl(String ip, RequestBody requestBody) throws IOException {
        // Merges clock-in and clock-out image URLs from a terminal into the host's copy of the
        // record, then triggers dispatch and server upload.
        AttendanceRecordDto attendanceRecordDto = JsonUtil.gson.fromJson(requestBody.string(), AttendanceRecordDto.class);

        if (AppUtils.isEmptyValue(attendanceRecordDto)){
            return ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.lan_param_error));
        }

        AttendanceRecordRepo mode = AttendanceRecordRepo.INSTANCE;
        AttendanceRecordDto mainLocalRecord = mode.findById(attendanceRecordDto.getId());

        // With no local copy, the received record is stored whole and the call returns at once,
        // without dispatch or upload work.
        if (AppUtils.isEmptyValue(mainLocalRecord)){
            mode.insertRecord(attendanceRecordDto);
            return ResponseUtil.INSTANCE.success("");
        }

        // Saved before the clock-in branch can overwrite updateTime with the current time, so the
        // clock-out comparison below still uses the original local time.
        long localUpdateTime = mainLocalRecord.getUpdateTime();

        //上班时间段的图片路径
        if (AppUtils.isNotEmpty(attendanceRecordDto.getClockInUrl())){
            // A non-empty incoming URL wins when the local one is empty or the incoming updateTime
            // is strictly newer. For example, local 1000 against incoming 2000 replaces the URL,
            // resets uploaded to 0 and stamps updateTime with now.
            if (AppUtils.isEmptyValue(mainLocalRecord.getClockInUrl()) ||
                    mainLocalRecord.getUpdateTime() < attendanceRecordDto.getUpdateTime()){
                mainLocalRecord.setClockInUrl(attendanceRecordDto.getClockInUrl());
                mainLocalRecord.setUploaded(0);
                mainLocalRecord.setUpdateTime(System.currentTimeMillis());
            }
        }

        //下班时间段的图片路径
        if (AppUtils.isNotEmpty(attendanceRecordDto.getClockOutUrl())){
            if (AppUtils.isEmptyValue(mainLocalRecord.getClockOutUrl()) ||
                    localUpdateTime < attendanceRecordDto.getUpdateTime()){
                mainLocalRecord.setClockOutUrl(attendanceRecordDto.getClockOutUrl());
                mainLocalRecord.setUploaded(0);
                mainLocalRecord.setUpdateTime(System.currentTimeMillis());
            }
        }

        // The record is written back even when neither URL changed.
        mode.insertRecord(mainLocalRecord);

        AttendanceLanMode mode2 = AttendanceLanMode.INSTANCE;
        // Dispatch runs before the upload work is enqueued, and both happen on every path that
        // found a local record.
        mode2.dispatchById(mainLocalRecord.getId());

        UploadAttendanceRecordToServerWork.Companion.enqueueUploadWork();

        return ResponseUtil.INSTANCE.success(null);
    }

}
