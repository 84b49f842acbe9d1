/*
 * Maps ShopTablePayLockStatusDto to the SQLite table SHOP_TABLE_PAY_LOCK_STATUS_DTO for greenDAO,
 * using tableUuid as the string primary key. createTable and dropTable manage the schema.
 * bindValues copies an entity into the statement greenDAO prepares for an insert or update, and
 * readKey and readEntity copy a cursor row back. The column order in createTable, the Property
 * ordinals, the bind indexes and the cursor offsets all describe the same seven columns, so they
 * must change together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table {@link ShopTablePayLockStatusDto}.
 */
public class ShopTablePayLockStatusDtoDao extends AbstractDao<ShopTablePayLockStatusDto, String> {

    public static final String TABLENAME = "SHOP_TABLE_PAY_LOCK_STATUS_DTO";

    /**
     * Properties of entity ShopTablePayLockStatusDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the pk flag make this the key column. The other ordinals give each
         * column's position, matching the cursor offsets that readEntity reads.
         */
        public final static Property TableUuid = new Property(0, String.class, "tableUuid", true, "TABLE_UUID");
        public final static Property TableName = new Property(1, String.class, "tableName", false, "TABLE_NAME");
        public final static Property AreaUuid = new Property(2, String.class, "areaUuid", false, "AREA_UUID");
        public final static Property LockStatus = new Property(3, int.class, "lockStatus", false, "LOCK_STATUS");
        public final static Property LockBySplitSettlement = new Property(4, int.class, "lockBySplitSettlement", false, "LOCK_BY_SPLIT_SETTLEMENT");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateDeviceId = new Property(6, String.class, "updateDeviceId", false, "UPDATE_DEVICE_ID");
    }


    public ShopTablePayLockStatusDtoDao(DaoConfig config) {
        super(config);
    }
    
    public ShopTablePayLockStatusDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "SHOP_TABLE_PAY_LOCK_STATUS_DTO" (...), so running it against an existing schema does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder("CREATE TABLE ").append(constraint).append('\"').append(TABLENAME);
        builder.append("\" (" + //
                "\"TABLE_UUID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: tableUuid
                "\"TABLE_NAME\" TEXT," + // 1: tableName
                "\"AREA_UUID\" TEXT," + // 2: areaUuid
                "\"LOCK_STATUS\" INTEGER NOT NULL ," + // 3: lockStatus
                "\"LOCK_BY_SPLIT_SETTLEMENT\" INTEGER NOT NULL ," + // 4: lockBySplitSettlement
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"UPDATE_DEVICE_ID\" TEXT);"); // 6: updateDeviceId
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder("DROP TABLE ");
        builder.append(ifExists? "IF EXISTS ": "").append("\"" + TABLENAME + "\"");
        db.execSQL(builder.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTablePayLockStatusDto entity) {
        // The statement is reused between entities, so old values are cleared first. A null field
        // that is skipped below is then written as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            // Bind indexes are 1-based, one above the Property ordinal. For example, tableUuid
            // "T1" with a null tableName binds index 1 to "T1" and leaves index 2 NULL. A null
            // tableUuid leaves the NOT NULL key unbound, and the insert fails that constraint.
            stmt.bindString(1, tableUuid);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
 
        String areaUuid = entity.getAreaUuid();
        if (areaUuid != null) {
            stmt.bindString(3, areaUuid);
        }
        // These three fields are primitives, so they are bound in every case; their columns are
        // declared NOT NULL.
        stmt.bindLong(4, entity.getLockStatus());
        stmt.bindLong(5, entity.getLockBySplitSettlement());
        stmt.bindLong(6, entity.getUpdateTime());
 
        String updateDeviceId = entity.getUpdateDeviceId();
        if (updateDeviceId != null) {
            stmt.bindString(7, updateDeviceId);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement, so both must be edited together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTablePayLockStatusDto entity) {
        stmt.clearBindings();
 
        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(1, tableUuid);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
 
        String areaUuid = entity.getAreaUuid();
        if (areaUuid != null) {
            stmt.bindString(3, areaUuid);
        }
        stmt.bindLong(4, entity.getLockStatus());
        stmt.bindLong(5, entity.getLockBySplitSettlement());
        stmt.bindLong(6, entity.getUpdateTime());
 
        String updateDeviceId = entity.getUpdateDeviceId();
        if (updateDeviceId != null) {
            stmt.bindString(7, updateDeviceId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so rows from wider
        // queries can be read; the key sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShopTablePayLockStatusDto readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the full constructor. Text columns are null-checked because
        // they may hold NULL; the NOT NULL integer columns are read directly.
        ShopTablePayLockStatusDto entity = new ShopTablePayLockStatusDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tableUuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tableName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // areaUuid
            cursor.getInt(offset + 3), // lockStatus
            cursor.getInt(offset + 4), // lockBySplitSettlement
            cursor.getLong(offset + 5), // updateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updateDeviceId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShopTablePayLockStatusDto entity, int offset) {
        // Refills an entity greenDAO already holds, using the same column mapping as the
        // constructor-based readEntity.
        entity.setTableUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTableName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLockStatus(cursor.getInt(offset + 3));
        entity.setLockBySplitSettlement(cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setUpdateDeviceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ShopTablePayLockStatusDto entity, long rowId) {
        // The key is the caller-supplied tableUuid, so the SQLite rowId is ignored and the entity
        // keeps its own value.
        return entity.getTableUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ShopTablePayLockStatusDto entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getTableUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ShopTablePayLockStatusDto entity) {
        // An entity with a null tableUuid counts as having no key.
        return entity.getTableUuid() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh these entities.
        return true;
    }
    
}
