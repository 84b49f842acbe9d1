/*
 * Maps WaitInventorySemiFinishedProductStockDto objects to a five-column SQLite table keyed by the
 * text MATERIAL_ID, on top of greenDAO's AbstractDao. The static createTable and dropTable methods
 * manage the schema. The bindValues overloads write an entity into statement parameters 1 to 5,
 * and readKey and the readEntity methods read it back from cursor columns offset to offset+4. The
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets have
 * to stay aligned, so changing one means changing all four.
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
 * DAO for table "WAIT_INVENTORY_SEMI_FINISHED_PRODUCT_STOCK_DTO".
*/
public class WaitInventorySemiFinishedProductStockDtoDao extends AbstractDao<WaitInventorySemiFinishedProductStockDto, String> {

    public static final String TABLENAME = "WAIT_INVENTORY_SEMI_FINISHED_PRODUCT_STOCK_DTO";

    /**
     * Properties of entity WaitInventorySemiFinishedProductStockDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset used in
         * readEntity; the true flag marks materialId as the primary key, and the last argument is
         * the SQL column name.
         */
        public final static Property MaterialId = new Property(0, String.class, "materialId", true, "MATERIAL_ID");
        public final static Property TotalWorth = new Property(1, double.class, "totalWorth", false, "TOTAL_WORTH");
        public final static Property Stock = new Property(2, double.class, "stock", false, "STOCK");
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UploadStatus = new Property(4, int.class, "uploadStatus", false, "UPLOAD_STATUS");
    }


    public WaitInventorySemiFinishedProductStockDtoDao(DaoConfig config) {
        super(config);
    }
    
    public WaitInventorySemiFinishedProductStockDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WAIT_INVENTORY_SEMI_FINISHED_PRODUCT_STOCK_DTO\" (" +
                "\"MATERIAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: materialId
                "\"TOTAL_WORTH\" REAL NOT NULL ," + // 1: totalWorth
                "\"STOCK\" REAL NOT NULL ," + // 2: stock
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: updateTime
                "\"UPLOAD_STATUS\" INTEGER NOT NULL );"); // 4: uploadStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAIT_INVENTORY_SEMI_FINISHED_PRODUCT_STOCK_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are 1-based while Property ordinals are 0-based, so ordinal 0 (materialId) goes
     * to parameter 1 and ordinal 4 (uploadStatus) goes to parameter 5.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, WaitInventorySemiFinishedProductStockDto entity) {
        // Clearing first stops a value from the previous entity bound to this reused statement
        // from carrying over; a null materialId is skipped and so stays NULL.
        stmt.clearBindings();
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(1, materialId);
        }
        stmt.bindDouble(2, entity.getTotalWorth());
        stmt.bindDouble(3, entity.getStock());
        stmt.bindLong(4, entity.getUpdateTime());
        stmt.bindLong(5, entity.getUploadStatus());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; edit both together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WaitInventorySemiFinishedProductStockDto entity) {
        stmt.clearBindings();
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(1, materialId);
        }
        stmt.bindDouble(2, entity.getTotalWorth());
        stmt.bindDouble(3, entity.getStock());
        stmt.bindLong(4, entity.getUpdateTime());
        stmt.bindLong(5, entity.getUploadStatus());
    }

    /**
     * The key is the first column of the entity's block, at offset, and comes back as null when
     * that column is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WaitInventorySemiFinishedProductStockDto readEntity(Cursor cursor, int offset) {
        WaitInventorySemiFinishedProductStockDto entity = new WaitInventorySemiFinishedProductStockDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // materialId
            cursor.getDouble(offset + 1), // totalWorth
            cursor.getDouble(offset + 2), // stock
            cursor.getLong(offset + 3), // updateTime
            cursor.getInt(offset + 4) // uploadStatus
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance instead of allocating a new one, reading the
     * same columns as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, WaitInventorySemiFinishedProductStockDto entity, int offset) {
        entity.setMaterialId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTotalWorth(cursor.getDouble(offset + 1));
        entity.setStock(cursor.getDouble(offset + 2));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setUploadStatus(cursor.getInt(offset + 4));
     }
    
    /**
     * The key is the string materialId, so the SQLite rowId is ignored and the entity keeps the
     * key it was inserted with.
     */
    @Override
    public final String updateKeyAfterInsert(WaitInventorySemiFinishedProductStockDto entity, long rowId) {
        return entity.getMaterialId();
    }
    
    @Override
    public String getKey(WaitInventorySemiFinishedProductStockDto entity) {
        if(entity != null) {
            return entity.getMaterialId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this has no null check, so entity must not be null.
     */
    @Override
    public boolean hasKey(WaitInventorySemiFinishedProductStockDto entity) {
        return entity.getMaterialId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

}
