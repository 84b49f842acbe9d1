package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.CreateAttendanceRecordReq;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.melvitix.tool.bean.Bean;

import i.r.Continuation;

import java.util.List;

import l.i0.a;
import l.i0.k_2;
import l.i0.o;
import l.i0.t;

public interface LanAttendanceApi {

    @o("pos/createAttendanceRecordFromMaster")
    @k_2("domain:lan")
    Object createAttendanceRecordFromMaster(@t("ip") String ip, @a CreateAttendanceRecordReq record, Continuation<? super Bean<AttendanceRecordDto>> continuation);

    @o("pos/getRecentAttendanceRecordsFromMaster")
    @k_2("domain:lan")
    Object getRecentAttendanceRecordsFromMaster(@t("ip") String ip, @a UserDao user, Continuation<? super Bean<List<AttendanceRecordDto>>> continuation);

    @o("pos/disPatcherAttendanceRecords")
    @k_2("domain:lan")
    Object disPatcherAttendanceRecords(@t("ip") String ip, @a List<AttendanceRecordDto> records, Continuation<? super Bean<List<AttendanceRecordDto>>> continuation);

    @o("pos/updateAttendanceRecordUrl")
    @k_2("domain:lan")
    Object updateAttendanceRecordUrl(@t("ip") String ip, @a AttendanceRecordDto record, Continuation<? super Bean<AttendanceRecordDto>> continuation);
}
