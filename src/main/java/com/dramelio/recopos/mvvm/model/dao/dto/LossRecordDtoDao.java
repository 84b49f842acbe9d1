/*
 * Maps LossRecordDto objects to the LOSS_RECORD_DTO table through greenDAO. The ten Properties
 * ordinals, 0 to 9, fix the column order shared by createTable, both bindValues overloads, readKey
 * and both readEntity methods. A field with ordinal n binds to statement slot n+1 and is read from
 * cursor column offset+n. Rows are keyed by a caller-assigned string ID, and attachEntity passes
 * the DAO's session to every entity it manages.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "LOSS_RECORD_DTO". */
public class LossRecordDtoDao extends AbstractDao<LossRecordDto, String> {

    public static final String TABLENAME = "LOSS_RECORD_DTO";

    /**
     * Properties of entity LossRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag marks ID as the key; each ordinal must match the
         * column's position in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property ResponsibleIds = new Property(2, String.class, "responsibleIds", false, "RESPONSIBLE_IDS");
        public final static Property LossReason = new Property(3, String.class, "lossReason", false, "LOSS_REASON");
        public final static Property LossMoney = new Property(4, double.class, "lossMoney", false, "LOSS_MONEY");
        public final static Property OperatorId = new Property(5, String.class, "operatorId", false, "OPERATOR_ID");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * uploadStatus is an int on the entity, stored as INTEGER and read back with getInt.
         */
        public final static Property UploadStatus = new Property(7, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property DepartmentId = new Property(8, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(9, String.class, "departmentName", false, "DEPARTMENT_NAME");
    }

    /**
     * Null when the one-argument constructor is used; in that case attachEntity passes null to
     * each entity.
     */
    private DaoSession daoSession;

    public LossRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    public LossRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing table untouched instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four primitive fields, time, lossMoney, updateTime and uploadStatus, get NOT NULL
        // columns; the six text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOSS_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"RESPONSIBLE_IDS\" TEXT," + // 2: responsibleIds
                "\"LOSS_REASON\" TEXT," + // 3: lossReason
                "\"LOSS_MONEY\" REAL NOT NULL ," + // 4: lossMoney
                "\"OPERATOR_ID\" TEXT," + // 5: operatorId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 6: updateTime
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 7: uploadStatus
                "\"DEPARTMENT_ID\" TEXT," + // 8: departmentId
                "\"DEPARTMENT_NAME\" TEXT);"); // 9: departmentName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOSS_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LossRecordDto entity) {
        // Clearing first means a null text field is written as SQL NULL, rather than as the
        // previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive fields are bound without a null check; time has ordinal 1, so it goes to slot
        // 2.
        stmt.bindLong(2, entity.getTime());
 
        String responsibleIds = entity.getResponsibleIds();
        if (responsibleIds != null) {
            stmt.bindString(3, responsibleIds);
        }
 
        String lossReason = entity.getLossReason();
        if (lossReason != null) {
            stmt.bindString(4, lossReason);
        }
        // lossMoney, ordinal 4, always fills slot 5 as a double.
        stmt.bindDouble(5, entity.getLossMoney());
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(6, operatorId);
        }
        stmt.bindLong(7, entity.getUpdateTime());
        // bindLong widens the int uploadStatus; slot 8 matches ordinal 7.
        stmt.bindLong(8, entity.getUploadStatus());
 
        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(9, departmentId);
        }
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            // departmentName, ordinal 9, fills the last slot, slot 10.
            stmt.bindString(10, departmentName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LossRecordDto entity) {
        // Mirrors the DatabaseStatement overload slot for slot; both must change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String responsibleIds = entity.getResponsibleIds();
        if (responsibleIds != null) {
            stmt.bindString(3, responsibleIds);
        }
 
        String lossReason = entity.getLossReason();
        if (lossReason != null) {
            stmt.bindString(4, lossReason);
        }
        stmt.bindDouble(5, entity.getLossMoney());
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(6, operatorId);
        }
        stmt.bindLong(7, entity.getUpdateTime());
        stmt.bindLong(8, entity.getUploadStatus());
 
        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(9, departmentId);
        }
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(10, departmentName);
        }
    }

    @Override
    public final void attachEntity(LossRecordDto entity) {
        super.attachEntity(entity);
        // Runs after the base bookkeeping so the entity holds the DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads ID from the first of this entity's columns in the row; offset shifts that start,
        // so offset 4 reads column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LossRecordDto readEntity(Cursor cursor, int offset) {
        // Text columns are null-checked, and the NOT NULL columns are read directly. With offset
        // 2, for example, time comes from column 3 and departmentName from column 11.
        LossRecordDto entity = new LossRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // responsibleIds
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lossReason
            cursor.getDouble(offset + 4), // lossMoney
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operatorId
            cursor.getLong(offset + 6), // updateTime
            cursor.getInt(offset + 7), // uploadStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // departmentId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // departmentName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LossRecordDto entity, int offset) {
        // Refills an existing object using the same column mapping that builds a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setResponsibleIds(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLossReason(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLossMoney(cursor.getDouble(offset + 4));
        entity.setOperatorId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
        entity.setUploadStatus(cursor.getInt(offset + 7));
        entity.setDepartmentId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDepartmentName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    public final String updateKeyAfterInsert(LossRecordDto entity, long rowId) {
        // The key is the caller's id, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(LossRecordDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LossRecordDto entity) {
        // A record whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
