/*
 * Maps PurchaseDetailDto to the PURCHASE_DETAIL_DTO table through greenDAO, with a Long primary
 * key in the _id column that SQLite assigns on insert. The bindValues overloads write an entity
 * into a statement and the readEntity overloads read a cursor row back. All of them share one
 * column order with the Properties ordinals and createTable.
 * _queryMaterialOperationRecordDto_PurchaseDetailsList lists the rows of one operation record by
 * OPERATION_RECORD_ID, using a query that is built once and reused.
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

/** DAO for table "PURCHASE_DETAIL_DTO". */
public class PurchaseDetailDtoDao extends AbstractDao<PurchaseDetailDto, Long> {

    public static final String TABLENAME = "PURCHASE_DETAIL_DTO";

    /**
     * Properties of entity PurchaseDetailDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The _id column name and Long type let SQLite use the row id as the key. A null id on
         * insert gets a fresh one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OperationRecordId = new Property(1, String.class, "operationRecordId", false, "OPERATION_RECORD_ID");
        public final static Property PurchaseId = new Property(2, String.class, "purchaseId", false, "PURCHASE_ID");
        public final static Property PurchaseName = new Property(3, String.class, "purchaseName", false, "PURCHASE_NAME");
        /**
         * This is the only primitive column. It is declared REAL NOT NULL and always bound and
         * read without a null check, so an unset quantity is stored as 0.0 from the primitive
         * default.
         */
        public final static Property PurchaseQuantity = new Property(4, double.class, "purchaseQuantity", false, "PURCHASE_QUANTITY");
        public final static Property DepartmentId = new Property(5, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(6, String.class, "departmentName", false, "DEPARTMENT_NAME");
    }

    /**
     * Built lazily on first use and then shared by all threads. Each call works on a per-thread
     * copy of it.
     */
    private Query<PurchaseDetailDto> materialOperationRecordDto_PurchaseDetailsListQuery;

    public PurchaseDetailDtoDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseDetailDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_DETAIL_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OPERATION_RECORD_ID\" TEXT," + // 1: operationRecordId
                "\"PURCHASE_ID\" TEXT," + // 2: purchaseId
                "\"PURCHASE_NAME\" TEXT," + // 3: purchaseName
                "\"PURCHASE_QUANTITY\" REAL NOT NULL ," + // 4: purchaseQuantity
                "\"DEPARTMENT_ID\" TEXT," + // 5: departmentId
                "\"DEPARTMENT_NAME\" TEXT);"); // 6: departmentName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_DETAIL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PurchaseDetailDto entity) {
        // Clears bindings left from the previous entity, so skipped null fields are stored as
        // NULL.
        stmt.clearBindings();
 
        // A null id is left unbound so SQLite assigns the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String operationRecordId = entity.getOperationRecordId();
        if (operationRecordId != null) {
            stmt.bindString(2, operationRecordId);
        }
 
        String purchaseId = entity.getPurchaseId();
        if (purchaseId != null) {
            stmt.bindString(3, purchaseId);
        }
 
        String purchaseName = entity.getPurchaseName();
        if (purchaseName != null) {
            stmt.bindString(4, purchaseName);
        }
        stmt.bindDouble(5, entity.getPurchaseQuantity());
 
        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(6, departmentId);
        }
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(7, departmentName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PurchaseDetailDto entity) {
        // Same bindings for the platform SQLiteStatement. Keep both overloads identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String operationRecordId = entity.getOperationRecordId();
        if (operationRecordId != null) {
            stmt.bindString(2, operationRecordId);
        }
 
        String purchaseId = entity.getPurchaseId();
        if (purchaseId != null) {
            stmt.bindString(3, purchaseId);
        }
 
        String purchaseName = entity.getPurchaseName();
        if (purchaseName != null) {
            stmt.bindString(4, purchaseName);
        }
        stmt.bindDouble(5, entity.getPurchaseQuantity());
 
        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(6, departmentId);
        }
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(7, departmentName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id at offset + 0. A NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PurchaseDetailDto readEntity(Cursor cursor, int offset) {
        PurchaseDetailDto entity = new PurchaseDetailDto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // operationRecordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // purchaseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // purchaseName
            cursor.getDouble(offset + 4), // purchaseQuantity
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // departmentId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // departmentName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PurchaseDetailDto entity, int offset) {
        // Overwrites every column field of an existing instance from the row, refreshing it in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOperationRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPurchaseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPurchaseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPurchaseQuantity(cursor.getDouble(offset + 4));
        entity.setDepartmentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepartmentName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(PurchaseDetailDto entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so getId returns it after insert.
        // Example: inserting when the highest id ever used is 41 gives rowId 42, which is set on
        // the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PurchaseDetailDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PurchaseDetailDto entity) {
        // Expects a non-null entity. A null id means no key has been assigned yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "purchaseDetailsList" to-many relationship of MaterialOperationRecordDto. */
    public List<PurchaseDetailDto> _queryMaterialOperationRecordDto_PurchaseDetailsList(String operationRecordId) {
        // Locking on the DAO ensures only one thread builds and stores the cached query.
        synchronized (this) {
            if (materialOperationRecordDto_PurchaseDetailsListQuery == null) {
                QueryBuilder<PurchaseDetailDto> queryBuilder = queryBuilder();
                // The condition is compiled once with parameter 0 open. Each call binds its own
                // operationRecordId below, so the SQL is not rebuilt per call.
                queryBuilder.where(Properties.OperationRecordId.eq(null));
                materialOperationRecordDto_PurchaseDetailsListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by this thread, so setParameter here cannot change
        // the parameter another thread is using.
        Query<PurchaseDetailDto> query = materialOperationRecordDto_PurchaseDetailsListQuery.forCurrentThread();
        query.setParameter(0, operationRecordId);
        // Returns every detail row whose OPERATION_RECORD_ID equals the argument. An id with no
        // rows gives an empty list.
        return query.list();
    }

}
