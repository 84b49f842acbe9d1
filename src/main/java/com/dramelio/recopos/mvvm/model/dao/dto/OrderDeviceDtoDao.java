/*
 * Maps OrderDeviceDto objects to the ORDER_DEVICE_DTO table for greenDAO, with the DEVICE_ID text
 * column as the primary key. The column order in createTable, the Properties ordinals, the bind
 * indexes (ordinal plus one) and the cursor offsets must stay aligned, so adding a column means
 * changing all four together. The entity has no relations, so this DAO keeps no session reference
 * and does nothing extra when attaching entities.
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
 * DAO for table "ORDER_DEVICE_DTO".
 */
public class OrderDeviceDtoDao extends AbstractDao<OrderDeviceDto, String> {

    public static final String TABLENAME = "ORDER_DEVICE_DTO";

    /**
     * Properties of entity OrderDeviceDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position used by bindValues (ordinal plus one) and readEntity
         * (offset plus ordinal); only DeviceId is marked as the primary key.
         */
        public final static Property DeviceId = new Property(0, String.class, "deviceId", true, "DEVICE_ID");
        public final static Property DevicesName = new Property(1, String.class, "devicesName", false, "DEVICES_NAME");
        public final static Property IntranetIp = new Property(2, String.class, "intranetIp", false, "INTRANET_IP");
        public final static Property DevicesSn = new Property(3, String.class, "devicesSn", false, "DEVICES_SN");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public OrderDeviceDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field keeps it, since these entities need no
     * session.
     */
    public OrderDeviceDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"ORDER_DEVICE_DTO\" (", "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," // 0: deviceId
                ,"\"DEVICES_NAME\" TEXT,");
        // UPDATE_TIME is INTEGER NOT NULL to hold the primitive long, while the text columns
        // accept NULL for null fields.
        FormatUtils.appendAndExec(builder, "\"INTRANET_IP\" TEXT,", "\"DEVICES_SN\" TEXT,",
                "\"UPDATE_TIME\" INTEGER NOT NULL );", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = FormatUtils.newBuilderString("DROP TABLE ");
        String constraint = ifExists ? "IF EXISTS " : "";
        FormatUtils.appendAndExecSql(builder, constraint,"\"ORDER_DEVICE_DTO\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderDeviceDto entity) {
        // The statement is reused for each row, and a null field skips its bind; clearing first
        // makes that slot NULL instead of the previous row's value.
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
        // Always bound, since a primitive long cannot be null.
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OrderDeviceDto entity) {
        // Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement; change
        // both together.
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
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override   
    public OrderDeviceDto readEntity(Cursor cursor, int offset) {
        // Columns are read in table order from offset and passed to the five-argument constructor
        // in the same order.
        OrderDeviceDto entity = new OrderDeviceDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // devicesName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // intranetIp
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // devicesSn
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderDeviceDto entity, int offset) {
        // Overwrites every field of an existing object from the row at offset.
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDevicesName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIntranetIp(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicesSn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(OrderDeviceDto entity, long rowId) {
        // The key is the deviceId the caller set, not the SQLite row id. An insert with a null
        // deviceId binds NULL into the NOT NULL primary key and fails.
        return entity.getDeviceId();
    }
    
    @Override
    public String getKey(OrderDeviceDto entity) {
        if(entity != null) {
            return entity.getDeviceId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderDeviceDto entity) {
        // Unlike getKey, this reads entity directly, so entity must not be null.
        return entity.getDeviceId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
                
}
