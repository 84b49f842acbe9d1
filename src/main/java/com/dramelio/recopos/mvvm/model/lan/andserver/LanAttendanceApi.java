/*
 * Declares four Retrofit POST calls for attendance records, written as Kotlin suspend functions.
 * The trailing Continuation parameter and the Object return type are how such functions look from
 * Java. Each call sends an ip query parameter and a body, carries the header domain: lan, and
 * yields its result wrapped in a Bean.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.CreateAttendanceRecordReq;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.melvitix.tool.bean.Bean;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LanAttendanceApi {

    /**
     * Sends one CreateAttendanceRecordReq and resumes with a Bean holding a single
     * AttendanceRecordDto.
     */
    @POST("pos/createAttendanceRecordFromMaster")
    @Headers("domain:lan")
    Object createAttendanceRecordFromMaster(@Query("ip") String ip, @Body CreateAttendanceRecordReq record, Continuation<? super Bean<AttendanceRecordDto>> continuation);

    /**
     * Posts a UserDao as the body and gets back a list of records.
     */
    @POST("pos/getRecentAttendanceRecordsFromMaster")
    @Headers("domain:lan")
    Object getRecentAttendanceRecordsFromMaster(@Query("ip") String ip, @Body UserDao user, Continuation<? super Bean<List<AttendanceRecordDto>>> continuation);

    /**
     * Sends a list of records and resumes with a Bean holding a list of records.
     */
    @POST("pos/disPatcherAttendanceRecords")
    @Headers("domain:lan")
    Object disPatcherAttendanceRecords(@Query("ip") String ip, @Body List<AttendanceRecordDto> records, Continuation<? super Bean<List<AttendanceRecordDto>>> continuation);

    @POST("pos/updateAttendanceRecordUrl")
    @Headers("domain:lan")
    Object updateAttendanceRecordUrl(@Query("ip") String ip, @Body AttendanceRecordDto record, Continuation<? super Bean<AttendanceRecordDto>> continuation);
}
