/*
 * Maps CommodityStockDto objects to rows of the COMMODITY_STOCK_DTO table on top of greenDAO's
 * AbstractDao, keyed by a Long held in the AUTOINCREMENT _id column. createTable and dropTable
 * manage the schema. bindValues copies an entity's fields into a compiled statement's 1-based
 * parameters, and readEntity and readKey rebuild them from a cursor starting at a given column
 * offset. After an insert, updateKeyAfterInsert writes the database-assigned rowid back into the
 * entity so later calls can find the row. Property ordinals, SQL column order, parameter indexes
 * and cursor positions all follow one order, so a column change has to be made in every one of
 * them.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMODITY_STOCK_DTO". */
public class CommodityStockDtoDao extends AbstractDao<CommodityStockDto, Long> {

    public static final String TABLENAME = "COMMODITY_STOCK_DTO";

    /**
     * Properties of entity CommodityStockDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes this the key property; its column is named _id
         * rather than ID, matching the SQL in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeptId = new Property(1, String.class, "deptId", false, "DEPT_ID");
        public final static Property CommodityId = new Property(2, String.class, "commodityId", false, "COMMODITY_ID");
        public final static Property CommodityUnitId = new Property(3, String.class, "commodityUnitId", false, "COMMODITY_UNIT_ID");
        /**
         * The ordinal equals the column position: STOCK_QUANTITY is ordinal 4, bound as parameter
         * 5 and read at cursor index offset + 4.
         */
        public final static Property StockQuantity = new Property(4, double.class, "stockQuantity", false, "STOCK_QUANTITY");
        public final static Property WithholdingStockQuantity = new Property(5, double.class, "withholdingStockQuantity", false, "WITHHOLDING_STOCK_QUANTITY");
        public final static Property MinAvailableInventory = new Property(6, double.class, "minAvailableInventory", false, "MIN_AVAILABLE_INVENTORY");
        public final static Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsNewInsert = new Property(8, int.class, "isNewInsert", false, "IS_NEW_INSERT");
    }

    public CommodityStockDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CommodityStockDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five primitive-backed columns are NOT NULL while the three id strings may be NULL;
        // the binding and reading code below checks for null only on those three strings.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_STOCK_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEPT_ID\" TEXT," + // 1: deptId
                "\"COMMODITY_ID\" TEXT," + // 2: commodityId
                "\"COMMODITY_UNIT_ID\" TEXT," + // 3: commodityUnitId
                "\"STOCK_QUANTITY\" REAL NOT NULL ," + // 4: stockQuantity
                "\"WITHHOLDING_STOCK_QUANTITY\" REAL NOT NULL ," + // 5: withholdingStockQuantity
                "\"MIN_AVAILABLE_INVENTORY\" REAL NOT NULL ," + // 6: minAvailableInventory
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 7: updateTime
                "\"IS_NEW_INSERT\" INTEGER NOT NULL );"); // 8: isNewInsert
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_STOCK_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommodityStockDto entity) {
        // Clearing first resets every parameter to NULL; a compiled statement is reused across
        // entities, so a null field skipped below would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite assign the next AUTOINCREMENT value
        // on insert; updateKeyAfterInsert then copies that value back onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(2, deptId);
        }
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(3, commodityId);
        }
 
        String commodityUnitId = entity.getCommodityUnitId();
        if (commodityUnitId != null) {
            stmt.bindString(4, commodityUnitId);
        }
        // Primitive getters cannot return null, so these are bound unconditionally; parameters 5
        // to 9 match ordinals 4 to 8.
        stmt.bindDouble(5, entity.getStockQuantity());
        stmt.bindDouble(6, entity.getWithholdingStockQuantity());
        stmt.bindDouble(7, entity.getMinAvailableInventory());
        stmt.bindLong(8, entity.getUpdateTime());
        stmt.bindLong(9, entity.getIsNewInsert());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommodityStockDto entity) {
        // Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement, so a
        // column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(2, deptId);
        }
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(3, commodityId);
        }
 
        String commodityUnitId = entity.getCommodityUnitId();
        if (commodityUnitId != null) {
            stmt.bindString(4, commodityUnitId);
        }
        stmt.bindDouble(5, entity.getStockQuantity());
        stmt.bindDouble(6, entity.getWithholdingStockQuantity());
        stmt.bindDouble(7, entity.getMinAvailableInventory());
        stmt.bindLong(8, entity.getUpdateTime());
        stmt.bindLong(9, entity.getIsNewInsert());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the same mapping can read
        // rows whose columns do not start at 0; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CommodityStockDto readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-columns constructor in ordinal order; only the
        // nullable columns are checked with isNull, and the NOT NULL ones are read directly.
        CommodityStockDto entity = new CommodityStockDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deptId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commodityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // commodityUnitId
            cursor.getDouble(offset + 4), // stockQuantity
            cursor.getDouble(offset + 5), // withholdingStockQuantity
            cursor.getDouble(offset + 6), // minAvailableInventory
            cursor.getLong(offset + 7), // updateTime
            cursor.getInt(offset + 8) // isNewInsert
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommodityStockDto entity, int offset) {
        // Overwrites every field of an instance already in memory from the row, refreshing it
        // instead of creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeptId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommodityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCommodityUnitId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStockQuantity(cursor.getDouble(offset + 4));
        entity.setWithholdingStockQuantity(cursor.getDouble(offset + 5));
        entity.setMinAvailableInventory(cursor.getDouble(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
        entity.setIsNewInsert(cursor.getInt(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CommodityStockDto entity, long rowId) {
        // The database-assigned rowid becomes the entity's id, so a later update or delete on the
        // same object targets this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommodityStockDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityStockDto entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
