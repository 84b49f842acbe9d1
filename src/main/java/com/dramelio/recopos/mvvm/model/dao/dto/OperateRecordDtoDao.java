/*
 * Maps OperateRecordDto entities to the eleven-column OPERATE_RECORD_DTO table through greenDAO's
 * AbstractDao, keyed by a string id that the caller supplies. The Properties list, the CREATE
 * TABLE text, both bindValues overloads and both readEntity overloads walk the columns in one
 * fixed order. Property ordinal n is therefore bind index n+1 and cursor column offset+n, and
 * adding or reordering a column means changing all of them together. Text columns are nullable and
 * round-trip null as NULL, while the three int columns and createTime are NOT NULL and always
 * written. An insert never alters the entity's key.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "OPERATE_RECORD_DTO". */
public class OperateRecordDtoDao extends AbstractDao<OperateRecordDto, String> {

    public static final String TABLENAME = "OPERATE_RECORD_DTO";

    /**
     * Properties of entity OperateRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key, and every later ordinal must match that
         * column's position in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DataId = new Property(1, String.class, "dataId", false, "DATA_ID");
        public final static Property WebDataId = new Property(2, String.class, "webDataId", false, "WEB_DATA_ID");
        public final static Property ShopId = new Property(3, String.class, "shopId", false, "SHOP_ID");
        public final static Property DeviceId = new Property(4, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Mode = new Property(6, int.class, "mode", false, "MODE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property UserId = new Property(9, String.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(10, long.class, "createTime", false, "CREATE_TIME");
    }

    public OperateRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    public OperateRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes creation repeatable; with false, a second call fails because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID carries a NOT NULL text constraint; the other text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"OPERATE_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DATA_ID\" TEXT," + // 1: dataId
                "\"WEB_DATA_ID\" TEXT," + // 2: webDataId
                "\"SHOP_ID\" TEXT," + // 3: shopId
                "\"DEVICE_ID\" TEXT," + // 4: deviceId
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"MODE\" INTEGER NOT NULL ," + // 6: mode
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"REMARK\" TEXT," + // 8: remark
                "\"USER_ID\" TEXT," + // 9: userId
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 10: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPERATE_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OperateRecordDto entity) {
        // Clearing first turns every parameter skipped by a null check below into NULL; without
        // it, a reused statement could keep the previous entity's value. Example: a null remark
        // leaves index 9 unbound, so REMARK is stored as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id stays NULL, and the NOT NULL ID column then rejects the row.
            stmt.bindString(1, id);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
 
        String webDataId = entity.getWebDataId();
        if (webDataId != null) {
            stmt.bindString(3, webDataId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(5, deviceId);
        }
        // type, mode and status are bound unconditionally through bindLong at indexes 6 to 8, with
        // no null check.
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getMode());
        stmt.bindLong(8, entity.getStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }
        // createTime is also bound on every call, at index 11 as the last column.
        stmt.bindLong(11, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OperateRecordDto entity) {
        // Applies the same bindings as the DatabaseStatement overload, for callers that hold
        // Android's SQLiteStatement; the two overloads must stay in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
 
        String webDataId = entity.getWebDataId();
        if (webDataId != null) {
            stmt.bindString(3, webDataId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(5, deviceId);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getMode());
        stmt.bindLong(8, entity.getStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }
        stmt.bindLong(11, entity.getCreateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the row, so the same code reads both
        // plain and joined queries.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OperateRecordDto readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. String columns are checked with isNull first, while
        // the NOT NULL integer columns are read directly with getInt and getLong.
        OperateRecordDto entity = new OperateRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // webDataId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shopId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceId
            cursor.getInt(offset + 5), // type
            cursor.getInt(offset + 6), // mode
            cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userId
            cursor.getLong(offset + 10) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OperateRecordDto entity, int offset) {
        // Refills an existing instance field by field from the same columns, with the same null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDataId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWebDataId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setMode(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // userId has ordinal 9, so it is read from offset+9 and was bound at index 10.
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.getLong(offset + 10));
     }
    
    @Override
    public final String updateKeyAfterInsert(OperateRecordDto entity, long rowId) {
        // The key is the caller's string id, so SQLite's rowId is ignored and the entity keeps the
        // id it was inserted with.
        return entity.getId();
    }
    
    @Override
    public String getKey(OperateRecordDto entity) {
        if(entity != null) {
            // A null entity yields a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OperateRecordDto entity) {
        // An entity whose id is null reports that it has no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
