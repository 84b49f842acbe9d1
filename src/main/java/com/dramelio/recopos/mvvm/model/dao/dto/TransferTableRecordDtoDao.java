/*
 * Maps TransferTableRecordDto objects to rows of the TRANSFER_TABLE_RECORD_DTO table through
 * greenDAO. createTable and dropTable manage the schema, the two bindValues overloads write an
 * entity's fields into a statement by position, and readKey and the readEntity overloads read them
 * back from a cursor starting at a given offset. One column order runs through Properties, the
 * CREATE TABLE text, the bind indexes 1 to 7 and the cursor offsets 0 to 6, so a column that is
 * added or moved must change all four. Rows are keyed by the String id on the entity, not by the
 * SQLite row id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TRANSFER_TABLE_RECORD_DTO". */
public class TransferTableRecordDtoDao extends AbstractDao<TransferTableRecordDto, String> {

    public static final String TABLENAME = "TRANSFER_TABLE_RECORD_DTO";

    /**
     * Properties of entity TransferTableRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its column ordinal, equal to the cursor offset in
         * readEntity and one less than the bind index; the true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        /**
         * Time is a primitive long in a NOT NULL column, which is why bindValues binds it without
         * a null check and readEntity reads it without isNull.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property OldTableUUid = new Property(3, String.class, "oldTableUUid", false, "OLD_TABLE_UUID");
        public final static Property NewTableUUid = new Property(4, String.class, "newTableUUid", false, "NEW_TABLE_UUID");
        public final static Property OldTableName = new Property(5, String.class, "oldTableName", false, "OLD_TABLE_NAME");
        public final static Property NewTableName = new Property(6, String.class, "newTableName", false, "NEW_TABLE_NAME");
    }

    public TransferTableRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    public TransferTableRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSFER_TABLE_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"OLD_TABLE_UUID\" TEXT," + // 3: oldTableUUid
                "\"NEW_TABLE_UUID\" TEXT," + // 4: newTableUUid
                "\"OLD_TABLE_NAME\" TEXT," + // 5: oldTableName
                "\"NEW_TABLE_NAME\" TEXT);"); // 6: newTableName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSFER_TABLE_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TransferTableRecordDto entity) {
        // greenDAO reuses compiled statements across entities, so old bindings are cleared first;
        // a null field below is then left unbound and stored as NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, and ID is TEXT PRIMARY KEY NOT NULL, so such an
        // insert fails with a constraint error.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        stmt.bindLong(3, entity.getTime());
 
        String oldTableUUid = entity.getOldTableUUid();
        if (oldTableUUid != null) {
            stmt.bindString(4, oldTableUUid);
        }
 
        String newTableUUid = entity.getNewTableUUid();
        if (newTableUUid != null) {
            stmt.bindString(5, newTableUUid);
        }
 
        String oldTableName = entity.getOldTableName();
        if (oldTableName != null) {
            stmt.bindString(6, oldTableName);
        }
 
        String newTableName = entity.getNewTableName();
        if (newTableName != null) {
            stmt.bindString(7, newTableName);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; it must stay identical to the
     * DatabaseStatement overload or rows would differ by which path wrote them.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TransferTableRecordDto entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        stmt.bindLong(3, entity.getTime());
 
        String oldTableUUid = entity.getOldTableUUid();
        if (oldTableUUid != null) {
            stmt.bindString(4, oldTableUUid);
        }
 
        String newTableUUid = entity.getNewTableUUid();
        if (newTableUUid != null) {
            stmt.bindString(5, newTableUUid);
        }
 
        String oldTableName = entity.getOldTableName();
        if (oldTableName != null) {
            stmt.bindString(6, oldTableName);
        }
 
        String newTableName = entity.getNewTableName();
        if (newTableName != null) {
            stmt.bindString(7, newTableName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row: 0 for a plain query,
        // larger when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TransferTableRecordDto readEntity(Cursor cursor, int offset) {
        TransferTableRecordDto entity = new TransferTableRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // oldTableUUid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // newTableUUid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oldTableName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // newTableName
        );
        return entity;
    }
     
    /**
     * Overwrites an existing instance in place with the same column mapping, so the object itself
     * is kept.
     */
    @Override
    public void readEntity(Cursor cursor, TransferTableRecordDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setOldTableUUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNewTableUUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOldTableName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewTableName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final String updateKeyAfterInsert(TransferTableRecordDto entity, long rowId) {
        // The key is the String id set before insert, so the SQLite rowId is ignored and the
        // entity is left unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(TransferTableRecordDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TransferTableRecordDto entity) {
        // Expects a non-null entity; one whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
