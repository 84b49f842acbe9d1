/*
 * Maps SplitBillInfoTempDto objects to rows of the SPLIT_BILL_INFO_TEMP_DTO SQLite table for
 * greenDAO, keyed by a MAIN_ORDER_ID text that the caller supplies. Writes go through either
 * bindValues method, which fills statement parameters 1 to 6 in column order and turns the two
 * info lists into text with the converter fields. Reads go through readEntity, which walks the
 * same columns from a cursor offset and turns that text back into lists. The Properties ordinals,
 * the createTable column order, the bind indexes and the cursor offsets all follow one order, so
 * they must be changed together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo;
import com.dramelio.recopos.mvvm.model.dao.convert.SplitOrderByPercentageInfoConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.SplitOrderByProductInfoConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPLIT_BILL_INFO_TEMP_DTO".
*/
public class SplitBillInfoTempDtoDao extends AbstractDao<SplitBillInfoTempDto, String> {

    /**
     * greenDAO uses this name when it builds queries; it must match the literal quoted in
     * createTable and dropTable, which repeat the name instead of using this constant.
     */
    public static final String TABLENAME = "SPLIT_BILL_INFO_TEMP_DTO";

    /**
     * Properties of entity SplitBillInfoTempDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal equals the cursor offset used in readEntity and is one less than
         * the bind index used in bindValues, so MainOrderId is ordinal 0, cursor offset+0 and bind
         * index 1; the true flag marks it as the primary key.
         */
        public final static Property MainOrderId = new Property(0, String.class, "mainOrderId", true, "MAIN_ORDER_ID");
        public final static Property SettlementOrderId = new Property(1, String.class, "settlementOrderId", false, "SETTLEMENT_ORDER_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * itself carries a List of SplitOrderByPercentageInfo.
         */
        public final static Property ByPercentInfo = new Property(3, String.class, "byPercentInfo", false, "BY_PERCENT_INFO");
        public final static Property ByProductInfo = new Property(4, String.class, "byProductInfo", false, "BY_PRODUCT_INFO");
        public final static Property CreatedDate = new Property(5, long.class, "createdDate", false, "CREATED_DATE");
    }

    /**
     * One converter instance per DAO serves both bindValues overloads and both readEntity methods,
     * so a change to the stored text format affects reading and writing together.
     */
    private final SplitOrderByPercentageInfoConvert byPercentInfoConverter = new SplitOrderByPercentageInfoConvert();
    private final SplitOrderByProductInfoConvert byProductInfoConverter = new SplitOrderByProductInfoConvert();

    public SplitBillInfoTempDtoDao(DaoConfig config) {
        super(config);
    }
    
    public SplitBillInfoTempDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, and creating a table that already exists
        // then fails inside execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MAIN_ORDER_ID is the primary key and NOT NULL, so each main order has at most one row
        // and an entity with a null mainOrderId cannot be inserted.
        StringBuilder builder = new StringBuilder("CREATE TABLE ").append(constraint).append("\"SPLIT_BILL_INFO_TEMP_DTO\" (").append("\"MAIN_ORDER_ID\" TEXT PRIMARY KEY NOT NULL ,").append("\"SETTLEMENT_ORDER_ID\" TEXT,");
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"BY_PERCENT_INFO\" TEXT,");
        builder.append("\"BY_PRODUCT_INFO\" TEXT,");
        builder.append("\"CREATED_DATE\" INTEGER NOT NULL );");
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL(new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"SPLIT_BILL_INFO_TEMP_DTO\"").toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SplitBillInfoTempDto entity) {
        // The statement is reused across entities and a null field is simply not bound, so without
        // this clear the field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String mainOrderId = entity.getMainOrderId();
        if (mainOrderId != null) {
            stmt.bindString(1, mainOrderId);
        }
 
        String settlementOrderId = entity.getSettlementOrderId();
        if (settlementOrderId != null) {
            stmt.bindString(2, settlementOrderId);
        }
        // type and createdDate are primitives and are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getType());
 
        List<SplitOrderByPercentageInfo> byPercentInfo = entity.getByPercentInfo();
        if (byPercentInfo != null) {
            // A null list stays unbound and is stored as NULL, and readEntity turns NULL back into
            // a null list rather than an empty one.
            stmt.bindString(4, byPercentInfoConverter.convertToDatabaseValue(byPercentInfo));
        }
 
        List<SplitOrderByProductInfo> byProductInfo = entity.getByProductInfo();
        if (byProductInfo != null) {
            stmt.bindString(5, byProductInfoConverter.convertToDatabaseValue(byProductInfo));
        }
        stmt.bindLong(6, entity.getCreatedDate());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SplitBillInfoTempDto entity) {
        stmt.clearBindings();
 
        String mainOrderId = entity.getMainOrderId();
        if (mainOrderId != null) {
            stmt.bindString(1, mainOrderId);
        }
 
        String settlementOrderId = entity.getSettlementOrderId();
        if (settlementOrderId != null) {
            stmt.bindString(2, settlementOrderId);
        }
        stmt.bindLong(3, entity.getType());
 
        List<SplitOrderByPercentageInfo> byPercentInfo = entity.getByPercentInfo();
        if (byPercentInfo != null) {
            stmt.bindString(4, byPercentInfoConverter.convertToDatabaseValue(byPercentInfo));
        }
 
        List<SplitOrderByProductInfo> byProductInfo = entity.getByProductInfo();
        if (byProductInfo != null) {
            stmt.bindString(5, byProductInfoConverter.convertToDatabaseValue(byProductInfo));
        }
        stmt.bindLong(6, entity.getCreatedDate());
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String getKey(SplitBillInfoTempDto entity) {
        if(entity != null) {
            return entity.getMainOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SplitBillInfoTempDto entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getMainOrderId() != null;
    }    

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override    
    public SplitBillInfoTempDto readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the entity can be
        // read after other columns in a joined query; with offset 3, mainOrderId comes from column
        // 3 and createdDate from column 8.
        SplitBillInfoTempDto entity = new SplitBillInfoTempDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mainOrderId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // settlementOrderId
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : byPercentInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)), // byPercentInfo
            cursor.isNull(offset + 4) ? null : byProductInfoConverter.convertToEntityProperty(cursor.getString(offset + 4)), // byProductInfo
            cursor.getLong(offset + 5) // createdDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SplitBillInfoTempDto entity, int offset) {
        // Overwrites every field of an existing object, the key included, using the same column
        // layout as the constructor-based readEntity.
        entity.setMainOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSettlementOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setByPercentInfo(cursor.isNull(offset + 3) ? null : byPercentInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setByProductInfo(cursor.isNull(offset + 4) ? null : byProductInfoConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setCreatedDate(cursor.getLong(offset + 5));
     }
    
    @Override
    public final String updateKeyAfterInsert(SplitBillInfoTempDto entity, long rowId) {
        // The key is the MAIN_ORDER_ID text set before insert, so the SQLite rowId is ignored and
        // the entity is left unchanged.
        return entity.getMainOrderId();
    }

}
