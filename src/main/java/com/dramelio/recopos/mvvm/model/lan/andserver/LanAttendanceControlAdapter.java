package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 考勤接口的请求映射适配器
 */
public final class LanAttendanceControlAdapter extends MappingAdapter {
    private LanAttendanceControl  mHost;
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();
    public LanAttendanceControlAdapter() {
        super();
        mHost = new  LanAttendanceControl();
        // createAttendanceRecordFromMaster : /pos/createAttendanceRecordFromMaster , /pos/createAttendanceRecordFromMaster/
        {
            Mapping mappingKey = new Mapping();
            mappingKey.a = Arrays.asList("/pos/createAttendanceRecordFromMaster","/pos/createAttendanceRecordFromMaster/");
            Method mappingMethod = new Method();

            mappingMethod.a.add(HttpMethod.reverse("POST"));
            mappingKey.b = mappingMethod;
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlCreateAttendanceRecordFromMasterHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
        // updateAttendanceRecordUrl : /pos/updateAttendanceRecordUrl , /pos/updateAttendanceRecordUrl/
        {
            Mapping mappingKey = new Mapping();
            mappingKey.a = Arrays.asList("/pos/updateAttendanceRecordUrl","/pos/updateAttendanceRecordUrl/");
            Method mappingMethod = new Method();

            mappingMethod.a.add(HttpMethod.reverse("POST"));
            mappingKey.b = mappingMethod;
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlUpdateAttendanceRecordUrlHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
        // disPatcherAttendanceRecords : /pos/disPatcherAttendanceRecords/ , /pos/disPatcherAttendanceRecords
        {
            Mapping mappingKey = new Mapping();
            mappingKey.a = Arrays.asList("/pos/disPatcherAttendanceRecords/","/pos/disPatcherAttendanceRecords");
            Method mappingMethod = new Method();

            mappingMethod.a.add(HttpMethod.reverse("POST"));
            mappingKey.b = mappingMethod;
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlDisPatcherAttendanceRecordsHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
        // getRecentAttendanceRecordsFromMaster : /pos/getRecentAttendanceRecordsFromMaster/ , /pos/getRecentAttendanceRecordsFromMaster
        {
            Mapping mappingKey = new Mapping();
            mappingKey.a = Arrays.asList("/pos/getRecentAttendanceRecordsFromMaster/","/pos/getRecentAttendanceRecordsFromMaster");
            Method mappingMethod = new Method();

            mappingMethod.a.add(HttpMethod.reverse("POST"));
            mappingKey.b = mappingMethod;
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlGetRecentAttendanceRecordsFromMasterHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return this.mMappingMap;
    }

    @Override
    public LanAttendanceControl getHost() {
        return this.mHost;
    }

}
