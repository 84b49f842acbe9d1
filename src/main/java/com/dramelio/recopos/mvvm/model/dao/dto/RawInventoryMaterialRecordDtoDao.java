/*
 * Maps RawInventoryMaterialRecordDto objects to and from rows of one SQLite table through
 * greenDAO's AbstractDao, which calls bindValues when writing and readKey or readEntity when
 * reading cursors. Column order is the contract these methods share: the Properties ordinals 0 to
 * 16, the CREATE TABLE column list, the 1-based statement bind indexes and the cursor offsets must
 * all line up. It also answers a to-many lookup by operation record id through one cached query.
 * Its "deep" selects LEFT JOIN MATERIAL_DTO so that each loaded record also gets its MaterialDto
 * from the same cursor row, which needs the DaoSession passed to the two-argument constructor.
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
 * DAO for table "RAW_INVENTORY_MATERIAL_RECORD_DTO".
*/
public class RawInventoryMaterialRecordDtoDao extends AbstractDao<RawInventoryMaterialRecordDto, Long> {

    /**
     * The same table name is written as a literal in createTable, dropTable and the FROM clause of
     * getSelectDeep, so a rename has to change every one of them.
     */
    public static final String TABLENAME = "RAW_INVENTORY_MATERIAL_RECORD_DTO";

    /**
     * Properties of entity RawInventoryMaterialRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key and maps to the "_id" column; being a
         * nullable Long, a null id on insert lets the database assign one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OperationRecordId = new Property(1, String.class, "operationRecordId", false, "OPERATION_RECORD_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        /**
         * Properties typed as primitive long or double have NOT NULL columns and are bound and
         * read without null checks, while the String properties are nullable.
         */
        public final static Property StartTime = new Property(3, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, long.class, "endTime", false, "END_TIME");
        public final static Property RangeTimeIn = new Property(5, double.class, "rangeTimeIn", false, "RANGE_TIME_IN");
        public final static Property BeforeStockQuantity = new Property(6, double.class, "beforeStockQuantity", false, "BEFORE_STOCK_QUANTITY");
        public final static Property AfterStockQuantity = new Property(7, double.class, "afterStockQuantity", false, "AFTER_STOCK_QUANTITY");
        public final static Property ShouldQuantity = new Property(8, double.class, "shouldQuantity", false, "SHOULD_QUANTITY");
        public final static Property ActuallyQuantity = new Property(9, double.class, "actuallyQuantity", false, "ACTUALLY_QUANTITY");
        public final static Property QuantityDifferent = new Property(10, double.class, "quantityDifferent", false, "QUANTITY_DIFFERENT");
        public final static Property QuantityDifferentPresent = new Property(11, double.class, "quantityDifferentPresent", false, "QUANTITY_DIFFERENT_PRESENT");
        public final static Property LossAmount = new Property(12, double.class, "lossAmount", false, "LOSS_AMOUNT");
        public final static Property DeptId = new Property(13, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(14, String.class, "deptName", false, "DEPT_NAME");
        public final static Property BeforeCostPrice = new Property(15, double.class, "beforeCostPrice", false, "BEFORE_COST_PRICE");
        public final static Property AfterCostPrice = new Property(16, double.class, "afterCostPrice", false, "AFTER_COST_PRICE");
    }

    /**
     * Stays null when the one-argument constructor is used; getSelectDeep and loadCurrentDeep call
     * methods on it, and attachEntity hands it to each entity.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT text, built on the first getSelectDeep call and reused after that.
     */
    private String selectDeep;
    /**
     * Built lazily, once, by _queryMaterialOperationRecordDto_MaterialRecords while holding the
     * lock on this DAO.
     */
    private Query<RawInventoryMaterialRecordDto> materialOperationRecordDto_MaterialRecordsQuery;

    public RawInventoryMaterialRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Deep loading needs this constructor, because the join reads MaterialDtoDao through the
     * stored session.
     */
    public RawInventoryMaterialRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on an INTEGER PRIMARY KEY makes SQLite hand out ids that are never reused,
        // even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"RAW_INVENTORY_MATERIAL_RECORD_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OPERATION_RECORD_ID\" TEXT," + // 1: operationRecordId
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"START_TIME\" INTEGER NOT NULL ," + // 3: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 4: endTime
                "\"RANGE_TIME_IN\" REAL NOT NULL ," + // 5: rangeTimeIn
                "\"BEFORE_STOCK_QUANTITY\" REAL NOT NULL ," + // 6: beforeStockQuantity
                "\"AFTER_STOCK_QUANTITY\" REAL NOT NULL ," + // 7: afterStockQuantity
                "\"SHOULD_QUANTITY\" REAL NOT NULL ," + // 8: shouldQuantity
                "\"ACTUALLY_QUANTITY\" REAL NOT NULL ," + // 9: actuallyQuantity
                "\"QUANTITY_DIFFERENT\" REAL NOT NULL ," + // 10: quantityDifferent
                "\"QUANTITY_DIFFERENT_PRESENT\" REAL NOT NULL ," + // 11: quantityDifferentPresent
                "\"LOSS_AMOUNT\" REAL NOT NULL ," + // 12: lossAmount
                "\"DEPT_ID\" TEXT," + // 13: deptId
                "\"DEPT_NAME\" TEXT," + // 14: deptName
                "\"BEFORE_COST_PRICE\" REAL NOT NULL ," + // 15: beforeCostPrice
                "\"AFTER_COST_PRICE\" REAL NOT NULL );"); // 16: afterCostPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RAW_INVENTORY_MATERIAL_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RawInventoryMaterialRecordDto entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound, so without clearing first a previous entity's value would stay bound where NULL
        // is meant.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Each bind index is the column ordinal plus one because SQLite parameters start at 1:
            // id at ordinal 0 goes to index 1, afterCostPrice at ordinal 16 to index 17.
            stmt.bindLong(1, id);
        }
 
        String operationRecordId = entity.getOperationRecordId();
        if (operationRecordId != null) {
            stmt.bindString(2, operationRecordId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        // Primitive fields cannot be null, so from here on every one of them is bound
        // unconditionally.
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindDouble(6, entity.getRangeTimeIn());
        stmt.bindDouble(7, entity.getBeforeStockQuantity());
        stmt.bindDouble(8, entity.getAfterStockQuantity());
        stmt.bindDouble(9, entity.getShouldQuantity());
        stmt.bindDouble(10, entity.getActuallyQuantity());
        stmt.bindDouble(11, entity.getQuantityDifferent());
        stmt.bindDouble(12, entity.getQuantityDifferentPresent());
        stmt.bindDouble(13, entity.getLossAmount());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(14, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(15, deptName);
        }
        stmt.bindDouble(16, entity.getBeforeCostPrice());
        stmt.bindDouble(17, entity.getAfterCostPrice());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RawInventoryMaterialRecordDto entity) {
        // Same binding as the SQLiteStatement overload but through greenDAO's statement wrapper;
        // both overloads must be changed together or the two write paths would store different
        // columns.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String operationRecordId = entity.getOperationRecordId();
        if (operationRecordId != null) {
            stmt.bindString(2, operationRecordId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        stmt.bindLong(4, entity.getStartTime());
        stmt.bindLong(5, entity.getEndTime());
        stmt.bindDouble(6, entity.getRangeTimeIn());
        stmt.bindDouble(7, entity.getBeforeStockQuantity());
        stmt.bindDouble(8, entity.getAfterStockQuantity());
        stmt.bindDouble(9, entity.getShouldQuantity());
        stmt.bindDouble(10, entity.getActuallyQuantity());
        stmt.bindDouble(11, entity.getQuantityDifferent());
        stmt.bindDouble(12, entity.getQuantityDifferentPresent());
        stmt.bindDouble(13, entity.getLossAmount());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(14, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(15, deptName);
        }
        stmt.bindDouble(16, entity.getBeforeCostPrice());
        stmt.bindDouble(17, entity.getAfterCostPrice());
    }

    @Override
    public final void attachEntity(RawInventoryMaterialRecordDto entity) {
        // The base class registers the entity first, then the session is stored in it; with the
        // one-argument constructor the stored session is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this read the key when this table's columns do not start at column 0 of
        // the row; only the _id column is consulted.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RawInventoryMaterialRecordDto readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow cursor offsets 0 to 16 in the same order as the Properties
        // ordinals; only the nullable id and String columns are checked with isNull.
        RawInventoryMaterialRecordDto entity = new RawInventoryMaterialRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // operationRecordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.getLong(offset + 3), // startTime
            cursor.getLong(offset + 4), // endTime
            cursor.getDouble(offset + 5), // rangeTimeIn
            cursor.getDouble(offset + 6), // beforeStockQuantity
            cursor.getDouble(offset + 7), // afterStockQuantity
            cursor.getDouble(offset + 8), // shouldQuantity
            cursor.getDouble(offset + 9), // actuallyQuantity
            cursor.getDouble(offset + 10), // quantityDifferent
            cursor.getDouble(offset + 11), // quantityDifferentPresent
            cursor.getDouble(offset + 12), // lossAmount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deptId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deptName
            cursor.getDouble(offset + 15), // beforeCostPrice
            cursor.getDouble(offset + 16) // afterCostPrice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RawInventoryMaterialRecordDto entity, int offset) {
        // In-place variant: overwrites all seventeen fields of an existing entity from the current
        // cursor row instead of creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOperationRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.getLong(offset + 3));
        entity.setEndTime(cursor.getLong(offset + 4));
        entity.setRangeTimeIn(cursor.getDouble(offset + 5));
        entity.setBeforeStockQuantity(cursor.getDouble(offset + 6));
        entity.setAfterStockQuantity(cursor.getDouble(offset + 7));
        entity.setShouldQuantity(cursor.getDouble(offset + 8));
        entity.setActuallyQuantity(cursor.getDouble(offset + 9));
        entity.setQuantityDifferent(cursor.getDouble(offset + 10));
        entity.setQuantityDifferentPresent(cursor.getDouble(offset + 11));
        entity.setLossAmount(cursor.getDouble(offset + 12));
        entity.setDeptId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeptName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBeforeCostPrice(cursor.getDouble(offset + 15));
        entity.setAfterCostPrice(cursor.getDouble(offset + 16));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RawInventoryMaterialRecordDto entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the rowid returned by the insert is the _id value, so
        // an insert that yields rowid 42 sets the entity's id to 42 and later updates or deletes
        // find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RawInventoryMaterialRecordDto entity) {
        // Accepts a null entity and returns null, whereas hasKey calls getId on its argument
        // directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RawInventoryMaterialRecordDto entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "materialRecords" to-many relationship of MaterialOperationRecordDto. */
    public List<RawInventoryMaterialRecordDto> _queryMaterialOperationRecordDto_MaterialRecords(String operationRecordId) {
        // The lock only guards the one-time build of the shared query; running it happens outside
        // the synchronized block.
        synchronized (this) {
            if (materialOperationRecordDto_MaterialRecordsQuery == null) {
                QueryBuilder<RawInventoryMaterialRecordDto> queryBuilder = queryBuilder();
                // The null is a placeholder parameter at index 0, replaced on every call by
                // setParameter.
                queryBuilder.where(Properties.OperationRecordId.eq(null));
                materialOperationRecordDto_MaterialRecordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a Query bound to the calling thread, so setting its parameter
        // does not disturb another thread running the same cached query.
        Query<RawInventoryMaterialRecordDto> query = materialOperationRecordDto_MaterialRecordsQuery.forCurrentThread();
        query.setParameter(0, operationRecordId);
        return query.list();
    }

    /** Gets a query that is configured to contain all relations of the root entity (deep fetch). */
    public String getSelectDeep() {
        // Builds "SELECT T.<cols>,T0.<cols> FROM RAW_INVENTORY_MATERIAL_RECORD_DTO T LEFT JOIN
        // MATERIAL_DTO T0 ON ..." with a trailing space, so callers can append a WHERE clause
        // directly; the LEFT JOIN keeps records with no matching material, whose T0 columns come
        // back NULL.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // This table's columns come first and the material columns after the comma, the layout
            // loadCurrentDeep relies on when it splits a row.
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMaterialDtoDao().getAllColumns());
            builder.append(" FROM RAW_INVENTORY_MATERIAL_RECORD_DTO T");
            builder.append(" LEFT JOIN MATERIAL_DTO T0 ON T.\"MATERIAL_ID\"=T0.\"MATERIAL_ID\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public RawInventoryMaterialRecordDto loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this entity from the columns starting at 0; the lock flag decides whether this
        // call takes the identity-scope lock itself.
        RawInventoryMaterialRecordDto entity = loadCurrent(cursor, 0, lock);
        // Material columns start right after this table's own; with seventeen columns here, offset
        // is 17.
        int offset = getAllColumns().length;
    
        // The same cursor row is read a second time through MaterialDtoDao, starting at the
        // offset, to build the joined MaterialDto.
        MaterialDto materialDto = loadCurrentOther(daoSession.getMaterialDtoDao(), cursor, offset);
        entity.setMaterialDto(materialDto);
    
        return entity;    
    }

    public RawInventoryMaterialRecordDto loadDeep(Long key) {
        // Throws unless the entity has exactly one primary-key column, since the WHERE clause
        // below binds a single key.
        assertSinglePk();
        if (key == null) {
            return null;
        }
    
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key equality on alias T with a ? placeholder, filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // rawQuery takes only String arguments, so a key of 42 is passed as "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No matching row gives null; more than one row throws, which can happen when several
            // MATERIAL_DTO rows share the record's MATERIAL_ID and the join repeats the record.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // A single load passes lock true, so the identity scope is locked per call, unlike the
            // batch path.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every exit, including the null return and the exception above.
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new RawInventoryMaterialRecordDto objects. */
    public List<RawInventoryMaterialRecordDto> loadAllDeepFromCursor(Cursor cursor) {
        // The row count sizes the list and, below, the room reserved in the identity scope.
        int count = cursor.getCount();
        List<RawInventoryMaterialRecordDto> list = new ArrayList<RawInventoryMaterialRecordDto>(count);
        
        // An empty cursor skips the block, returns an empty list and never takes the lock.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch, which is why each row is
            // loaded with lock false; the finally block releases it even if a row fails to load.
            if (identityScope != null) {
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
    
    public List<RawInventoryMaterialRecordDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Unlike loadAllDeepFromCursor, this closes the cursor on every exit, including when
        // loading throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<RawInventoryMaterialRecordDto> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the SELECT's trailing space, so it must begin
        // with its own keyword, such as "WHERE T.\"DEPT_ID\"=?", use the T and T0 aliases, and
        // have one ? for each selectionArg.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
