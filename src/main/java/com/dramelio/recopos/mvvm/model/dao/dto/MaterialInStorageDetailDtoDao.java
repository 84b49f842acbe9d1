/*
 * Maps MaterialInStorageDetailDto objects to and from the MATERIAL_IN_STORAGE_DETAIL_DTO table
 * through greenDAO's AbstractDao, keyed by the Long _id column. The column order is fixed in four
 * places that must agree: the Properties ordinals, the CREATE TABLE column list, the bind indexes
 * (ordinal plus one) and the cursor reads (offset plus ordinal). Writes go through bindValues,
 * with the new key written back by updateKeyAfterInsert, and reads go through readKey and the two
 * readEntity methods. Details for one operation record are fetched by the cached parameterised
 * query in _queryMaterialOperationRecordDto_InStorageDetailDtoList, which
 * MaterialOperationRecordDto calls lazily to fill its detail list.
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

/**
 * Entities whose id is null have no key yet; after insert, updateKeyAfterInsert gives them the row
 * id as their key.
 */
public class MaterialInStorageDetailDtoDao extends AbstractDao<MaterialInStorageDetailDto, Long> {

    public static final String TABLENAME = "MATERIAL_IN_STORAGE_DETAIL_DTO";

    /**
     * Each Property's first argument is its ordinal, which is both the column position in the
     * table and the cursor offset used by readEntity; the boolean marks the primary key, and the
     * last argument is the SQL column name used by QueryBuilder conditions such as
     * OperationRecordId.eq.
     */
    public static class Properties {
        /**
         * Id maps to "_id", which the INTEGER PRIMARY KEY declaration makes an alias of SQLite's
         * rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OperationRecordId = new Property(1, String.class, "operationRecordId", false, "OPERATION_RECORD_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property MaterialName = new Property(3, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property MaterialUnit = new Property(4, String.class, "materialUnit", false, "MATERIAL_UNIT");
        /**
         * The double and int properties are Java primitives, so they map to NOT NULL columns and
         * are always bound; an unset value is stored as 0, not NULL.
         */
        public final static Property InStorageQuantity = new Property(5, double.class, "inStorageQuantity", false, "IN_STORAGE_QUANTITY");
        public final static Property InStorageTotalPrice = new Property(6, double.class, "inStorageTotalPrice", false, "IN_STORAGE_TOTAL_PRICE");
        public final static Property PrevQuantity = new Property(7, double.class, "prevQuantity", false, "PREV_QUANTITY");
        public final static Property PrevCostPrice = new Property(8, double.class, "prevCostPrice", false, "PREV_COST_PRICE");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property DepartmentId = new Property(10, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(11, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property FromId = new Property(12, String.class, "fromId", false, "FROM_ID");
        public final static Property FromQuantity = new Property(13, double.class, "fromQuantity", false, "FROM_QUANTITY");
    }

    /**
     * Built on the first relation lookup and then reused; creation is guarded by
     * synchronized(this), and each call works on its own thread-bound copy obtained through
     * forCurrentThread.
     */
    private Query<MaterialInStorageDetailDto> materialOperationRecordDto_InStorageDetailDtoListQuery;

    public MaterialInStorageDetailDtoDao(DaoConfig config) {
        super(config);
    }

    public MaterialInStorageDetailDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; the TEXT columns accept
        // NULL, while every REAL and INTEGER column other than _id is NOT NULL, matching the
        // primitive Java fields.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_IN_STORAGE_DETAIL_DTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OPERATION_RECORD_ID\" TEXT," + // 1: operationRecordId
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"MATERIAL_NAME\" TEXT," + // 3: materialName
                "\"MATERIAL_UNIT\" TEXT," + // 4: materialUnit
                "\"IN_STORAGE_QUANTITY\" REAL NOT NULL ," + // 5: inStorageQuantity
                "\"IN_STORAGE_TOTAL_PRICE\" REAL NOT NULL ," + // 6: inStorageTotalPrice
                "\"PREV_QUANTITY\" REAL NOT NULL ," + // 7: prevQuantity
                "\"PREV_COST_PRICE\" REAL NOT NULL ," + // 8: prevCostPrice
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"DEPARTMENT_ID\" TEXT," + // 10: departmentId
                "\"DEPARTMENT_NAME\" TEXT," + // 11: departmentName
                "\"FROM_ID\" TEXT," + // 12: fromId
                "\"FROM_QUANTITY\" REAL NOT NULL );"); // 13: fromQuantity
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // All rows stored in the table are lost; ifExists avoids an error when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_IN_STORAGE_DETAIL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MaterialInStorageDetailDto entity) {
        // clearBindings resets every parameter to NULL, so skipping a null field below writes NULL
        // instead of leaving the previous entity's value in a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so on insert SQLite assigns the next rowid itself.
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

        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(4, materialName);
        }

        String materialUnit = entity.getMaterialUnit();
        if (materialUnit != null) {
            stmt.bindString(5, materialUnit);
        }
        // Primitive fields are bound unconditionally at indexes 6 through 10; the index is the
        // property ordinal plus one, e.g. InStorageQuantity with ordinal 5 binds at 6.
        stmt.bindDouble(6, entity.getInStorageQuantity());
        stmt.bindDouble(7, entity.getInStorageTotalPrice());
        stmt.bindDouble(8, entity.getPrevQuantity());
        stmt.bindDouble(9, entity.getPrevCostPrice());
        stmt.bindLong(10, entity.getType());

        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(11, departmentId);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(12, departmentName);
        }

        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(13, fromId);
        }
        // FromQuantity, ordinal 13, takes the last index, 14, matching the fourteen columns of the
        // table.
        stmt.bindDouble(14, entity.getFromQuantity());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MaterialInStorageDetailDto entity) {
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

        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(4, materialName);
        }

        String materialUnit = entity.getMaterialUnit();
        if (materialUnit != null) {
            stmt.bindString(5, materialUnit);
        }
        stmt.bindDouble(6, entity.getInStorageQuantity());
        stmt.bindDouble(7, entity.getInStorageTotalPrice());
        stmt.bindDouble(8, entity.getPrevQuantity());
        stmt.bindDouble(9, entity.getPrevCostPrice());
        stmt.bindLong(10, entity.getType());

        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(11, departmentId);
        }

        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(12, departmentName);
        }

        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(13, fromId);
        }
        stmt.bindDouble(14, entity.getFromQuantity());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read from
        // offset+0; the isNull check keeps a NULL key as null rather than the 0 that getLong would
        // give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MaterialInStorageDetailDto readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order; nullable columns are checked with isNull
        // first, while NOT NULL numeric columns are read directly.
        MaterialInStorageDetailDto entity = new MaterialInStorageDetailDto( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // operationRecordId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // materialUnit
                cursor.getDouble(offset + 5), // inStorageQuantity
                cursor.getDouble(offset + 6), // inStorageTotalPrice
                cursor.getDouble(offset + 7), // prevQuantity
                cursor.getDouble(offset + 8), // prevCostPrice
                cursor.getInt(offset + 9), // type
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // departmentId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // departmentName
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fromId
                cursor.getDouble(offset + 13) // fromQuantity
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaterialInStorageDetailDto entity, int offset) {
        // Overwrites every field of an existing instance in place, which is how a refresh reloads
        // data into the same object rather than creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOperationRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaterialName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMaterialUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInStorageQuantity(cursor.getDouble(offset + 5));
        entity.setInStorageTotalPrice(cursor.getDouble(offset + 6));
        entity.setPrevQuantity(cursor.getDouble(offset + 7));
        entity.setPrevCostPrice(cursor.getDouble(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setDepartmentId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDepartmentName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFromId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFromQuantity(cursor.getDouble(offset + 13));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MaterialInStorageDetailDto entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid returned by the insert is the _id value,
        // so writing it back gives the entity its key; for example, the first insert into a new
        // table yields 1.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MaterialInStorageDetailDto entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MaterialInStorageDetailDto entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh entities of this type.
        return true;
    }

    /** Internal query to resolve the "inStorageDetailDtoList" to-many relationship of MaterialOperationRecordDto. */
    public List<MaterialInStorageDetailDto> _queryMaterialOperationRecordDto_InStorageDetailDtoList(String operationRecordId) {
        // The lock only guards the lazy creation of the shared query, so two threads cannot both
        // build it; once it exists, later calls skip the inner block.
        synchronized (this) {
            if (materialOperationRecordDto_InStorageDetailDtoListQuery == null) {
                QueryBuilder<MaterialInStorageDetailDto> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the template; each call fills it with the
                // real operation record id before running.
                queryBuilder.where(Properties.OperationRecordId.eq(null));
                materialOperationRecordDto_InStorageDetailDtoListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands back a query instance owned by the calling thread, so
        // setParameter here cannot overwrite a parameter another thread has just set on the shared
        // template.
        Query<MaterialInStorageDetailDto> query = materialOperationRecordDto_InStorageDetailDtoListQuery.forCurrentThread();
        query.setParameter(0, operationRecordId);
        // An id with no matching rows yields an empty list.
        return query.list();
    }

}
