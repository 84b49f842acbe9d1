/*
 * Maps HandoverDto objects to and from rows of the HANDOVER_DTO SQLite table for greenDAO's
 * AbstractDao, keyed by a text id. Column positions tie everything together: the Properties
 * ordinals, the column order in createTable, the bind indexes (ordinal plus one) in both
 * bindValues methods, and the cursor offsets in readKey and both readEntity methods must all
 * match. Plain text and number fields are stored directly. The two id lists, the income overview,
 * the operation status and the cash-pay list go through the converter fields, which write each one
 * as a single TEXT column and rebuild it when read.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.dramelio.recopos.mvvm.model.dao.convert.CashPayConvert;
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
 * Dao意思是操作数据对象
 */
public class HandoverDtoDao extends AbstractDao<HandoverDto, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HANDOVER_DTO";

    /**
     * 表示的是HandoverDto这个数据模型里面的所有属性
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        /**
         * Both times are long values stored in INTEGER columns. The table declares them NOT NULL,
         * so they are always written and read without a null check.
         */
        public final static Property StartTime = new Property(2, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, long.class, "endTime", false, "END_TIME");
        public final static Property StartUserId = new Property(4, String.class, "startUserId", false, "START_USER_ID");
        public final static Property EndUserId = new Property(5, String.class, "endUserId", false, "END_USER_ID");
        public final static Property StartUserName = new Property(6, String.class, "startUserName", false, "START_USER_NAME");
        public final static Property EndUserName = new Property(7, String.class, "endUserName", false, "END_USER_NAME");
        public final static Property Pos = new Property(8, String.class, "pos", false, "POS");
        public final static Property StartAmount = new Property(9, String.class, "startAmount", false, "START_AMOUNT");
        public final static Property CashPayAmount = new Property(10, String.class, "cashPayAmount", false, "CASH_PAY_AMOUNT");
        /**
         * OrderTotal, PriceTotal, UploadStatus and HandoverStatus are primitives with NOT NULL
         * columns, unlike the String fields around them, which may be null.
         */
        public final static Property OrderTotal = new Property(11, int.class, "orderTotal", false, "ORDER_TOTAL");
        public final static Property PriceTotal = new Property(12, double.class, "priceTotal", false, "PRICE_TOTAL");
        public final static Property UploadStatus = new Property(13, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property HandoverStatus = new Property(14, int.class, "handoverStatus", false, "HANDOVER_STATUS");
        public final static Property OrderIds = new Property(15, String.class, "orderIds", false, "ORDER_IDS");
        public final static Property CashPayRecordIds = new Property(16, String.class, "cashPayRecordIds", false, "CASH_PAY_RECORD_IDS");
        /**
         * The last five properties are declared as String even though the entity holds lists or
         * objects, because the table stores the converted text form.
         */
        public final static Property IncomeOverview = new Property(17, String.class, "incomeOverview", false, "INCOME_OVERVIEW");
        public final static Property OperationStatus = new Property(18, String.class, "operationStatus", false, "OPERATION_STATUS");
        /**
         * Ordinal 19 is the last column, so a row spans offsets 0 to 19 and bind indexes 1 to 20.
         */
        public final static Property CashPayConvert = new Property(19, String.class, "cashPayConvert", false, "CASH_PAY_CONVERT");
    }

    /**
     * StringConvert是一个List<String>的转换器
     * convertToDatabaseValue方法将数据模型转换成数据库中可存储的字符串
     * convertToEntityProperty方法将数据库中取出来的字符串转换成我们所需要的数据模型
     */
    private final StringConvert orderIdsConverter = new StringConvert();

    /**
     * Each converted column has its own converter instance, even where two columns share the
     * StringConvert type.
     */
    private final StringConvert cashPayRecordIdsConverter = new StringConvert();

    /**
     * Used only for column 17 (bind index 18), in both directions.
     */
    private final IncomeOverviewConvert incomeOverviewConverter = new IncomeOverviewConvert();

    private final OperationStatusConvert operationStatusConverter = new OperationStatusConvert();

    /**
     * Turns the entity's List<CashPay> into the CASH_PAY_CONVERT text and back.
     */
    private final CashPayConvert cashPayConvertConverter = new CashPayConvert();


    /**
     * The single-argument form builds the DAO from the table config alone, with no session.
     */
    public HandoverDtoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession on to the base class together with the table config.
     */
    public HandoverDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists为true时加上IF NOT EXISTS
     * 完成了建表的操作
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, with ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS
        // \"HANDOVER_DTO\" (", so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder();
        // The column order here fixes the cursor offsets read later, so a new column must be added
        // at the same position here, in Properties, in both bindValues methods and in both
        // readEntity methods.
        builder.append("CREATE TABLE ").append(constraint).append("\"HANDOVER_DTO\" (")
                .append("\"ID\" TEXT PRIMARY KEY NOT NULL ,").append("\"SHOP_ID\" TEXT,")
                .append("\"START_TIME\" INTEGER NOT NULL ,").append("\"END_TIME\" INTEGER NOT NULL ,")
                .append("\"START_USER_ID\" TEXT,").append("\"END_USER_ID\" TEXT,")
                .append("\"START_USER_NAME\" TEXT,").append("\"END_USER_NAME\" TEXT,")
                .append("\"POS\" TEXT,").append("\"START_AMOUNT\" TEXT,")
                .append("\"CASH_PAY_AMOUNT\" TEXT,").append("\"ORDER_TOTAL\" INTEGER NOT NULL ,")
                .append("\"PRICE_TOTAL\" REAL NOT NULL ,").append("\"UPLOAD_STATUS\" INTEGER NOT NULL ,")
                .append("\"HANDOVER_STATUS\" INTEGER NOT NULL ,").append("\"ORDER_IDS\" TEXT,")
                .append("\"CASH_PAY_RECORD_IDS\" TEXT,").append("\"INCOME_OVERVIEW\" TEXT,")
                .append("\"OPERATION_STATUS\" TEXT,").append("\"CASH_PAY_CONVERT\" TEXT);");
        // Runs the DDL directly, so any SQL error from a table that already exists (when
        // ifNotExists is false) propagates to the caller.
        db.execSQL(builder.toString());
    }

    /**
     * drop table
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "HANDOVER_DTO", which succeeds even
        // if the table is missing.
        StringBuilder builder = new StringBuilder("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "").append("\"HANDOVER_DTO\"");
        db.execSQL(builder.toString());
    }

    /**
     * Binds the entity into a greenDAO DatabaseStatement, using SQLite's 1-based parameter
     * indexes, so ordinal n goes to index n+1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HandoverDto entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound.
        // Clearing first makes each skipped parameter NULL instead of leaving the previous
        // entity's value in place.
        stmt.clearBindings();

        // If the id is null, index 1 stays unbound and therefore NULL, which the NOT NULL primary
        // key rejects. Callers must set the id before inserting.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
        // Primitive getters cannot return null, so these are bound unconditionally to match the
        // NOT NULL columns.
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());

        String startUserId = entity.getStartUserId();
        if (startUserId != null) {
            stmt.bindString(5, startUserId);
        }

        String endUserId = entity.getEndUserId();
        if (endUserId != null) {
            stmt.bindString(6, endUserId);
        }

        String startUserName = entity.getStartUserName();
        if (startUserName != null) {
            stmt.bindString(7, startUserName);
        }

        String endUserName = entity.getEndUserName();
        if (endUserName != null) {
            stmt.bindString(8, endUserName);
        }

        String pos = entity.getPos();
        if (pos != null) {
            stmt.bindString(9, pos);
        }

        String startAmount = entity.getStartAmount();
        if (startAmount != null) {
            stmt.bindString(10, startAmount);
        }

        String cashPayAmount = entity.getCashPayAmount();
        if (cashPayAmount != null) {
            stmt.bindString(11, cashPayAmount);
        }
        // orderTotal is an int widened to long for bindLong.
        stmt.bindLong(12, entity.getOrderTotal());
        // priceTotal goes into the REAL column as a double.
        stmt.bindDouble(13, entity.getPriceTotal());
        stmt.bindLong(14, entity.getUploadStatus());
        stmt.bindLong(15, entity.getHandoverStatus());

        // A null list leaves the column NULL, and readEntity turns that back into null rather than
        // calling the converter. An empty list, by contrast, is passed to the converter.
        List<String> orderIds = entity.getOrderIds();
        if (orderIds != null) {
            stmt.bindString(16, orderIdsConverter.convertToDatabaseValue(orderIds));
        }

        List<String> cashPayRecordIds = entity.getCashPayRecordIds();
        if (cashPayRecordIds != null) {
            stmt.bindString(17, cashPayRecordIdsConverter.convertToDatabaseValue(cashPayRecordIds));
        }

        // The income overview object is stored as one converted string in INCOME_OVERVIEW.
        IncomeOverview incomeOverview = entity.getIncomeOverview();
        if (incomeOverview != null) {
            stmt.bindString(18, incomeOverviewConverter.convertToDatabaseValue(incomeOverview));
        }

        OperationStatus operationStatus = entity.getOperationStatus();
        if (operationStatus != null) {
            stmt.bindString(19, operationStatusConverter.convertToDatabaseValue(operationStatus));
        }

        // The getter is named getCashPayConvert but returns the List<CashPay> that the cash-pay
        // converter serializes into the last column.
        List<CashPay> cashPayList = entity.getCashPayConvert();
        if (cashPayList != null) {
            stmt.bindString(20, cashPayConvertConverter.convertToDatabaseValue(cashPayList));
        }
    }

    /**
     * Same bindings as the DatabaseStatement version but for a raw Android SQLiteStatement. The
     * two must stay identical, or rows written through one path will read back differently.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HandoverDto entity) {
        // Cleared for the same reason as in the other overload, so that skipped null fields bind
        // as NULL.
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

        String startUserId = entity.getStartUserId();
        if (startUserId != null) {
            stmt.bindString(5, startUserId);
        }

        String endUserId = entity.getEndUserId();
        if (endUserId != null) {
            stmt.bindString(6, endUserId);
        }

        String startUserName = entity.getStartUserName();
        if (startUserName != null) {
            stmt.bindString(7, startUserName);
        }

        String endUserName = entity.getEndUserName();
        if (endUserName != null) {
            stmt.bindString(8, endUserName);
        }

        String pos = entity.getPos();
        if (pos != null) {
            stmt.bindString(9, pos);
        }

        String startAmount = entity.getStartAmount();
        if (startAmount != null) {
            stmt.bindString(10, startAmount);
        }

        String cashPayAmount = entity.getCashPayAmount();
        if (cashPayAmount != null) {
            stmt.bindString(11, cashPayAmount);
        }
        stmt.bindLong(12, entity.getOrderTotal());
        stmt.bindDouble(13, entity.getPriceTotal());
        stmt.bindLong(14, entity.getUploadStatus());
        stmt.bindLong(15, entity.getHandoverStatus());

        List<String> orderIds = entity.getOrderIds();
        if (orderIds != null) {
            stmt.bindString(16, orderIdsConverter.convertToDatabaseValue(orderIds));
        }

        List<String> cashPayRecordIds = entity.getCashPayRecordIds();
        if (cashPayRecordIds != null) {
            stmt.bindString(17, cashPayRecordIdsConverter.convertToDatabaseValue(cashPayRecordIds));
        }
        IncomeOverview incomeOverview = entity.getIncomeOverview();
        if (incomeOverview != null) {
            stmt.bindString(18, incomeOverviewConverter.convertToDatabaseValue(incomeOverview));
        }
        OperationStatus operationStatus = entity.getOperationStatus();
        if (operationStatus != null) {
            stmt.bindString(19, operationStatusConverter.convertToDatabaseValue(operationStatus));
        }
        List<CashPay> cashPayList = entity.getCashPayConvert();
        if (cashPayList != null) {
            stmt.bindString(20, cashPayConvertConverter.convertToDatabaseValue(cashPayList));
        }
    }

    /**
     * The key is the text id at column offset 0. A NULL column yields a null key rather than an
     * empty string.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity from the row using the constructor's positional arguments. The argument
     * order must follow the column order exactly, since the constructor takes the fields by
     * position.
     */
    @Override
    public HandoverDto readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code works
        // when the row has other columns before it. For example, with offset 5 the id is read from
        // column 5 and the cash-pay list from column 24.
        HandoverDto entity = new HandoverDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopId
                cursor.getLong(offset + 2), // startTime
                cursor.getLong(offset + 3), // endTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startUserId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endUserId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startUserName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endUserName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pos
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // startAmount
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cashPayAmount
                cursor.getInt(offset + 11), // orderTotal
                cursor.getDouble(offset + 12), // priceTotal
                cursor.getInt(offset + 13), // uploadStatus
                cursor.getInt(offset + 14), // handoverStatus
                cursor.isNull(offset + 15) ? null : orderIdsConverter.convertToEntityProperty(cursor.getString(offset + 15)), // orderIds
                cursor.isNull(offset + 16) ? null : cashPayRecordIdsConverter.convertToEntityProperty(cursor.getString(offset + 16)), // cashPayRecordIds
                cursor.isNull(offset + 17) ? null : incomeOverviewConverter.convertToEntityProperty(cursor.getString(offset + 17)),// incomeOverview
                cursor.isNull(offset + 18) ? null : operationStatusConverter.convertToEntityProperty(cursor.getString(offset + 18)),// operationStatus
                cursor.isNull(offset + 19) ? null : cashPayConvertConverter.convertToEntityProperty(cursor.getString(offset + 19))
        );
        // Converted columns are rebuilt here, and a NULL column gives a null field without
        // invoking its converter.
        return entity;
    }

    /**
     * Refreshes an existing entity in place through its setters, using the same offsets and null
     * handling as the constructing readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, HandoverDto entity, int offset) {
        // Every nullable column is checked with isNull first, so a stored NULL becomes null rather
        // than whatever value getString would return.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive columns are read directly without an isNull check, relying on the NOT NULL
        // constraints from createTable.
        entity.setStartTime(cursor.getLong(offset + 2));
        entity.setEndTime(cursor.getLong(offset + 3));
        entity.setStartUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndUserName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPos(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStartAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCashPayAmount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderTotal(cursor.getInt(offset + 11));
        entity.setPriceTotal(cursor.getDouble(offset + 12));
        entity.setUploadStatus(cursor.getInt(offset + 13));
        entity.setHandoverStatus(cursor.getInt(offset + 14));
        // orderIds and cashPayRecordIds use separate converter instances, but both turn text back
        // into a List<String>.
        entity.setOrderIds(cursor.isNull(offset + 15) ? null : orderIdsConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setCashPayRecordIds(cursor.isNull(offset + 16) ? null : cashPayRecordIdsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setIncomeOverview(cursor.isNull(offset + 17) ? null : incomeOverviewConverter.convertToEntityProperty(cursor.getString(offset +17)));
        entity.setOperationStatus(cursor.isNull(offset + 18) ? null : operationStatusConverter.convertToEntityProperty(cursor.getString(offset +18)));
        // The last column, at offset 19, restores the cash-pay list through its converter.
        entity.setCashPayConvert(cursor.isNull(offset + 19) ? null : cashPayConvertConverter.convertToEntityProperty(cursor.getString(offset + 19)));
    }

    // 主键为id，插入后直接返回实体的id
    @Override
    public final String updateKeyAfterInsert(HandoverDto entity, long rowId) {
        // The SQLite rowId is ignored because the key is the entity's own text id. The id is
        // simply returned unchanged after insertion.
        return entity.getId();
    }

    // 主键为id
    @Override
    public String getKey(HandoverDto entity) {
        // Guarded against a null entity, in which case it returns a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    // 主键为id
    @Override
    public boolean hasKey(HandoverDto entity) {
        // Reports whether an id has been assigned, which decides whether the entity has a usable
        // key.
        return entity.getId() != null;
    }

    /**
     * Returning true marks entities of this DAO as updatable in place, which the setter-based
     * readEntity supports.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
