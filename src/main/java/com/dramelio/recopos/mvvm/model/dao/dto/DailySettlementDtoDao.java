/*
 * Maps DailySettlementDto entities to rows of the DAILY_SETTLEMENT_DTO SQLite table for greenDAO's
 * AbstractDao, keyed by a string id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into an insert or update statement, and the two readEntity
 * overloads rebuild an entity from a cursor row. The Properties ordinals, the column order in
 * createTable, the 1-based bind indexes and the 0-based cursor offsets all follow one sequence, so
 * adding or moving a column means changing all four together. List and object fields are stored as
 * TEXT through converter instances held by the DAO and used in both directions.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;
import com.dramelio.recopos.mvvm.model.dao.convert.AverageStatisticsConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.CategoryStatisticsConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.DailySettlementOrderSourceConverter;
import com.dramelio.recopos.mvvm.model.dao.convert.IncomeOverviewConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.OperationStatusConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAILY_SETTLEMENT_DTO".
*/
public class DailySettlementDtoDao extends AbstractDao<DailySettlementDto, String> {

    /**
     * Used as the table name constant, but the SQL strings in createTable and dropTable spell the
     * name out literally, so a rename has to change them too.
     */
    public static final String TABLENAME = "DAILY_SETTLEMENT_DTO";

    /**
     * Properties of entity DailySettlementDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's cursor offset and is one less than its bind index.
         * Id is the only property flagged as primary key, matching the TEXT PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        /**
         * The long, int and double properties map to primitive fields, so their columns are
         * declared NOT NULL and are read without an isNull check.
         */
        public final static Property StartTime = new Property(2, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, long.class, "endTime", false, "END_TIME");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property OrderTotal = new Property(7, int.class, "orderTotal", false, "ORDER_TOTAL");
        public final static Property PriceTotal = new Property(8, double.class, "priceTotal", false, "PRICE_TOTAL");
        /**
         * Declared as String.class although the entity holds a List here, because the type
         * describes the stored column after conversion, not the entity field.
         */
        public final static Property OrderIds = new Property(9, String.class, "orderIds", false, "ORDER_IDS");
        public final static Property OrderNumbers = new Property(10, String.class, "orderNumbers", false, "ORDER_NUMBERS");
        /**
         * The remaining object-valued properties follow the same pattern: the entity keeps a
         * structured value and the column holds the string a converter produced.
         */
        public final static Property IncomeOverview = new Property(11, String.class, "incomeOverview", false, "INCOME_OVERVIEW");
        public final static Property OperationStatus = new Property(12, String.class, "operationStatus", false, "OPERATION_STATUS");
        public final static Property CategoryStatistics = new Property(13, String.class, "categoryStatistics", false, "CATEGORY_STATISTICS");
        public final static Property AverageStatistics = new Property(14, String.class, "averageStatistics", false, "AVERAGE_STATISTICS");
        public final static Property OrderSource = new Property(15, String.class, "orderSource", false, "ORDER_SOURCE");
        public final static Property RefundOrderSource = new Property(16, String.class, "refundOrderSource", false, "REFUND_ORDER_SOURCE");
        /**
         * Last ordinal, 17, so this column binds at index 18 and reads at offset + 17; a new
         * column would take ordinal 18.
         */
        public final static Property UploadStatus = new Property(17, int.class, "uploadStatus", false, "UPLOAD_STATUS");
    }

    /**
     * One converter instance per converted column; bindValues and both readEntity overloads use
     * the same instance for a given column, so the value written and the value read go through a
     * matching pair of conversions.
     */
    private final StringConvert orderIdsConverter = new StringConvert();
    private final StringConvert orderNumbersConverter = new StringConvert();
    private final IncomeOverviewConvert incomeOverviewConverter = new IncomeOverviewConvert();
    private final OperationStatusConvert operationStatusConverter = new OperationStatusConvert();
    private final CategoryStatisticsConvert categoryStatisticsConverter = new CategoryStatisticsConvert();
    private final AverageStatisticsConvert averageStatisticsConverter = new AverageStatisticsConvert();
    private final DailySettlementOrderSourceConverter orderSourceConverter = new DailySettlementOrderSourceConverter();
    /**
     * Order source and refund order source share a converter class but each has its own instance.
     */
    private final DailySettlementOrderSourceConverter refundOrderSourceConverter = new DailySettlementOrderSourceConverter();

    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public DailySettlementDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which is passed up to AbstractDao.
     */
    public DailySettlementDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table exists; with false SQLite rejects it if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, since reads use fixed cursor
        // offsets rather than looking up column names.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_SETTLEMENT_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SHOP_ID\" TEXT," + // 1: shopId
                "\"START_TIME\" INTEGER NOT NULL ," + // 2: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 3: endTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"USER_ID\" TEXT," + // 5: userId
                "\"NICK_NAME\" TEXT," + // 6: nickName
                "\"ORDER_TOTAL\" INTEGER NOT NULL ," + // 7: orderTotal
                "\"PRICE_TOTAL\" REAL NOT NULL ," + // 8: priceTotal
                "\"ORDER_IDS\" TEXT," + // 9: orderIds
                "\"ORDER_NUMBERS\" TEXT," + // 10: orderNumbers
                "\"INCOME_OVERVIEW\" TEXT," + // 11: incomeOverview
                "\"OPERATION_STATUS\" TEXT," + // 12: operationStatus
                "\"CATEGORY_STATISTICS\" TEXT," + // 13: categoryStatistics
                "\"AVERAGE_STATISTICS\" TEXT," + // 14: averageStatistics
                "\"ORDER_SOURCE\" TEXT," + // 15: orderSource
                "\"REFUND_ORDER_SOURCE\" TEXT," + // 16: refundOrderSource
                "\"UPLOAD_STATUS\" INTEGER NOT NULL );"); // 17: uploadStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "DAILY_SETTLEMENT_DTO"; with
        // false, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_SETTLEMENT_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DailySettlementDto entity) {
        // The statement is reused between entities, and null fields are skipped rather than bound,
        // so clearing first makes a skipped parameter NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 unbound, i.e. NULL; since the column is TEXT PRIMARY KEY
        // NOT NULL, SQLite rejects such a row.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
        // Primitive fields are bound without a null check; bind index is ordinal + 1, so startTime
        // with ordinal 2 goes to index 3.
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        stmt.bindLong(5, entity.getCreateTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
        // The int orderTotal is widened to long for bindLong and stored as INTEGER.
        stmt.bindLong(8, entity.getOrderTotal());
        stmt.bindDouble(9, entity.getPriceTotal());
 
        // The raw List type matches what the converter accepts; the list is turned into one string
        // and stored as TEXT.
        List orderIds = entity.getOrderIds();
        if (orderIds != null) {
            // Converter output goes straight into bindString, so the converter's format is the
            // on-disk format that readEntity must parse back.
            stmt.bindString(10, orderIdsConverter.convertToDatabaseValue(orderIds));
        }
 
        List orderNumbers = entity.getOrderNumbers();
        if (orderNumbers != null) {
            stmt.bindString(11, orderNumbersConverter.convertToDatabaseValue(orderNumbers));
        }
 
        IncomeOverview incomeOverview = entity.getIncomeOverview();
        if (incomeOverview != null) {
            stmt.bindString(12, incomeOverviewConverter.convertToDatabaseValue(incomeOverview));
        }
 
        OperationStatus operationStatus = entity.getOperationStatus();
        if (operationStatus != null) {
            stmt.bindString(13, operationStatusConverter.convertToDatabaseValue(operationStatus));
        }
 
        CategoryStatistics categoryStatistics = entity.getCategoryStatistics();
        if (categoryStatistics != null) {
            stmt.bindString(14, categoryStatisticsConverter.convertToDatabaseValue(categoryStatistics));
        }
 
        AverageStatistics averageStatistics = entity.getAverageStatistics();
        if (averageStatistics != null) {
            stmt.bindString(15, averageStatisticsConverter.convertToDatabaseValue(averageStatistics));
        }
 
        List orderSource = entity.getOrderSource();
        if (orderSource != null) {
            stmt.bindString(16, orderSourceConverter.convertToDatabaseValue(orderSource));
        }
 
        List refundOrderSource = entity.getRefundOrderSource();
        if (refundOrderSource != null) {
            stmt.bindString(17, refundOrderSourceConverter.convertToDatabaseValue(refundOrderSource));
        }
        // uploadStatus is the final parameter, index 18, matching the eighteen columns in
        // createTable.
        stmt.bindLong(18, entity.getUploadStatus());
    }

    /**
     * Same mapping as the DatabaseStatement overload but for the Android SQLiteStatement type; any
     * change to one must be mirrored in the other, or rows would be written differently depending
     * on which statement type is in use.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DailySettlementDto entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit a
        // previous binding.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        stmt.bindLong(5, entity.getCreateTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
        stmt.bindLong(8, entity.getOrderTotal());
        stmt.bindDouble(9, entity.getPriceTotal());
 
        List orderIds = entity.getOrderIds();
        if (orderIds != null) {
            stmt.bindString(10, orderIdsConverter.convertToDatabaseValue(orderIds));
        }
 
        List orderNumbers = entity.getOrderNumbers();
        if (orderNumbers != null) {
            stmt.bindString(11, orderNumbersConverter.convertToDatabaseValue(orderNumbers));
        }
 
        IncomeOverview incomeOverview = entity.getIncomeOverview();
        if (incomeOverview != null) {
            stmt.bindString(12, incomeOverviewConverter.convertToDatabaseValue(incomeOverview));
        }
 
        OperationStatus operationStatus = entity.getOperationStatus();
        if (operationStatus != null) {
            stmt.bindString(13, operationStatusConverter.convertToDatabaseValue(operationStatus));
        }
 
        CategoryStatistics categoryStatistics = entity.getCategoryStatistics();
        if (categoryStatistics != null) {
            stmt.bindString(14, categoryStatisticsConverter.convertToDatabaseValue(categoryStatistics));
        }
 
        AverageStatistics averageStatistics = entity.getAverageStatistics();
        if (averageStatistics != null) {
            stmt.bindString(15, averageStatisticsConverter.convertToDatabaseValue(averageStatistics));
        }
 
        List orderSource = entity.getOrderSource();
        if (orderSource != null) {
            stmt.bindString(16, orderSourceConverter.convertToDatabaseValue(orderSource));
        }
 
        List refundOrderSource = entity.getRefundOrderSource();
        if (refundOrderSource != null) {
            stmt.bindString(17, refundOrderSourceConverter.convertToDatabaseValue(refundOrderSource));
        }
        stmt.bindLong(18, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the id column at the start of the row; offset shifts every column when the
        // row is part of a wider result, e.g. offset 5 reads the id from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DailySettlementDto readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which matches the column
        // order. Nullable columns are checked with isNull first, so converters only ever see
        // non-null strings and a NULL column becomes a null field. With offset 0, uploadStatus
        // comes from column 17; with offset 3 it comes from column 20.
        DailySettlementDto entity = new DailySettlementDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopId
            cursor.getLong(offset + 2), // startTime
            cursor.getLong(offset + 3), // endTime
            cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nickName
            cursor.getInt(offset + 7), // orderTotal
            cursor.getDouble(offset + 8), // priceTotal
            cursor.isNull(offset + 9) ? null : orderIdsConverter.convertToEntityProperty(cursor.getString(offset + 9)), // orderIds
            cursor.isNull(offset + 10) ? null : orderNumbersConverter.convertToEntityProperty(cursor.getString(offset + 10)), // orderNumbers
            cursor.isNull(offset + 11) ? null : incomeOverviewConverter.convertToEntityProperty(cursor.getString(offset + 11)), // incomeOverview
            cursor.isNull(offset + 12) ? null : operationStatusConverter.convertToEntityProperty(cursor.getString(offset + 12)), // operationStatus
            cursor.isNull(offset + 13) ? null : categoryStatisticsConverter.convertToEntityProperty(cursor.getString(offset + 13)), // categoryStatistics
            cursor.isNull(offset + 14) ? null : averageStatisticsConverter.convertToEntityProperty(cursor.getString(offset + 14)), // averageStatistics
            cursor.isNull(offset + 15) ? null : orderSourceConverter.convertToEntityProperty(cursor.getString(offset + 15)), // orderSource
            cursor.isNull(offset + 16) ? null : refundOrderSourceConverter.convertToEntityProperty(cursor.getString(offset + 16)), // refundOrderSource
            cursor.getInt(offset + 17) // uploadStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DailySettlementDto entity, int offset) {
        // Overwrites every field of an existing entity from the row, including setting fields to
        // null where the column is NULL, so nothing from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.getLong(offset + 2));
        entity.setEndTime(cursor.getLong(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrderTotal(cursor.getInt(offset + 7));
        entity.setPriceTotal(cursor.getDouble(offset + 8));
        // Each read builds a fresh list or object through the converter; the entity does not keep
        // any value it held before this call.
        entity.setOrderIds(cursor.isNull(offset + 9) ? null : orderIdsConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setOrderNumbers(cursor.isNull(offset + 10) ? null : orderNumbersConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setIncomeOverview(cursor.isNull(offset + 11) ? null : incomeOverviewConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setOperationStatus(cursor.isNull(offset + 12) ? null : operationStatusConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCategoryStatistics(cursor.isNull(offset + 13) ? null : categoryStatisticsConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setAverageStatistics(cursor.isNull(offset + 14) ? null : averageStatisticsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setOrderSource(cursor.isNull(offset + 15) ? null : orderSourceConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setRefundOrderSource(cursor.isNull(offset + 16) ? null : refundOrderSourceConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setUploadStatus(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(DailySettlementDto entity, long rowId) {
        // rowId is ignored because the key is the string id the entity already carries, not
        // SQLite's numeric rowid.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DailySettlementDto entity) {
        // Returns null for a null entity instead of calling getId on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DailySettlementDto entity) {
        // Calls getId directly, so unlike getKey it needs a non-null entity; an entity whose id is
        // null reports that it has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this entity may be updated in place,
        // not only inserted and deleted.
        return true;
    }
    
}
