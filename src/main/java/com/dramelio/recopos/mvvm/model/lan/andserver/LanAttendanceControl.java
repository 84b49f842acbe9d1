package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.CreateAttendanceRecordReq;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.UploadAttendanceRecordToServerWork;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.andserver.http.RequestBody;

import app.repository.AttendanceRecordRepository;
import app.repository.AttendanceSyncRepository;
import app.util.ResUtil;
import common._F;
import json.GsonHolder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/*
* 主机端面向考勤的接口
 */
public final class LanAttendanceControl {

    /*
     * 各端同步过来的考勤打卡记录
     * */
    public final String disPatcherAttendanceRecords(String ip, RequestBody requestBody) throws IOException {
        String string = requestBody.string();
        Type type = new TypeToken<List<AttendanceRecordDto>>(){}.getType();
        List<AttendanceRecordDto> records= GsonHolder.gson.fromJson(string,type);

        if (records.isEmpty()){
            return ResponseUtil.INSTANCE.success(null);
        }

        List<AttendanceRecordDto> recordList = new ArrayList<>();
        List<AttendanceRecordDto> recordListSave = new ArrayList<>();

        for (AttendanceRecordDto recordDto : records) {
            AttendanceRecordRepository dbControl = AttendanceRecordRepository.INSTANCE;

            AttendanceRecordDto mainLocalRecord = dbControl.queryById(recordDto.getId());
            if (_F.isEmpty(mainLocalRecord)){
                recordListSave.add(recordDto);
                continue;
            }

            //图片对应位置有任何一处丢失，以本地的为主

            //上班图片丢失
            if (_F.isNotEmpty(mainLocalRecord.getClockInUrl())){
                if (_F.isEmpty(recordDto.getClockInUrl())){
                    recordDto.setClockInUrl(mainLocalRecord.getClockInUrl());
                    recordDto.setUploaded(0);
                    recordListSave.add(recordDto);
                    recordList.add(recordDto);
                }
            }

            //下班图片丢失
            if (_F.isNotEmpty(mainLocalRecord.getClockOutUrl())){
                if (_F.isEmpty(recordDto.getClockOutUrl())){
                    recordDto.setClockOutUrl(mainLocalRecord.getClockOutUrl());
                    recordDto.setUploaded(0);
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
                if (recordDto.getUpdateTime() > mainLocalRecord.getUpdateTime()){
                    recordListSave.add(recordDto);
                }
            }
        }

        if (_F.isNotEmpty(recordListSave)){
            AttendanceRecordRepository.INSTANCE.saveRecords(recordListSave);
        }

        return ResponseUtil.INSTANCE.success(recordList);
    }


    /*
     * 获取最新的10条打卡记录
     * */
    public final String getRecentAttendanceRecordsFromMaster(String ip, RequestBody requestBody) throws IOException {
        UserDao userInfoFromCache = GsonHolder.gson.fromJson(requestBody.string(), UserDao.class);

        if (_F.isEmpty(userInfoFromCache)){
            return ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.lan_param_error));
        }

        String userId = userInfoFromCache.getId();
        List<AttendanceRecordDto> result;
        if (userId == null || StringsKt.isBlank(userId)){
            result = null;
        }else {
            // 按创建时间倒序查询该用户的记录
            QueryBuilder<AttendanceRecordDto> queryBuilder =
                    ExtUtilKt.createQueryBuilder(AttendanceRecordRepository.attendanceRecordDtoDao);
            queryBuilder.a_4.a(AttendanceRecordDtoDao.Properties.UserId.a(userId), new WhereCondition[0]);
            queryBuilder.p(" DESC", AttendanceRecordDtoDao.Properties.CreateTime);
            queryBuilder.l(10);
            result = queryBuilder.m();
        }

        return ResponseUtil.INSTANCE.success(result);
    }

    /*
     * 创建考勤打卡记录
     * */
    public final String createAttendanceRecordFromMaster(String ip, RequestBody requestBody) throws IOException {
        CreateAttendanceRecordReq recordReq = GsonHolder.gson.fromJson(requestBody.string(), CreateAttendanceRecordReq.class);

        if (_F.isEmpty(recordReq) || _F.isEmpty(recordReq.getUser())){
            return ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.lan_param_error));
        }

        AttendanceRecordDto recordDto = AttendanceRecordRepository.INSTANCE
                .createRecord(recordReq.getUser(),recordReq.isClockIn(),recordReq.getLocalFilePath(),recordReq.getDeviceId(),
                        recordReq.getDeviceName(),recordReq.getDeviceSn(),recordReq.getTimeZoneId(),recordReq.getTime());

        String responseMessage = "";
        if (_F.isNotEmpty(recordDto)){
            AttendanceSyncRepository mode = AttendanceSyncRepository.INSTANCE;
            mode.syncRecord(recordDto.getId());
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
        AttendanceRecordDto attendanceRecordDto = GsonHolder.gson.fromJson(requestBody.string(), AttendanceRecordDto.class);

        if (_F.isEmpty(attendanceRecordDto)){
            return ResponseUtil.INSTANCE.fail(ResUtil.getString(R.string.lan_param_error));
        }

        AttendanceRecordRepository mode = AttendanceRecordRepository.INSTANCE;
        AttendanceRecordDto mainLocalRecord = mode.queryById(attendanceRecordDto.getId());

        if (_F.isEmpty(mainLocalRecord)){
            mode.saveRecord(attendanceRecordDto);
            return ResponseUtil.INSTANCE.success("");
        }

        //上班时间段的图片路径
        if (_F.isNotEmpty(attendanceRecordDto.getClockInUrl())){
            if (_F.isEmpty(mainLocalRecord.getClockInUrl()) ||
                    mainLocalRecord.getUpdateTime() < attendanceRecordDto.getUpdateTime()){
                mainLocalRecord.setClockInUrl(attendanceRecordDto.getClockInUrl());
                mainLocalRecord.setUploaded(0);
                mainLocalRecord.setUpdateTime(System.currentTimeMillis());
            }
        }

        //下班时间段的图片路径
        if (_F.isNotEmpty(attendanceRecordDto.getClockOutUrl())){
            if (_F.isEmpty(mainLocalRecord.getClockOutUrl()) ||
                    mainLocalRecord.getUpdateTime() < attendanceRecordDto.getUpdateTime()){
                mainLocalRecord.setClockOutUrl(attendanceRecordDto.getClockOutUrl());
                mainLocalRecord.setUploaded(0);
                mainLocalRecord.setUpdateTime(System.currentTimeMillis());
            }
        }

        mode.saveRecord(mainLocalRecord);

        AttendanceSyncRepository mode2 = AttendanceSyncRepository.INSTANCE;
        mode2.syncRecord(mainLocalRecord.getId());

        UploadAttendanceRecordToServerWork.Companion.enqueueUploadWork();

        return ResponseUtil.INSTANCE.success(null);
    }

}
