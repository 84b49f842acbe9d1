/*
 * Maps DiscountFromServicesDto objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. Properties fixes each field's ordinal and column name, and
 * createTable and dropTable manage the table itself. The two bindValues overloads write an entity
 * into an insert or update statement, and the two readEntity overloads rebuild an entity from a
 * cursor row. Scalar and String fields map directly, while the six list-valued fields go through
 * one converter instance per column that turns each list into a single TEXT value and back. All
 * four mapping methods rely on the same column order, so a field's ordinal, its bind index and its
 * cursor offset must change together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.DiscountMode;
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.dramelio.recopos.mvvm.model.dao.convert.DiscountModeConvert;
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
 * DAO for table "DISCOUNT_FROM_SERVICES_DTO".
*/
public class DiscountFromServicesDtoDao extends AbstractDao<DiscountFromServicesDto, String> {

    /**
     * Name of the backing table; createTable and dropTable spell the same name out literally, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "DISCOUNT_FROM_SERVICES_DTO";

    /**
     * Properties of entity DiscountFromServicesDto.
    */
    public static class Properties {
        /**
         * Ordinal n is the column position. bindValues binds the field at parameter n + 1, because
         * statement parameters start at 1, and readEntity reads it at cursor offset + n. The true
         * flag marks this as the primary key, which here is the TEXT id rather than an SQLite
         * integer row id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Fields typed int.class or long.class map to INTEGER NOT NULL columns, so every write
         * binds them and every read takes them without a null check.
         */
        public final static Property MenuType = new Property(1, int.class, "menuType", false, "MENU_TYPE");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * String fields map to nullable TEXT columns. For example, DiscountName has ordinal 3, so
         * it is bound at parameter 4 and read from cursor offset + 3; a null name is left unbound
         * and comes back as null.
         */
        public final static Property DiscountName = new Property(3, String.class, "discountName", false, "DISCOUNT_NAME");
        public final static Property DiscountModeType = new Property(4, int.class, "discountModeType", false, "DISCOUNT_MODE_TYPE");
        public final static Property ShopId = new Property(5, String.class, "shopId", false, "SHOP_ID");
        public final static Property OrderUseQuantity = new Property(6, int.class, "orderUseQuantity", false, "ORDER_USE_QUANTITY");
        public final static Property ValidityType = new Property(7, int.class, "validityType", false, "VALIDITY_TYPE");
        public final static Property ValidityDay = new Property(8, int.class, "validityDay", false, "VALIDITY_DAY");
        public final static Property StartTime = new Property(9, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(10, String.class, "endTime", false, "END_TIME");
        /**
         * The two long-typed time properties are read back with getLong, unlike the int properties
         * read with getInt, so values beyond the int range survive a round trip.
         */
        public final static Property StartLongTime = new Property(11, long.class, "startLongTime", false, "START_LONG_TIME");
        public final static Property EndLongTime = new Property(12, long.class, "endLongTime", false, "END_LONG_TIME");
        public final static Property DiscountType = new Property(13, int.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property CouponQuantity = new Property(14, int.class, "couponQuantity", false, "COUPON_QUANTITY");
        public final static Property DiscountCouponQuantity = new Property(15, int.class, "discountCouponQuantity", false, "DISCOUNT_COUPON_QUANTITY");
        public final static Property AlreadyUseCouponQuanity = new Property(16, int.class, "alreadyUseCouponQuanity", false, "ALREADY_USE_COUPON_QUANITY");
        /**
         * Declared as String.class because the column holds one text value. The entity itself
         * holds a List<String>, and useScopeConverter translates between the two on every write
         * and read.
         */
        public final static Property UseScope = new Property(17, String.class, "useScope", false, "USE_SCOPE");
        public final static Property IsDiscountCommodityJoinRebate = new Property(18, String.class, "isDiscountCommodityJoinRebate", false, "IS_DISCOUNT_COMMODITY_JOIN_REBATE");
        public final static Property IsDiscountCouponShare = new Property(19, String.class, "isDiscountCouponShare", false, "IS_DISCOUNT_COUPON_SHARE");
        public final static Property DiscountStatus = new Property(20, String.class, "discountStatus", false, "DISCOUNT_STATUS");
        public final static Property CreateBy = new Property(21, String.class, "createBy", false, "CREATE_BY");
        /**
         * CreateTime, UpdateTime and LocalUpdateTime are NOT NULL long columns, so they are always
         * written, even when the entity never set them.
         */
        public final static Property CreateTime = new Property(22, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(23, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateTime = new Property(24, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LocalUpdateTime = new Property(25, long.class, "localUpdateTime", false, "LOCAL_UPDATE_TIME");
        public final static Property UploadStatus = new Property(26, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        /**
         * The list-valued properties from here to the end are all typed String for the same reason
         * as UseScope: the column stores the converter's text form, not the List type the entity
         * exposes.
         */
        public final static Property RemoveDiscountProductList = new Property(27, String.class, "removeDiscountProductList", false, "REMOVE_DISCOUNT_PRODUCT_LIST");
        public final static Property BuyDiscountProductList = new Property(28, String.class, "buyDiscountProductList", false, "BUY_DISCOUNT_PRODUCT_LIST");
        public final static Property DiscountModeList = new Property(29, String.class, "discountModeList", false, "DISCOUNT_MODE_LIST");
        public final static Property DiscountUserList = new Property(30, String.class, "discountUserList", false, "DISCOUNT_USER_LIST");
        public final static Property MemberCardTypes = new Property(31, String.class, "memberCardTypes", false, "MEMBER_CARD_TYPES");
        /**
         * SupplyTime has the last ordinal, 32, so it is bound at parameter 33 and read at offset +
         * 32.
         */
        public final static Property SupplyTime = new Property(32, String.class, "supplyTime", false, "SUPPLY_TIME");
    }

    /**
     * One converter per converted column. bindValues calls convertToDatabaseValue and readEntity
     * calls convertToEntityProperty on the same instance, so a column's stored text format is set
     * entirely by its converter class.
     */
    private final StringConvert useScopeConverter = new StringConvert();
    /**
     * The remove and buy product lists are both DiscountProductConvert but use separate instances,
     * so each column has its own converter field in every mapping method.
     */
    private final DiscountProductConvert removeDiscountProductListConverter = new DiscountProductConvert();
    private final DiscountProductConvert buyDiscountProductListConverter = new DiscountProductConvert();
    private final DiscountModeConvert discountModeListConverter = new DiscountModeConvert();
    /**
     * discountUserList uses StringConvert, the same class as useScope, so both List<String>
     * columns share one text format.
     */
    private final StringConvert discountUserListConverter = new StringConvert();
    /**
     * Converts the member card type list for column MEMBER_CARD_TYPES, ordinal 31.
     */
    private final MemberCardTypeConvert memberCardTypesConverter = new MemberCardTypeConvert();
    /**
     * Converts the supply time list for column SUPPLY_TIME, ordinal 32.
     */
    private final SupplyTimeConvert supplyTimeConverter = new SupplyTimeConvert();

    /**
     * Builds the DAO from a DaoConfig alone, with no session; AbstractDao takes the table and
     * property metadata from the config.
     */
    public DiscountFromServicesDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao together with the config, for DAOs created
     * inside a session.
     */
    public DiscountFromServicesDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing. With false, an existing
        // table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the property ordinals. Primitive fields become INTEGER NOT NULL and
        // everything else becomes nullable TEXT, including the six list columns stored as
        // converter text. ID is a NOT NULL TEXT primary key, so each stored row needs a non-null,
        // unique id.
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOUNT_FROM_SERVICES_DTO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MENU_TYPE\" INTEGER NOT NULL ," + // 1: menuType
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DISCOUNT_NAME\" TEXT," + // 3: discountName
                "\"DISCOUNT_MODE_TYPE\" INTEGER NOT NULL ," + // 4: discountModeType
                "\"SHOP_ID\" TEXT," + // 5: shopId
                "\"ORDER_USE_QUANTITY\" INTEGER NOT NULL ," + // 6: orderUseQuantity
                "\"VALIDITY_TYPE\" INTEGER NOT NULL ," + // 7: validityType
                "\"VALIDITY_DAY\" INTEGER NOT NULL ," + // 8: validityDay
                "\"START_TIME\" TEXT," + // 9: startTime
                "\"END_TIME\" TEXT," + // 10: endTime
                "\"START_LONG_TIME\" INTEGER NOT NULL ," + // 11: startLongTime
                "\"END_LONG_TIME\" INTEGER NOT NULL ," + // 12: endLongTime
                "\"DISCOUNT_TYPE\" INTEGER NOT NULL ," + // 13: discountType
                "\"COUPON_QUANTITY\" INTEGER NOT NULL ," + // 14: couponQuantity
                "\"DISCOUNT_COUPON_QUANTITY\" INTEGER NOT NULL ," + // 15: discountCouponQuantity
                "\"ALREADY_USE_COUPON_QUANITY\" INTEGER NOT NULL ," + // 16: alreadyUseCouponQuanity
                "\"USE_SCOPE\" TEXT," + // 17: useScope
                "\"IS_DISCOUNT_COMMODITY_JOIN_REBATE\" TEXT," + // 18: isDiscountCommodityJoinRebate
                "\"IS_DISCOUNT_COUPON_SHARE\" TEXT," + // 19: isDiscountCouponShare
                "\"DISCOUNT_STATUS\" TEXT," + // 20: discountStatus
                "\"CREATE_BY\" TEXT," + // 21: createBy
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 22: createTime
                "\"UPDATE_BY\" TEXT," + // 23: updateBy
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 24: updateTime
                "\"LOCAL_UPDATE_TIME\" INTEGER NOT NULL ," + // 25: localUpdateTime
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 26: uploadStatus
                "\"REMOVE_DISCOUNT_PRODUCT_LIST\" TEXT," + // 27: removeDiscountProductList
                "\"BUY_DISCOUNT_PRODUCT_LIST\" TEXT," + // 28: buyDiscountProductList
                "\"DISCOUNT_MODE_LIST\" TEXT," + // 29: discountModeList
                "\"DISCOUNT_USER_LIST\" TEXT," + // 30: discountUserList
                "\"MEMBER_CARD_TYPES\" TEXT," + // 31: memberCardTypes
                "\"SUPPLY_TIME\" TEXT);"); // 32: supplyTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table succeeds quietly; with false, execSQL fails
        // when the table is missing. Dropping removes every stored row, since nothing is copied
        // out first.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOUNT_FROM_SERVICES_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from an entity for an insert or update, with parameter k
     * holding the property of ordinal k − 1. This overload and the SQLiteStatement overload below
     * must stay identical in order and in null handling.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DiscountFromServicesDto entity) {
        // Statements can be reused across entities, so every binding is cleared first. A nullable
        // field skipped below is then NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key column does not
        // accept, so an entity needs its id set before it is stored.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive getters are bound unconditionally through bindLong; int values widen to long
        // without loss.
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
 
        // The list is turned into one string only when it is non-null. A null useScope binds
        // nothing at 18, so the column stays NULL, and readEntity later sees NULL at offset + 17
        // and returns null without calling the converter.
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
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(22, createBy);
        }
        stmt.bindLong(23, entity.getCreateTime());
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(24, updateBy);
        }
        stmt.bindLong(25, entity.getUpdateTime());
        stmt.bindLong(26, entity.getLocalUpdateTime());
        stmt.bindLong(27, entity.getUploadStatus());
 
        // The two product lists share a converter class but go through their own converter fields,
        // at parameters 28 and 29.
        List<DiscountProduct> removeDiscountProductList = entity.getRemoveDiscountProductList();
        if (removeDiscountProductList != null) {
            stmt.bindString(28, removeDiscountProductListConverter.convertToDatabaseValue(removeDiscountProductList));
        }
 
        List<DiscountProduct> buyDiscountProductList = entity.getBuyDiscountProductList();
        if (buyDiscountProductList != null) {
            stmt.bindString(29, buyDiscountProductListConverter.convertToDatabaseValue(buyDiscountProductList));
        }
 
        List<DiscountMode> discountModeList = entity.getDiscountModeList();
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
 
        // Parameter 33 is the final column, matching ordinal 32 and the last column in
        // createTable.
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(33, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    /**
     * Same bindings as the overload above, but for a raw Android SQLiteStatement. A change to
     * either overload must be made to both, or rows written through the two paths would differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DiscountFromServicesDto entity) {
        // Cleared for the same reason as in the other overload: skipped nullable fields must end
        // up NULL.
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
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(22, createBy);
        }
        stmt.bindLong(23, entity.getCreateTime());
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(24, updateBy);
        }
        stmt.bindLong(25, entity.getUpdateTime());
        stmt.bindLong(26, entity.getLocalUpdateTime());
        stmt.bindLong(27, entity.getUploadStatus());
 
        List<DiscountProduct> removeDiscountProductList = entity.getRemoveDiscountProductList();
        if (removeDiscountProductList != null) {
            stmt.bindString(28, removeDiscountProductListConverter.convertToDatabaseValue(removeDiscountProductList));
        }
 
        List<DiscountProduct> buyDiscountProductList = entity.getBuyDiscountProductList();
        if (buyDiscountProductList != null) {
            stmt.bindString(29, buyDiscountProductListConverter.convertToDatabaseValue(buyDiscountProductList));
        }
 
        List<DiscountMode> discountModeList = entity.getDiscountModeList();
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
     * Reads only the primary key. Using offset lets this entity's columns start after other
     * columns in a combined query row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL id column yields a null key rather than a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the row that starts at offset. The 33 arguments go to the entity's
     * constructor in ordinal order, so reordering the constructor's parameters or the table's
     * columns breaks this mapping, and neighbouring arguments of the same type would be swapped
     * without any error.
     */
    @Override
    public DiscountFromServicesDto readEntity(Cursor cursor, int offset) {
        // Each nullable TEXT column is checked with isNull first, so NULL becomes null instead of
        // reaching getString or a converter. NOT NULL integer columns are read directly.
        DiscountFromServicesDto entity = new DiscountFromServicesDto(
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
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // createBy
            cursor.getLong(offset + 22), // createTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // updateBy
            cursor.getLong(offset + 24), // updateTime
            cursor.getLong(offset + 25), // localUpdateTime
            cursor.getInt(offset + 26), // uploadStatus
            cursor.isNull(offset + 27) ? null : removeDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // removeDiscountProductList
            cursor.isNull(offset + 28) ? null : buyDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 28)), // buyDiscountProductList
            cursor.isNull(offset + 29) ? null : discountModeListConverter.convertToEntityProperty(cursor.getString(offset + 29)), // discountModeList
            cursor.isNull(offset + 30) ? null : discountUserListConverter.convertToEntityProperty(cursor.getString(offset + 30)), // discountUserList
            cursor.isNull(offset + 31) ? null : memberCardTypesConverter.convertToEntityProperty(cursor.getString(offset + 31)), // memberCardTypes
            cursor.isNull(offset + 32) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 32)) // supplyTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, for example when an object
     * already in memory is refreshed. Each setter takes the same column as the matching
     * constructor argument in the overload above.
     */
    @Override
    public void readEntity(Cursor cursor, DiscountFromServicesDto entity, int offset) {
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
        // A NULL column sets the list field to null here rather than keeping the entity's previous
        // list.
        entity.setUseScope(cursor.isNull(offset + 17) ? null : useScopeConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setIsDiscountCommodityJoinRebate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDiscountCouponShare(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiscountStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCreateBy(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateTime(cursor.getLong(offset + 22));
        entity.setUpdateBy(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUpdateTime(cursor.getLong(offset + 24));
        entity.setLocalUpdateTime(cursor.getLong(offset + 25));
        entity.setUploadStatus(cursor.getInt(offset + 26));
        entity.setRemoveDiscountProductList(cursor.isNull(offset + 27) ? null : removeDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setBuyDiscountProductList(cursor.isNull(offset + 28) ? null : buyDiscountProductListConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setDiscountModeList(cursor.isNull(offset + 29) ? null : discountModeListConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDiscountUserList(cursor.isNull(offset + 30) ? null : discountUserListConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setMemberCardTypes(cursor.isNull(offset + 31) ? null : memberCardTypesConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setSupplyTime(cursor.isNull(offset + 32) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 32)));
     }
    
    /**
     * The key is the entity's own string id, not the SQLite row id, so rowId is ignored and the id
     * already on the entity is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(DiscountFromServicesDto entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of failing, so callers may pass an absent entity.
     */
    @Override
    public String getKey(DiscountFromServicesDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as having a key only when its id is non-null.
     */
    @Override
    public boolean hasKey(DiscountFromServicesDto entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run update operations for this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
