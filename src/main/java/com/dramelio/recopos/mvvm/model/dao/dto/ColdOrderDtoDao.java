/*
 * Stores ColdOrderDto objects in the SQLite table COLD_ORDER_DTO and reads them back, using
 * greenDAO's AbstractDao with a text ID as the primary key. Writes go through bindValues, which
 * fills 102 statement parameters from the entity and turns list and object fields into text with
 * one converter per column. Reads go through readEntity, which decodes the same columns in the
 * same order; Properties, createTable, bindValues and readEntity must all stay aligned on that
 * order. A second "deep" read path joins ORDER_TAKEAWAY_DTO on ORDER_TAKEAWAY_ID and sets the
 * entity's linked takeaway object from the columns that follow this table's own. The deep path and
 * attachEntity depend on the DaoSession passed to the two-argument constructor, and the join SQL
 * is built once, on first use, then cached.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.SplitSettlement;
import com.dramelio.recopos.mvvm.model.dao.convert.AntiSettlementConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.DidiDiscountConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.DiscountConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ProductConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ScanTakeAwayOrderConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ServiceChargeResultConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ServiceDiscountConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.SplitSettlementConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TakeAwayOrderRiderStatusConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TaxConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TipConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.VipSettlementResConvert;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "COLD_ORDER_DTO".
*/
public class ColdOrderDtoDao extends AbstractDao<ColdOrderDto, String> {

    /**
     * Table name used by AbstractDao. createTable, dropTable and the FROM clause in getSelectDeep
     * each spell the name out as a literal instead of reading this constant, so renaming the table
     * means changing all four places.
     */
    public static final String TABLENAME = "COLD_ORDER_DTO";

    /**
     * Properties of entity ColdOrderDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal. That ordinal is the 0-based
         * cursor offset that readEntity reads, and one less than the 1-based parameter position
         * that bindValues writes: ID has ordinal 0, is read at offset + 0 and is bound at
         * parameter 1. The boolean marks the primary key and is true only for ID. The last
         * argument is the quoted column name that query builders put into SQL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * PARENT_ID is one of three columns that createTable indexes, so filters on it avoid a
         * full table scan.
         */
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property OldId = new Property(2, String.class, "oldId", false, "OLD_ID");
        public final static Property ShopId = new Property(3, String.class, "shopId", false, "SHOP_ID");
        public final static Property ShopName = new Property(4, String.class, "shopName", false, "SHOP_NAME");
        public final static Property AcceptOrderShopId = new Property(5, String.class, "acceptOrderShopId", false, "ACCEPT_ORDER_SHOP_ID");
        public final static Property AcceptOrderShopName = new Property(6, String.class, "acceptOrderShopName", false, "ACCEPT_ORDER_SHOP_NAME");
        public final static Property DeviceId = new Property(7, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(8, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property UserId = new Property(9, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        public final static Property OrderTable = new Property(11, String.class, "orderTable", false, "ORDER_TABLE");
        public final static Property OrderNumber = new Property(12, String.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property OldOrderNumber = new Property(13, String.class, "oldOrderNumber", false, "OLD_ORDER_NUMBER");
        public final static Property ExtOrderNumber = new Property(14, String.class, "extOrderNumber", false, "EXT_ORDER_NUMBER");
        /**
         * Properties of type int, long, double or boolean map to NOT NULL columns in createTable
         * and are always bound. String, boxed and converted properties map to nullable columns.
         */
        public final static Property OrderType = new Property(15, int.class, "orderType", false, "ORDER_TYPE");
        /**
         * CreateTime, CloseTime, AppointmentTime and the other long properties are stored as
         * SQLite INTEGER and read back with getLong, so the full 64-bit range survives the round
         * trip.
         */
        public final static Property CreateTime = new Property(16, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CloseTime = new Property(17, long.class, "closeTime", false, "CLOSE_TIME");
        public final static Property AppointmentTime = new Property(18, long.class, "appointmentTime", false, "APPOINTMENT_TIME");
        public final static Property ServiceTime = new Property(19, int.class, "serviceTime", false, "SERVICE_TIME");
        public final static Property PosOwnerId = new Property(20, String.class, "posOwnerId", false, "POS_OWNER_ID");
        public final static Property PosOwnerName = new Property(21, String.class, "posOwnerName", false, "POS_OWNER_NAME");
        public final static Property OrderStatus = new Property(22, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property Remarks = new Property(23, String.class, "remarks", false, "REMARKS");
        /**
         * Declared as String even though the entity holds a List<Product>, because the column
         * stores the text that productsConverter produces. The same holds for the other list- or
         * object-valued properties, such as ServiceDiscounts, Discounts, Taxes, Payments,
         * OrderTips and EmailList.
         */
        public final static Property Products = new Property(24, String.class, "products", false, "PRODUCTS");
        public final static Property Mode = new Property(25, int.class, "mode", false, "MODE");
        public final static Property TotalSum = new Property(26, double.class, "totalSum", false, "TOTAL_SUM");
        public final static Property DiscountZK = new Property(27, int.class, "discountZK", false, "DISCOUNT_ZK");
        public final static Property DiscountJM = new Property(28, double.class, "discountJM", false, "DISCOUNT_JM");
        public final static Property ServiceDiscounts = new Property(29, String.class, "serviceDiscounts", false, "SERVICE_DISCOUNTS");
        public final static Property Discounts = new Property(30, String.class, "discounts", false, "DISCOUNTS");
        public final static Property Taxes = new Property(31, String.class, "taxes", false, "TAXES");
        public final static Property ServiceChargeResults = new Property(32, String.class, "serviceChargeResults", false, "SERVICE_CHARGE_RESULTS");
        /**
         * PriceIncludesTax is the only boolean property. It is stored in an INTEGER column as 1 or
         * 0, and any nonzero value reads back as true.
         */
        public final static Property PriceIncludesTax = new Property(33, boolean.class, "priceIncludesTax", false, "PRICE_INCLUDES_TAX");
        public final static Property Rounding = new Property(34, double.class, "rounding", false, "ROUNDING");
        public final static Property SettlementSum = new Property(35, double.class, "settlementSum", false, "SETTLEMENT_SUM");
        public final static Property ActualSum = new Property(36, double.class, "actualSum", false, "ACTUAL_SUM");
        public final static Property ChangeSum = new Property(37, double.class, "changeSum", false, "CHANGE_SUM");
        public final static Property Payments = new Property(38, String.class, "payments", false, "PAYMENTS");
        public final static Property MarketTypeCode = new Property(39, String.class, "marketTypeCode", false, "MARKET_TYPE_CODE");
        public final static Property RefundSum = new Property(40, double.class, "refundSum", false, "REFUND_SUM");
        public final static Property RefundCause = new Property(41, String.class, "refundCause", false, "REFUND_CAUSE");
        public final static Property UploadStatus = new Property(42, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property IsDailySettlement = new Property(43, int.class, "isDailySettlement", false, "IS_DAILY_SETTLEMENT");
        public final static Property AntiSettlements = new Property(44, String.class, "antiSettlements", false, "ANTI_SETTLEMENTS");
        public final static Property SplitSettlement = new Property(45, String.class, "splitSettlement", false, "SPLIT_SETTLEMENT");
        /**
         * SplitOrderIds holds a List<String> stored as one text value. Query conditions on this
         * column therefore match against the converted text, not against individual ids.
         */
        public final static Property SplitOrderIds = new Property(46, String.class, "splitOrderIds", false, "SPLIT_ORDER_IDS");
        public final static Property VersionCode = new Property(47, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(48, String.class, "versionName", false, "VERSION_NAME");
        public final static Property Type = new Property(49, int.class, "type", false, "TYPE");
        public final static Property SplitName = new Property(50, String.class, "splitName", false, "SPLIT_NAME");
        public final static Property SplitPercentage = new Property(51, double.class, "splitPercentage", false, "SPLIT_PERCENTAGE");
        public final static Property OriginTableUuid = new Property(52, String.class, "originTableUuid", false, "ORIGIN_TABLE_UUID");
        /**
         * TABLE_UUID is indexed, like PARENT_ID and SETTLEMENT_ID.
         */
        public final static Property TableUuid = new Property(53, String.class, "tableUuid", false, "TABLE_UUID");
        public final static Property TableName = new Property(54, String.class, "tableName", false, "TABLE_NAME");
        public final static Property TableAreaId = new Property(55, String.class, "tableAreaId", false, "TABLE_AREA_ID");
        public final static Property IsTableMerge = new Property(56, int.class, "isTableMerge", false, "IS_TABLE_MERGE");
        public final static Property TableNumberOfPeople = new Property(57, int.class, "tableNumberOfPeople", false, "TABLE_NUMBER_OF_PEOPLE");
        public final static Property TableCloseTime = new Property(58, long.class, "tableCloseTime", false, "TABLE_CLOSE_TIME");
        public final static Property TableSettlementSum = new Property(59, double.class, "tableSettlementSum", false, "TABLE_SETTLEMENT_SUM");
        /**
         * TableTotalPayment holds the same List<Payment> type as Payments at ordinal 38 but is a
         * separate column with its own converter instance.
         */
        public final static Property TableTotalPayment = new Property(60, String.class, "tableTotalPayment", false, "TABLE_TOTAL_PAYMENT");
        public final static Property SettlementId = new Property(61, String.class, "settlementId", false, "SETTLEMENT_ID");
        public final static Property SettleStatus = new Property(62, int.class, "settleStatus", false, "SETTLE_STATUS");
        public final static Property ChannelType = new Property(63, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property ChannelSourceFlag = new Property(64, int.class, "channelSourceFlag", false, "CHANNEL_SOURCE_FLAG");
        /**
         * ORDER_TAKEAWAY_ID is the join key that getSelectDeep matches against
         * ORDER_TAKEAWAY_DTO."ID". Only this id is stored in this table; the takeaway entity
         * itself lives in the other table.
         */
        public final static Property OrderTakeawayId = new Property(65, String.class, "orderTakeawayId", false, "ORDER_TAKEAWAY_ID");
        public final static Property Flag = new Property(66, int.class, "flag", false, "FLAG");
        public final static Property TablewareNumber = new Property(67, int.class, "tablewareNumber", false, "TABLEWARE_NUMBER");
        public final static Property TablewareType = new Property(68, int.class, "tablewareType", false, "TABLEWARE_TYPE");
        public final static Property CustomerName = new Property(69, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerAddress = new Property(70, String.class, "customerAddress", false, "CUSTOMER_ADDRESS");
        public final static Property CustomerPhone = new Property(71, String.class, "customerPhone", false, "CUSTOMER_PHONE");
        public final static Property DeliveryFee = new Property(72, double.class, "deliveryFee", false, "DELIVERY_FEE");
        public final static Property TakeAwayOrderRiderStatus = new Property(73, String.class, "takeAwayOrderRiderStatus", false, "TAKE_AWAY_ORDER_RIDER_STATUS");
        public final static Property DidiDiscount = new Property(74, String.class, "didiDiscount", false, "DIDI_DISCOUNT");
        public final static Property DeliveryOrderNumber = new Property(75, String.class, "deliveryOrderNumber", false, "DELIVERY_ORDER_NUMBER");
        public final static Property ExternalId = new Property(76, String.class, "externalId", false, "EXTERNAL_ID");
        public final static Property ExpectedArrivedTime = new Property(77, long.class, "expectedArrivedTime", false, "EXPECTED_ARRIVED_TIME");
        public final static Property TakeAwayServicePrice = new Property(78, double.class, "takeAwayServicePrice", false, "TAKE_AWAY_SERVICE_PRICE");
        public final static Property JobUserId = new Property(79, String.class, "jobUserId", false, "JOB_USER_ID");
        public final static Property OrderTips = new Property(80, String.class, "orderTips", false, "ORDER_TIPS");
        /**
         * Unlike most converted properties this one holds a single object, not a list, yet it is
         * still stored as text.
         */
        public final static Property ScanTakeAwayOrderDto = new Property(81, String.class, "scanTakeAwayOrderDto", false, "SCAN_TAKE_AWAY_ORDER_DTO");
        public final static Property PayTime = new Property(82, long.class, "payTime", false, "PAY_TIME");
        public final static Property PayDeviceId = new Property(83, String.class, "payDeviceId", false, "PAY_DEVICE_ID");
        public final static Property PayDeviceName = new Property(84, String.class, "payDeviceName", false, "PAY_DEVICE_NAME");
        public final static Property PayUserId = new Property(85, String.class, "payUserId", false, "PAY_USER_ID");
        public final static Property PayUserName = new Property(86, String.class, "payUserName", false, "PAY_USER_NAME");
        public final static Property MemberId = new Property(87, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberCardTypeId = new Property(88, String.class, "memberCardTypeId", false, "MEMBER_CARD_TYPE_ID");
        public final static Property CardName = new Property(89, String.class, "cardName", false, "CARD_NAME");
        public final static Property MemberName = new Property(90, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property CardNumber = new Property(91, String.class, "cardNumber", false, "CARD_NUMBER");
        public final static Property VipSettlementRes = new Property(92, String.class, "vipSettlementRes", false, "VIP_SETTLEMENT_RES");
        /**
         * UpdateTime is the only boxed numeric property (Long). Its column is therefore the only
         * nullable INTEGER column, and both the bind and read paths check for null instead of
         * writing or reading 0.
         */
        public final static Property UpdateTime = new Property(93, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property SettlementProductPrice = new Property(94, double.class, "settlementProductPrice", false, "SETTLEMENT_PRODUCT_PRICE");
        public final static Property SettlementAllDiscountPrice = new Property(95, double.class, "settlementAllDiscountPrice", false, "SETTLEMENT_ALL_DISCOUNT_PRICE");
        public final static Property IsSendInvoice = new Property(96, int.class, "isSendInvoice", false, "IS_SEND_INVOICE");
        public final static Property IsSingleSettlement = new Property(97, int.class, "isSingleSettlement", false, "IS_SINGLE_SETTLEMENT");
        public final static Property IsInvoiced = new Property(98, int.class, "isInvoiced", false, "IS_INVOICED");
        public final static Property EmailList = new Property(99, String.class, "emailList", false, "EMAIL_LIST");
        public final static Property PlatformExtraction = new Property(100, double.class, "platformExtraction", false, "PLATFORM_EXTRACTION");
        /**
         * ValidityPeriod has the last ordinal, 101, so the table has 102 columns. loadCurrentDeep
         * relies on that count, through getAllColumns, to find where the joined takeaway columns
         * start.
         */
        public final static Property ValidityPeriod = new Property(101, int.class, "validityPeriod", false, "VALIDITY_PERIOD");
    }

    /**
     * Each serialized column has its own converter instance, created with the DAO. The same
     * instance encodes with convertToDatabaseValue in bindValues and decodes with
     * convertToEntityProperty in readEntity, so a column's stored text format is defined by its
     * converter class.
     */
    private final ProductConvert productsConverter = new ProductConvert();
    private final ServiceDiscountConvert serviceDiscountsConverter = new ServiceDiscountConvert();
    private final DiscountConvert discountsConverter = new DiscountConvert();
    private final TaxConvert taxesConverter = new TaxConvert();
    private final ServiceChargeResultConvert serviceChargeResultsConverter = new ServiceChargeResultConvert();
    private final PaymentConvert paymentsConverter = new PaymentConvert();
    private final AntiSettlementConvert antiSettlementsConverter = new AntiSettlementConvert();
    private final SplitSettlementConvert splitSettlementConverter = new SplitSettlementConvert();
    /**
     * StringConvert handles the List<String> columns. splitOrderIds and emailList each get their
     * own instance even though they share the type.
     */
    private final StringConvert splitOrderIdsConverter = new StringConvert();
    /**
     * A second PaymentConvert, separate from paymentsConverter, serves the TABLE_TOTAL_PAYMENT
     * column.
     */
    private final PaymentConvert tableTotalPaymentConverter = new PaymentConvert();
    private final TakeAwayOrderRiderStatusConvert takeAwayOrderRiderStatusConverter = new TakeAwayOrderRiderStatusConvert();
    private final DidiDiscountConvert didiDiscountConverter = new DidiDiscountConvert();
    private final TipConvert orderTipsConverter = new TipConvert();
    private final ScanTakeAwayOrderConvert scanTakeAwayOrderDtoConverter = new ScanTakeAwayOrderConvert();
    private final VipSettlementResConvert vipSettlementResConverter = new VipSettlementResConvert();
    private final StringConvert emailListConverter = new StringConvert();

    /**
     * Set only by the two-argument constructor. getSelectDeep, loadCurrentDeep and attachEntity
     * read it, so a DAO built from the config alone cannot run the deep-join methods.
     */
    private DaoSession daoSession;

    /**
     * Join SQL for the deep queries. It starts as null, is built by the first getSelectDeep call
     * and is then reused by loadDeep and queryDeep for the life of this DAO.
     */
    private String selectDeep;


    /**
     * Leaves daoSession null. Plain single-table reads and writes through AbstractDao still work,
     * but the deep methods, which look up the takeaway DAO through the session, cannot.
     */
    public ColdOrderDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao and also keeps its own reference, which is needed to reach
     * the ORDER_TAKEAWAY_DTO DAO during joins and to hand to entities in attachEntity.
     */
    public ColdOrderDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the table and all three indexes. With ifNotExists true, running
        // this on a schema that already exists changes nothing; with false, it fails on the first
        // object that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind positions. Primitive
        // fields are NOT NULL, object and list fields are nullable TEXT, and UPDATE_TIME is the
        // one nullable INTEGER. ID is a TEXT PRIMARY KEY, so rows are identified by that string
        // and not by SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COLD_ORDER_DTO\" (" + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"PARENT_ID\" TEXT," +
                "\"OLD_ID\" TEXT," + "\"SHOP_ID\" TEXT," + "\"SHOP_NAME\" TEXT," + "\"ACCEPT_ORDER_SHOP_ID\" TEXT," +
                "\"ACCEPT_ORDER_SHOP_NAME\" TEXT," + "\"DEVICE_ID\" TEXT," + "\"DEVICE_NAME\" TEXT," + "\"USER_ID\" TEXT," +
                "\"USER_NAME\" TEXT," + "\"ORDER_TABLE\" TEXT," + "\"ORDER_NUMBER\" TEXT," + "\"OLD_ORDER_NUMBER\" TEXT," +
                "\"EXT_ORDER_NUMBER\" TEXT," + "\"ORDER_TYPE\" INTEGER NOT NULL ," + "\"CREATE_TIME\" INTEGER NOT NULL ," + "\"CLOSE_TIME\" INTEGER NOT NULL ," +
                "\"APPOINTMENT_TIME\" INTEGER NOT NULL ," + "\"SERVICE_TIME\" INTEGER NOT NULL ," + "\"POS_OWNER_ID\" TEXT," + "\"POS_OWNER_NAME\" TEXT," +
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + "\"REMARKS\" TEXT," + "\"PRODUCTS\" TEXT," + "\"MODE\" INTEGER NOT NULL ," +
                "\"TOTAL_SUM\" REAL NOT NULL ," + "\"DISCOUNT_ZK\" INTEGER NOT NULL ," + "\"DISCOUNT_JM\" REAL NOT NULL ," + "\"SERVICE_DISCOUNTS\" TEXT," +
                "\"DISCOUNTS\" TEXT," + "\"TAXES\" TEXT," + "\"SERVICE_CHARGE_RESULTS\" TEXT," + "\"PRICE_INCLUDES_TAX\" INTEGER NOT NULL ," +
                "\"ROUNDING\" REAL NOT NULL ," + "\"SETTLEMENT_SUM\" REAL NOT NULL ," + "\"ACTUAL_SUM\" REAL NOT NULL ," + "\"CHANGE_SUM\" REAL NOT NULL ," +
                "\"PAYMENTS\" TEXT," + "\"MARKET_TYPE_CODE\" TEXT," + "\"REFUND_SUM\" REAL NOT NULL ," + "\"REFUND_CAUSE\" TEXT," +
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + "\"IS_DAILY_SETTLEMENT\" INTEGER NOT NULL ," + "\"ANTI_SETTLEMENTS\" TEXT," + "\"SPLIT_SETTLEMENT\" TEXT," +
                "\"SPLIT_ORDER_IDS\" TEXT," + "\"VERSION_CODE\" INTEGER NOT NULL ," + "\"VERSION_NAME\" TEXT," + "\"TYPE\" INTEGER NOT NULL ," +
                "\"SPLIT_NAME\" TEXT," + "\"SPLIT_PERCENTAGE\" REAL NOT NULL ," + "\"ORIGIN_TABLE_UUID\" TEXT," + "\"TABLE_UUID\" TEXT," +
                "\"TABLE_NAME\" TEXT," + "\"TABLE_AREA_ID\" TEXT," + "\"IS_TABLE_MERGE\" INTEGER NOT NULL ," + "\"TABLE_NUMBER_OF_PEOPLE\" INTEGER NOT NULL ," +
                "\"TABLE_CLOSE_TIME\" INTEGER NOT NULL ," + "\"TABLE_SETTLEMENT_SUM\" REAL NOT NULL ," + "\"TABLE_TOTAL_PAYMENT\" TEXT," + "\"SETTLEMENT_ID\" TEXT," +
                "\"SETTLE_STATUS\" INTEGER NOT NULL ," + "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + "\"CHANNEL_SOURCE_FLAG\" INTEGER NOT NULL ," + "\"ORDER_TAKEAWAY_ID\" TEXT," +
                "\"FLAG\" INTEGER NOT NULL ," + "\"TABLEWARE_NUMBER\" INTEGER NOT NULL ," + "\"TABLEWARE_TYPE\" INTEGER NOT NULL ," + "\"CUSTOMER_NAME\" TEXT," +
                "\"CUSTOMER_ADDRESS\" TEXT," + "\"CUSTOMER_PHONE\" TEXT," + "\"DELIVERY_FEE\" REAL NOT NULL ," + "\"TAKE_AWAY_ORDER_RIDER_STATUS\" TEXT," +
                "\"DIDI_DISCOUNT\" TEXT," + "\"DELIVERY_ORDER_NUMBER\" TEXT," + "\"EXTERNAL_ID\" TEXT," + "\"EXPECTED_ARRIVED_TIME\" INTEGER NOT NULL ," +
                "\"TAKE_AWAY_SERVICE_PRICE\" REAL NOT NULL ," + "\"JOB_USER_ID\" TEXT," + "\"ORDER_TIPS\" TEXT," + "\"SCAN_TAKE_AWAY_ORDER_DTO\" TEXT," +
                "\"PAY_TIME\" INTEGER NOT NULL ," + "\"PAY_DEVICE_ID\" TEXT," + "\"PAY_DEVICE_NAME\" TEXT," + "\"PAY_USER_ID\" TEXT," +
                "\"PAY_USER_NAME\" TEXT," + "\"MEMBER_ID\" TEXT," + "\"MEMBER_CARD_TYPE_ID\" TEXT," + "\"CARD_NAME\" TEXT," +
                "\"MEMBER_NAME\" TEXT," + "\"CARD_NUMBER\" TEXT," + "\"VIP_SETTLEMENT_RES\" TEXT," + "\"UPDATE_TIME\" INTEGER," +
                "\"SETTLEMENT_PRODUCT_PRICE\" REAL NOT NULL ," + "\"SETTLEMENT_ALL_DISCOUNT_PRICE\" REAL NOT NULL ," + "\"IS_SEND_INVOICE\" INTEGER NOT NULL ," + "\"IS_SINGLE_SETTLEMENT\" INTEGER NOT NULL ," +
                "\"IS_INVOICED\" INTEGER NOT NULL ," + "\"EMAIL_LIST\" TEXT," + "\"PLATFORM_EXTRACTION\" REAL NOT NULL ," + "\"VALIDITY_PERIOD\" INTEGER NOT NULL );");

        // Non-unique ascending indexes on PARENT_ID, TABLE_UUID and SETTLEMENT_ID, so many rows
        // may share a value. They speed queries that filter on these columns, at the cost of extra
        // work on each insert and update.
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLD_ORDER_DTO_PARENT_ID ON \"COLD_ORDER_DTO\"" + " (\"PARENT_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLD_ORDER_DTO_TABLE_UUID ON \"COLD_ORDER_DTO\"" + " (\"TABLE_UUID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLD_ORDER_DTO_SETTLEMENT_ID ON \"COLD_ORDER_DTO\"" + " (\"SETTLEMENT_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its indexes, so no DROP INDEX statements are
        // needed. With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists? "IF EXISTS ": "") + "\"COLD_ORDER_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Builds SQL of the form "SELECT T.<102 columns>,T0.<takeaway columns> FROM COLD_ORDER_DTO T
     * LEFT JOIN ORDER_TAKEAWAY_DTO T0 ON ...". The result puts this table's columns first, and
     * loadCurrentDeep depends on that order.
     */
    public String getSelectDeep() {
        // The takeaway DAO's column list comes from daoSession on this first build, so the session
        // must already be set when any deep method runs.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // The T alias qualifies each of this table's columns, for example T."ID", so they are
            // not confused with same-named columns of the joined table.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            // The comma joins the two column lists, so every result row is one flat sequence: this
            // table's columns followed by the takeaway columns.
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getOrderTakeawayDtoDao().getAllColumns());
            builder.append(" FROM COLD_ORDER_DTO T");

            // A LEFT JOIN keeps orders whose ORDER_TAKEAWAY_ID is NULL or matches no takeaway row.
            // For those orders, every T0 column comes back NULL.
            builder.append(" LEFT JOIN ORDER_TAKEAWAY_DTO T0 ON T.\"ORDER_TAKEAWAY_ID\"=T0.\"ID\"");

            // The trailing space lets callers append "WHERE ..." directly. Both loadDeep and
            // queryDeep rely on it, so removing it would fuse the alias and the keyword into
            // invalid SQL.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Reads every row of a deep query into a list, in cursor order. The cursor is left open;
     * loadDeepAllAndCloseCursor is the variant that closes it.
     */
    public List<ColdOrderDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // The list is sized to the row count so it does not need to grow while being filled.
        List<ColdOrderDto> list = new ArrayList<ColdOrderDto>(count);

        // When moveToFirst returns false the result is empty: the method returns an empty list and
        // never locks the identity scope.
        if (cursor.moveToFirst()) {
            IdentityScope<String, ColdOrderDto> identityScope = this.identityScope;
            // The identity scope may be null when the DAO has no scope. When it exists, it is
            // locked once for the whole batch and given room for count entries up front. That is
            // why each row below is loaded with lock set to false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }

            try {
                do {
                    // lock is false because this method already holds the scope lock, so
                    // loadCurrent must not take it again for each row.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally means an exception from a converter or a cursor read cannot
                // leave the scope locked and block later DAO calls.
                IdentityScope<String, ColdOrderDto> identityScope2 = this.identityScope;
                if (identityScope2 != null) {
                    identityScope2.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Reads one joined row. This table's columns are read from offset 0, the takeaway entity is
     * read from the columns after them, and the two are linked. lock tells loadCurrent whether it
     * must take the identity-scope lock itself (true for a single load, false inside a batch that
     * already holds it).
     */
    public ColdOrderDto loadCurrentDeep(Cursor cursor, boolean lock) {
        ColdOrderDto entity = loadCurrent(cursor, 0, lock);
        // The first T0 column sits at an offset equal to this table's column count, because
        // getSelectDeep lists T's columns first. With 102 columns, for example, the takeaway's
        // first column is at cursor index 102, right after VALIDITY_PERIOD at index 101.
        int offset = getAllColumns().length;

        // The takeaway DAO reads its own columns starting at that offset, using its own column
        // mapping. Adding a column to either table therefore shifts nothing by hand, as long as
        // getSelectDeep and this offset both come from getAllColumns.
        OrderTakeawayDto orderTakeawayDto = loadCurrentOther(daoSession.getOrderTakeawayDtoDao(), cursor, offset);
        // Sets the takeaway link on every deep load, including rows where the LEFT JOIN found no
        // takeaway.
        entity.setOrderTakeawayDto(orderTakeawayDto);

        return entity;    
    }

    /**
     * Loads one entity together with its takeaway row by primary key. It returns null for a null
     * key or when no row matches.
     */
    public ColdOrderDto loadDeep(Long key) {
        // Throws unless the entity has exactly one primary-key column, which here is ID.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Works on a copy of the cached prefix, so appending the WHERE clause leaves selectDeep
        // unchanged for later calls.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."ID"=? so the key is passed as a bound argument rather than placed into the
        // SQL text.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as its decimal string, so 42 becomes "42", and SQLite compares that
        // text with the TEXT ID column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // moveToFirst returns false when no row matched; this becomes a null result, not an
            // exception.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because, unlike the batch path, nothing holds the identity scope at
            // this point.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception for
            // a non-unique result.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ColdOrderDto objects. */
    public List<ColdOrderDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The cursor is closed even if reading a row throws, so callers must not use it after this
        // call.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ColdOrderDto> queryDeep(String where, String... selectionArg) {
        // where is appended as is after the join, so it must begin with its own keyword, for
        // example "WHERE T.\"SHOP_ID\"=?" or "ORDER BY T.\"CREATE_TIME\"". Columns must be
        // qualified with T or T0, because an unqualified ID exists in both tables. selectionArg
        // fills the ? placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        // The cursor opened here is always closed by the loading helper, so the caller never sees
        // it.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /**
     * Writes an entity into parameters 1 to 102; each field goes to its Property ordinal plus one.
     * For example, Products has ordinal 24 and goes to parameter 25, and ValidityPeriod has
     * ordinal 101 and goes to parameter 102.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ColdOrderDto entity) {
        // Bindings are cleared first because the statement is reused for many entities. A null
        // field is simply not bound, and only this clear makes that parameter write NULL instead
        // of the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // ID is bound as text. A null id leaves parameter 1 unbound, and the NOT NULL
            // primary-key constraint then rejects the insert.
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            // Every nullable text column uses the same pattern: it is bound when the value is
            // non-null and left NULL otherwise. An empty string is bound as an empty string, not
            // as NULL.
            stmt.bindString(2, parentId);
        }
 
        String oldId = entity.getOldId();
        if (oldId != null) {
            stmt.bindString(3, oldId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(5, shopName);
        }
 
        String acceptOrderShopId = entity.getAcceptOrderShopId();
        if (acceptOrderShopId != null) {
            stmt.bindString(6, acceptOrderShopId);
        }
 
        String acceptOrderShopName = entity.getAcceptOrderShopName();
        if (acceptOrderShopName != null) {
            stmt.bindString(7, acceptOrderShopName);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(8, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(9, deviceName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String orderTable = entity.getOrderTable();
        if (orderTable != null) {
            stmt.bindString(12, orderTable);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(13, orderNumber);
        }
 
        String oldOrderNumber = entity.getOldOrderNumber();
        if (oldOrderNumber != null) {
            stmt.bindString(14, oldOrderNumber);
        }
 
        String extOrderNumber = entity.getExtOrderNumber();
        if (extOrderNumber != null) {
            stmt.bindString(15, extOrderNumber);
        }
        // int and long fields are bound unconditionally, so their NOT NULL columns never receive
        // NULL. An int field that was never set writes 0.
        stmt.bindLong(16, entity.getOrderType());
        stmt.bindLong(17, entity.getCreateTime());
        stmt.bindLong(18, entity.getCloseTime());
        stmt.bindLong(19, entity.getAppointmentTime());
        stmt.bindLong(20, entity.getServiceTime());
 
        String posOwnerId = entity.getPosOwnerId();
        if (posOwnerId != null) {
            stmt.bindString(21, posOwnerId);
        }
 
        String posOwnerName = entity.getPosOwnerName();
        if (posOwnerName != null) {
            stmt.bindString(22, posOwnerName);
        }
        stmt.bindLong(23, entity.getOrderStatus());
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(24, remarks);
        }
 
        List<Product> products = entity.getProducts();
        if (products != null) {
            // The list becomes a single text value through its converter. An empty list still goes
            // through the converter; only a null list leaves the column NULL.
            stmt.bindString(25, productsConverter.convertToDatabaseValue(products));
        }
        stmt.bindLong(26, entity.getMode());
        // Double fields are bound as SQLite REAL and read back with getDouble, so they keep binary
        // floating-point values, not exact decimals.
        stmt.bindDouble(27, entity.getTotalSum());
        stmt.bindLong(28, entity.getDiscountZK());
        stmt.bindDouble(29, entity.getDiscountJM());
 
        List<ServiceDiscountResult> serviceDiscounts = entity.getServiceDiscounts();
        if (serviceDiscounts != null) {
            stmt.bindString(30, serviceDiscountsConverter.convertToDatabaseValue(serviceDiscounts));
        }
 
        List<Discount> discounts = entity.getDiscounts();
        if (discounts != null) {
            stmt.bindString(31, discountsConverter.convertToDatabaseValue(discounts));
        }
 
        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(32, taxesConverter.convertToDatabaseValue(taxes));
        }
 
        List<ServiceChargeResult> serviceChargeResults = entity.getServiceChargeResults();
        if (serviceChargeResults != null) {
            stmt.bindString(33, serviceChargeResultsConverter.convertToDatabaseValue(serviceChargeResults));
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0 in the INTEGER column.
        stmt.bindLong(34, entity.getPriceIncludesTax() ? 1L: 0L);
        stmt.bindDouble(35, entity.getRounding());
        stmt.bindDouble(36, entity.getSettlementSum());
        stmt.bindDouble(37, entity.getActualSum());
        stmt.bindDouble(38, entity.getChangeSum());
 
        List<Payment> payments = entity.getPayments();
        if (payments != null) {
            stmt.bindString(39, paymentsConverter.convertToDatabaseValue(payments));
        }
 
        String marketTypeCode = entity.getMarketTypeCode();
        if (marketTypeCode != null) {
            stmt.bindString(40, marketTypeCode);
        }
        stmt.bindDouble(41, entity.getRefundSum());
 
        String refundCause = entity.getRefundCause();
        if (refundCause != null) {
            stmt.bindString(42, refundCause);
        }
        stmt.bindLong(43, entity.getUploadStatus());
        stmt.bindLong(44, entity.getIsDailySettlement());
 
        List<AntiSettlement> antiSettlements = entity.getAntiSettlements();
        if (antiSettlements != null) {
            // Like the other converted lists, anti-settlements are written only through
            // antiSettlementsConverter. Any change to that converter's format also changes how
            // rows already stored are read back.
            stmt.bindString(45, antiSettlementsConverter.convertToDatabaseValue(antiSettlements));
        }
 
        List<SplitSettlement> splitSettlement = entity.getSplitSettlement();
        if (splitSettlement != null) {
            stmt.bindString(46, splitSettlementConverter.convertToDatabaseValue(splitSettlement));
        }
 
        List<String> splitOrderIds = entity.getSplitOrderIds();
        if (splitOrderIds != null) {
            // A List<String> is encoded by the same StringConvert class as the email list at
            // parameter 100, but through a separate instance.
            stmt.bindString(47, splitOrderIdsConverter.convertToDatabaseValue(splitOrderIds));
        }
        stmt.bindLong(48, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(49, versionName);
        }
        stmt.bindLong(50, entity.getType());
 
        String splitName = entity.getSplitName();
        if (splitName != null) {
            stmt.bindString(51, splitName);
        }
        stmt.bindDouble(52, entity.getSplitPercentage());
 
        String originTableUuid = entity.getOriginTableUuid();
        if (originTableUuid != null) {
            stmt.bindString(53, originTableUuid);
        }
 
        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(54, tableUuid);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(55, tableName);
        }
 
        String tableAreaId = entity.getTableAreaId();
        if (tableAreaId != null) {
            stmt.bindString(56, tableAreaId);
        }
        stmt.bindLong(57, entity.getIsTableMerge());
        stmt.bindLong(58, entity.getTableNumberOfPeople());
        stmt.bindLong(59, entity.getTableCloseTime());
        stmt.bindDouble(60, entity.getTableSettlementSum());
 
        List<Payment> tableTotalPayment = entity.getTableTotalPayment();
        if (tableTotalPayment != null) {
            // TABLE_TOTAL_PAYMENT uses its own PaymentConvert instance, although it holds the same
            // List<Payment> type as PAYMENTS at parameter 39.
            stmt.bindString(61, tableTotalPaymentConverter.convertToDatabaseValue(tableTotalPayment));
        }
 
        String settlementId = entity.getSettlementId();
        if (settlementId != null) {
            stmt.bindString(62, settlementId);
        }
        stmt.bindLong(63, entity.getSettleStatus());
        stmt.bindLong(64, entity.getChannelType());
        stmt.bindLong(65, entity.getChannelSourceFlag());
 
        String orderTakeawayId = entity.getOrderTakeawayId();
        if (orderTakeawayId != null) {
            // Only the takeaway id is written here; the linked takeaway entity itself is not saved
            // by this DAO. getSelectDeep later joins on this value.
            stmt.bindString(66, orderTakeawayId);
        }
        stmt.bindLong(67, entity.getFlag());
        stmt.bindLong(68, entity.getTablewareNumber());
        stmt.bindLong(69, entity.getTablewareType());
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(70, customerName);
        }
 
        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(71, customerAddress);
        }
 
        String customerPhone = entity.getCustomerPhone();
        if (customerPhone != null) {
            stmt.bindString(72, customerPhone);
        }
        stmt.bindDouble(73, entity.getDeliveryFee());
 
        List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus = entity.getTakeAwayOrderRiderStatus();
        if (takeAwayOrderRiderStatus != null) {
            // The rider-status list is serialized through its converter into one TEXT column,
            // parameter 74.
            stmt.bindString(74, takeAwayOrderRiderStatusConverter.convertToDatabaseValue(takeAwayOrderRiderStatus));
        }
 
        DidiDiscount didiDiscount = entity.getDidiDiscount();
        if (didiDiscount != null) {
            // A single object rather than a list, but still stored as converter text and left NULL
            // when absent.
            stmt.bindString(75, didiDiscountConverter.convertToDatabaseValue(didiDiscount));
        }
 
        String deliveryOrderNumber = entity.getDeliveryOrderNumber();
        if (deliveryOrderNumber != null) {
            stmt.bindString(76, deliveryOrderNumber);
        }
 
        String externalId = entity.getExternalId();
        if (externalId != null) {
            stmt.bindString(77, externalId);
        }
        stmt.bindLong(78, entity.getExpectedArrivedTime());
        stmt.bindDouble(79, entity.getTakeAwayServicePrice());
 
        String jobUserId = entity.getJobUserId();
        if (jobUserId != null) {
            stmt.bindString(80, jobUserId);
        }
 
        List<Tip> orderTips = entity.getOrderTips();
        if (orderTips != null) {
            stmt.bindString(81, orderTipsConverter.convertToDatabaseValue(orderTips));
        }
 
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = entity.getScanTakeAwayOrderDto();
        if (scanTakeAwayOrderDto != null) {
            // The scan-takeaway object is stored as converter text at parameter 82, and its own
            // fields are not split into separate columns.
            stmt.bindString(82, scanTakeAwayOrderDtoConverter.convertToDatabaseValue(scanTakeAwayOrderDto));
        }
        stmt.bindLong(83, entity.getPayTime());
 
        String payDeviceId = entity.getPayDeviceId();
        if (payDeviceId != null) {
            stmt.bindString(84, payDeviceId);
        }
 
        String payDeviceName = entity.getPayDeviceName();
        if (payDeviceName != null) {
            stmt.bindString(85, payDeviceName);
        }
 
        String payUserId = entity.getPayUserId();
        if (payUserId != null) {
            stmt.bindString(86, payUserId);
        }
 
        String payUserName = entity.getPayUserName();
        if (payUserName != null) {
            stmt.bindString(87, payUserName);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(88, memberId);
        }
 
        String memberCardTypeId = entity.getMemberCardTypeId();
        if (memberCardTypeId != null) {
            stmt.bindString(89, memberCardTypeId);
        }
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(90, cardName);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(91, memberName);
        }
 
        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(92, cardNumber);
        }
 
        VipSettlementRes vipSettlementRes = entity.getVipSettlementRes();
        if (vipSettlementRes != null) {
            stmt.bindString(93, vipSettlementResConverter.convertToDatabaseValue(vipSettlementRes));
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // The Long is unboxed only after the null check, so a missing update time stays NULL
            // instead of throwing or becoming 0.
            stmt.bindLong(94, updateTime);
        }
        stmt.bindDouble(95, entity.getSettlementProductPrice());
        stmt.bindDouble(96, entity.getSettlementAllDiscountPrice());
        stmt.bindLong(97, entity.getIsSendInvoice());
        stmt.bindLong(98, entity.getIsSingleSettlement());
        stmt.bindLong(99, entity.getIsInvoiced());
 
        List<String> emailList = entity.getEmailList();
        if (emailList != null) {
            // The email list is stored as one text value, so a query cannot look up a single
            // address by equality on this column.
            stmt.bindString(100, emailListConverter.convertToDatabaseValue(emailList));
        }
        stmt.bindDouble(101, entity.getPlatformExtraction());
        // Parameter 102 is the last one, matching the 102 columns declared in createTable.
        stmt.bindLong(102, entity.getValidityPeriod());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for the platform SQLiteStatement
     * type. Any column added, removed or moved must be changed in both overloads, or the two write
     * paths will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ColdOrderDto entity) {
        // Cleared first for the same reason as in the other overload: unbound nulls must not keep
        // values from an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String oldId = entity.getOldId();
        if (oldId != null) {
            stmt.bindString(3, oldId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(4, shopId);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(5, shopName);
        }
 
        String acceptOrderShopId = entity.getAcceptOrderShopId();
        if (acceptOrderShopId != null) {
            stmt.bindString(6, acceptOrderShopId);
        }
 
        String acceptOrderShopName = entity.getAcceptOrderShopName();
        if (acceptOrderShopName != null) {
            stmt.bindString(7, acceptOrderShopName);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(8, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(9, deviceName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(10, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String orderTable = entity.getOrderTable();
        if (orderTable != null) {
            stmt.bindString(12, orderTable);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(13, orderNumber);
        }
 
        String oldOrderNumber = entity.getOldOrderNumber();
        if (oldOrderNumber != null) {
            stmt.bindString(14, oldOrderNumber);
        }
 
        String extOrderNumber = entity.getExtOrderNumber();
        if (extOrderNumber != null) {
            stmt.bindString(15, extOrderNumber);
        }
        stmt.bindLong(16, entity.getOrderType());
        stmt.bindLong(17, entity.getCreateTime());
        stmt.bindLong(18, entity.getCloseTime());
        stmt.bindLong(19, entity.getAppointmentTime());
        stmt.bindLong(20, entity.getServiceTime());
 
        String posOwnerId = entity.getPosOwnerId();
        if (posOwnerId != null) {
            stmt.bindString(21, posOwnerId);
        }
 
        String posOwnerName = entity.getPosOwnerName();
        if (posOwnerName != null) {
            stmt.bindString(22, posOwnerName);
        }
        stmt.bindLong(23, entity.getOrderStatus());
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(24, remarks);
        }
 
        List<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(25, productsConverter.convertToDatabaseValue(products));
        }
        stmt.bindLong(26, entity.getMode());
        stmt.bindDouble(27, entity.getTotalSum());
        stmt.bindLong(28, entity.getDiscountZK());
        stmt.bindDouble(29, entity.getDiscountJM());
 
        List<ServiceDiscountResult> serviceDiscounts = entity.getServiceDiscounts();
        if (serviceDiscounts != null) {
            stmt.bindString(30, serviceDiscountsConverter.convertToDatabaseValue(serviceDiscounts));
        }
 
        List<Discount> discounts = entity.getDiscounts();
        if (discounts != null) {
            stmt.bindString(31, discountsConverter.convertToDatabaseValue(discounts));
        }
 
        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(32, taxesConverter.convertToDatabaseValue(taxes));
        }
 
        List<ServiceChargeResult> serviceChargeResults = entity.getServiceChargeResults();
        if (serviceChargeResults != null) {
            stmt.bindString(33, serviceChargeResultsConverter.convertToDatabaseValue(serviceChargeResults));
        }
        // Same 1/0 encoding for the boolean as the other overload; the two must agree for
        // readEntity's nonzero test to give the same result.
        stmt.bindLong(34, entity.getPriceIncludesTax() ? 1L: 0L);
        stmt.bindDouble(35, entity.getRounding());
        stmt.bindDouble(36, entity.getSettlementSum());
        stmt.bindDouble(37, entity.getActualSum());
        stmt.bindDouble(38, entity.getChangeSum());
 
        List<Payment> payments = entity.getPayments();
        if (payments != null) {
            stmt.bindString(39, paymentsConverter.convertToDatabaseValue(payments));
        }
 
        String marketTypeCode = entity.getMarketTypeCode();
        if (marketTypeCode != null) {
            stmt.bindString(40, marketTypeCode);
        }
        stmt.bindDouble(41, entity.getRefundSum());
 
        String refundCause = entity.getRefundCause();
        if (refundCause != null) {
            stmt.bindString(42, refundCause);
        }
        stmt.bindLong(43, entity.getUploadStatus());
        stmt.bindLong(44, entity.getIsDailySettlement());
 
        List<AntiSettlement> antiSettlements = entity.getAntiSettlements();
        if (antiSettlements != null) {
            stmt.bindString(45, antiSettlementsConverter.convertToDatabaseValue(antiSettlements));
        }
 
        List<SplitSettlement> splitSettlement = entity.getSplitSettlement();
        if (splitSettlement != null) {
            stmt.bindString(46, splitSettlementConverter.convertToDatabaseValue(splitSettlement));
        }
 
        List<String> splitOrderIds = entity.getSplitOrderIds();
        if (splitOrderIds != null) {
            stmt.bindString(47, splitOrderIdsConverter.convertToDatabaseValue(splitOrderIds));
        }
        stmt.bindLong(48, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(49, versionName);
        }
        stmt.bindLong(50, entity.getType());
 
        String splitName = entity.getSplitName();
        if (splitName != null) {
            stmt.bindString(51, splitName);
        }
        stmt.bindDouble(52, entity.getSplitPercentage());
 
        String originTableUuid = entity.getOriginTableUuid();
        if (originTableUuid != null) {
            stmt.bindString(53, originTableUuid);
        }
 
        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(54, tableUuid);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(55, tableName);
        }
 
        String tableAreaId = entity.getTableAreaId();
        if (tableAreaId != null) {
            stmt.bindString(56, tableAreaId);
        }
        stmt.bindLong(57, entity.getIsTableMerge());
        stmt.bindLong(58, entity.getTableNumberOfPeople());
        stmt.bindLong(59, entity.getTableCloseTime());
        stmt.bindDouble(60, entity.getTableSettlementSum());
 
        List<Payment> tableTotalPayment = entity.getTableTotalPayment();
        if (tableTotalPayment != null) {
            stmt.bindString(61, tableTotalPaymentConverter.convertToDatabaseValue(tableTotalPayment));
        }
 
        String settlementId = entity.getSettlementId();
        if (settlementId != null) {
            stmt.bindString(62, settlementId);
        }
        stmt.bindLong(63, entity.getSettleStatus());
        stmt.bindLong(64, entity.getChannelType());
        stmt.bindLong(65, entity.getChannelSourceFlag());
 
        String orderTakeawayId = entity.getOrderTakeawayId();
        if (orderTakeawayId != null) {
            stmt.bindString(66, orderTakeawayId);
        }
        stmt.bindLong(67, entity.getFlag());
        stmt.bindLong(68, entity.getTablewareNumber());
        stmt.bindLong(69, entity.getTablewareType());
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(70, customerName);
        }
 
        String customerAddress = entity.getCustomerAddress();
        if (customerAddress != null) {
            stmt.bindString(71, customerAddress);
        }
 
        String customerPhone = entity.getCustomerPhone();
        if (customerPhone != null) {
            stmt.bindString(72, customerPhone);
        }
        stmt.bindDouble(73, entity.getDeliveryFee());
 
        List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus = entity.getTakeAwayOrderRiderStatus();
        if (takeAwayOrderRiderStatus != null) {
            stmt.bindString(74, takeAwayOrderRiderStatusConverter.convertToDatabaseValue(takeAwayOrderRiderStatus));
        }
 
        DidiDiscount didiDiscount = entity.getDidiDiscount();
        if (didiDiscount != null) {
            stmt.bindString(75, didiDiscountConverter.convertToDatabaseValue(didiDiscount));
        }
 
        String deliveryOrderNumber = entity.getDeliveryOrderNumber();
        if (deliveryOrderNumber != null) {
            stmt.bindString(76, deliveryOrderNumber);
        }
 
        String externalId = entity.getExternalId();
        if (externalId != null) {
            stmt.bindString(77, externalId);
        }
        stmt.bindLong(78, entity.getExpectedArrivedTime());
        stmt.bindDouble(79, entity.getTakeAwayServicePrice());
 
        String jobUserId = entity.getJobUserId();
        if (jobUserId != null) {
            stmt.bindString(80, jobUserId);
        }
 
        List<Tip> orderTips = entity.getOrderTips();
        if (orderTips != null) {
            stmt.bindString(81, orderTipsConverter.convertToDatabaseValue(orderTips));
        }
 
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = entity.getScanTakeAwayOrderDto();
        if (scanTakeAwayOrderDto != null) {
            stmt.bindString(82, scanTakeAwayOrderDtoConverter.convertToDatabaseValue(scanTakeAwayOrderDto));
        }
        stmt.bindLong(83, entity.getPayTime());
 
        String payDeviceId = entity.getPayDeviceId();
        if (payDeviceId != null) {
            stmt.bindString(84, payDeviceId);
        }
 
        String payDeviceName = entity.getPayDeviceName();
        if (payDeviceName != null) {
            stmt.bindString(85, payDeviceName);
        }
 
        String payUserId = entity.getPayUserId();
        if (payUserId != null) {
            stmt.bindString(86, payUserId);
        }
 
        String payUserName = entity.getPayUserName();
        if (payUserName != null) {
            stmt.bindString(87, payUserName);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(88, memberId);
        }
 
        String memberCardTypeId = entity.getMemberCardTypeId();
        if (memberCardTypeId != null) {
            stmt.bindString(89, memberCardTypeId);
        }
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(90, cardName);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(91, memberName);
        }
 
        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(92, cardNumber);
        }
 
        VipSettlementRes vipSettlementRes = entity.getVipSettlementRes();
        if (vipSettlementRes != null) {
            stmt.bindString(93, vipSettlementResConverter.convertToDatabaseValue(vipSettlementRes));
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(94, updateTime);
        }
        stmt.bindDouble(95, entity.getSettlementProductPrice());
        stmt.bindDouble(96, entity.getSettlementAllDiscountPrice());
        stmt.bindLong(97, entity.getIsSendInvoice());
        stmt.bindLong(98, entity.getIsSingleSettlement());
        stmt.bindLong(99, entity.getIsInvoiced());
 
        List<String> emailList = entity.getEmailList();
        if (emailList != null) {
            stmt.bindString(100, emailListConverter.convertToDatabaseValue(emailList));
        }
        stmt.bindDouble(101, entity.getPlatformExtraction());
        stmt.bindLong(102, entity.getValidityPeriod());
    }

    /**
     * The key is the text in the first column of the segment that starts at offset, and a NULL
     * there gives null. In a deep row the takeaway DAO uses its own readKey at offset 102 in the
     * same way.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public ColdOrderDto readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order: the value at offset + n is the column
        // whose Property ordinal is n, so this argument list must stay aligned with the
        // ColdOrderDto constructor's parameters. Nullable columns are checked with isNull first.
        // Converted columns are decoded only when non-NULL, and primitive columns are read
        // directly.
        ColdOrderDto entity = new ColdOrderDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // oldId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shopId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // acceptOrderShopId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // acceptOrderShopName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deviceName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // orderTable
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // orderNumber
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // oldOrderNumber
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // extOrderNumber
            cursor.getInt(offset + 15), // orderType
            cursor.getLong(offset + 16), // createTime
            cursor.getLong(offset + 17), // closeTime
            cursor.getLong(offset + 18), // appointmentTime
            cursor.getInt(offset + 19), // serviceTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // posOwnerId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // posOwnerName
            cursor.getInt(offset + 22), // orderStatus
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // remarks
            cursor.isNull(offset + 24) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 24)), // products
            cursor.getInt(offset + 25), // mode
            cursor.getDouble(offset + 26), // totalSum
            cursor.getInt(offset + 27), // discountZK
            cursor.getDouble(offset + 28), // discountJM
            cursor.isNull(offset + 29) ? null : serviceDiscountsConverter.convertToEntityProperty(cursor.getString(offset + 29)), // serviceDiscounts
            cursor.isNull(offset + 30) ? null : discountsConverter.convertToEntityProperty(cursor.getString(offset + 30)), // discounts
            cursor.isNull(offset + 31) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 31)), // taxes
            cursor.isNull(offset + 32) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 32)), // serviceChargeResults
            cursor.getShort(offset + 33) != 0, // priceIncludesTax
            cursor.getDouble(offset + 34), // rounding
            cursor.getDouble(offset + 35), // settlementSum
            cursor.getDouble(offset + 36), // actualSum
            cursor.getDouble(offset + 37), // changeSum
            cursor.isNull(offset + 38) ? null : paymentsConverter.convertToEntityProperty(cursor.getString(offset + 38)), // payments
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // marketTypeCode
            cursor.getDouble(offset + 40), // refundSum
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // refundCause
            cursor.getInt(offset + 42), // uploadStatus
            cursor.getInt(offset + 43), // isDailySettlement
            cursor.isNull(offset + 44) ? null : antiSettlementsConverter.convertToEntityProperty(cursor.getString(offset + 44)), // antiSettlements
            cursor.isNull(offset + 45) ? null : splitSettlementConverter.convertToEntityProperty(cursor.getString(offset + 45)), // splitSettlement
            cursor.isNull(offset + 46) ? null : splitOrderIdsConverter.convertToEntityProperty(cursor.getString(offset + 46)), // splitOrderIds
            cursor.getInt(offset + 47), // versionCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // versionName
            cursor.getInt(offset + 49), // type
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // splitName
            cursor.getDouble(offset + 51), // splitPercentage
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // originTableUuid
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // tableUuid
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // tableName
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // tableAreaId
            cursor.getInt(offset + 56), // isTableMerge
            cursor.getInt(offset + 57), // tableNumberOfPeople
            cursor.getLong(offset + 58), // tableCloseTime
            cursor.getDouble(offset + 59), // tableSettlementSum
            cursor.isNull(offset + 60) ? null : tableTotalPaymentConverter.convertToEntityProperty(cursor.getString(offset + 60)), // tableTotalPayment
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // settlementId
            cursor.getInt(offset + 62), // settleStatus
            cursor.getInt(offset + 63), // channelType
            cursor.getInt(offset + 64), // channelSourceFlag
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // orderTakeawayId
            cursor.getInt(offset + 66), // flag
            cursor.getInt(offset + 67), // tablewareNumber
            cursor.getInt(offset + 68), // tablewareType
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // customerName
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // customerAddress
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // customerPhone
            cursor.getDouble(offset + 72), // deliveryFee
            cursor.isNull(offset + 73) ? null : takeAwayOrderRiderStatusConverter.convertToEntityProperty(cursor.getString(offset + 73)), // takeAwayOrderRiderStatus
            cursor.isNull(offset + 74) ? null : didiDiscountConverter.convertToEntityProperty(cursor.getString(offset + 74)), // didiDiscount
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // deliveryOrderNumber
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // externalId
            cursor.getLong(offset + 77), // expectedArrivedTime
            cursor.getDouble(offset + 78), // takeAwayServicePrice
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // jobUserId
            cursor.isNull(offset + 80) ? null : orderTipsConverter.convertToEntityProperty(cursor.getString(offset + 80)), // orderTips
            cursor.isNull(offset + 81) ? null : scanTakeAwayOrderDtoConverter.convertToEntityProperty(cursor.getString(offset + 81)), // scanTakeAwayOrderDto
            cursor.getLong(offset + 82), // payTime
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // payDeviceId
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // payDeviceName
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // payUserId
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // payUserName
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // memberId
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // memberCardTypeId
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // cardName
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // memberName
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // cardNumber
            cursor.isNull(offset + 92) ? null : vipSettlementResConverter.convertToEntityProperty(cursor.getString(offset + 92)), // vipSettlementRes
            cursor.isNull(offset + 93) ? null : cursor.getLong(offset + 93), // updateTime
            cursor.getDouble(offset + 94), // settlementProductPrice
            cursor.getDouble(offset + 95), // settlementAllDiscountPrice
            cursor.getInt(offset + 96), // isSendInvoice
            cursor.getInt(offset + 97), // isSingleSettlement
            cursor.getInt(offset + 98), // isInvoiced
            cursor.isNull(offset + 99) ? null : emailListConverter.convertToEntityProperty(cursor.getString(offset + 99)), // emailList
            cursor.getDouble(offset + 100), // platformExtraction
            cursor.getInt(offset + 101) // validityPeriod
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ColdOrderDto entity, int offset) {
        // Refreshes an existing instance from the current row using the same offsets as the
        // constructor form. It overwrites every field, including the id, and a NULL column sets
        // the matching object field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOldId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAcceptOrderShopId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAcceptOrderShopName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeviceId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderTable(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrderNumber(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOldOrderNumber(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtOrderNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Primitive setters take the column value directly with no null check, because the schema
        // declares these columns NOT NULL.
        entity.setOrderType(cursor.getInt(offset + 15));
        entity.setCreateTime(cursor.getLong(offset + 16));
        entity.setCloseTime(cursor.getLong(offset + 17));
        entity.setAppointmentTime(cursor.getLong(offset + 18));
        entity.setServiceTime(cursor.getInt(offset + 19));
        entity.setPosOwnerId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPosOwnerName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrderStatus(cursor.getInt(offset + 22));
        entity.setRemarks(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // A NULL PRODUCTS column sets the products to null; otherwise the stored text is decoded
        // by productsConverter and the result replaces the current value.
        entity.setProducts(cursor.isNull(offset + 24) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setMode(cursor.getInt(offset + 25));
        entity.setTotalSum(cursor.getDouble(offset + 26));
        entity.setDiscountZK(cursor.getInt(offset + 27));
        entity.setDiscountJM(cursor.getDouble(offset + 28));
        entity.setServiceDiscounts(cursor.isNull(offset + 29) ? null : serviceDiscountsConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDiscounts(cursor.isNull(offset + 30) ? null : discountsConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setTaxes(cursor.isNull(offset + 31) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setServiceChargeResults(cursor.isNull(offset + 32) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        // Any nonzero value reads as true, so the 1 written by bindValues reads back as true and 0
        // reads back as false.
        entity.setPriceIncludesTax(cursor.getShort(offset + 33) != 0);
        entity.setRounding(cursor.getDouble(offset + 34));
        entity.setSettlementSum(cursor.getDouble(offset + 35));
        entity.setActualSum(cursor.getDouble(offset + 36));
        entity.setChangeSum(cursor.getDouble(offset + 37));
        entity.setPayments(cursor.isNull(offset + 38) ? null : paymentsConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setMarketTypeCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRefundSum(cursor.getDouble(offset + 40));
        entity.setRefundCause(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUploadStatus(cursor.getInt(offset + 42));
        entity.setIsDailySettlement(cursor.getInt(offset + 43));
        entity.setAntiSettlements(cursor.isNull(offset + 44) ? null : antiSettlementsConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setSplitSettlement(cursor.isNull(offset + 45) ? null : splitSettlementConverter.convertToEntityProperty(cursor.getString(offset + 45)));
        entity.setSplitOrderIds(cursor.isNull(offset + 46) ? null : splitOrderIdsConverter.convertToEntityProperty(cursor.getString(offset + 46)));
        entity.setVersionCode(cursor.getInt(offset + 47));
        entity.setVersionName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setType(cursor.getInt(offset + 49));
        entity.setSplitName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSplitPercentage(cursor.getDouble(offset + 51));
        entity.setOriginTableUuid(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setTableUuid(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setTableName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTableAreaId(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setIsTableMerge(cursor.getInt(offset + 56));
        entity.setTableNumberOfPeople(cursor.getInt(offset + 57));
        entity.setTableCloseTime(cursor.getLong(offset + 58));
        entity.setTableSettlementSum(cursor.getDouble(offset + 59));
        // The table's total payments are decoded by tableTotalPaymentConverter, not
        // paymentsConverter, mirroring the separate instances used when binding.
        entity.setTableTotalPayment(cursor.isNull(offset + 60) ? null : tableTotalPaymentConverter.convertToEntityProperty(cursor.getString(offset + 60)));
        entity.setSettlementId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setSettleStatus(cursor.getInt(offset + 62));
        entity.setChannelType(cursor.getInt(offset + 63));
        entity.setChannelSourceFlag(cursor.getInt(offset + 64));
        // Only the takeaway id is restored here; the linked takeaway object is set only by
        // loadCurrentDeep.
        entity.setOrderTakeawayId(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setFlag(cursor.getInt(offset + 66));
        entity.setTablewareNumber(cursor.getInt(offset + 67));
        entity.setTablewareType(cursor.getInt(offset + 68));
        entity.setCustomerName(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setCustomerAddress(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setCustomerPhone(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setDeliveryFee(cursor.getDouble(offset + 72));
        // The rider-status list is decoded only when its column is non-NULL; NULL gives a null
        // list, not an empty one.
        entity.setTakeAwayOrderRiderStatus(cursor.isNull(offset + 73) ? null : takeAwayOrderRiderStatusConverter.convertToEntityProperty(cursor.getString(offset + 73)));
        entity.setDidiDiscount(cursor.isNull(offset + 74) ? null : didiDiscountConverter.convertToEntityProperty(cursor.getString(offset + 74)));
        entity.setDeliveryOrderNumber(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setExternalId(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setExpectedArrivedTime(cursor.getLong(offset + 77));
        entity.setTakeAwayServicePrice(cursor.getDouble(offset + 78));
        entity.setJobUserId(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setOrderTips(cursor.isNull(offset + 80) ? null : orderTipsConverter.convertToEntityProperty(cursor.getString(offset + 80)));
        entity.setScanTakeAwayOrderDto(cursor.isNull(offset + 81) ? null : scanTakeAwayOrderDtoConverter.convertToEntityProperty(cursor.getString(offset + 81)));
        entity.setPayTime(cursor.getLong(offset + 82));
        entity.setPayDeviceId(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setPayDeviceName(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setPayUserId(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setPayUserName(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setMemberId(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setMemberCardTypeId(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setCardName(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setMemberName(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setCardNumber(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setVipSettlementRes(cursor.isNull(offset + 92) ? null : vipSettlementResConverter.convertToEntityProperty(cursor.getString(offset + 92)));
        // This is the only numeric column that can be NULL, so the setter receives a null Long
        // instead of a default of 0.
        entity.setUpdateTime(cursor.isNull(offset + 93) ? null : cursor.getLong(offset + 93));
        entity.setSettlementProductPrice(cursor.getDouble(offset + 94));
        entity.setSettlementAllDiscountPrice(cursor.getDouble(offset + 95));
        entity.setIsSendInvoice(cursor.getInt(offset + 96));
        entity.setIsSingleSettlement(cursor.getInt(offset + 97));
        entity.setIsInvoiced(cursor.getInt(offset + 98));
        entity.setEmailList(cursor.isNull(offset + 99) ? null : emailListConverter.convertToEntityProperty(cursor.getString(offset + 99)));
        entity.setPlatformExtraction(cursor.getDouble(offset + 100));
        // offset + 101 is this table's last column. In a deep row the takeaway columns begin right
        // after it, at offset + 102.
        entity.setValidityPeriod(cursor.getInt(offset + 101));
     }

    /** @inheritdoc */
    @Override
    public String getKey(ColdOrderDto entity) {
        // A null entity gives a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ColdOrderDto entity) {
        // The id is set by the application, not assigned by SQLite, so an entity without an id
        // counts as having no key.
        return entity.getId() != null;
    }

    @Override
    public final String updateKeyAfterInsert(ColdOrderDto entity, long rowId) {
        // rowId is not used because the primary key is the TEXT ID column, not SQLite's rowid. The
        // id that was set before the insert is returned unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Reports that entities of this type can be updated and refreshed through their key.
        return true;
    }

    @Override
    public final void attachEntity(ColdOrderDto entity) {
        // The base class processes the entity first, and then the entity receives this DAO's
        // session. With the one-argument constructor the session handed over is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
