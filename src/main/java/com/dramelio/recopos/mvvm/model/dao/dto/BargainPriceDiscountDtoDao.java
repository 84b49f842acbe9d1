/*
 * Maps BargainPriceDiscountDto entities to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. The Properties ordinals, the column order built by
 * createTable, the 1-based indices in both bindValues overloads and the cursor offsets in readKey
 * and readEntity all describe the same 32 columns, so adding or moving a column means changing
 * every one of them. On writes, bindValues copies entity fields into a statement, and the
 * converter fields turn list fields into TEXT. On reads, readEntity pulls a row from a cursor and
 * the same converters rebuild the lists. createTable has to run before any read or write, and
 * dropTable removes the table.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.dramelio.recopos.mvvm.model.dao.convert.BargainPriceModeConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.BargainProductConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.MemberCardTypeConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.SupplyTimeConvert;

import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

/**
 * DAO for table "BARGAIN_PRICE_DISCOUNT_DTO".
 */
public class BargainPriceDiscountDtoDao extends AbstractDao<BargainPriceDiscountDto, String> {

    /**
     * Table name as greenDAO sees it. createTable and dropTable spell the same name out literally,
     * so a rename must change all three places.
     */
    public static final String TABLENAME = "BARGAIN_PRICE_DISCOUNT_DTO";

    /**
     * Converters for the list-valued fields, one per column, each storing a whole list as a single
     * TEXT value. They only ever receive non-null values: bindValues skips a null list, and
     * readEntity maps a NULL column straight to null without calling them.
     */
    private final StringConvert useScopeConverter = new StringConvert();
    private final BargainProductConvert bargainPriceProductListConverter = new BargainProductConvert();
    /**
     * A second BargainProductConvert instance, separate from the one above, so the two
     * product-list columns go through distinct converter objects. In the same way,
     * discountUserListConverter does not share the useScope StringConvert.
     */
    private final BargainProductConvert buyDiscountProductListConverter = new BargainProductConvert();
    private final BargainPriceModeConvert discountModeListConverter = new BargainPriceModeConvert();
    private final StringConvert discountUserListConverter = new StringConvert();
    private final MemberCardTypeConvert memberCardTypesConverter = new MemberCardTypeConvert();
    private final SupplyTimeConvert supplyTimeConverter = new SupplyTimeConvert();

    /**
     * Properties of entity BargainPriceDiscountDto, with their column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the cursor offset used by readEntity and is one less than the
         * bind index in bindValues; for example, UseScope is ordinal 17, read from offset + 17 and
         * bound at index 18. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MenuType = new Property(1, int.class, "menuType", false, "MENU_TYPE");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property DiscountName = new Property(3, String.class, "discountName", false, "DISCOUNT_NAME");
        public final static Property DiscountModeType = new Property(4, int.class, "discountModeType", false, "DISCOUNT_MODE_TYPE");
        public final static Property ShopId = new Property(5, String.class, "shopId", false, "SHOP_ID");
        public final static Property OrderUseQuantity = new Property(6, int.class, "orderUseQuantity", false, "ORDER_USE_QUANTITY");
        public final static Property ValidityType = new Property(7, int.class, "validityType", false, "VALIDITY_TYPE");
        public final static Property ValidityDay = new Property(8, int.class, "validityDay", false, "VALIDITY_DAY");
        public final static Property StartTime = new Property(9, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(10, String.class, "endTime", false, "END_TIME");
        public final static Property StartLongTime = new Property(11, long.class, "startLongTime", false, "START_LONG_TIME");
        public final static Property EndLongTime = new Property(12, long.class, "endLongTime", false, "END_LONG_TIME");
        public final static Property DiscountType = new Property(13, int.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property CouponQuantity = new Property(14, int.class, "couponQuantity", false, "COUPON_QUANTITY");
        public final static Property DiscountCouponQuantity = new Property(15, int.class, "discountCouponQuantity", false, "DISCOUNT_COUPON_QUANTITY");
        public final static Property AlreadyUseCouponQuanity = new Property(16, int.class, "alreadyUseCouponQuanity", false, "ALREADY_USE_COUPON_QUANITY");
        public final static Property UseScope = new Property(17, String.class, "useScope", false, "USE_SCOPE");
        public final static Property IsDiscountCommodityJoinRebate = new Property(18, String.class, "isDiscountCommodityJoinRebate", false, "IS_DISCOUNT_COMMODITY_JOIN_REBATE");
        public final static Property IsDiscountCouponShare = new Property(19, String.class, "isDiscountCouponShare", false, "IS_DISCOUNT_COUPON_SHARE");
        public final static Property DiscountStatus = new Property(20, String.class, "discountStatus", false, "DISCOUNT_STATUS");
        public final static Property IsDiscountSameDayUse = new Property(21, String.class, "isDiscountSameDayUse", false, "IS_DISCOUNT_SAME_DAY_USE");
        public final static Property CreateTime = new Property(22, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(23, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LocalUpdateTime = new Property(24, long.class, "localUpdateTime", false, "LOCAL_UPDATE_TIME");
        public final static Property UploadStatus = new Property(25, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property BargainPriceProductList = new Property(26, String.class, "bargainPriceProductList", false, "BARGAIN_PRICE_PRODUCT_LIST");
        public final static Property BuyDiscountProductList = new Property(27, String.class, "buyDiscountProductList", false, "BUY_DISCOUNT_PRODUCT_LIST");
        public final static Property DiscountModeList = new Property(28, String.class, "discountModeList", false, "DISCOUNT_MODE_LIST");
        public final static Property DiscountUserList = new Property(29, String.class, "discountUserList", false, "DISCOUNT_USER_LIST");
        public final static Property MemberCardTypes = new Property(30, String.class, "memberCardTypes", false, "MEMBER_CARD_TYPES");
        public final static Property SupplyTime = new Property(31, String.class, "supplyTime", false, "SUPPLY_TIME");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public BargainPriceDiscountDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO and passes the owning DaoSession on to AbstractDao together with the
     * configuration.
     */
    public BargainPriceDiscountDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefix placed right after CREATE TABLE. With an empty prefix, SQLite reports an error if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The statement is assembled from fragments in column order, and every fragment except the
        // last ends in a comma. Keep the order matching the Property ordinals. Primitive int and
        // long fields get INTEGER NOT NULL, while String and list fields get nullable TEXT, which
        // matches the null checks in bindValues and readEntity.
        StringBuilder builder = FormatUtils
                .newBuilderFour("CREATE TABLE ", constraint,
                        "\"BARGAIN_PRICE_DISCOUNT_DTO\" (",
                        "\"ID\" TEXT PRIMARY KEY NOT NULL ,", // 0: id
                        "\"MENU_TYPE\" INTEGER NOT NULL ,"); // 1: menuType

        FormatUtils
                .appendAll(builder, "\"TYPE\" INTEGER NOT NULL ,", // 2: type
                        "\"DISCOUNT_NAME\" TEXT,", // 3: discountName
                        "\"DISCOUNT_MODE_TYPE\" INTEGER NOT NULL ,", // 4: discountModeType
                        "\"SHOP_ID\" TEXT,");
        FormatUtils
                .appendAll(builder, "\"ORDER_USE_QUANTITY\" INTEGER NOT NULL ,", // 6: orderUseQuantity
                        "\"VALIDITY_TYPE\" INTEGER NOT NULL ,", // 7: validityType
                        "\"VALIDITY_DAY\" INTEGER NOT NULL ,", // 8: validityDay
                        "\"START_TIME\" TEXT,");
        FormatUtils
                .appendAll(builder, "\"END_TIME\" TEXT,", // 10: endTime
                        "\"START_LONG_TIME\" INTEGER NOT NULL ,", // 11: startLongTime
                        "\"END_LONG_TIME\" INTEGER NOT NULL ,", // 12: endLongTime
                        "\"DISCOUNT_TYPE\" INTEGER NOT NULL ,");
        FormatUtils
                .appendAll(builder, "\"COUPON_QUANTITY\" INTEGER NOT NULL ,", // 14: couponQuantity
                        "\"DISCOUNT_COUPON_QUANTITY\" INTEGER NOT NULL ,", // 15: discountCouponQuantity
                        "\"ALREADY_USE_COUPON_QUANITY\" INTEGER NOT NULL ,", // 16: alreadyUseCouponQuanity
                        "\"USE_SCOPE\" TEXT,");
        // These flag and status columns are free TEXT rather than INTEGER, because their fields
        // are Strings and may be null.
        FormatUtils
                .appendAll(builder, "\"IS_DISCOUNT_COMMODITY_JOIN_REBATE\" TEXT,", // 18: isDiscountCommodityJoinRebate
                        "\"IS_DISCOUNT_COUPON_SHARE\" TEXT,", // 19: isDiscountCouponShare
                        "\"DISCOUNT_STATUS\" TEXT,", // 20: discountStatus
                        "\"IS_DISCOUNT_SAME_DAY_USE\" TEXT,");
        FormatUtils
                .appendAll(builder, "\"CREATE_TIME\" INTEGER NOT NULL ,", // 22: createTime
                        "\"UPDATE_TIME\" INTEGER NOT NULL ,", // 23: updateTime
                        "\"LOCAL_UPDATE_TIME\" INTEGER NOT NULL ,", // 24: localUpdateTime
                        "\"UPLOAD_STATUS\" INTEGER NOT NULL ,");
        // The list columns are TEXT because each one holds a converter's serialized form of an
        // entire list.
        FormatUtils
                .appendAll(builder, "\"BARGAIN_PRICE_PRODUCT_LIST\" TEXT,", // 26: bargainPriceProductList
                        "\"BUY_DISCOUNT_PRODUCT_LIST\" TEXT,", // 27: buyDiscountProductList
                        "\"DISCOUNT_MODE_LIST\" TEXT,", // 28: discountModeList
                        "\"DISCOUNT_USER_LIST\" TEXT,");
        // The final fragment closes the column list with a parenthesis and semicolon. This is the
        // only call that receives db, so the assembled statement runs here, after all 32 column
        // definitions have been appended.
        FormatUtils.appendAndExecSql(builder,
                "\"MEMBER_CARD_TYPES\" TEXT,", // 30: memberCardTypes
                "\"SUPPLY_TIME\" TEXT);", // 31: supplyTime
                db);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds DROP TABLE with an optional IF EXISTS and executes it. Without IF EXISTS, SQLite
        // reports an error when the table is absent.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"BARGAIN_PRICE_DISCOUNT_DTO\"", db);
    }

    /**
     * Binds one entity to an Android SQLiteStatement for an insert or update. Bind indices are
     * 1-based, so each value goes to its Property ordinal plus one.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BargainPriceDiscountDto entity) {
        // Clearing comes first because null fields are skipped below. After clearBindings, a
        // skipped parameter is NULL rather than whatever value an earlier entity left on a reused
        // statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is left unbound and so is written as NULL. The ID column's PRIMARY KEY NOT
        // NULL constraint rejects that, so the id has to be set before inserting.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive fields are bound unconditionally, so an int or long field holding its default
        // value is stored as 0, never as NULL.
        stmt.bindLong(2, entity.getMenuType());
        stmt.bindLong(3, entity.getType());
 
        String discountName = entity.getDiscountName();
        if (discountName != null) {
            stmt.bindString(4, discountName);
        }
        stmt.bindLong(5, entity.getDiscountModeType());
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(6, shopId);
        }
        stmt.bindLong(7, entity.getOrderUseQuantity());
        stmt.bindLong(8, entity.getValidityType());
        stmt.bindLong(9, entity.getValidityDay());
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(10, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(11, endTime);
        }
        // startLongTime and endLongTime are stored alongside the TEXT startTime and endTime. Each
        // pair is written independently, and nothing here keeps the two forms consistent.
        stmt.bindLong(12, entity.getStartLongTime());
        stmt.bindLong(13, entity.getEndLongTime());
        stmt.bindLong(14, entity.getDiscountType());
        stmt.bindLong(15, entity.getCouponQuantity());
        stmt.bindLong(16, entity.getDiscountCouponQuantity());
        stmt.bindLong(17, entity.getAlreadyUseCouponQuanity());
 
        // A list field is serialized into one TEXT value by its converter. An empty list is still
        // passed to the converter; only a null list leaves the column NULL.
        List<String> useScope = entity.getUseScope();
        if (useScope != null) {
            stmt.bindString(18, useScopeConverter.convertToDatabaseValue(useScope));
        }
 
        String isDiscountCommodityJoinRebate = entity.getIsDiscountCommodityJoinRebate();
        if (isDiscountCommodityJoinRebate != null) {
            stmt.bindString(19, isDiscountCommodityJoinRebate);
        }
 
        String isDiscountCouponShare = entity.getIsDiscountCouponShare();
        if (isDiscountCouponShare != null) {
            stmt.bindString(20, isDiscountCouponShare);
        }
 
        String discountStatus = entity.getDiscountStatus();
        if (discountStatus != null) {
            stmt.bindString(21, discountStatus);
        }
 
        String isDiscountSameDayUse = entity.getIsDiscountSameDayUse();
        if (isDiscountSameDayUse != null) {
            stmt.bindString(22, isDiscountSameDayUse);
        }
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getUpdateTime());
        stmt.bindLong(25, entity.getLocalUpdateTime());
        stmt.bindLong(26, entity.getUploadStatus());
 
        // Both product lists have the same element type but are serialized by separate converter
        // instances, into indices 27 and 28.
        List<BargainDiscountProduct> bargainPriceProductList = entity.getBargainPriceProductList();
        if (bargainPriceProductList != null) {
            stmt.bindString(27, bargainPriceProductListConverter.convertToDatabaseValue(bargainPriceProductList));
        }
 
        List<BargainDiscountProduct> buyDiscountProductList = entity.getBuyDiscountProductList();
        if (buyDiscountProductList != null) {
            stmt.bindString(28, buyDiscountProductListConverter.convertToDatabaseValue(buyDiscountProductList));
        }
 
        List<BargainDiscountMode> discountModeList = entity.getDiscountModeList();
        if (discountModeList != null) {
            stmt.bindString(29, discountModeListConverter.convertToDatabaseValue(discountModeList));
        }
 
        List<String> discountUserList = entity.getDiscountUserList();
        if (discountUserList != null) {
            stmt.bindString(30, discountUserListConverter.convertToDatabaseValue(discountUserList));
        }
 
        List<MemberCardType> memberCardTypes = entity.getMemberCardTypes();
        if (memberCardTypes != null) {
            stmt.bindString(31, memberCardTypesConverter.convertToDatabaseValue(memberCardTypes));
        }
 
        // Last column, supplyTime: ordinal 31, bound at index 32, which is the highest index the
        // statement uses.
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(32, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, through greenDAO's DatabaseStatement
     * abstraction. greenDAO may call either overload, so any change to one must be repeated
     * identically in the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BargainPriceDiscountDto entity) {
        // Cleared first for the same reason as in the other overload: skipped null fields must not
        // inherit earlier bound values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getMenuType());
        stmt.bindLong(3, entity.getType());
 
        String discountName = entity.getDiscountName();
        if (discountName != null) {
            stmt.bindString(4, discountName);
        }
        stmt.bindLong(5, entity.getDiscountModeType());
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(6, shopId);
        }
        stmt.bindLong(7, entity.getOrderUseQuantity());
        stmt.bindLong(8, entity.getValidityType());
        stmt.bindLong(9, entity.getValidityDay());
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(10, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(11, endTime);
        }
        stmt.bindLong(12, entity.getStartLongTime());
        stmt.bindLong(13, entity.getEndLongTime());
        stmt.bindLong(14, entity.getDiscountType());
        stmt.bindLong(15, entity.getCouponQuantity());
        stmt.bindLong(16, entity.getDiscountCouponQuantity());
        stmt.bindLong(17, entity.getAlreadyUseCouponQuanity());
 
        List<String> useScope = entity.getUseScope();
        if (useScope != null) {
            stmt.bindString(18, useScopeConverter.convertToDatabaseValue(useScope));
        }
 
        String isDiscountCommodityJoinRebate = entity.getIsDiscountCommodityJoinRebate();
        if (isDiscountCommodityJoinRebate != null) {
            stmt.bindString(19, isDiscountCommodityJoinRebate);
        }
 
        String isDiscountCouponShare = entity.getIsDiscountCouponShare();
        if (isDiscountCouponShare != null) {
            stmt.bindString(20, isDiscountCouponShare);
        }
 
        String discountStatus = entity.getDiscountStatus();
        if (discountStatus != null) {
            stmt.bindString(21, discountStatus);
        }
 
        String isDiscountSameDayUse = entity.getIsDiscountSameDayUse();
        if (isDiscountSameDayUse != null) {
            stmt.bindString(22, isDiscountSameDayUse);
        }
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getUpdateTime());
        stmt.bindLong(25, entity.getLocalUpdateTime());
        stmt.bindLong(26, entity.getUploadStatus());
 
        List<BargainDiscountProduct> bargainPriceProductList = entity.getBargainPriceProductList();
        if (bargainPriceProductList != null) {
            stmt.bindString(27, bargainPriceProductListConverter.convertToDatabaseValue(bargainPriceProductList));
        }
 
        List<BargainDiscountProduct> buyDiscountProductList = entity.getBuyDiscountProductList();
        if (buyDiscountProductList != null) {
            stmt.bindString(28, buyDiscountProductListConverter.convertToDatabaseValue(buyDiscountProductList));
        }
 
        List<BargainDiscountMode> discountModeList = entity.getDiscountModeList();
        if (discountModeList != null) {
            stmt.bindString(29, discountModeListConverter.convertToDatabaseValue(discountModeList));
        }
 
        List<String> discountUserList = entity.getDiscountUserList();
        if (discountUserList != null) {
            stmt.bindString(30, discountUserListConverter.convertToDatabaseValue(discountUserList));
        }
 
        List<MemberCardType> memberCardTypes = entity.getMemberCardTypes();
        if (memberCardTypes != null) {
            stmt.bindString(31, memberCardTypesConverter.convertToDatabaseValue(memberCardTypes));
        }
 
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(32, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    /**
     * Returns the primary key from the entity's first column. offset is where this entity's
     * columns begin in the cursor, for example 0 for a plain query of this table.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row. The constructor arguments are positional,
     * so their order must match the BargainPriceDiscountDto constructor, and column k sits at
     * offset + k; with offset 3, for example, shopId is read from cursor column 8. Each nullable
     * TEXT column is checked with isNull first, so a converter only ever sees a non-null string.
     */
    @Override
    public BargainPriceDiscountDto readEntity(Cursor cursor, int offset) {
        BargainPriceDiscountDto entity = new BargainPriceDiscountDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // menuType
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // discountName
            cursor.getInt(offset + 4), // discountModeType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopId
            cursor.getInt(offset + 6), // orderUseQuantity
            cursor.getInt(offset + 7), // validityType
            cursor.getInt(offset + 8), // validityDay
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // startTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // endTime
            cursor.getLong(offset + 11), // startLongTime
            cursor.getLong(offset + 12), // endLongTime
            cursor.getInt(offset + 13), // discountType
            cursor.getInt(offset + 14), // couponQuantity
            cursor.getInt(offset + 15), // discountCouponQuantity
            cursor.getInt(offset + 16), // alreadyUseCouponQuanity
            cursor.isNull(offset + 17) ? null : useScopeConverter.convertToEntityProperty(cursor.getString(offset + 17)), // useScope
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // isDiscountCommodityJoinRebate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // isDiscountCouponShare
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // discountStatus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isDiscountSameDayUse
            cursor.getLong(offset + 22), // createTime
            cursor.getLong(offset + 23), // updateTime
            cursor.getLong(offset + 24), // localUpdateTime
            cursor.getInt(offset + 25), // uploadStatus
            cursor.isNull(offset + 26) ? null : bargainPriceProductListConverter.convertToEntityProperty(cursor.getString(offset + 26)), // bargainPriceProductList
            cursor.isNull(offset + 27) ? null : buyDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // buyDiscountProductList
            cursor.isNull(offset + 28) ? null : discountModeListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // discountModeList
            cursor.isNull(offset + 29) ? null : discountUserListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // discountUserList
            cursor.isNull(offset + 30) ? null : memberCardTypesConverter.convertToEntityProperty(cursor.getString(offset + 30)), // memberCardTypes
            cursor.isNull(offset + 31) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 31)) // supplyTime
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the cursor row, using the same offsets as the
     * constructor form. Every field is overwritten, including the id, and a NULL column sets its
     * field to null, so no value from the entity's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, BargainPriceDiscountDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMenuType(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDiscountName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDiscountModeType(cursor.getInt(offset + 4));
        entity.setShopId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrderUseQuantity(cursor.getInt(offset + 6));
        entity.setValidityType(cursor.getInt(offset + 7));
        entity.setValidityDay(cursor.getInt(offset + 8));
        entity.setStartTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEndTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStartLongTime(cursor.getLong(offset + 11));
        entity.setEndLongTime(cursor.getLong(offset + 12));
        entity.setDiscountType(cursor.getInt(offset + 13));
        entity.setCouponQuantity(cursor.getInt(offset + 14));
        entity.setDiscountCouponQuantity(cursor.getInt(offset + 15));
        entity.setAlreadyUseCouponQuanity(cursor.getInt(offset + 16));
        // Each list field is replaced by whatever its converter decodes from the stored TEXT, or
        // by null when the column is NULL.
        entity.setUseScope(cursor.isNull(offset + 17) ? null : useScopeConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setIsDiscountCommodityJoinRebate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDiscountCouponShare(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiscountStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsDiscountSameDayUse(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateTime(cursor.getLong(offset + 22));
        entity.setUpdateTime(cursor.getLong(offset + 23));
        entity.setLocalUpdateTime(cursor.getLong(offset + 24));
        entity.setUploadStatus(cursor.getInt(offset + 25));
        entity.setBargainPriceProductList(cursor.isNull(offset + 26) ? null : bargainPriceProductListConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setBuyDiscountProductList(cursor.isNull(offset + 27) ? null : buyDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setDiscountModeList(cursor.isNull(offset + 28) ? null : discountModeListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setDiscountUserList(cursor.isNull(offset + 29) ? null : discountUserListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setMemberCardTypes(cursor.isNull(offset + 30) ? null : memberCardTypesConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setSupplyTime(cursor.isNull(offset + 31) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 31)));
     }
    
    /**
     * The key is the entity's own String id, so the SQLite rowId produced by the insert is ignored
     * and the id already on the entity is returned.
     */
    @Override
    public final String updateKeyAfterInsert(BargainPriceDiscountDto entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Null-safe: a null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(BargainPriceDiscountDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Tells AbstractDao that this entity type is updateable. The answer is fixed and does not
     * depend on any entity's state.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it needs a non-null entity. An entity
     * whose id is null counts as having no key.
     */
    @Override
    public boolean hasKey(BargainPriceDiscountDto entity) {
        return entity.getId() != null;
    }
}
