/*
 * Maps LanRecordDto to the LAN_RECORD_DTO table for greenDAO, keyed by the text recordId. The list
 * of already-synced device ids has no column type of its own, so a StringConvert instance turns it
 * into one TEXT value on write and back into a list on read. Column order is the same throughout:
 * Properties ordinals 0 to 3, cursor offsets 0 to 3 and bind indexes 1 to 4.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.response.util.FormatUtils;

import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAN_RECORD_DTO".
 */
public class LanRecordDtoDao extends AbstractDao<LanRecordDto, String> {

    public static final String TABLENAME = "LAN_RECORD_DTO";

    /**
     * Properties of entity LanRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        public static final Property RecordId = new Property(0, String.class, "recordId", true, "RECORD_ID");

        public static final Property RecordType = new Property(1, int.class, "recordType", false, "RECORD_TYPE");

        /**
         * Declared as String.class because the column holds the converted text, not the List the
         * entity exposes.
         */
        public static final Property AlreadySyncDevices = new Property(2, String.class, "alreadySyncDevices", false, "ALREADY_SYNC_DEVICES");

        public static final Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
    }


    /**
     * One converter per DAO instance is shared by both readEntity and both bindValues methods.
     * Stored text is therefore read back with the same conversion that wrote it.
     */
    private final StringConvert alreadySyncDevicesConverter = new StringConvert();

    public LanRecordDtoDao(DaoConfig config) {
        super(config);
    }

    public LanRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RECORD_TYPE and UPDATE_TIME are NOT NULL to match their primitive fields.
        // ALREADY_SYNC_DEVICES may be NULL for a record with no list.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"LAN_RECORD_DTO\" (",
                "\"RECORD_ID\" TEXT PRIMARY KEY NOT NULL ,", // 0: recordId
                "\"RECORD_TYPE\" INTEGER NOT NULL ,"), // 1: recordType
                "\"ALREADY_SYNC_DEVICES\" TEXT,", // 2: alreadySyncDevices
                "\"UPDATE_TIME\" INTEGER NOT NULL );", db); // 3: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"LAN_RECORD_DTO\"", db);
    }


    @Override
    public String getKey(LanRecordDto entity) {
        return entity != null ? entity.getRecordId() : null;
    }


    @Override
    public boolean hasKey(LanRecordDto entity) {
        // getRecordId returns "" for a null id, so this is true for every non-null entity. A null
        // entity cannot be passed here.
        return entity.getRecordId() != null;
    }
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(LanRecordDto entity, long rowId) {
        // The key is the caller's recordId, so the SQLite row id is ignored.
        return entity.getRecordId();
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LanRecordDto readEntity(Cursor cursor, int offset) {
        // A NULL device-list column becomes a null list without the converter being called;
        // otherwise the stored text is converted back into a list. recordType and updateTime are
        // read directly because their columns are NOT NULL.
        LanRecordDto entity = new LanRecordDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // recordId
                cursor.getInt(offset + 1), // recordType
                cursor.isNull(offset + 2) ? null : alreadySyncDevicesConverter.convertToEntityProperty(cursor.getString(offset + 2)), // alreadySyncDevices
                cursor.getLong(offset + 3) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LanRecordDto entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordType(cursor.getInt(offset + 1));
        // Follows the same null rule as the constructor path. A refresh replaces the list object
        // instead of changing the old one.
        entity.setAlreadySyncDevices(cursor.isNull(offset + 2) ? null : alreadySyncDevicesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setUpdateTime(cursor.getLong(offset + 3));
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LanRecordDto entity) {
        // Resets every parameter to NULL, so a null list skipped below does not keep the previous
        // entity's text on this reused statement.
        stmt.clearBindings();

        String recordId = entity.getRecordId();
        // getRecordId never returns null, so a record without an id is bound as "" rather than
        // NULL.
        if (recordId != null) {
            stmt.bindString(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordType());

        List<String> alreadySyncDevices = entity.getAlreadySyncDevices();
        if (alreadySyncDevices != null) {
            // Only a non-null list goes through the converter. An empty list is still converted
            // and stored, unlike a null list, which is stored as NULL.
            stmt.bindString(3, alreadySyncDevicesConverter.convertToDatabaseValue(alreadySyncDevices));
        }
        stmt.bindLong(4, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LanRecordDto entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; keep both in
        // step.
        stmt.clearBindings();

        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordType());

        List<String> alreadySyncDevices = entity.getAlreadySyncDevices();
        if (alreadySyncDevices != null) {
            stmt.bindString(3, alreadySyncDevicesConverter.convertToDatabaseValue(alreadySyncDevices));
        }
        stmt.bindLong(4, entity.getUpdateTime());
    }

}
