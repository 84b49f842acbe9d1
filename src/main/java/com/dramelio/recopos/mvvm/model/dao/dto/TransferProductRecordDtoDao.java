/*
 * Maps TransferProductRecordDto objects to and from a nine-column SQLite table through greenDAO's
 * AbstractDao. The table is keyed by the string id. Scalar fields go straight into statement
 * positions and cursor offsets, while the product list passes through a ProductConvert instance
 * that turns it into a single TEXT value and back. createTable and dropTable manage the schema,
 * the bindValues overloads write rows, the readEntity overloads read them, and the key hooks
 * expose the id to greenDAO's identity handling. Positions, offsets and Properties ordinals all
 * follow the column order in createTable.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.convert.ProductConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "TRANSFER_PRODUCT_RECORD_DTO". */
public class TransferProductRecordDtoDao extends AbstractDao<TransferProductRecordDto, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "TRANSFER_PRODUCT_RECORD_DTO";

    /**
     * Properties of entity TransferProductRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property whose primary-key flag (the fourth argument) is true.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property OldOrderId = new Property(2, String.class, "oldOrderId", false, "OLD_ORDER_ID");
        public final static Property NewOrderId = new Property(3, String.class, "newOrderId", false, "NEW_ORDER_ID");
        public final static Property OldTableUUid = new Property(4, String.class, "oldTableUUid", false, "OLD_TABLE_UUID");
        public final static Property NewTableUUid = new Property(5, String.class, "newTableUUid", false, "NEW_TABLE_UUID");
        public final static Property OldTableName = new Property(6, String.class, "oldTableName", false, "OLD_TABLE_NAME");
        public final static Property NewTableName = new Property(7, String.class, "newTableName", false, "NEW_TABLE_NAME");
        /**
         * ProductList is declared as String because the column stores the converter's text, not
         * the List itself.
         */
        public final static Property ProductList = new Property(8, String.class, "productList", false, "PRODUCT_LIST");
    }

    /**
     * One converter instance serves both directions. A null list, or a NULL column, never reaches
     * it.
     */
    private final ProductConvert productListConverter = new ProductConvert();

    public TransferProductRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    public TransferProductRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so each record needs a distinct, non-null id, and a
        // second row with the same id violates the key.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSFER_PRODUCT_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"OLD_ORDER_ID\" TEXT," + // 2: oldOrderId
                "\"NEW_ORDER_ID\" TEXT," + // 3: newOrderId
                "\"OLD_TABLE_UUID\" TEXT," + // 4: oldTableUUid
                "\"NEW_TABLE_UUID\" TEXT," + // 5: newTableUUid
                "\"OLD_TABLE_NAME\" TEXT," + // 6: oldTableName
                "\"NEW_TABLE_NAME\" TEXT," + // 7: newTableName
                "\"PRODUCT_LIST\" TEXT);"); // 8: productList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSFER_PRODUCT_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TransferProductRecordDto entity) {
        // Clearing is needed because skipped null fields must end up NULL, not keep the previous
        // entity's values on the reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // If id is null, position 1 stays NULL, which the NOT NULL primary key rejects; the id
            // has to be set before inserting.
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String oldOrderId = entity.getOldOrderId();
        if (oldOrderId != null) {
            stmt.bindString(3, oldOrderId);
        }
 
        String newOrderId = entity.getNewOrderId();
        if (newOrderId != null) {
            stmt.bindString(4, newOrderId);
        }
 
        String oldTableUUid = entity.getOldTableUUid();
        if (oldTableUUid != null) {
            stmt.bindString(5, oldTableUUid);
        }
 
        String newTableUUid = entity.getNewTableUUid();
        if (newTableUUid != null) {
            stmt.bindString(6, newTableUUid);
        }
 
        String oldTableName = entity.getOldTableName();
        if (oldTableName != null) {
            stmt.bindString(7, oldTableName);
        }
 
        String newTableName = entity.getNewTableName();
        if (newTableName != null) {
            stmt.bindString(8, newTableName);
        }
 
        List<Product> productList = entity.getProductList();
        if (productList != null) {
            // The whole list becomes one string before binding, and a null list leaves
            // PRODUCT_LIST as NULL.
            stmt.bindString(9, productListConverter.convertToDatabaseValue(productList));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TransferProductRecordDto entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String oldOrderId = entity.getOldOrderId();
        if (oldOrderId != null) {
            stmt.bindString(3, oldOrderId);
        }
 
        String newOrderId = entity.getNewOrderId();
        if (newOrderId != null) {
            stmt.bindString(4, newOrderId);
        }
 
        String oldTableUUid = entity.getOldTableUUid();
        if (oldTableUUid != null) {
            stmt.bindString(5, oldTableUUid);
        }
 
        String newTableUUid = entity.getNewTableUUid();
        if (newTableUUid != null) {
            stmt.bindString(6, newTableUUid);
        }
 
        String oldTableName = entity.getOldTableName();
        if (oldTableName != null) {
            stmt.bindString(7, oldTableName);
        }
 
        String newTableName = entity.getNewTableName();
        if (newTableName != null) {
            stmt.bindString(8, newTableName);
        }
 
        List<Product> productList = entity.getProductList();
        if (productList != null) {
            stmt.bindString(9, productListConverter.convertToDatabaseValue(productList));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads ID from offset + 0, the same first column readEntity uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TransferProductRecordDto readEntity(Cursor cursor, int offset) {
        // The values are passed in TransferProductRecordDto's constructor order. A NULL
        // PRODUCT_LIST yields a null list; otherwise the converter rebuilds the list from the
        // stored text.
        TransferProductRecordDto entity = new TransferProductRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // oldOrderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newOrderId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // oldTableUUid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // newTableUUid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // oldTableName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // newTableName
            cursor.isNull(offset + 8) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 8)) // productList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TransferProductRecordDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setOldOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNewOrderId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOldTableUUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNewTableUUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOldTableName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNewTableName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The refresh path decodes the product list with the same converter rule as the
        // constructor path.
        entity.setProductList(cursor.isNull(offset + 8) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
     }
    
    @Override
    public final String updateKeyAfterInsert(TransferProductRecordDto entity, long rowId) {
        // Returns the caller-supplied string id and ignores rowId, because the key is a TEXT
        // column and not SQLite's row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(TransferProductRecordDto entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TransferProductRecordDto entity) {
        // Unlike getKey, this needs a non-null entity. A record counts as keyed as soon as its id
        // is set.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Lets greenDAO refresh existing instances through the setter-based readEntity overload.
        return true;
    }

}
