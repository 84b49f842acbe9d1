/*
 * Persists ScanOrderDto entities in the SQLite table SCAN_ORDER_DTO, which has 28 columns keyed by
 * a text ID, using greenDAO's AbstractDao. On write, bindValues fills statement parameters 1 to 28
 * in the same order as the Properties ordinals 0 to 27, each shifted by one. Lists, and the VIP
 * settlement object, are turned into text by converter instances held by the DAO. On read, the
 * readEntity overloads take columns from a cursor starting at a caller-given offset and turn the
 * text back into objects through the same converters. The key is the entity's own id string rather
 * than the SQLite rowid, and the static createTable and dropTable build the matching DDL.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ProductConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ServiceChargeResultConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TaxConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TipConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.VipSettlementResConvert;

import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCAN_ORDER_DTO".
 */
public class ScanOrderDtoDao extends AbstractDao<ScanOrderDto, String> {

    /**
     * Table name constant; createTable and dropTable spell the quoted name out literally, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "SCAN_ORDER_DTO";

    /**
     * Properties of entity ScanOrderDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the cursor column relative to offset and the bind index minus one,
         * so Id is read at offset+0 and bound at 1, and ChannelSourceType (ordinal 27) is read at
         * offset+27 and bound at 28; the true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Mode = new Property(1, int.class, "mode", false, "MODE");
        public final static Property OrderType = new Property(2, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property TableUuid = new Property(3, String.class, "tableUuid", false, "TABLE_UUID");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property TableNumberOfPeople = new Property(5, int.class, "tableNumberOfPeople", false, "TABLE_NUMBER_OF_PEOPLE");
        public final static Property ShopId = new Property(6, String.class, "shopId", false, "SHOP_ID");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Remarks = new Property(8, String.class, "remarks", false, "REMARKS");
        public final static Property TableName = new Property(9, String.class, "tableName", false, "TABLE_NAME");
        /**
         * Declared as String because the column holds the converter's text form; the entity itself
         * holds a List<Product>, and the same split applies to the other converted properties
         * below.
         */
        public final static Property Products = new Property(10, String.class, "products", false, "PRODUCTS");
        /**
         * Boolean properties live in INTEGER columns as 1 or 0.
         */
        public final static Property Paid = new Property(11, boolean.class, "paid", false, "PAID");
        public final static Property SettlementSum = new Property(12, double.class, "settlementSum", false, "SETTLEMENT_SUM");
        public final static Property ActualSum = new Property(13, double.class, "actualSum", false, "ACTUAL_SUM");
        public final static Property ServiceChargeResults = new Property(14, String.class, "serviceChargeResults", false, "SERVICE_CHARGE_RESULTS");
        public final static Property MemberId = new Property(15, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberCardTypeId = new Property(16, String.class, "memberCardTypeId", false, "MEMBER_CARD_TYPE_ID");
        public final static Property CardName = new Property(17, String.class, "cardName", false, "CARD_NAME");
        public final static Property MemberName = new Property(18, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property CardNumber = new Property(19, String.class, "cardNumber", false, "CARD_NUMBER");
        public final static Property VipSettlementRes = new Property(20, String.class, "vipSettlementRes", false, "VIP_SETTLEMENT_RES");
        public final static Property Payments = new Property(21, String.class, "payments", false, "PAYMENTS");
        public final static Property Taxes = new Property(22, String.class, "taxes", false, "TAXES");
        public final static Property Tips = new Property(23, String.class, "tips", false, "TIPS");
        public final static Property Rounding = new Property(24, double.class, "rounding", false, "ROUNDING");
        /**
         * createTable wraps every column name in double quotes, which is what lets a keyword such
         * as DELETE serve as a column name.
         */
        public final static Property Delete = new Property(25, boolean.class, "delete", false, "DELETE");
        public final static Property PriceIncludesTax = new Property(26, boolean.class, "priceIncludesTax", false, "PRICE_INCLUDES_TAX");
        public final static Property ChannelSourceType = new Property(27, int.class, "channelSourceType", false, "CHANNEL_SOURCE_TYPE");
    }

    /**
     * One converter per structured field, shared by both bindValues overloads and both readEntity
     * overloads; each pairs convertToDatabaseValue with convertToEntityProperty, so the two
     * directions must stay inverse or stored rows will not read back as written.
     */
    private final ProductConvert productsConverter = new ProductConvert();
    private final ServiceChargeResultConvert serviceChargeResultsConverter = new ServiceChargeResultConvert();
    private final VipSettlementResConvert vipSettlementResConverter = new VipSettlementResConvert();
    private final PaymentConvert paymentsConverter = new PaymentConvert();
    private final TaxConvert taxesConverter = new TaxConvert();
    private final TipConvert tipsConverter = new TipConvert();

    /**
     * The DaoConfig supplies the table metadata that AbstractDao works from.
     */
    public ScanOrderDtoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form, but also hands the session to AbstractDao.
     */
    public ScanOrderDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this against an existing table does nothing instead of
        // raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column fragments go in Properties ordinal order. int, long and boolean map to INTEGER
        // and double maps to REAL, and these are NOT NULL. String and converted fields map to
        // nullable TEXT, matching the null checks in bindValues and the isNull checks in
        // readEntity.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"SCAN_ORDER_DTO\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"MODE\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"ORDER_TYPE\" INTEGER NOT NULL ,", "\"TABLE_UUID\" TEXT,", "\"CREATE_TIME\" INTEGER NOT NULL ,", "\"TABLE_NUMBER_OF_PEOPLE\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"SHOP_ID\" TEXT,", "\"TYPE\" INTEGER NOT NULL ,", "\"REMARKS\" TEXT,", "\"TABLE_NAME\" TEXT,");
        FormatUtils.appendAll(builder, "\"PRODUCTS\" TEXT,", "\"PAID\" INTEGER NOT NULL ,", "\"SETTLEMENT_SUM\" REAL NOT NULL ,", "\"ACTUAL_SUM\" REAL NOT NULL ,");
        FormatUtils.appendAll(builder, "\"SERVICE_CHARGE_RESULTS\" TEXT,", "\"MEMBER_ID\" TEXT,", "\"MEMBER_CARD_TYPE_ID\" TEXT,", "\"CARD_NAME\" TEXT,");
        FormatUtils.appendAll(builder, "\"MEMBER_NAME\" TEXT,", "\"CARD_NUMBER\" TEXT,", "\"VIP_SETTLEMENT_RES\" TEXT,", "\"PAYMENTS\" TEXT,");
        FormatUtils.appendAll(builder, "\"TAXES\" TEXT,", "\"TIPS\" TEXT,", "\"ROUNDING\" REAL NOT NULL ,", "\"DELETE\" INTEGER NOT NULL ,");
        // The last two fragments close the column list with ");", and this call receives db, so
        // the finished CREATE TABLE statement runs here.
        FormatUtils.appendAndExecSql(builder, "\"PRICE_INCLUDES_TAX\" INTEGER NOT NULL ,", "\"CHANNEL_SOURCE_TYPE\" INTEGER NOT NULL );", db);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional IF EXISTS prefix lets a drop on a missing table pass silently instead of
        // failing.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SCAN_ORDER_DTO\"", db);
    }

    /**
     * Binds one entity to a greenDAO DatabaseStatement for insert or update. Reference-typed
     * fields are bound only when non-null, so a null field leaves its parameter unbound.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ScanOrderDto entity) {
        // Resetting every parameter to NULL first matters because statements are reused. Without
        // it, a null field would keep the value bound for the previous entity instead of writing
        // NULL.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the TEXT PRIMARY KEY NOT NULL column rejects,
        // so callers have to set the id before inserting.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // int values widen to long for bindLong; createTime (parameter 5) is already a long.
        stmt.bindLong(2, entity.getMode());
        stmt.bindLong(3, entity.getOrderType());

        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(4, tableUuid);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getTableNumberOfPeople());

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(7, shopId);
        }
        stmt.bindLong(8, entity.getType());

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(9, remarks);
        }

        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(10, tableName);
        }

        List<Product> products = entity.getProducts();
        // A null list is stored as SQL NULL and reads back as null. A non-null list, even an empty
        // one, goes through the converter and is stored as whatever text it produces.
        if (products != null) {
            stmt.bindString(11, productsConverter.convertToDatabaseValue(products));
        }
        // true is stored as 1 and false as 0; readEntity treats any non-zero value as true.
        stmt.bindLong(12, entity.getPaid() ? 1L : 0L);
        stmt.bindDouble(13, entity.getSettlementSum());
        stmt.bindDouble(14, entity.getActualSum());

        List<ServiceChargeResult> serviceChargeResults = entity.getServiceChargeResults();
        if (serviceChargeResults != null) {
            stmt.bindString(15, serviceChargeResultsConverter.convertToDatabaseValue(serviceChargeResults));
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(16, memberId);
        }

        String memberCardTypeId = entity.getMemberCardTypeId();
        if (memberCardTypeId != null) {
            stmt.bindString(17, memberCardTypeId);
        }

        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(18, cardName);
        }

        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(19, memberName);
        }

        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(20, cardNumber);
        }

        // A single object rather than a list, but stored the same way as the lists: converter text
        // when present, NULL when absent.
        VipSettlementRes vipSettlementRes = entity.getVipSettlementRes();
        if (vipSettlementRes != null) {
            stmt.bindString(21, vipSettlementResConverter.convertToDatabaseValue(vipSettlementRes));
        }

        List<Payment> payments = entity.getPayments();
        if (payments != null) {
            stmt.bindString(22, paymentsConverter.convertToDatabaseValue(payments));
        }

        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(23, taxesConverter.convertToDatabaseValue(taxes));
        }

        List<Tip> tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(24, tipsConverter.convertToDatabaseValue(tips));
        }
        // Parameters 25 to 28 are all primitives, so they are always bound and never left NULL.
        stmt.bindDouble(25, entity.getRounding());
        stmt.bindLong(26, entity.getDelete() ? 1L : 0L);
        stmt.bindLong(27, entity.getPriceIncludesTax() ? 1L : 0L);
        stmt.bindLong(28, entity.getChannelSourceType());
    }

    /**
     * Android SQLiteStatement overload with exactly the same parameter order and null handling as
     * the DatabaseStatement version; any column change has to be mirrored in both, or the two
     * write paths will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScanOrderDto entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getMode());
        stmt.bindLong(3, entity.getOrderType());

        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(4, tableUuid);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getTableNumberOfPeople());

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(7, shopId);
        }
        stmt.bindLong(8, entity.getType());

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(9, remarks);
        }

        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(10, tableName);
        }

        List<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(11, productsConverter.convertToDatabaseValue(products));
        }
        stmt.bindLong(12, entity.getPaid() ? 1L : 0L);
        stmt.bindDouble(13, entity.getSettlementSum());
        stmt.bindDouble(14, entity.getActualSum());

        List<ServiceChargeResult> serviceChargeResults = entity.getServiceChargeResults();
        if (serviceChargeResults != null) {
            stmt.bindString(15, serviceChargeResultsConverter.convertToDatabaseValue(serviceChargeResults));
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(16, memberId);
        }

        String memberCardTypeId = entity.getMemberCardTypeId();
        if (memberCardTypeId != null) {
            stmt.bindString(17, memberCardTypeId);
        }

        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(18, cardName);
        }

        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(19, memberName);
        }

        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(20, cardNumber);
        }

        VipSettlementRes vipSettlementRes = entity.getVipSettlementRes();
        if (vipSettlementRes != null) {
            stmt.bindString(21, vipSettlementResConverter.convertToDatabaseValue(vipSettlementRes));
        }

        List<Payment> payments = entity.getPayments();
        if (payments != null) {
            stmt.bindString(22, paymentsConverter.convertToDatabaseValue(payments));
        }

        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(23, taxesConverter.convertToDatabaseValue(taxes));
        }

        List<Tip> tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(24, tipsConverter.convertToDatabaseValue(tips));
        }
        stmt.bindDouble(25, entity.getRounding());
        stmt.bindLong(26, entity.getDelete() ? 1L : 0L);
        stmt.bindLong(27, entity.getPriceIncludesTax() ? 1L : 0L);
        stmt.bindLong(28, entity.getChannelSourceType());
    }

    /**
     * @inheritdoc
     */
    @Override
    public ScanOrderDto readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, so the argument order here must
        // follow that constructor's parameter order. offset lets this entity's columns start
        // partway through a wider row: with offset 3, id comes from column 3 and channelSourceType
        // from column 30. Primitive columns are read without isNull checks, which the NOT NULL
        // schema makes sufficient.
        ScanOrderDto entity = new ScanOrderDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.getInt(offset + 1), // mode
                cursor.getInt(offset + 2), // orderType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tableUuid
                cursor.getLong(offset + 4), // createTime
                cursor.getInt(offset + 5), // tableNumberOfPeople
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopId
                cursor.getInt(offset + 7), // type
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remarks
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tableName
                cursor.isNull(offset + 10) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 10)), // products
                cursor.getShort(offset + 11) != 0, // paid
                cursor.getDouble(offset + 12), // settlementSum
                cursor.getDouble(offset + 13), // actualSum
                cursor.isNull(offset + 14) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 14)), // serviceChargeResults
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // memberId
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // memberCardTypeId
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // cardName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // memberName
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // cardNumber
                cursor.isNull(offset + 20) ? null : vipSettlementResConverter.convertToEntityProperty(cursor.getString(offset + 20)), // vipSettlementRes
                cursor.isNull(offset + 21) ? null : paymentsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // payments
                cursor.isNull(offset + 22) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 22)), // taxes
                cursor.isNull(offset + 23) ? null : tipsConverter.convertToEntityProperty(cursor.getString(offset + 23)), // tips
                cursor.getDouble(offset + 24), // rounding
                cursor.getShort(offset + 25) != 0, // delete
                cursor.getShort(offset + 26) != 0, // priceIncludesTax
                cursor.getInt(offset + 27) // channelSourceType
        );
        // Converted fields are already rebuilt into objects by this point. A NULL column yields a
        // null field rather than an empty list.
        return entity;
    }


    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ScanOrderDto entity, int offset) {
        // Refills an existing instance in place instead of allocating one, using the same column
        // mapping as the constructor version. Every field is overwritten, including with null
        // where the column is NULL, so nothing from the instance's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMode(cursor.getInt(offset + 1));
        entity.setOrderType(cursor.getInt(offset + 2));
        entity.setTableUuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setTableNumberOfPeople(cursor.getInt(offset + 5));
        entity.setShopId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setRemarks(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTableName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // The converter runs only for non-NULL text. NULL skips it and sets the list to null.
        entity.setProducts(cursor.isNull(offset + 10) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        // getShort followed by != 0 reverses the 1/0 encoding from bindValues.
        entity.setPaid(cursor.getShort(offset + 11) != 0);
        entity.setSettlementSum(cursor.getDouble(offset + 12));
        entity.setActualSum(cursor.getDouble(offset + 13));
        entity.setServiceChargeResults(cursor.isNull(offset + 14) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setMemberId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMemberCardTypeId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCardName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMemberName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCardNumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVipSettlementRes(cursor.isNull(offset + 20) ? null : vipSettlementResConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setPayments(cursor.isNull(offset + 21) ? null : paymentsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTaxes(cursor.isNull(offset + 22) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setTips(cursor.isNull(offset + 23) ? null : tipsConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setRounding(cursor.getDouble(offset + 24));
        entity.setDelete(cursor.getShort(offset + 25) != 0);
        entity.setPriceIncludesTax(cursor.getShort(offset + 26) != 0);
        // Last column, offset+27, matching bind index 28 and ordinal 27.
        entity.setChannelSourceType(cursor.getInt(offset + 27));
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the ID column at offset is read, giving the key without building an entity; it is
        // null only if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final String updateKeyAfterInsert(ScanOrderDto entity, long rowId) {

        // rowId is ignored because the key is the text id the entity already carried before the
        // insert, so nothing is written back into the entity.
        return entity.getId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(ScanOrderDto entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanOrderDto entity) {

        // Unlike getKey, this reads entity.getId() directly, so it needs a non-null entity. The
        // answer depends only on whether the id string is set, not on whether a matching row
        // exists.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true reports that instances may be changed in place, which the two-argument
        // readEntity relies on when it overwrites an existing object.
        return true;
    }

}
