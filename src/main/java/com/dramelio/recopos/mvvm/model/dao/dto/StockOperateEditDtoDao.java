/*
 * Maps StockOperateEditDto objects to the STOCK_OPERATE_EDIT_DTO table for greenDAO, using the
 * auto-incremented _id column as a Long key. createTable builds the table plus a unique index over
 * DEPT_ID and OPERATE_ID. The bindValues overloads write the twelve fields as statement parameters
 * 1 to 12, and the readEntity methods read them back from a cursor offset. updateKeyAfterInsert
 * copies the row id that SQLite assigned into the entity. The Properties ordinals, the createTable
 * column order, the bind indexes and the cursor offsets follow one order and must be changed
 * together.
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
 * DAO for table "STOCK_OPERATE_EDIT_DTO".
*/
public class StockOperateEditDtoDao extends AbstractDao<StockOperateEditDto, Long> {

    public static final String TABLENAME = "STOCK_OPERATE_EDIT_DTO";

    /**
     * Properties of entity StockOperateEditDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to bind index 1 and cursor offset+0, and every later property follows the
         * same rule, so Quantity at ordinal 7 is bound at 8 and read at offset+7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        public final static Property OperateId = new Property(2, String.class, "operateId", false, "OPERATE_ID");
        public final static Property DeptId = new Property(3, String.class, "deptId", false, "DEPT_ID");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property MaterialType = new Property(5, int.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property OperateStockForm = new Property(6, int.class, "operateStockForm", false, "OPERATE_STOCK_FORM");
        public final static Property Quantity = new Property(7, double.class, "quantity", false, "QUANTITY");
        public final static Property StockNumber = new Property(8, double.class, "stockNumber", false, "STOCK_NUMBER");
        public final static Property CostPrice = new Property(9, double.class, "costPrice", false, "COST_PRICE");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
    }


    public StockOperateEditDtoDao(DaoConfig config) {
        super(config);
    }
    
    public StockOperateEditDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the SQLite row id, so an insert that leaves
        // it unbound gets a new value, and AUTOINCREMENT keeps the ids of deleted rows from being
        // handed out again.
        StringBuilder builder = new StringBuilder("CREATE TABLE ").append(constraint).append("\"STOCK_OPERATE_EDIT_DTO\" (").append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,").append("\"SHOP_ID\" TEXT,");
        builder.append("\"OPERATE_ID\" TEXT,").append("\"DEPT_ID\" TEXT,");
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"MATERIAL_TYPE\" INTEGER NOT NULL ,");
        builder.append("\"OPERATE_STOCK_FORM\" INTEGER NOT NULL ,").append("\"QUANTITY\" REAL NOT NULL ,");
        builder.append("\"STOCK_NUMBER\" REAL NOT NULL ,");
        builder.append("\"COST_PRICE\" REAL NOT NULL ,").append("\"CREATE_BY\" TEXT,");
        builder.append("\"CREATE_TIME\" INTEGER NOT NULL );");// 12
        // After the table exists, a second statement adds the unique index on DEPT_ID then
        // OPERATE_ID with the same IF NOT EXISTS prefix. Inserting another row with an equal pair
        // then fails, while rows where either value is NULL never collide, because SQLite treats
        // NULLs in a unique index as distinct.
        db.execSQL(builder.toString());

        // CREATE UNIQUE INDEX
        db.execSQL(new StringBuilder("CREATE UNIQUE INDEX ").append(constraint).append("IDX_STOCK_OPERATE_EDIT_DTO_DEPT_ID_OPERATE_ID ON \"STOCK_OPERATE_EDIT_DTO\"")
                .append(" (\"DEPT_ID\" ASC,\"OPERATE_ID\" ASC);").toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index in SQLite, so no separate DROP INDEX is
        // needed.
        db.execSQL(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"STOCK_OPERATE_EDIT_DTO\"").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, StockOperateEditDto entity) {
        // The statement is reused and null fields are skipped, so without this clear those fields
        // would keep the previous entity's values instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound so that SQLite assigns the row id on insert; a set id is
        // written as given, so an id already in use conflicts with the existing row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
 
        String operateId = entity.getOperateId();
        if (operateId != null) {
            stmt.bindString(3, operateId);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(4, deptId);
        }
        // The int and double fields are primitives and are always bound, which matches their NOT
        // NULL columns.
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getMaterialType());
        stmt.bindLong(7, entity.getOperateStockForm());
        stmt.bindDouble(8, entity.getQuantity());
        stmt.bindDouble(9, entity.getStockNumber());
        stmt.bindDouble(10, entity.getCostPrice());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
        stmt.bindLong(12, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, StockOperateEditDto entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
 
        String operateId = entity.getOperateId();
        if (operateId != null) {
            stmt.bindString(3, operateId);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(4, deptId);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getMaterialType());
        stmt.bindLong(7, entity.getOperateStockForm());
        stmt.bindDouble(8, entity.getQuantity());
        stmt.bindDouble(9, entity.getStockNumber());
        stmt.bindDouble(10, entity.getCostPrice());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
        stmt.bindLong(12, entity.getCreateTime());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override    
    public StockOperateEditDto readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; with offset 2, id comes
        // from column 2 and createTime from column 13.
        StockOperateEditDto entity = new StockOperateEditDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // operateId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deptId
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // materialType
            cursor.getInt(offset + 6), // operateStockForm
            cursor.getDouble(offset + 7), // quantity
            cursor.getDouble(offset + 8), // stockNumber
            cursor.getDouble(offset + 9), // costPrice
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.getLong(offset + 11) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StockOperateEditDto entity, int offset) {
        // Overwrites every field of an existing object, id included, using the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOperateId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeptId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMaterialType(cursor.getInt(offset + 5));
        entity.setOperateStockForm(cursor.getInt(offset + 6));
        entity.setQuantity(cursor.getDouble(offset + 7));
        entity.setStockNumber(cursor.getDouble(offset + 8));
        entity.setCostPrice(cursor.getDouble(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
     }
    
    @Override
    public final Long updateKeyAfterInsert(StockOperateEditDto entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity; for example, if an entity with a
        // null id is inserted and row 7 comes back, getId() then returns 7 and later updates
        // target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StockOperateEditDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StockOperateEditDto entity) {
        // Dereferences entity directly, so callers must pass a non-null entity; false means the id
        // is still unset.
        return entity.getId() != null;
    }

}
