/*
 * Maps MaterialOperationRecordDto entities onto the MATERIAL_OPERATION_RECORD_DTO SQLite table
 * through greenDAO's AbstractDao, keyed by a String id. Each field's ordinal in Properties is used
 * in three places that must agree: the bind index in both bindValues overloads (ordinal + 1), the
 * cursor column in readEntity (offset + ordinal), and the column order in createTable. Writes go
 * from the entity through bindValues into a statement. Reads go from a cursor through readEntity
 * into a new or reused entity. attachEntity passes the session given at construction to each
 * entity the DAO tracks.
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
 * The String type argument is the primary key type, and keys always come from the entity's own id,
 * never from the SQLite row id.
 */
public class MaterialOperationRecordDtoDao extends AbstractDao<MaterialOperationRecordDto, String> {

    /**
     * This name must match the literal quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "MATERIAL_OPERATION_RECORD_DTO";

    /**
     * Only the two-argument constructor sets this field. With the one-argument constructor it
     * stays null, and attachEntity then hands null to every entity.
     */
    private DaoSession daoSession;

    public MaterialOperationRecordDtoDao(DaoConfig db) {
        super(db);
    }

    public MaterialOperationRecordDtoDao(DaoConfig db, DaoSession daoSession) {
        super(db, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. Ordinals 0 to 11 must keep the same order as the CREATE TABLE columns and the bind and
     * read indices below.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key, which matches "ID" TEXT PRIMARY KEY in
         * createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OperationType = new Property(1, int.class, "operationType", false, "OPERATION_TYPE");
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property Sn = new Property(5, String.class, "sn", false, "SN");
        public final static Property ShopId = new Property(6, String.class, "shopId", false, "SHOP_ID");
        public final static Property DeptId = new Property(7, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(8, String.class, "deptName", false, "DEPT_NAME");
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UploadStatus = new Property(10, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property ReferenceId = new Property(11, String.class, "referenceId", false, "REFERENCE_ID");
    }

    /**
     * Binds every column of the entity for an insert or update. Bind indices are 1-based, so the
     * column with ordinal n is bound at n + 1: id at 1 and referenceId at 12.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MaterialOperationRecordDto entity) {
        // Clears values left by a previous entity on a reused statement. Null Strings below are
        // simply not bound, so without this step they would keep the old value instead of being
        // written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive fields are always bound, matching their NOT NULL INTEGER columns; the int
        // operationType is widened to a long here.
        stmt.bindLong(2, entity.getOperationType());
        stmt.bindLong(3, entity.getCreateTime());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(6, sn);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(7, shopId);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(8, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(9, deptName);
        }
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getUploadStatus());
 
        String referenceId = entity.getReferenceId();
        if (referenceId != null) {
            stmt.bindString(12, referenceId);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement, so any column change has to be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MaterialOperationRecordDto entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getOperationType());
        stmt.bindLong(3, entity.getCreateTime());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(6, sn);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(7, shopId);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(8, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(9, deptName);
        }
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getUploadStatus());
 
        String referenceId = entity.getReferenceId();
        if (referenceId != null) {
            stmt.bindString(12, referenceId);
        }
    }

    /**
     * Reads only the key column at offset, so the entity's columns can start after other columns
     * in a joined row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from twelve consecutive columns starting at offset. String columns
     * become null when the cell is NULL, while int and long columns are read directly. For
     * example, with offset 3, uploadStatus comes from column 13.
     */
    @Override
    public MaterialOperationRecordDto readEntity(Cursor cursor, int offset) {
        MaterialOperationRecordDto entity = new MaterialOperationRecordDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // operationType
            cursor.getLong(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deptId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deptName
            cursor.getLong(offset + 9), // updateTime
            cursor.getInt(offset + 10), // uploadStatus
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // referenceId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, using the same column layout
     * as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, MaterialOperationRecordDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOperationType(cursor.getInt(offset + 1));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeptId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeptName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
        entity.setUploadStatus(cursor.getInt(offset + 10));
        entity.setReferenceId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * The key is the entity's String id, so the rowId SQLite returns after an insert is ignored
     * and the id is returned unchanged.
     */
    @Override
     public final String updateKeyAfterInsert(MaterialOperationRecordDto entity, long rowId) {
        return entity.getId();
     }
     
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(MaterialOperationRecordDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when its id is non-null. The ID column is NOT NULL, so an id
     * must be set before an insert.
     */
    @Override
    public boolean hasKey(MaterialOperationRecordDto entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO refresh and update existing rows of this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Registers the entity with the DAO first, then gives it the session so the entity can reach
     * its DAOs.
     */
    @Override
    public final void attachEntity(MaterialOperationRecordDto entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
    /**
     * With ifNotExists true, the statement does nothing when the table already exists. With false,
     * creating a table that already exists makes execSQL fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " +
                constraint +
                "\"MATERIAL_OPERATION_RECORD_DTO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"OPERATION_TYPE\" INTEGER NOT NULL ," + //operationType
                "\"CREATE_TIME\" INTEGER NOT NULL ," +
                "\"USER_NAME\" TEXT," +
                "\"USER_ID\" TEXT," +
                "\"SN\" TEXT," +
                "\"SHOP_ID\" TEXT," + //shopId
                "\"DEPT_ID\" TEXT," +
                "\"DEPT_NAME\" TEXT," +
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + //updateTime
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + //uploadStatus
                "\"REFERENCE_ID\" TEXT);");
    }
    
    /**
     * With ifExists false, dropping a table that does not exist makes execSQL fail; with true, the
     * drop is skipped.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_OPERATION_RECORD_DTO\"";
        db.execSQL(sql);
    }
    

}
