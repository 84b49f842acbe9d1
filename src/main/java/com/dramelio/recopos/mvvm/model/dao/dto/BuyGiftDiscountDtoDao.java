/*
 * Maps BuyGiftDiscountDto entities to and from rows of the BUY_GIFT_DISCOUNT_DTO SQLite table
 * through greenDAO's AbstractDao, keyed by a string ID. The static createTable and dropTable
 * methods manage the schema. The two bindValues overloads write an entity into a prepared
 * statement by 1-based parameter index. The readKey and readEntity methods read a row back from a
 * cursor starting at a column offset. All 33 columns must keep one order across Properties, the
 * CREATE TABLE text, binding and reading. List-valued fields pass through per-column converter
 * fields in both directions and are stored as TEXT.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.response.util.FormatUtils;
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.dramelio.recopos.mvvm.model.dao.convert.BuyGiftDiscountModeConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.DiscountProductConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.MemberCardTypeConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.SupplyTimeConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BUY_GIFT_DISCOUNT_DTO".
*/
public class BuyGiftDiscountDtoDao extends AbstractDao<BuyGiftDiscountDto, String> {

    /**
     * Table name used by greenDAO; it must match the quoted name spelled out literally in
     * createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "BUY_GIFT_DISCOUNT_DTO";

    /**
     * Properties of entity BuyGiftDiscountDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal: the cursor column is offset plus ordinal,
         * and the statement parameter is ordinal plus one. For example, Id has ordinal 0, is read
         * at offset+0 and is bound at index 1. Only Id passes true for the primary-key flag,
         * matching "ID" TEXT PRIMARY KEY in createTable.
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
        /**
         * The long-typed properties are bound with bindLong and read with getLong, while the
         * int-typed ones are read with getInt; changing a Property's Java type means changing both
         * bindValues overloads and both readEntity overloads to match.
         */
        public final static Property StartLongTime = new Property(11, long.class, "startLongTime", false, "START_LONG_TIME");
        public final static Property EndLongTime = new Property(12, long.class, "endLongTime", false, "END_LONG_TIME");
        public final static Property DiscountType = new Property(13, int.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property CouponQuantity = new Property(14, int.class, "couponQuantity", false, "COUPON_QUANTITY");
        public final static Property DiscountCouponQuantity = new Property(15, int.class, "discountCouponQuantity", false, "DISCOUNT_COUPON_QUANTITY");
        public final static Property AlreadyUseCouponQuanity = new Property(16, int.class, "alreadyUseCouponQuanity", false, "ALREADY_USE_COUPON_QUANITY");
        /**
         * Declared as String.class because the column holds the converter's text form; the entity
         * itself exposes a List<String>, translated by useScopeConverter.
         */
        public final static Property UseScope = new Property(17, String.class, "useScope", false, "USE_SCOPE");
        public final static Property IsDiscountCommodityJoinRebate = new Property(18, String.class, "isDiscountCommodityJoinRebate", false, "IS_DISCOUNT_COMMODITY_JOIN_REBATE");
        public final static Property IsDiscountCouponShare = new Property(19, String.class, "isDiscountCouponShare", false, "IS_DISCOUNT_COUPON_SHARE");
        public final static Property DiscountStatus = new Property(20, String.class, "discountStatus", false, "DISCOUNT_STATUS");
        public final static Property IsDiscountSameDayUse = new Property(21, String.class, "isDiscountSameDayUse", false, "IS_DISCOUNT_SAME_DAY_USE");
        public final static Property CreateTime = new Property(22, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(23, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LocalUpdateTime = new Property(24, long.class, "localUpdateTime", false, "LOCAL_UPDATE_TIME");
        public final static Property UploadStatus = new Property(25, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        /**
         * Columns 26 to 32 are all list fields stored as TEXT; each is translated by its own
         * converter field below, and each is bound only when the list is non-null.
         */
        public final static Property BuyGiftDiscountProductList = new Property(26, String.class, "buyGiftDiscountProductList", false, "BUY_GIFT_DISCOUNT_PRODUCT_LIST");
        public final static Property DiscountProductList = new Property(27, String.class, "discountProductList", false, "DISCOUNT_PRODUCT_LIST");
        public final static Property BuyDiscountProductList = new Property(28, String.class, "buyDiscountProductList", false, "BUY_DISCOUNT_PRODUCT_LIST");
        public final static Property DiscountModeList = new Property(29, String.class, "discountModeList", false, "DISCOUNT_MODE_LIST");
        public final static Property DiscountUserList = new Property(30, String.class, "discountUserList", false, "DISCOUNT_USER_LIST");
        public final static Property MemberCardTypes = new Property(31, String.class, "memberCardTypes", false, "MEMBER_CARD_TYPES");
        /**
         * SupplyTime has the highest ordinal, 32, so it is bound at index 33 and read at
         * offset+32; a new column would take ordinal 33 and must be appended at the same position
         * everywhere.
         */
        public final static Property SupplyTime = new Property(32, String.class, "supplyTime", false, "SUPPLY_TIME");
    }

    /**
     * One converter instance per list column, even where the type repeats: the three product-list
     * columns each get a separate DiscountProductConvert. Each instance is used both when binding
     * and when reading its own column.
     */
    private final StringConvert useScopeConverter = new StringConvert();
    private final DiscountProductConvert buyGiftDiscountProductListConverter = new DiscountProductConvert();
    private final DiscountProductConvert discountProductListConverter = new DiscountProductConvert();
    private final DiscountProductConvert buyDiscountProductListConverter = new DiscountProductConvert();
    private final BuyGiftDiscountModeConvert discountModeListConverter = new BuyGiftDiscountModeConvert();
    private final StringConvert discountUserListConverter = new StringConvert();
    private final MemberCardTypeConvert memberCardTypesConverter = new MemberCardTypeConvert();
    private final SupplyTimeConvert supplyTimeConverter = new SupplyTimeConvert();

    /**
     * Constructor without a session; it passes the config straight to AbstractDao.
     */
    public BuyGiftDiscountDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also hands the DaoSession to the base class.
     */
    public BuyGiftDiscountDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips creation instead of failing when the table already
        // exists; with false, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The fragments, read in order across this call and the appendAll calls below, spell out
        // the column list in Properties order. Only ID is TEXT PRIMARY KEY NOT NULL; every int or
        // long property is INTEGER NOT NULL, and every String or list property is nullable TEXT.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"BUY_GIFT_DISCOUNT_DTO\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,",
                "\"MENU_TYPE\" INTEGER NOT NULL ,");

        // Each fragment ends with a comma so that the next one continues the column list; moving a
        // column here without moving it in Properties and in both bindValues overloads would put
        // values into the wrong columns.
        FormatUtils.appendAll(builder, "\"TYPE\" INTEGER NOT NULL ,", "\"DISCOUNT_NAME\" TEXT,", "\"DISCOUNT_MODE_TYPE\" INTEGER NOT NULL ,", "\"SHOP_ID\" TEXT,");

        FormatUtils.appendAll(builder, "\"ORDER_USE_QUANTITY\" INTEGER NOT NULL ,", "\"VALIDITY_TYPE\" INTEGER NOT NULL ,", "\"VALIDITY_DAY\" INTEGER NOT NULL ,"
                , "\"START_TIME\" TEXT,");

        FormatUtils.appendAll(builder, "\"END_TIME\" TEXT,", "\"START_LONG_TIME\" INTEGER NOT NULL ,", "\"END_LONG_TIME\" INTEGER NOT NULL ,", "\"DISCOUNT_TYPE\" INTEGER NOT NULL ,");

        FormatUtils.appendAll(builder, "\"COUPON_QUANTITY\" INTEGER NOT NULL ,", "\"DISCOUNT_COUPON_QUANTITY\" INTEGER NOT NULL ,", "\"ALREADY_USE_COUPON_QUANITY\" INTEGER NOT NULL ,",
                "\"USE_SCOPE\" TEXT,");

        FormatUtils.appendAll(builder, "\"IS_DISCOUNT_COMMODITY_JOIN_REBATE\" TEXT,", "\"IS_DISCOUNT_COUPON_SHARE\" TEXT,", "\"DISCOUNT_STATUS\" TEXT,", "\"IS_DISCOUNT_SAME_DAY_USE\" TEXT,");

        FormatUtils.appendAll(builder, "\"CREATE_TIME\" INTEGER NOT NULL ,", "\"UPDATE_TIME\" INTEGER NOT NULL ,", "\"LOCAL_UPDATE_TIME\" INTEGER NOT NULL ,",
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ,");

        FormatUtils.appendAll(builder, "\"BUY_GIFT_DISCOUNT_PRODUCT_LIST\" TEXT,", "\"DISCOUNT_PRODUCT_LIST\" TEXT,", "\"BUY_DISCOUNT_PRODUCT_LIST\" TEXT,",
                "\"DISCOUNT_MODE_LIST\" TEXT,");

        // The last fragment closes the column list with ");" and has no trailing comma; the db
        // handle is passed with these final pieces.
        FormatUtils.appendAndExec(builder, "\"DISCOUNT_USER_LIST\" TEXT,", "\"MEMBER_CARD_TYPES\" TEXT,", "\"SUPPLY_TIME\" TEXT);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds DROP TABLE, optionally followed by IF EXISTS, then the quoted table name; without
        // IF EXISTS, SQLite reports an error when the table is missing.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"BUY_GIFT_DISCOUNT_DTO\"", db);
    }

    /**
     * Binds every column of the entity into greenDAO's statement wrapper; parameter n receives the
     * value of the Property with ordinal n-1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BuyGiftDiscountDto entity) {
        // Statements can be reused across entities, and null fields below are skipped instead of
        // bound. Clearing first ensures that such a skipped parameter is NULL, not the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound and so becomes NULL, which the NOT NULL primary key constraint
        // on ID rejects when the statement runs.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive fields are always bound and cannot be null, which fits their NOT NULL INTEGER
        // columns; an int field such as menuType is widened to long by bindLong.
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
 
        // A list field is bound as the converter's string only when the list is non-null; a null
        // list leaves parameter 18 as NULL.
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
        // Indexes 23 to 26 hold the three long timestamps and the upload status; they use the same
        // bindLong path as the int fields.
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getUpdateTime());
        stmt.bindLong(25, entity.getLocalUpdateTime());
        stmt.bindLong(26, entity.getUploadStatus());
 
        // The three product lists go to indexes 27, 28 and 29 through three separate converter
        // instances of the same type.
        List<DiscountProduct> buyGiftDiscountProductList = entity.getBuyGiftDiscountProductList();
        if (buyGiftDiscountProductList != null) {
            stmt.bindString(27, buyGiftDiscountProductListConverter.convertToDatabaseValue(buyGiftDiscountProductList));
        }
 
        List<DiscountProduct> discountProductList = entity.getDiscountProductList();
        if (discountProductList != null) {
            stmt.bindString(28, discountProductListConverter.convertToDatabaseValue(discountProductList));
        }
 
        List<DiscountProduct> buyDiscountProductList = entity.getBuyDiscountProductList();
        if (buyDiscountProductList != null) {
            stmt.bindString(29, buyDiscountProductListConverter.convertToDatabaseValue(buyDiscountProductList));
        }
 
        List<GiftDiscountMode> discountModeList = entity.getDiscountModeList();
        if (discountModeList != null) {
            stmt.bindString(30, discountModeListConverter.convertToDatabaseValue(discountModeList));
        }
 
        List<String> discountUserList = entity.getDiscountUserList();
        if (discountUserList != null) {
            stmt.bindString(31, discountUserListConverter.convertToDatabaseValue(discountUserList));
        }
 
        List<MemberCardType> memberCardTypes = entity.getMemberCardTypes();
        if (memberCardTypes != null) {
            stmt.bindString(32, memberCardTypesConverter.convertToDatabaseValue(memberCardTypes));
        }
 
        // The last bind, index 33, must stay in step with SupplyTime's ordinal 32; a mismatch
        // would shift the value into the wrong column or past the last parameter.
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(33, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement; any
     * change to one overload's indexes or null checks must be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BuyGiftDiscountDto entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit bindings from an earlier call.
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
 
        List<DiscountProduct> buyGiftDiscountProductList = entity.getBuyGiftDiscountProductList();
        if (buyGiftDiscountProductList != null) {
            stmt.bindString(27, buyGiftDiscountProductListConverter.convertToDatabaseValue(buyGiftDiscountProductList));
        }
 
        List<DiscountProduct> discountProductList = entity.getDiscountProductList();
        if (discountProductList != null) {
            stmt.bindString(28, discountProductListConverter.convertToDatabaseValue(discountProductList));
        }
 
        List<DiscountProduct> buyDiscountProductList = entity.getBuyDiscountProductList();
        if (buyDiscountProductList != null) {
            stmt.bindString(29, buyDiscountProductListConverter.convertToDatabaseValue(buyDiscountProductList));
        }
 
        List<GiftDiscountMode> discountModeList = entity.getDiscountModeList();
        if (discountModeList != null) {
            stmt.bindString(30, discountModeListConverter.convertToDatabaseValue(discountModeList));
        }
 
        List<String> discountUserList = entity.getDiscountUserList();
        if (discountUserList != null) {
            stmt.bindString(31, discountUserListConverter.convertToDatabaseValue(discountUserList));
        }
 
        List<MemberCardType> memberCardTypes = entity.getMemberCardTypes();
        if (memberCardTypes != null) {
            stmt.bindString(32, memberCardTypesConverter.convertToDatabaseValue(memberCardTypes));
        }
 
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(33, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    /**
     * Reads only the primary key, which is the first of this entity's columns at the cursor's
     * offset.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL ID comes back as null instead of going through getString.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the 33 consecutive cursor columns that start at offset, so the
     * entity's columns can sit anywhere in a wider result. With offset 5, the id comes from cursor
     * column 5 and supplyTime from column 37.
     */
    @Override
    public BuyGiftDiscountDto readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order 0 to 32. Text and list columns check
        // isNull so that NULL becomes null and null is never passed to a converter. Primitive
        // columns are read directly, which depends on their NOT NULL constraint.
        BuyGiftDiscountDto entity = new BuyGiftDiscountDto( //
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
            cursor.isNull(offset + 26) ? null : buyGiftDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 26)), // buyGiftDiscountProductList
            cursor.isNull(offset + 27) ? null : discountProductListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // discountProductList
            cursor.isNull(offset + 28) ? null : buyDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // buyDiscountProductList
            cursor.isNull(offset + 29) ? null : discountModeListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // discountModeList
            cursor.isNull(offset + 30) ? null : discountUserListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // discountUserList
            cursor.isNull(offset + 31) ? null : memberCardTypesConverter.convertToEntityProperty(cursor.getString(offset + 31)), // memberCardTypes
            cursor.isNull(offset + 32) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 32)) // supplyTime
        );
        // The caller receives a new, fully populated instance; the cursor position is not moved
        // here.
        return entity;
    }
     
    /**
     * Refills an existing entity through its setters instead of allocating one, using the same
     * offsets and null handling as the constructor-based overload; the two overloads must change
     * together.
     */
    @Override
    public void readEntity(Cursor cursor, BuyGiftDiscountDto entity, int offset) {
        // The id is overwritten too, so after this call the entity's key is whatever the current
        // row holds.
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
        // A NULL USE_SCOPE column sets the list to null rather than passing null to the converter,
        // so null and a list stored as text stay distinct after reading.
        entity.setUseScope(cursor.isNull(offset + 17) ? null : useScopeConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setIsDiscountCommodityJoinRebate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDiscountCouponShare(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiscountStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsDiscountSameDayUse(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateTime(cursor.getLong(offset + 22));
        entity.setUpdateTime(cursor.getLong(offset + 23));
        entity.setLocalUpdateTime(cursor.getLong(offset + 24));
        entity.setUploadStatus(cursor.getInt(offset + 25));
        // The product, mode, user, card-type and supply-time columns at offsets 26 to 32 are
        // converted back by the same converter fields that bindValues used for writing them.
        entity.setBuyGiftDiscountProductList(cursor.isNull(offset + 26) ? null : buyGiftDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setDiscountProductList(cursor.isNull(offset + 27) ? null : discountProductListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setBuyDiscountProductList(cursor.isNull(offset + 28) ? null : buyDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setDiscountModeList(cursor.isNull(offset + 29) ? null : discountModeListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDiscountUserList(cursor.isNull(offset + 30) ? null : discountUserListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setMemberCardTypes(cursor.isNull(offset + 31) ? null : memberCardTypesConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        // supplyTime is the last column, at offset+32; anything read beyond it would belong to
        // another entity's columns in a joined cursor.
        entity.setSupplyTime(cursor.isNull(offset + 32) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 32)));
     }
    
    /**
     * The table's key is a text ID, not the SQLite row id, so the rowId argument is ignored and
     * the entity's own id is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(BuyGiftDiscountDto entity, long rowId) {
        // For a row inserted with a null id, this returns null.
        return entity.getId();
    }
    
    /**
     * The key is the id string; a null entity gives a null key instead of an exception.
     */
    @Override
    public String getKey(BuyGiftDiscountDto entity) {
        // Only this method checks for a null entity; the other methods call getters on entity
        // directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed exactly when its id is non-null; an empty string still counts as a
     * key here.
     */
    @Override
    public boolean hasKey(BuyGiftDiscountDto entity) {
        return entity.getId() != null;
    }

    /**
     * Always reports entities of this type as updateable, consistent with the setters that the
     * in-place readEntity overload writes through.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
