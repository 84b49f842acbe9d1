/*
 * Maps LanDeviceDto to the LAN_DEVICE_DTO table for greenDAO. Every part follows the same column
 * order, deviceId first and updateTime last: the Properties ordinals, the CREATE TABLE column
 * list, the cursor offsets in both readEntity methods and the 1-based bind indexes in both
 * bindValues methods. The text deviceId is the primary key, so an insert keeps the caller's id
 * instead of taking a generated row id. An absent object field is stored as SQL NULL, while the
 * primitive updateTime is always written.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.response.util.FormatUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAN_DEVICE_DTO".
 */
public class LanDeviceDtoDao extends AbstractDao<LanDeviceDto, String> {

    public static final String TABLENAME = "LAN_DEVICE_DTO";

    /**
     * Properties of entity LanDeviceDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * The true flag marks deviceId as the primary key, and ordinal 0 is its column index for
         * the readEntity offsets.
         */
        public static final Property DeviceId = new Property(0, String.class, "deviceId", true, "DEVICE_ID");

        public static final Property DevicesName = new Property(1, String.class, "devicesName", false, "DEVICES_NAME");

        public static final Property IntranetIp = new Property(2, String.class, "intranetIp", false, "INTRANET_IP");

        public static final Property DevicesSn = new Property(3, String.class, "devicesSn", false, "DEVICES_SN");

        public static final Property DevicesIsDefault = new Property(4, Integer.class, "devicesIsDefault", false, "DEVICES_IS_DEFAULT");

        /**
         * long.class rather than Long matches the primitive field and the NOT NULL column, so no
         * code here handles null for it.
         */
        public static final Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public LanDeviceDtoDao(DaoConfig config) {
        super(config);
    }

    public LanDeviceDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates the clause from the table name when the pieces are joined;
        // with false the clause adds nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column fragments must stay in Property ordinal order. Adding a column means updating
        // Properties, both readEntity methods and both bindValues methods with the same index.
        db.execSQL(FormatUtils.appendFour(FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"LAN_DEVICE_DTO\" (",
                "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ,", // 0: deviceId
                "\"DEVICES_NAME\" TEXT,"), // 1: devicesName
                "\"INTRANET_IP\" TEXT,", // 2: intranetIp
                "\"DEVICES_SN\" TEXT,", // 3: devicesSn
                "\"DEVICES_IS_DEFAULT\" INTEGER,", // 4: devicesIsDefault
                "\"UPDATE_TIME\" INTEGER NOT NULL );")); // 5: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"LAN_DEVICE_DTO\"", db);
    }


    @Override
    public String getKey(LanDeviceDto entity) {
        return entity != null ? entity.getDeviceId() : null;
    }


    @Override
    public boolean hasKey(LanDeviceDto entity) {
        // The entity must be non-null, unlike in getKey, because the getter is called on it
        // directly.
        return entity.getDeviceId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final String updateKeyAfterInsert(LanDeviceDto entity, long rowId) {
        // The row id is ignored because the key is the text deviceId the caller supplied, not
        // SQLite's rowid.
        return entity.getDeviceId();
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LanDeviceDto readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns read are 0 deviceId, 1 name, 2 IP, 3 SN, 4 default flag and 5
        // update time. Each nullable column is checked with isNull first, so a NULL becomes null
        // instead of an empty string or 0.
        LanDeviceDto entity = new LanDeviceDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devicesName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // intranetIp
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devicesSn
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // devicesIsDefault
                cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LanDeviceDto entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, the same way the
        // constructor path does, so no stale value survives a refresh.
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDevicesName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIntranetIp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicesSn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevicesIsDefault(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LanDeviceDto entity) {
        // Clearing first resets every parameter to NULL. A null field skipped below is then stored
        // as NULL instead of keeping the value bound for the previous entity on this reused
        // statement.
        stmt.clearBindings();

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }

        String devicesName = entity.getDevicesName();
        if (devicesName != null) {
            stmt.bindString(2, devicesName);
        }

        String intranetIp = entity.getIntranetIp();
        if (intranetIp != null) {
            stmt.bindString(3, intranetIp);
        }

        String devicesSn = entity.getDevicesSn();
        if (devicesSn != null) {
            stmt.bindString(4, devicesSn);
        }

        Integer devicesIsDefault = entity.getDevicesIsDefault();
        if (devicesIsDefault != null) {
            // The Integer is unboxed and widened to long, so a flag of 1 is stored as INTEGER 1.
            stmt.bindLong(5, devicesIsDefault);
        }
        // Bound in every case because the field is primitive and the column is NOT NULL.
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LanDeviceDto entity) {
        // Binds the same way as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement wrapper. Any change to one overload must be made to the other.
        stmt.clearBindings();

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }

        String devicesName = entity.getDevicesName();
        if (devicesName != null) {
            stmt.bindString(2, devicesName);
        }

        String intranetIp = entity.getIntranetIp();
        if (intranetIp != null) {
            stmt.bindString(3, intranetIp);
        }

        String devicesSn = entity.getDevicesSn();
        if (devicesSn != null) {
            stmt.bindString(4, devicesSn);
        }

        Integer devicesIsDefault = entity.getDevicesIsDefault();
        if (devicesIsDefault != null) {
            stmt.bindLong(5, devicesIsDefault);
        }
        stmt.bindLong(6, entity.getUpdateTime());
    }

}
