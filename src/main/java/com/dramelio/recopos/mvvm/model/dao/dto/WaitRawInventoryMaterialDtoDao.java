/*
 * Maps WaitRawInventoryMaterialDto objects to the ten-column WAIT_RAW_INVENTORY_MATERIAL_DTO
 * table, keyed by the text ID column, on top of greenDAO's AbstractDao. Besides the schema,
 * binding and cursor-reading methods, it passes its DaoSession to each attached entity so the
 * entity can lazily load its MaterialDto. It also offers deep loading: getSelectDeep builds a LEFT
 * JOIN with MATERIAL_DTO, loadCurrentDeep splits each joined row into the entity and its
 * MaterialDto, and loadDeep, loadAllDeepFromCursor and queryDeep run that SQL. The deep methods
 * read daoSession, which only the two-argument constructor sets.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "WAIT_RAW_INVENTORY_MATERIAL_DTO".
*/
public class WaitRawInventoryMaterialDtoDao extends AbstractDao<WaitRawInventoryMaterialDto, String> {

    public static final String TABLENAME = "WAIT_RAW_INVENTORY_MATERIAL_DTO";

    /**
     * Properties of entity WaitRawInventoryMaterialDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are the cursor offsets in readEntity and are one less than the bind
         * indexes in bindValues; Id is the only primary-key property.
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
     * Set only by the two-argument constructor; attachEntity, getSelectDeep and loadCurrentDeep
     * depend on it.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT text, built on first use by getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    public WaitRawInventoryMaterialDtoDao(DaoConfig config) {
        super(config);
    }
    
    public WaitRawInventoryMaterialDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns other than ID accept NULL while the numeric columns are NOT NULL, which
        // matches how bindValues skips null strings but always binds the primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"WAIT_RAW_INVENTORY_MATERIAL_DTO\" (" +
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAIT_RAW_INVENTORY_MATERIAL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WaitRawInventoryMaterialDto entity) {
        // Clearing first means any null string skipped below is bound as NULL instead of keeping
        // the previous entity's value on this reused statement.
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
        // This stores getCompatCount(), so a zero compatCount is written as the count value.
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
    public final void bindValues(SQLiteStatement stmt, WaitRawInventoryMaterialDto entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two in step.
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
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from columns offset to offset+9, turning SQL NULL text into null and
     * reading the numeric columns directly.
     */
    @Override
    public WaitRawInventoryMaterialDto readEntity(Cursor cursor, int offset) {
        WaitRawInventoryMaterialDto entity = new WaitRawInventoryMaterialDto(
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
     
    /**
     * Refills an existing instance from the same ten columns; setCompatCount stores the raw column
     * value, and getCompatCount still maps 0 to count.
     */
    @Override
    public void readEntity(Cursor cursor, WaitRawInventoryMaterialDto entity, int offset) {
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
    
    /**
     * The key is the string id, so the SQLite rowId is not used and the entity keeps the id it was
     * inserted with.
     */
    @Override
    public final String updateKeyAfterInsert(WaitRawInventoryMaterialDto entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(WaitRawInventoryMaterialDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this has no null check, so entity must not be null.
     */
    @Override
    public boolean hasKey(WaitRawInventoryMaterialDto entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "waitRawInventoryMaterialDtos" to-many relationship of WaitRawInventoryRecordDto. */
    public List<WaitRawInventoryMaterialDto> _queryWaitRawInventoryRecordDto_WaitRawInventoryMaterialDtos(String recordId) {
        // The query is built once under the DAO's lock and kept in the field declared after this
        // method; eq(null) only creates the placeholder that setParameter fills on each call.
        synchronized (this) {
            if (waitRawInventoryRecordDto_WaitRawInventoryMaterialDtosQuery == null) {
                QueryBuilder<WaitRawInventoryMaterialDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.RecordId.eq(null));
                waitRawInventoryRecordDto_WaitRawInventoryMaterialDtosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting parameter 0
        // here does not disturb a query another thread is running.
        Query<WaitRawInventoryMaterialDto> query = waitRawInventoryRecordDto_WaitRawInventoryMaterialDtosQuery.forCurrentThread();
        query.setParameter(0, recordId);
        return query.list();
     }    
    private Query<WaitRawInventoryMaterialDto> waitRawInventoryRecordDto_WaitRawInventoryMaterialDtosQuery;

    /** @inheritdoc */
    @Override    
    public final void attachEntity(WaitRawInventoryMaterialDto entity) {
        // After the base class attaches the entity, the entity gets this DAO's session, so
        // getMaterialDto and the entity's delete, refresh and update calls work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    public String getSelectDeep() {
        if (selectDeep == null) {
            // The result has the form SELECT T columns, T0 columns FROM
            // WAIT_RAW_INVENTORY_MATERIAL_DTO T LEFT JOIN MATERIAL_DTO T0 ON the MATERIAL_ID
            // columns. It ends with a space so callers can append a WHERE clause directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMaterialDtoDao().getAllColumns());
            builder.append(" FROM WAIT_RAW_INVENTORY_MATERIAL_DTO T");
            // The LEFT JOIN keeps rows whose MATERIAL_ID has no match in MATERIAL_DTO; the
            // trailing space separates the cached SQL from whatever is appended to it.
            builder.append(" LEFT JOIN MATERIAL_DTO T0 ON T.\"MATERIAL_ID\"=T0.\"MATERIAL_ID\"");            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public WaitRawInventoryMaterialDto loadCurrentDeep(Cursor cursor, boolean lock) {
        WaitRawInventoryMaterialDto entity = loadCurrent(cursor, 0, lock);
        // The entity's own columns come first, so the MaterialDto columns start right after them;
        // with the 10 columns here, that is cursor index 10.
        int offset = getAllColumns().length;
 
        MaterialDto materialDto = loadCurrentOther(daoSession.getMaterialDtoDao(), cursor, offset);
        // setMaterialDto also overwrites materialId and marks the relation resolved; if
        // materialDto is null, materialId becomes null as well.
        entity.setMaterialDto(materialDto);
 
        return entity;    
    }

    /** Loads a "deep" (with all related entities) object by its key. */
    public WaitRawInventoryMaterialDto loadDeep(Long key) {
        // Deep loading by key needs this DAO to have exactly one primary-key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed in its string form to the single ? placeholder in the WHERE clause.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, and more than one row for the key throws; the finally block
            // closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passing true lets this single load take the identity scope lock itself, unlike the
            // list loader, which holds the lock for all rows.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor as a list of "deep" (with all related entities) objects. */    
    public List<WaitRawInventoryMaterialDto> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor skips the loop and returns an
        // empty list without taking the lock.
        int count = cursor.getCount();
        List<WaitRawInventoryMaterialDto> list = new ArrayList<WaitRawInventoryMaterialDto>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch, with room reserved for
                // count entries, so each row loads with lock false; the finally block unlocks it
                // even if a row fails.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor whether reading succeeds or throws, so the caller must not use it
     * afterwards.
     */
    public List<WaitRawInventoryMaterialDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<WaitRawInventoryMaterialDto> queryDeep(String where, String... selectionArg) {
        // where is appended directly after the deep SELECT, so it should start with a keyword such
        // as WHERE and may use the aliases T and T0; selectionArg fills its ? placeholders in
        // order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }}
