/*
 * Persists MaterialDeptStockDto objects in the MATERIAL_DEPT_STOCK_DTO table through greenDAO's
 * AbstractDao, with a Long key backed by SQLite's _id AUTOINCREMENT column. Properties,
 * createTable, both bindValues overloads and both readEntity overloads share the same seven-column
 * order, so property ordinal n is bind index n+1 and cursor column offset+n. When an entity is
 * inserted with a null id, SQLite supplies the key. updateKeyAfterInsert then copies that row id
 * back into the entity, so later updates and deletes can address the row.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MATERIAL_DEPT_STOCK_DTO". */
public class MaterialDeptStockDtoDao extends AbstractDao<MaterialDeptStockDto, Long> {

    public static final String TABLENAME = "MATERIAL_DEPT_STOCK_DTO";

    /**
     * Properties of entity MaterialDeptStockDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a boxed Long, so an entity that has not been saved can carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MaterialId = new Property(1, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property DeptId = new Property(2, String.class, "deptId", false, "DEPT_ID");
        public final static Property StockQuantity = new Property(3, double.class, "stockQuantity", false, "STOCK_QUANTITY");
        public final static Property StockNumber = new Property(4, double.class, "stockNumber", false, "STOCK_NUMBER");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsNewInsert = new Property(6, int.class, "isNewInsert", false, "IS_NEW_INSERT");
    }

    public MaterialDeptStockDtoDao(DaoConfig config) {
        super(config);
    }
    
    public MaterialDeptStockDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the id and the two text ids may be NULL; the double, time and flag columns are NOT
        // NULL, which matches their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_DEPT_STOCK_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MATERIAL_ID\" TEXT," + // 1: materialId
                "\"DEPT_ID\" TEXT," + // 2: deptId
                "\"STOCK_QUANTITY\" REAL NOT NULL ," + // 3: stockQuantity
                "\"STOCK_NUMBER\" REAL NOT NULL ," + // 4: stockNumber
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"IS_NEW_INSERT\" INTEGER NOT NULL );"); // 6: isNewInsert
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_DEPT_STOCK_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MaterialDeptStockDto entity) {
        // Clearing leaves every parameter that is not bound below as NULL. When the id is null,
        // _id therefore receives NULL and SQLite assigns the next row id, instead of reusing a
        // value from a previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(2, materialId);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(3, deptId);
        }
        // The primitive fields are always bound: the two amounts as REAL, and the update time and
        // the int flag as INTEGER, at indexes 4 to 7.
        stmt.bindDouble(4, entity.getStockQuantity());
        stmt.bindDouble(5, entity.getStockNumber());
        stmt.bindLong(6, entity.getUpdateTime());
        stmt.bindLong(7, entity.getIsNewInsert());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MaterialDeptStockDto entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; the two must bind
        // the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(2, materialId);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(3, deptId);
        }
        stmt.bindDouble(4, entity.getStockQuantity());
        stmt.bindDouble(5, entity.getStockNumber());
        stmt.bindLong(6, entity.getUpdateTime());
        stmt.bindLong(7, entity.getIsNewInsert());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong would return 0 for a NULL column, so the isNull check is what keeps an absent
        // key as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MaterialDeptStockDto readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from columns offset to offset+6 in constructor order; offset lets
        // this entity's columns sit after other columns in a joined cursor row.
        MaterialDeptStockDto entity = new MaterialDeptStockDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // materialId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptId
            cursor.getDouble(offset + 3), // stockQuantity
            cursor.getDouble(offset + 4), // stockNumber
            cursor.getLong(offset + 5), // updateTime
            cursor.getInt(offset + 6) // isNewInsert
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaterialDeptStockDto entity, int offset) {
        // Overwrites every field of an existing instance from the same columns, so the refreshed
        // object keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMaterialId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStockQuantity(cursor.getDouble(offset + 3));
        entity.setStockNumber(cursor.getDouble(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setIsNewInsert(cursor.getInt(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(MaterialDeptStockDto entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite stores as row 42 leaves here with
        // getId() returning 42, and 42 is also the key returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MaterialDeptStockDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialDeptStockDto entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
