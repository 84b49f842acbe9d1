/*
 * Builds the routing table that AndServer uses to send four POST routes under /pos/ to their
 * handlers. The constructor creates one LanAttendanceControl, then for each route it registers the
 * path with and without a trailing slash, restricts it to POST, and stores a handler bound to that
 * shared controller. getMappingMap and getHost hand the table and the controller to the framework.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 考勤接口的请求映射适配器
 */
public final class LanAttendanceControlAdapter extends MappingAdapter {
    /**
     * This is the single controller instance that every handler created below delegates to, and it
     * is built once in the constructor.
     */
    private LanAttendanceControl  mHost;
    /**
     * LinkedHashMap keeps the registration order of the four routes when the map is iterated.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();
    public LanAttendanceControlAdapter() {
        super();
        mHost = new  LanAttendanceControl();
        // createAttendanceRecordFromMaster : /pos/createAttendanceRecordFromMaster , /pos/createAttendanceRecordFromMaster/
        {
            Mapping mappingKey = new Mapping();
            Path mappingPath = new Path();
            // Both spellings are listed so a request matches whether or not the path ends in a
            // slash.
            mappingPath.addRule("/pos/createAttendanceRecordFromMaster");
            mappingPath.addRule("/pos/createAttendanceRecordFromMaster/");
            mappingKey.setPath(mappingPath);
            Method mappingMethod = new Method();

            // Only POST is registered, so another HTTP method on this path does not match this
            // mapping.
            mappingMethod.addRule("POST");
            mappingKey.setMethod(mappingMethod);
            // An Addition with no rules adds no further matching condition, and null is passed for
            // the cross-origin settings.
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlCreateAttendanceRecordFromMasterHandler (mHost, mappingKey, consumeMediaType, null);
            // The Mapping object is the map key, and each route block creates its own new Mapping.
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
        // updateAttendanceRecordUrl : /pos/updateAttendanceRecordUrl , /pos/updateAttendanceRecordUrl/
        {
            Mapping mappingKey = new Mapping();
            Path mappingPath = new Path();
            mappingPath.addRule("/pos/updateAttendanceRecordUrl");
            mappingPath.addRule("/pos/updateAttendanceRecordUrl/");
            mappingKey.setPath(mappingPath);
            Method mappingMethod = new Method();

            mappingMethod.addRule("POST");
            mappingKey.setMethod(mappingMethod);
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlUpdateAttendanceRecordUrlHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
        // disPatcherAttendanceRecords : /pos/disPatcherAttendanceRecords/ , /pos/disPatcherAttendanceRecords
        {
            Mapping mappingKey = new Mapping();
            Path mappingPath = new Path();
            // This is the same pair of paths as in the other blocks, with the slash form listed
            // first.
            mappingPath.addRule("/pos/disPatcherAttendanceRecords/");
            mappingPath.addRule("/pos/disPatcherAttendanceRecords");
            mappingKey.setPath(mappingPath);
            Method mappingMethod = new Method();

            mappingMethod.addRule("POST");
            mappingKey.setMethod(mappingMethod);
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlDisPatcherAttendanceRecordsHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
        // getRecentAttendanceRecordsFromMaster : /pos/getRecentAttendanceRecordsFromMaster/ , /pos/getRecentAttendanceRecordsFromMaster
        {
            Mapping mappingKey = new Mapping();
            Path mappingPath = new Path();
            mappingPath.addRule("/pos/getRecentAttendanceRecordsFromMaster/");
            mappingPath.addRule("/pos/getRecentAttendanceRecordsFromMaster");
            mappingKey.setPath(mappingPath);
            Method mappingMethod = new Method();

            mappingMethod.addRule("POST");
            mappingKey.setMethod(mappingMethod);
            Addition consumeMediaType = new Addition();
            RequestHandler requestMappingHandler = new LanAttendanceControlGetRecentAttendanceRecordsFromMasterHandler (mHost, mappingKey, consumeMediaType, null);
            this.mMappingMap.put(mappingKey, requestMappingHandler);
        }
    }

    /**
     * Returns the live map that the constructor filled, not a copy.
     */
    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return this.mMappingMap;
    }

    /**
     * Returns the same controller that all four handlers were built with.
     */
    @Override
    public LanAttendanceControl getHost() {
        return this.mHost;
    }

}
