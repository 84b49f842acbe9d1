/*
 * Maps PreOrderPreparationDto objects to the PRE_ORDER_PREPARATION_DTO table through the greenDAO
 * base class. bindValues writes id and orderId as text, then the two timestamps and two status
 * ints as longs, into parameters 1 to 6. readEntity reads cursor columns offset+0 to offset+5 back
 * in the same order. The primary key is the caller-supplied id string, so no key is generated on
 * insert. The column order in Properties, createTable, bindValues and readEntity must stay
 * aligned.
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
 * DAO for table "PRE_ORDER_PREPARATION_DTO".
*/
public class PreOrderPreparationDtoDao extends AbstractDao<PreOrderPreparationDto, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PRE_ORDER_PREPARATION_DTO";

    /**
     * Properties of entity PreOrderPreparationDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column relative to offset and is one less than the bind
         * parameter index.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        /**
         * long and int fields are stored in INTEGER NOT NULL columns, so they always have a value.
         */
        public final static Property BeginPrepareTime = new Property(2, long.class, "beginPrepareTime", false, "BEGIN_PREPARE_TIME");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property UploadStatus = new Property(5, int.class, "uploadStatus", false, "UPLOAD_STATUS");
    }


    public PreOrderPreparationDtoDao(DaoConfig config) {
        super(config);
    }
    
    public PreOrderPreparationDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        // Passing false for ifNotExists makes a second call fail when the table already exists.
        sb.append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"PRE_ORDER_PREPARATION_DTO\" (") //
                .append("\"ID\" TEXT PRIMARY KEY NOT NULL ,") // 0: id
                .append("\"ORDER_ID\" TEXT,")   // 1: orderId
                .append("\"BEGIN_PREPARE_TIME\" INTEGER NOT NULL ,") // 2: beginPrepareTime
                .append("\"CREATE_TIME\" INTEGER NOT NULL ,") // 3: createTime
                .append("\"STATUS\" INTEGER NOT NULL ,") // 4: status
                .append("\"UPLOAD_STATUS\" INTEGER NOT NULL );"); // 5: uploadStatus

        String SQL_STATEMENT = sb.toString();
        db.execSQL(SQL_STATEMENT);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder(
                "DROP TABLE ")
                .append((ifExists ? "IF EXISTS " : ""))
                .append("\"PRE_ORDER_PREPARATION_DTO\"").toString();

        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PreOrderPreparationDto entity) {
        // Clearing is required because null strings are skipped; otherwise a reused statement
        // would keep the prior entity's id or orderId.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves the primary key parameter NULL, which the NOT NULL constraint rejects
        // on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        // bindLong takes long, so the int status fields at parameters 5 and 6 are widened without
        // loss.
        stmt.bindLong(3, entity.getBeginPrepareTime());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getUploadStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PreOrderPreparationDto entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep the two
        // identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        stmt.bindLong(3, entity.getBeginPrepareTime());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the id at offset+0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PreOrderPreparationDto readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, id comes from column 2 and uploadStatus from column 7; only
        // the two text columns need the isNull guard.
        PreOrderPreparationDto entity = new PreOrderPreparationDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.getLong(offset + 2), // beginPrepareTime
            cursor.getLong(offset + 3), // createTime
            cursor.getInt(offset + 4), // status
            cursor.getInt(offset + 5) // uploadStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PreOrderPreparationDto entity, int offset) {
        // Overwrites all six fields of the given instance, in the same order as the constructor
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBeginPrepareTime(cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setUploadStatus(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(PreOrderPreparationDto entity, long rowId) {
        // The TEXT id already is the key, so the rowId from the insert is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PreOrderPreparationDto entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PreOrderPreparationDto entity) {
        // The entity must be non-null; a null id means the entity has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // All fields have setters, so the base class is told entities can be updated in place.
        return true;
    }
    
}
