/*
 * Maps ScanTakeAwayOrderDto objects to and from rows of the SCAN_TAKE_AWAY_ORDER_DTO SQLite table
 * through greenDAO's AbstractDao, keyed by a String id. Properties gives each field an ordinal
 * from 0 to 50. That ordinal is the field's column position in createTable, its bind index minus
 * one in both bindValues methods, and its cursor offset in both readEntity methods, so all five
 * must change together. On write, scalar fields bind directly, booleans become 1 or 0, and list or
 * object fields pass through the converter fields into TEXT, which the same converters turn back
 * into objects on read. Null reference fields are left unbound, so they are stored as NULL and
 * read back as null.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.convert.DidiDiscountConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ProductConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ServiceChargeResultConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TaxConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TipConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.VipSettlementResConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>scan takeaway order dto DAO</p>
 */
public class ScanTakeAwayOrderDtoDao extends AbstractDao<ScanTakeAwayOrderDto, String> {

    /**
     * Name of the backing table. createTable and dropTable spell the same name as a quoted literal
     * instead of using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "SCAN_TAKE_AWAY_ORDER_DTO";

    /**
     * Properties of entity ScanTakeAwayOrderDto.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Id is
         * the only property whose primary-key flag is true, and its ordinal 0 is why readKey and
         * the read methods take the key from offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Primitive int properties map to INTEGER NOT NULL columns, and bindValues binds them
         * unconditionally because an int has no null state.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property TablewareNumber = new Property(2, int.class, "tablewareNumber", false, "TABLEWARE_NUMBER");
        public final static Property TablewareType = new Property(3, int.class, "tablewareType", false, "TABLEWARE_TYPE");
        public final static Property ShopId = new Property(4, String.class, "shopId", false, "SHOP_ID");
        public final static Property ShopName = new Property(5, String.class, "shopName", false, "SHOP_NAME");
        public final static Property AcceptOrderShopId = new Property(6, String.class, "acceptOrderShopId", false, "ACCEPT_ORDER_SHOP_ID");
        public final static Property AcceptOrderShopName = new Property(7, String.class, "acceptOrderShopName", false, "ACCEPT_ORDER_SHOP_NAME");
        public final static Property OrderType = new Property(8, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property Mode = new Property(9, int.class, "mode", false, "MODE");
        public final static Property CreateTime = new Property(10, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Remarks = new Property(11, String.class, "remarks", false, "REMARKS");
        /**
         * Declared as boxed Double, so the column is REAL without NOT NULL. A null fee stays
         * unbound on write and comes back as null on read, unlike Total, which is a primitive
         * double.
         */
        public final static Property DeliveryFee = new Property(12, Double.class, "deliveryFee", false, "DELIVERY_FEE");
        public final static Property CustomerName = new Property(13, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property PhoneNumber = new Property(14, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property Address = new Property(15, String.class, "address", false, "ADDRESS");
        /**
         * The declared type is String because that is what the column holds. The entity itself
         * carries a List<Product>, which productsConverter turns into and back from that text.
         */
        public final static Property Products = new Property(16, String.class, "products", false, "PRODUCTS");
        public final static Property OrderNumber = new Property(17, String.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property OrderTable = new Property(18, String.class, "orderTable", false, "ORDER_TABLE");
        /**
         * Primitive double, so TOTAL is REAL NOT NULL and a value is always written, including
         * 0.0.
         */
        public final static Property Total = new Property(19, double.class, "total", false, "TOTAL");
        /**
         * boolean properties become INTEGER NOT NULL columns. They are written as 1L or 0L and
         * read back by testing getShort(...) != 0.
         */
        public final static Property Received = new Property(20, boolean.class, "received", false, "RECEIVED");
        public final static Property Paid = new Property(21, boolean.class, "paid", false, "PAID");
        public final static Property PayTime = new Property(22, long.class, "payTime", false, "PAY_TIME");
        public final static Property PayUserId = new Property(23, String.class, "payUserId", false, "PAY_USER_ID");
        public final static Property PayUserName = new Property(24, String.class, "payUserName", false, "PAY_USER_NAME");
        public final static Property ChannelType = new Property(25, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property ChannelSourceFlag = new Property(26, int.class, "channelSourceFlag", false, "CHANNEL_SOURCE_FLAG");
        public final static Property DeliveryStatus = new Property(27, int.class, "deliveryStatus", false, "DELIVERY_STATUS");
        /**
         * The column name DELETE is an SQL keyword. It works only because createTable quotes every
         * identifier, so that quoting must be kept.
         */
        public final static Property Delete = new Property(28, boolean.class, "delete", false, "DELETE");
        public final static Property Taxes = new Property(29, String.class, "taxes", false, "TAXES");
        public final static Property Payments = new Property(30, String.class, "payments", false, "PAYMENTS");
        public final static Property MemberId = new Property(31, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberCardTypeId = new Property(32, String.class, "memberCardTypeId", false, "MEMBER_CARD_TYPE_ID");
        public final static Property CardName = new Property(33, String.class, "cardName", false, "CARD_NAME");
        public final static Property MemberName = new Property(34, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property CardNumber = new Property(35, String.class, "cardNumber", false, "CARD_NUMBER");
        /**
         * A single VipSettlementRes object rather than a list, still stored as one TEXT value
         * through vipSettlementResConverter.
         */
        public final static Property VipSettlementRes = new Property(36, String.class, "vipSettlementRes", false, "VIP_SETTLEMENT_RES");
        public final static Property DeliveryType = new Property(37, int.class, "deliveryType", false, "DELIVERY_TYPE");
        public final static Property DidiDiscount = new Property(38, String.class, "didiDiscount", false, "DIDI_DISCOUNT");
        public final static Property DeliveryOrderNumber = new Property(39, String.class, "deliveryOrderNumber", false, "DELIVERY_ORDER_NUMBER");
        public final static Property ExternalId = new Property(40, String.class, "externalId", false, "EXTERNAL_ID");
        /**
         * Time values use long and map to INTEGER NOT NULL, so an absent time cannot be stored as
         * NULL. Whatever long the entity holds is written as is.
         */
        public final static Property ExpectedArrivedTime = new Property(41, long.class, "expectedArrivedTime", false, "EXPECTED_ARRIVED_TIME");
        public final static Property ServicePrice = new Property(42, Double.class, "servicePrice", false, "SERVICE_PRICE");
        public final static Property PriceIncludesTax = new Property(43, boolean.class, "priceIncludesTax", false, "PRICE_INCLUDES_TAX");
        /**
         * ServiceChargeResults and Tips at ordinals 44 and 45 are lists stored as TEXT, like
         * Products, Taxes and Payments.
         */
        public final static Property ServiceChargeResults = new Property(44, String.class, "serviceChargeResults", false, "SERVICE_CHARGE_RESULTS");
        public final static Property Tips = new Property(45, String.class, "tips", false, "TIPS");
        public final static Property Rounding = new Property(46, double.class, "rounding", false, "ROUNDING");
        public final static Property PickUpTime = new Property(47, long.class, "pickUpTime", false, "PICK_UP_TIME");
        public final static Property UploadStatus = new Property(48, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property VersionCode = new Property(49, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(50, String.class, "versionName", false, "VERSION_NAME");
    }

    /**
     * One converter per converted column, created with the DAO and reused for every row. The same
     * instance serialises the value in bindValues and parses it in readEntity, so the two
     * directions must stay compatible with each other.
     */
    private final ProductConvert productsConverter = new ProductConvert();
    private final TaxConvert taxesConverter = new TaxConvert();
    private final PaymentConvert paymentsConverter = new PaymentConvert();
    private final VipSettlementResConvert vipSettlementResConverter = new VipSettlementResConvert();
    private final DidiDiscountConvert didiDiscountConverter = new DidiDiscountConvert();
    private final ServiceChargeResultConvert serviceChargeResultsConverter = new ServiceChargeResultConvert();
    private final TipConvert tipsConverter = new TipConvert();

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then hands null to the entity.
     */
    private DaoSession daoSession;

    /**
     * Builds the DAO without a session, so entities attached by this instance receive a null
     * session.
     */
    public ScanTakeAwayOrderDtoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Stores the session so that attachEntity can give it to every entity this DAO loads or
     * inserts.
     */
    public ScanTakeAwayOrderDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The statement is assembled in ordinal order. For example, with ifNotExists true it
        // begins CREATE TABLE IF NOT EXISTS "SCAN_TAKE_AWAY_ORDER_DTO" ( and then lists the 51
        // columns.
        StringBuilder sqlCreateBuilder = new StringBuilder("CREATE TABLE ");
        sqlCreateBuilder.append(ifNotExists ? "IF NOT EXISTS " : "");
        sqlCreateBuilder.append("\"SCAN_TAKE_AWAY_ORDER_DTO\" (");
        // TEXT PRIMARY KEY NOT NULL means SQLite rejects an insert whose id was left unbound,
        // because bindValues skips a null id and the column then receives NULL.
        sqlCreateBuilder.append("\"ID\" TEXT PRIMARY KEY NOT NULL ,"); // 0: id
        sqlCreateBuilder.append("\"TYPE\" INTEGER NOT NULL ,"); // 1: type
        sqlCreateBuilder.append("\"TABLEWARE_NUMBER\" INTEGER NOT NULL ,"); // 2: tablewareNumber
        sqlCreateBuilder.append("\"TABLEWARE_TYPE\" INTEGER NOT NULL ,"); // 3: tablewareType
        sqlCreateBuilder.append("\"SHOP_ID\" TEXT,"); // 4: shopId
        sqlCreateBuilder.append("\"SHOP_NAME\" TEXT,"); // 5: shopName
        sqlCreateBuilder.append("\"ACCEPT_ORDER_SHOP_ID\" TEXT,"); // 6: acceptOrderShopId
        sqlCreateBuilder.append("\"ACCEPT_ORDER_SHOP_NAME\" TEXT,"); // 7: acceptOrderShopName
        sqlCreateBuilder.append("\"ORDER_TYPE\" INTEGER NOT NULL ,"); // 8: orderType
        sqlCreateBuilder.append("\"MODE\" INTEGER NOT NULL ,"); // 9: mode
        sqlCreateBuilder.append("\"CREATE_TIME\" INTEGER NOT NULL ,"); // 10: createTime
        sqlCreateBuilder.append("\"REMARKS\" TEXT,"); // 11: remarks
        // REAL with no NOT NULL matches the boxed Double property, which is what allows bindValues
        // to leave it unbound.
        sqlCreateBuilder.append("\"DELIVERY_FEE\" REAL,"); // 12: deliveryFee
        sqlCreateBuilder.append("\"CUSTOMER_NAME\" TEXT,"); // 13: customerName
        sqlCreateBuilder.append("\"PHONE_NUMBER\" TEXT,"); // 14: phoneNumber
        sqlCreateBuilder.append("\"ADDRESS\" TEXT,"); // 15: address
        sqlCreateBuilder.append("\"PRODUCTS\" TEXT,"); // 16: products
        sqlCreateBuilder.append("\"ORDER_NUMBER\" TEXT,"); // 17: orderNumber
        sqlCreateBuilder.append("\"ORDER_TABLE\" TEXT,"); // 18: orderTable
        sqlCreateBuilder.append("\"TOTAL\" REAL NOT NULL ,"); // 19: total
        sqlCreateBuilder.append("\"RECEIVED\" INTEGER NOT NULL ,"); // 20: received
        sqlCreateBuilder.append("\"PAID\" INTEGER NOT NULL ,"); // 21: paid
        sqlCreateBuilder.append("\"PAY_TIME\" INTEGER NOT NULL ,"); // 22: payTime
        sqlCreateBuilder.append("\"PAY_USER_ID\" TEXT,"); // 23: payUserId
        sqlCreateBuilder.append("\"PAY_USER_NAME\" TEXT,"); // 24: payUserName
        sqlCreateBuilder.append("\"CHANNEL_TYPE\" INTEGER NOT NULL ,"); // 25: channelType
        sqlCreateBuilder.append("\"CHANNEL_SOURCE_FLAG\" INTEGER NOT NULL ,"); // 26: channelSourceFlag
        sqlCreateBuilder.append("\"DELIVERY_STATUS\" INTEGER NOT NULL ,"); // 27: deliveryStatus
        // Quoting keeps the DELETE keyword usable as a column name.
        sqlCreateBuilder.append("\"DELETE\" INTEGER NOT NULL ,"); // 28: delete
        sqlCreateBuilder.append("\"TAXES\" TEXT,"); // 29: taxes
        sqlCreateBuilder.append("\"PAYMENTS\" TEXT,"); // 30: payments
        sqlCreateBuilder.append("\"MEMBER_ID\" TEXT,"); // 31: memberId
        sqlCreateBuilder.append("\"MEMBER_CARD_TYPE_ID\" TEXT,"); // 32: memberCardTypeId
        sqlCreateBuilder.append("\"CARD_NAME\" TEXT,"); // 33: cardName
        sqlCreateBuilder.append("\"MEMBER_NAME\" TEXT,"); // 34: memberName
        sqlCreateBuilder.append("\"CARD_NUMBER\" TEXT,"); // 35: cardNumber
        sqlCreateBuilder.append("\"VIP_SETTLEMENT_RES\" TEXT,"); // 36: vipSettlementRes
        sqlCreateBuilder.append("\"DELIVERY_TYPE\" INTEGER NOT NULL ,"); // 37: deliveryType
        sqlCreateBuilder.append("\"DIDI_DISCOUNT\" TEXT,"); // 38: didiDiscount
        sqlCreateBuilder.append("\"DELIVERY_ORDER_NUMBER\" TEXT,"); // 39: deliveryOrderNumber
        sqlCreateBuilder.append("\"EXTERNAL_ID\" TEXT,"); // 40: externalId
        sqlCreateBuilder.append("\"EXPECTED_ARRIVED_TIME\" INTEGER NOT NULL ,"); // 41: expectedArrivedTime
        sqlCreateBuilder.append("\"SERVICE_PRICE\" REAL,"); // 42: servicePrice
        sqlCreateBuilder.append("\"PRICE_INCLUDES_TAX\" INTEGER NOT NULL ,"); // 43: priceIncludesTax
        sqlCreateBuilder.append("\"SERVICE_CHARGE_RESULTS\" TEXT,"); // 44: serviceChargeResults
        sqlCreateBuilder.append("\"TIPS\" TEXT,"); // 45: tips
        sqlCreateBuilder.append("\"ROUNDING\" REAL NOT NULL ,"); // 46: rounding
        sqlCreateBuilder.append("\"PICK_UP_TIME\" INTEGER NOT NULL ,"); // 47: pickUpTime
        sqlCreateBuilder.append("\"UPLOAD_STATUS\" INTEGER NOT NULL ,"); // 48: uploadStatus
        sqlCreateBuilder.append("\"VERSION_CODE\" INTEGER NOT NULL ,"); // 49: versionCode
        // The last column closes the parenthesis and the statement. A new column must go before
        // it, with its ordinal continuing at 51.
        sqlCreateBuilder.append("\"VERSION_NAME\" TEXT);"); // 50: versionName
        // Runs the DDL directly. Without IF NOT EXISTS, an existing table makes this throw.
        db.execSQL(sqlCreateBuilder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error. With true,
        // the call does nothing in that case.
        StringBuilder sqlDropBuilder = new StringBuilder("DROP TABLE ");
        sqlDropBuilder.append(ifExists ? "IF EXISTS " : "");
        sqlDropBuilder.append("\"SCAN_TAKE_AWAY_ORDER_DTO\"");
        db.execSQL(sqlDropBuilder.toString());
    }

    /**
     * Fills an Android SQLiteStatement for insert or update. Each bind index is the property
     * ordinal plus one, because SQLite parameters start at 1.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ScanTakeAwayOrderDto entity) {
        // The statement is reused across rows. Clearing first ensures that a field skipped because
        // it is null ends up as NULL rather than keeping the previous row's value.
        stmt.clearBindings();

        // A null id is left unbound, and the NOT NULL primary key then causes SQLite to reject the
        // row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // For example, type has ordinal 1, so it binds at index 2. The int is widened to long for
        // bindLong.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getTablewareNumber());
        stmt.bindLong(4, entity.getTablewareType());

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(6, shopName);
        }

        String acceptOrderShopId = entity.getAcceptOrderShopId();
        if (acceptOrderShopId != null) {
            stmt.bindString(7, acceptOrderShopId);
        }

        String acceptOrderShopName = entity.getAcceptOrderShopName();
        if (acceptOrderShopName != null) {
            stmt.bindString(8, acceptOrderShopName);
        }
        // orderType, mode and createTime take ordinals 8 to 10, hence indexes 9 to 11.
        stmt.bindLong(9, entity.getOrderType());
        stmt.bindLong(10, entity.getMode());
        stmt.bindLong(11, entity.getCreateTime());

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(12, remarks);
        }

        // The boxed Double is checked for null before it is unboxed into bindDouble. Unboxing a
        // null would throw.
        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(13, deliveryFee);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(14, customerName);
        }

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(15, phoneNumber);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(16, address);
        }

        // Lists are bound as one string produced by the converter. A null list leaves PRODUCTS as
        // NULL, while an empty list still goes through the converter.
        List<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(17, productsConverter.convertToDatabaseValue(products));
        }

        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(18, orderNumber);
        }

        String orderTable = entity.getOrderTable();
        if (orderTable != null) {
            stmt.bindString(19, orderTable);
        }
        // Always bound because total is primitive. This is the first non-null REAL column.
        stmt.bindDouble(20, entity.getTotal());
        // Booleans are stored as 1 or 0, which is the form the read side decodes with getShort !=
        // 0.
        stmt.bindLong(21, entity.getReceived() ? 1L : 0L);
        stmt.bindLong(22, entity.getPaid() ? 1L : 0L);
        stmt.bindLong(23, entity.getPayTime());

        String payUserId = entity.getPayUserId();
        if (payUserId != null) {
            stmt.bindString(24, payUserId);
        }

        String payUserName = entity.getPayUserName();
        if (payUserName != null) {
            stmt.bindString(25, payUserName);
        }
        stmt.bindLong(26, entity.getChannelType());
        stmt.bindLong(27, entity.getChannelSourceFlag());
        stmt.bindLong(28, entity.getDeliveryStatus());
        // delete sits at ordinal 28, so it binds at index 29.
        stmt.bindLong(29, entity.getDelete() ? 1L : 0L);

        // TAXES and PAYMENTS, at ordinals 29 and 30, follow the same pattern: convert when
        // non-null, otherwise leave NULL.
        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(30, taxesConverter.convertToDatabaseValue(taxes));
        }

        List<Payment> payments = entity.getPayments();
        if (payments != null) {
            stmt.bindString(31, paymentsConverter.convertToDatabaseValue(payments));
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(32, memberId);
        }

        String memberCardTypeId = entity.getMemberCardTypeId();
        if (memberCardTypeId != null) {
            stmt.bindString(33, memberCardTypeId);
        }

        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(34, cardName);
        }

        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(35, memberName);
        }

        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(36, cardNumber);
        }

        // A single object rather than a list, serialised the same way through its own converter.
        VipSettlementRes vipSettlementRes = entity.getVipSettlementRes();
        if (vipSettlementRes != null) {
            stmt.bindString(37, vipSettlementResConverter.convertToDatabaseValue(vipSettlementRes));
        }
        stmt.bindLong(38, entity.getDeliveryType());

        DidiDiscount didiDiscount = entity.getDidiDiscount();
        if (didiDiscount != null) {
            stmt.bindString(39, didiDiscountConverter.convertToDatabaseValue(didiDiscount));
        }

        String deliveryOrderNumber = entity.getDeliveryOrderNumber();
        if (deliveryOrderNumber != null) {
            stmt.bindString(40, deliveryOrderNumber);
        }

        String externalId = entity.getExternalId();
        if (externalId != null) {
            stmt.bindString(41, externalId);
        }
        stmt.bindLong(42, entity.getExpectedArrivedTime());

        // servicePrice is the second nullable REAL column. Like deliveryFee, it is null-checked
        // before unboxing.
        Double servicePrice = entity.getServicePrice();
        if (servicePrice != null) {
            stmt.bindDouble(43, servicePrice);
        }
        // priceIncludesTax is encoded as 1 or 0 like the other booleans.
        stmt.bindLong(44, entity.getPriceIncludesTax() ? 1L : 0L);

        List<ServiceChargeResult> serviceChargeResults = entity.getServiceChargeResults();
        if (serviceChargeResults != null) {
            stmt.bindString(45, serviceChargeResultsConverter.convertToDatabaseValue(serviceChargeResults));
        }

        List<Tip> tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(46, tipsConverter.convertToDatabaseValue(tips));
        }
        // rounding is a primitive double and is always bound, as are the three int and long fields
        // after it.
        stmt.bindDouble(47, entity.getRounding());
        stmt.bindLong(48, entity.getPickUpTime());
        stmt.bindLong(49, entity.getUploadStatus());
        stmt.bindLong(50, entity.getVersionCode());

        // versionName has the highest ordinal, 50, so it is bound at index 51, the last parameter.
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(51, versionName);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's Database abstraction.
     * Both overloads must keep the same order and the same null handling, or rows written through
     * one path will read back differently.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ScanTakeAwayOrderDto entity) {
        // Cleared for the same reason as the other overload: unbound null fields must not inherit
        // values from a previous row.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getTablewareNumber());
        stmt.bindLong(4, entity.getTablewareType());

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(6, shopName);
        }

        String acceptOrderShopId = entity.getAcceptOrderShopId();
        if (acceptOrderShopId != null) {
            stmt.bindString(7, acceptOrderShopId);
        }

        String acceptOrderShopName = entity.getAcceptOrderShopName();
        if (acceptOrderShopName != null) {
            stmt.bindString(8, acceptOrderShopName);
        }
        stmt.bindLong(9, entity.getOrderType());
        stmt.bindLong(10, entity.getMode());
        stmt.bindLong(11, entity.getCreateTime());

        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(12, remarks);
        }

        Double deliveryFee = entity.getDeliveryFee();
        if (deliveryFee != null) {
            stmt.bindDouble(13, deliveryFee);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(14, customerName);
        }

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(15, phoneNumber);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(16, address);
        }

        // Uses the same productsConverter instance as the other overload, so both paths store
        // identical text for the same list.
        List<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(17, productsConverter.convertToDatabaseValue(products));
        }

        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(18, orderNumber);
        }

        String orderTable = entity.getOrderTable();
        if (orderTable != null) {
            stmt.bindString(19, orderTable);
        }
        stmt.bindDouble(20, entity.getTotal());
        stmt.bindLong(21, entity.getReceived() ? 1L : 0L);
        stmt.bindLong(22, entity.getPaid() ? 1L : 0L);
        stmt.bindLong(23, entity.getPayTime());

        String payUserId = entity.getPayUserId();
        if (payUserId != null) {
            stmt.bindString(24, payUserId);
        }

        String payUserName = entity.getPayUserName();
        if (payUserName != null) {
            stmt.bindString(25, payUserName);
        }
        stmt.bindLong(26, entity.getChannelType());
        stmt.bindLong(27, entity.getChannelSourceFlag());
        stmt.bindLong(28, entity.getDeliveryStatus());
        // delete is written as 1 or 0 here too.
        stmt.bindLong(29, entity.getDelete() ? 1L : 0L);

        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(30, taxesConverter.convertToDatabaseValue(taxes));
        }

        List<Payment> payments = entity.getPayments();
        if (payments != null) {
            stmt.bindString(31, paymentsConverter.convertToDatabaseValue(payments));
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(32, memberId);
        }

        String memberCardTypeId = entity.getMemberCardTypeId();
        if (memberCardTypeId != null) {
            stmt.bindString(33, memberCardTypeId);
        }

        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(34, cardName);
        }

        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(35, memberName);
        }

        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(36, cardNumber);
        }

        VipSettlementRes vipSettlementRes = entity.getVipSettlementRes();
        if (vipSettlementRes != null) {
            stmt.bindString(37, vipSettlementResConverter.convertToDatabaseValue(vipSettlementRes));
        }
        stmt.bindLong(38, entity.getDeliveryType());

        DidiDiscount didiDiscount = entity.getDidiDiscount();
        if (didiDiscount != null) {
            stmt.bindString(39, didiDiscountConverter.convertToDatabaseValue(didiDiscount));
        }

        String deliveryOrderNumber = entity.getDeliveryOrderNumber();
        if (deliveryOrderNumber != null) {
            stmt.bindString(40, deliveryOrderNumber);
        }

        String externalId = entity.getExternalId();
        if (externalId != null) {
            stmt.bindString(41, externalId);
        }
        stmt.bindLong(42, entity.getExpectedArrivedTime());

        Double servicePrice = entity.getServicePrice();
        if (servicePrice != null) {
            stmt.bindDouble(43, servicePrice);
        }
        // The bindings from here to the end mirror the SQLiteStatement overload index for index.
        stmt.bindLong(44, entity.getPriceIncludesTax() ? 1L : 0L);

        List<ServiceChargeResult> serviceChargeResults = entity.getServiceChargeResults();
        if (serviceChargeResults != null) {
            stmt.bindString(45, serviceChargeResultsConverter.convertToDatabaseValue(serviceChargeResults));
        }

        List<Tip> tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(46, tipsConverter.convertToDatabaseValue(tips));
        }
        stmt.bindDouble(47, entity.getRounding());
        stmt.bindLong(48, entity.getPickUpTime());
        stmt.bindLong(49, entity.getUploadStatus());
        stmt.bindLong(50, entity.getVersionCode());

        String versionName = entity.getVersionName();
        if (versionName != null) {
            // Index 51 again closes the parameter list.
            stmt.bindString(51, versionName);
        }
    }

    /**
     * Runs the base attach first, then gives the entity the session held by this DAO, which is
     * null when the one-argument constructor was used.
     */
    @Override
    public final void attachEntity(ScanTakeAwayOrderDto entity) {
        super.attachEntity(entity);
        // Gives the entity access to the session after it has been loaded or inserted.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads the String key from the first column of this entity's block. A NULL there returns null
     * instead of calling getString on it.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * offset is the cursor index of this entity's first column, which is 0 for a plain query on
     * this table. With offset 5, id is read from column 5 and versionName from column 55.
     */
    @Override
    public ScanTakeAwayOrderDto readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in ordinal order, so they must match the parameter
        // order of the ScanTakeAwayOrderDto constructor exactly. Nullable columns check isNull
        // before reading, and converted columns are parsed only when non-null.
        ScanTakeAwayOrderDto entity = new ScanTakeAwayOrderDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.getInt(offset + 1), // type
                cursor.getInt(offset + 2), // tablewareNumber
                cursor.getInt(offset + 3), // tablewareType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // acceptOrderShopId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // acceptOrderShopName
                cursor.getInt(offset + 8), // orderType
                cursor.getInt(offset + 9), // mode
                cursor.getLong(offset + 10), // createTime
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // remarks
                cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // deliveryFee
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // customerName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // phoneNumber
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // address
                cursor.isNull(offset + 16) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 16)), // products
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // orderNumber
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // orderTable
                cursor.getDouble(offset + 19), // total
                cursor.getShort(offset + 20) != 0, // received
                cursor.getShort(offset + 21) != 0, // paid
                cursor.getLong(offset + 22), // payTime
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // payUserId
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // payUserName
                cursor.getInt(offset + 25), // channelType
                cursor.getInt(offset + 26), // channelSourceFlag
                cursor.getInt(offset + 27), // deliveryStatus
                cursor.getShort(offset + 28) != 0, // delete
                cursor.isNull(offset + 29) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 29)), // taxes
                cursor.isNull(offset + 30) ? null : paymentsConverter.convertToEntityProperty(cursor.getString(offset + 30)), // payments
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // memberId
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // memberCardTypeId
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // cardName
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // memberName
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // cardNumber
                cursor.isNull(offset + 36) ? null : vipSettlementResConverter.convertToEntityProperty(cursor.getString(offset + 36)), // vipSettlementRes
                cursor.getInt(offset + 37), // deliveryType
                cursor.isNull(offset + 38) ? null : didiDiscountConverter.convertToEntityProperty(cursor.getString(offset + 38)), // didiDiscount
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // deliveryOrderNumber
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // externalId
                cursor.getLong(offset + 41), // expectedArrivedTime
                cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42), // servicePrice
                cursor.getShort(offset + 43) != 0, // priceIncludesTax
                cursor.isNull(offset + 44) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 44)), // serviceChargeResults
                cursor.isNull(offset + 45) ? null : tipsConverter.convertToEntityProperty(cursor.getString(offset + 45)), // tips
                cursor.getDouble(offset + 46), // rounding
                cursor.getLong(offset + 47), // pickUpTime
                cursor.getInt(offset + 48), // uploadStatus
                cursor.getInt(offset + 49), // versionCode
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50) // versionName
        );
        // Returns a fresh instance. The base class attaches it through attachEntity, not this
        // method.
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the cursor, using the same offsets and
     * null rules as the constructor-based readEntity. It refreshes an object in place instead of
     * creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, ScanTakeAwayOrderDto entity, int offset) {
        // The key is overwritten too, so after the call the entity's id is whatever the row holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTablewareNumber(cursor.getInt(offset + 2));
        entity.setTablewareType(cursor.getInt(offset + 3));
        entity.setShopId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAcceptOrderShopId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAcceptOrderShopName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrderType(cursor.getInt(offset + 8));
        entity.setMode(cursor.getInt(offset + 9));
        // A primitive long read directly. A NULL in this column would not become null here;
        // getLong yields a number.
        entity.setCreateTime(cursor.getLong(offset + 10));
        entity.setRemarks(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // NULL becomes a null Double rather than 0.0, which preserves the difference between no
        // fee and a zero fee.
        entity.setDeliveryFee(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setCustomerName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPhoneNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The list is rebuilt from text only when the column is non-null, so a NULL column gives a
        // null list rather than an empty one.
        entity.setProducts(cursor.isNull(offset + 16) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setOrderNumber(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOrderTable(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTotal(cursor.getDouble(offset + 19));
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false,
        // matching the 1L or 0L written in bindValues.
        entity.setReceived(cursor.getShort(offset + 20) != 0);
        entity.setPaid(cursor.getShort(offset + 21) != 0);
        entity.setPayTime(cursor.getLong(offset + 22));
        entity.setPayUserId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPayUserName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setChannelType(cursor.getInt(offset + 25));
        entity.setChannelSourceFlag(cursor.getInt(offset + 26));
        entity.setDeliveryStatus(cursor.getInt(offset + 27));
        entity.setDelete(cursor.getShort(offset + 28) != 0);
        // TAXES and PAYMENTS are parsed through the same converters that wrote them.
        entity.setTaxes(cursor.isNull(offset + 29) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setPayments(cursor.isNull(offset + 30) ? null : paymentsConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setMemberId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMemberCardTypeId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCardName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMemberName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCardNumber(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setVipSettlementRes(cursor.isNull(offset + 36) ? null : vipSettlementResConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setDeliveryType(cursor.getInt(offset + 37));
        entity.setDidiDiscount(cursor.isNull(offset + 38) ? null : didiDiscountConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setDeliveryOrderNumber(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setExternalId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setExpectedArrivedTime(cursor.getLong(offset + 41));
        entity.setServicePrice(cursor.isNull(offset + 42) ? null : cursor.getDouble(offset + 42));
        entity.setPriceIncludesTax(cursor.getShort(offset + 43) != 0);
        entity.setServiceChargeResults(cursor.isNull(offset + 44) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setTips(cursor.isNull(offset + 45) ? null : tipsConverter.convertToEntityProperty(cursor.getString(offset + 45)));
        entity.setRounding(cursor.getDouble(offset + 46));
        entity.setPickUpTime(cursor.getLong(offset + 47));
        entity.setUploadStatus(cursor.getInt(offset + 48));
        entity.setVersionCode(cursor.getInt(offset + 49));
        // The last column, at offset + 50, matching index 51 in bindValues.
        entity.setVersionName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
    }

    /**
     * The key is the entity's own String id, not the SQLite rowId. The rowId is ignored, and the
     * id the entity already holds is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(ScanTakeAwayOrderDto entity, long rowId) {
        return entity.getId();
    }

    /**
     * Tolerates a null entity by returning null rather than throwing.
     */
    @Override
    public String getKey(ScanTakeAwayOrderDto entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * An entity counts as having a key only when its id is non-null. This lets callers tell a row
     * that cannot be inserted yet from one that can.
     */
    @Override
    public boolean hasKey(ScanTakeAwayOrderDto entity) {
        return entity.getId() != null;
    }

    /**
     * Reports to AbstractDao that instances of this entity may be updated, which is what the
     * three-argument readEntity supports.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
