/*
 * Maps WaitRawInventoryOptionMaterialDto objects to and from the
 * WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO SQLite table through greenDAO, keyed by a String ID. The
 * Properties ordinals, the column order in createTable, the bind slots in bindValues and the
 * cursor offsets in readEntity all describe the same ten columns, so a column that is added or
 * moved must be changed in all four places at once. Rows are grouped under a parent record by
 * RECORD_ID. The cached query at the end returns one such group, and the record DTO's to-many
 * getter calls it with its own id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** DAO for table "WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO". */
public class WaitRawInventoryOptionMaterialDtoDao extends AbstractDao<WaitRawInventoryOptionMaterialDto, String> {

    public static final String TABLENAME = "WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO";

    /**
     * Properties of entity WaitRawInventoryOptionMaterialDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is the column's 0-based position; bindValues binds it at ordinal +
         * 1 and readEntity reads it at offset + ordinal, e.g. RecordId (9) is bind slot 10 and
         * cursor column offset + 9.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FormulaId = new Property(1, String.class, "formulaId", false, "FORMULA_ID");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property CompatCount = new Property(3, double.class, "compatCount", false, "COMPAT_COUNT");
        public final static Property MaterialId = new Property(4, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property UsageAmount = new Property(5, double.class, "usageAmount", false, "USAGE_AMOUNT");
        public final static Property DeptId = new Property(6, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(7, String.class, "deptName", false, "DEPT_NAME");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property RecordId = new Property(9, String.class, "recordId", false, "RECORD_ID");
    }

    /**
     * Session handed to every attached entity; it stays null when the one-argument constructor is
     * used, so entities attached by such a DAO carry no session.
     */
    private DaoSession daoSession;

    /**
     * Shared query for the RECORD_ID lookup, built lazily once and then copied per thread.
     */
    private Query<WaitRawInventoryOptionMaterialDto> waitRawInventoryOptionRecordDto_WaitRawInventoryMaterialDtosQuery;

    public WaitRawInventoryOptionMaterialDtoDao(DaoConfig config) {
        super(config);
    }
    
    public WaitRawInventoryOptionMaterialDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on a database that already has the table, so
        // createTable can run again without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals; the key is TEXT PRIMARY KEY NOT
        // NULL, the four primitive fields are NOT NULL because bindValues always binds them, and
        // the other String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FORMULA_ID\" TEXT," + // 1: formulaId
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"COMPAT_COUNT\" REAL NOT NULL ," + // 3: compatCount
                "\"MATERIAL_ID\" TEXT," + // 4: materialId
                "\"USAGE_AMOUNT\" REAL NOT NULL ," + // 5: usageAmount
                "\"DEPT_ID\" TEXT," + // 6: deptId
                "\"DEPT_NAME\" TEXT," + // 7: deptName
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 8: updateTime
                "\"RECORD_ID\" TEXT);"); // 9: recordId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WaitRawInventoryOptionMaterialDto entity) {
        // Values bound for a previous entity would otherwise stay in the reused statement; after
        // clearing, each String left null is simply not bound and is written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
        // Primitive fields are bound unconditionally: count and updateTime as INTEGER via
        // bindLong, compatCount and usageAmount as REAL.
        stmt.bindLong(3, entity.getCount());
        stmt.bindDouble(4, entity.getCompatCount());
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(5, materialId);
        }
        stmt.bindDouble(6, entity.getUsageAmount());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(7, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(8, deptName);
        }
        stmt.bindLong(9, entity.getUpdateTime());
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(10, recordId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WaitRawInventoryOptionMaterialDto entity) {
        // Same slot-by-slot binding as the DatabaseStatement overload above, for the platform
        // statement type; the two overloads must bind identically.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindDouble(4, entity.getCompatCount());
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(5, materialId);
        }
        stmt.bindDouble(6, entity.getUsageAmount());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(7, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(8, deptName);
        }
        stmt.bindLong(9, entity.getUpdateTime());
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(10, recordId);
        }
    }

    @Override
    public final void attachEntity(WaitRawInventoryOptionMaterialDto entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so it can reach other DAOs.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column 0 of the row at offset is the ID; a NULL there becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WaitRawInventoryOptionMaterialDto readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset; String columns turn
        // SQL NULL into null, and primitive columns are read directly.
        WaitRawInventoryOptionMaterialDto entity = new WaitRawInventoryOptionMaterialDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // formulaId
            cursor.getInt(offset + 2), // count
            cursor.getDouble(offset + 3), // compatCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // materialId
            cursor.getDouble(offset + 5), // usageAmount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deptId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deptName
            cursor.getLong(offset + 8), // updateTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // recordId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaitRawInventoryOptionMaterialDto entity, int offset) {
        // Refills an existing entity in place, using the same columns and offsets as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFormulaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setCompatCount(cursor.getDouble(offset + 3));
        entity.setMaterialId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsageAmount(cursor.getDouble(offset + 5));
        entity.setDeptId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeptName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
        entity.setRecordId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    public final String updateKeyAfterInsert(WaitRawInventoryOptionMaterialDto entity, long rowId) {
        // The key is the entity's own String ID rather than the SQLite row id, so rowId is ignored
        // and the ID has to be set before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(WaitRawInventoryOptionMaterialDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaitRawInventoryOptionMaterialDto entity) {
        // An entity counts as keyed only when its ID is non-null.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "waitRawInventoryMaterialDtos" to-many relationship of WaitRawInventoryOptionRecordDto. */
    public List<WaitRawInventoryOptionMaterialDto> _queryWaitRawInventoryOptionRecordDto_WaitRawInventoryMaterialDtos(String recordId) {
        // The query is built under the DAO lock, so concurrent first callers end up sharing one
        // instance.
        synchronized (this) {
            if (waitRawInventoryOptionRecordDto_WaitRawInventoryMaterialDtosQuery == null) {
                QueryBuilder<WaitRawInventoryOptionMaterialDto> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real recordId is set on each call below.
                queryBuilder.where(Properties.RecordId.eq(null));
                waitRawInventoryOptionRecordDto_WaitRawInventoryMaterialDtosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // disturb the query on another thread; e.g. recordId "R7" lists every row whose RECORD_ID
        // is "R7".
        Query<WaitRawInventoryOptionMaterialDto> query = waitRawInventoryOptionRecordDto_WaitRawInventoryMaterialDtosQuery.forCurrentThread();
        query.setParameter(0, recordId);
        return query.list();
    }

}
