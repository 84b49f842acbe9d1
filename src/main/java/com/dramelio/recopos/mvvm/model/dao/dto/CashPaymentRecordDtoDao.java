/*
 * Maps CashPaymentRecordDto objects to rows of one SQLite table through greenDAO, keyed by the
 * record's own string id. createTable and dropTable manage the schema. The two bindValues
 * overloads write the entity's eleven fields into an insert or update statement, and readKey and
 * the two readEntity methods turn a cursor row back into a key or an entity. Properties ordinals,
 * statement indexes (one higher) and cursor offsets all follow the same column order, so they must
 * change together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CASH_PAYMENT_RECORD_DTO". */
public class CashPaymentRecordDtoDao extends AbstractDao<CashPaymentRecordDto, String> {

    public static final String TABLENAME = "CASH_PAYMENT_RECORD_DTO";

    /**
     * Properties of entity CashPaymentRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is also this column's cursor offset. Only Id is flagged as primary key, and
         * its String type matches the key type the DAO is declared with.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ShopId = new Property(2, String.class, "shopId", false, "SHOP_ID");
        /**
         * Properties with primitive types (createTime, revenueType, amount, uploadStatus) are NOT
         * NULL columns, while the String ones may hold NULL.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property RecordTypeId = new Property(4, String.class, "recordTypeId", false, "RECORD_TYPE_ID");
        public final static Property RecordTypeName = new Property(5, String.class, "recordTypeName", false, "RECORD_TYPE_NAME");
        public final static Property RevenueType = new Property(6, int.class, "revenueType", false, "REVENUE_TYPE");
        public final static Property Amount = new Property(7, double.class, "amount", false, "AMOUNT");
        public final static Property UserName = new Property(8, String.class, "userName", false, "USER_NAME");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property UploadStatus = new Property(10, int.class, "uploadStatus", false, "UPLOAD_STATUS");
    }

    /**
     * This DAO keeps no session field of its own and gives nothing to the entities it loads.
     */
    public CashPaymentRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CashPaymentRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CASH_PAYMENT_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"SHOP_ID\" TEXT," + // 2: shopId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"RECORD_TYPE_ID\" TEXT," + // 4: recordTypeId
                "\"RECORD_TYPE_NAME\" TEXT," + // 5: recordTypeName
                "\"REVENUE_TYPE\" INTEGER NOT NULL ," + // 6: revenueType
                "\"AMOUNT\" REAL NOT NULL ," + // 7: amount
                "\"USER_NAME\" TEXT," + // 8: userName
                "\"REMARK\" TEXT," + // 9: remark
                "\"UPLOAD_STATUS\" INTEGER NOT NULL );"); // 10: uploadStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, dropping a table that is
        // absent fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASH_PAYMENT_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CashPaymentRecordDto entity) {
        // Clearing first makes every column skipped below for a null value bind as NULL, instead
        // of keeping the value from the statement's previous use. For example, a record with a
        // null remark leaves index 10 NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1, so id binds at 1 while it sits at cursor offset 0.
            stmt.bindString(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }
        // createTime is a primitive long and is bound on every call; an unset value is stored as
        // 0, not NULL.
        stmt.bindLong(4, entity.getCreateTime());
 
        String recordTypeId = entity.getRecordTypeId();
        if (recordTypeId != null) {
            stmt.bindString(5, recordTypeId);
        }
 
        String recordTypeName = entity.getRecordTypeName();
        if (recordTypeName != null) {
            stmt.bindString(6, recordTypeName);
        }
        stmt.bindLong(7, entity.getRevenueType());
        // amount is bound as a REAL exactly as held, so 12.5 is stored as 12.5 with no rounding.
        stmt.bindDouble(8, entity.getAmount());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
        // Index 11 is the last column, UPLOAD_STATUS, matching cursor offset 10.
        stmt.bindLong(11, entity.getUploadStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CashPaymentRecordDto entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement path.
        // The two must stay identical, or rows written through one path would differ from the
        // other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }
        stmt.bindLong(4, entity.getCreateTime());
 
        String recordTypeId = entity.getRecordTypeId();
        if (recordTypeId != null) {
            stmt.bindString(5, recordTypeId);
        }
 
        String recordTypeName = entity.getRecordTypeName();
        if (recordTypeName != null) {
            stmt.bindString(6, recordTypeName);
        }
        stmt.bindLong(7, entity.getRevenueType());
        stmt.bindDouble(8, entity.getAmount());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
        stmt.bindLong(11, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0, without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CashPaymentRecordDto readEntity(Cursor cursor, int offset) {
        // offset lets a joined query place this table's columns after others; with offset 6, id
        // comes from column 6 and uploadStatus from column 16. NULL text columns become null, and
        // numeric columns are read directly because the schema forbids NULL in them.
        CashPaymentRecordDto entity = new CashPaymentRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopId
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recordTypeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recordTypeName
            cursor.getInt(offset + 6), // revenueType
            cursor.getDouble(offset + 7), // amount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.getInt(offset + 10) // uploadStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CashPaymentRecordDto entity, int offset) {
        // Fills an existing instance in place, column by column, in the same order as the
        // constructor-based readEntity; keep both in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setRecordTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRevenueType(cursor.getInt(offset + 6));
        entity.setAmount(cursor.getDouble(offset + 7));
        entity.setUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUploadStatus(cursor.getInt(offset + 10));
     }
    
    /**
     * The SQLite rowId is ignored because the key is the entity's own string id. That id must be
     * set before insert, since ID is PRIMARY KEY NOT NULL.
     */
    @Override
    public final String updateKeyAfterInsert(CashPaymentRecordDto entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(CashPaymentRecordDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CashPaymentRecordDto entity) {
        // True as soon as an id is set, whether or not a row with that id exists yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable rather than read-only for
        // greenDAO.
        return true;
    }

}
