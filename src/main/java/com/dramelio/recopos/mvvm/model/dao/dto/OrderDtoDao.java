/*
 * Maps OrderDto objects to rows of the SQLite table ORDER_DTO through greenDAO's AbstractDao,
 * keyed by a String id. The nested Properties class gives each column an ordinal, and createTable,
 * both bindValues overloads and both readEntity methods follow that order: ordinal n is bound at
 * statement index n + 1 and read from cursor column offset + n. Lists and nested objects pass
 * through the converter fields and are stored as TEXT. Cached queries select orders by old id or
 * settlement id. The deep-load methods join ORDER_TAKEAWAY_DTO on ORDER_TAKEAWAY_ID and attach an
 * OrderTakeawayDto to each order.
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

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;

/** 
 * DAO for table "ORDER_DTO".
*/
public class OrderDtoDao extends AbstractDao<OrderDto, String> {

    /**
     * The table name is held as a constant for callers, but createTable, dropTable and the deep
     * SELECT write "ORDER_DTO" out literally instead of reading this field. Renaming the table
     * therefore means editing every one of those strings as well.
     */
    public static final String TABLENAME = "ORDER_DTO";

    /**
     * Properties of entity OrderDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 to 101 without gaps and double as column positions. Id, ordinal 0,
         * is the primary key: it is bound at statement index 1 and read at cursor offset + 0.
         * Reordering or inserting a property shifts every later index in createTable, bindValues
         * and readEntity, so all of them must change together.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * PARENT_ID has its own index, IDX_ORDER_DTO_PARENT_ID, which createTable creates.
         */
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        /**
         * OLD_ID is the column matched by both RefundOrderListAsSettlement queries further down.
         */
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
         * Primitive int and long properties map to INTEGER NOT NULL columns. bindValues binds them
         * without any condition, and readEntity reads them with getInt or getLong without an
         * isNull check.
         */
        public final static Property OrderType = new Property(15, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property CreateTime = new Property(16, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CloseTime = new Property(17, long.class, "closeTime", false, "CLOSE_TIME");
        public final static Property AppointmentTime = new Property(18, long.class, "appointmentTime", false, "APPOINTMENT_TIME");
        public final static Property ServiceTime = new Property(19, int.class, "serviceTime", false, "SERVICE_TIME");
        public final static Property PosOwnerId = new Property(20, String.class, "posOwnerId", false, "POS_OWNER_ID");
        public final static Property PosOwnerName = new Property(21, String.class, "posOwnerName", false, "POS_OWNER_NAME");
        public final static Property OrderStatus = new Property(22, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property Remarks = new Property(23, String.class, "remarks", false, "REMARKS");
        /**
         * The Property type is String although the entity holds a List<Product>. It describes the
         * stored TEXT column, which productsConverter fills on write and parses on read.
         */
        public final static Property Products = new Property(24, String.class, "products", false, "PRODUCTS");
        public final static Property Mode = new Property(25, int.class, "mode", false, "MODE");
        public final static Property TotalSum = new Property(26, double.class, "totalSum", false, "TOTAL_SUM");
        public final static Property DiscountZK = new Property(27, int.class, "discountZK", false, "DISCOUNT_ZK");
        public final static Property DiscountJM = new Property(28, double.class, "discountJM", false, "DISCOUNT_JM");
        /**
         * ServiceDiscounts, Discounts, Taxes and ServiceChargeResults are String-typed for the
         * same reason: each is stored as converter TEXT. Their entity getters return lists of
         * ServiceDiscountResult, Discount, Tax and ServiceChargeResult.
         */
        public final static Property ServiceDiscounts = new Property(29, String.class, "serviceDiscounts", false, "SERVICE_DISCOUNTS");
        public final static Property Discounts = new Property(30, String.class, "discounts", false, "DISCOUNTS");
        public final static Property Taxes = new Property(31, String.class, "taxes", false, "TAXES");
        public final static Property ServiceChargeResults = new Property(32, String.class, "serviceChargeResults", false, "SERVICE_CHARGE_RESULTS");
        /**
         * A boolean property backed by the INTEGER NOT NULL column PRICE_INCLUDES_TAX.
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
        public final static Property SplitOrderIds = new Property(46, String.class, "splitOrderIds", false, "SPLIT_ORDER_IDS");
        public final static Property VersionCode = new Property(47, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(48, String.class, "versionName", false, "VERSION_NAME");
        public final static Property Type = new Property(49, int.class, "type", false, "TYPE");
        public final static Property SplitName = new Property(50, String.class, "splitName", false, "SPLIT_NAME");
        public final static Property SplitPercentage = new Property(51, double.class, "splitPercentage", false, "SPLIT_PERCENTAGE");
        public final static Property OriginTableUuid = new Property(52, String.class, "originTableUuid", false, "ORIGIN_TABLE_UUID");
        /**
         * TABLE_UUID is indexed by IDX_ORDER_DTO_TABLE_UUID.
         */
        public final static Property TableUuid = new Property(53, String.class, "tableUuid", false, "TABLE_UUID");
        public final static Property TableName = new Property(54, String.class, "tableName", false, "TABLE_NAME");
        public final static Property TableAreaId = new Property(55, String.class, "tableAreaId", false, "TABLE_AREA_ID");
        public final static Property IsTableMerge = new Property(56, int.class, "isTableMerge", false, "IS_TABLE_MERGE");
        public final static Property TableNumberOfPeople = new Property(57, int.class, "tableNumberOfPeople", false, "TABLE_NUMBER_OF_PEOPLE");
        public final static Property TableCloseTime = new Property(58, long.class, "tableCloseTime", false, "TABLE_CLOSE_TIME");
        public final static Property TableSettlementSum = new Property(59, double.class, "tableSettlementSum", false, "TABLE_SETTLEMENT_SUM");
        public final static Property TableTotalPayment = new Property(60, String.class, "tableTotalPayment", false, "TABLE_TOTAL_PAYMENT");
        /**
         * SETTLEMENT_ID is indexed by IDX_ORDER_DTO_SETTLEMENT_ID, and it is the column matched by
         * both SettlementOrderList queries.
         */
        public final static Property SettlementId = new Property(61, String.class, "settlementId", false, "SETTLEMENT_ID");
        public final static Property SettleStatus = new Property(62, int.class, "settleStatus", false, "SETTLE_STATUS");
        public final static Property ChannelType = new Property(63, int.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property ChannelSourceFlag = new Property(64, int.class, "channelSourceFlag", false, "CHANNEL_SOURCE_FLAG");
        /**
         * ORDER_TAKEAWAY_ID is the join key for deep loading: getSelectDeep matches it against the
         * ID column of ORDER_TAKEAWAY_DTO.
         */
        public final static Property OrderTakeawayId = new Property(65, String.class, "orderTakeawayId", false, "ORDER_TAKEAWAY_ID");
        public final static Property Flag = new Property(66, int.class, "flag", false, "FLAG");
        public final static Property TablewareNumber = new Property(67, int.class, "tablewareNumber", false, "TABLEWARE_NUMBER");
        public final static Property TablewareType = new Property(68, int.class, "tablewareType", false, "TABLEWARE_TYPE");
        public final static Property CustomerName = new Property(69, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property CustomerAddress = new Property(70, String.class, "customerAddress", false, "CUSTOMER_ADDRESS");
        public final static Property CustomerPhone = new Property(71, String.class, "customerPhone", false, "CUSTOMER_PHONE");
        public final static Property DeliveryFee = new Property(72, double.class, "deliveryFee", false, "DELIVERY_FEE");
        /**
         * TakeAwayOrderRiderStatus, DidiDiscount, OrderTips, ScanTakeAwayOrderDto and
         * VipSettlementRes below are also converter-backed TEXT columns, whatever type the entity
         * gives them.
         */
        public final static Property TakeAwayOrderRiderStatus = new Property(73, String.class, "takeAwayOrderRiderStatus", false, "TAKE_AWAY_ORDER_RIDER_STATUS");
        public final static Property DidiDiscount = new Property(74, String.class, "didiDiscount", false, "DIDI_DISCOUNT");
        public final static Property DeliveryOrderNumber = new Property(75, String.class, "deliveryOrderNumber", false, "DELIVERY_ORDER_NUMBER");
        public final static Property ExternalId = new Property(76, String.class, "externalId", false, "EXTERNAL_ID");
        public final static Property ExpectedArrivedTime = new Property(77, long.class, "expectedArrivedTime", false, "EXPECTED_ARRIVED_TIME");
        public final static Property TakeAwayServicePrice = new Property(78, double.class, "takeAwayServicePrice", false, "TAKE_AWAY_SERVICE_PRICE");
        public final static Property JobUserId = new Property(79, String.class, "jobUserId", false, "JOB_USER_ID");
        public final static Property OrderTips = new Property(80, String.class, "orderTips", false, "ORDER_TIPS");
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
         * UpdateTime is the only numeric property typed as boxed Long. Its column is INTEGER
         * without NOT NULL, so bindValues binds it only when it is non-null, and readEntity
         * returns null for a NULL cell instead of a number.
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
         * ValidityPeriod ends the list at ordinal 101, so a row has 102 columns and bindValues
         * ends at statement index 102. A new property would take ordinal 102 and be appended in
         * createTable, in both bindValues overloads and in both readEntity methods.
         */
        public final static Property ValidityPeriod = new Property(101, int.class, "validityPeriod", false, "VALIDITY_PERIOD");
    }

    /**
     * Each query field starts as null and is built once, on the first call of its _query method,
     * inside synchronized(this). The built Query is then reused for every later call, each with a
     * new parameter value.
     */
    private Query<OrderDto> coldOrderDto_RefundOrderListAsSettlementQuery;
    private Query<OrderDto> coldOrderDto_SettlementOrderListQuery;
    private Query<OrderDto> orderDto_RefundOrderListAsSettlementQuery;
    private Query<OrderDto> orderDto_SettlementOrderListQuery;

    /**
     * There is one converter per structured property. bindValues calls convertToDatabaseValue to
     * turn the value into the TEXT it binds, and readEntity calls convertToEntityProperty on the
     * same instance to rebuild it. A change to a converter's text format therefore also changes
     * how rows already on disk are read back.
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
     * splitOrderIds and emailList are both List<String>, but each uses its own StringConvert
     * instance.
     */
    private final StringConvert splitOrderIdsConverter = new StringConvert();
    /**
     * tableTotalPayment holds a List<Payment> just as payments does, yet it has a separate
     * PaymentConvert, so the two columns are serialized independently.
     */
    private final PaymentConvert tableTotalPaymentConverter = new PaymentConvert();
    private final TakeAwayOrderRiderStatusConvert takeAwayOrderRiderStatusConverter = new TakeAwayOrderRiderStatusConvert();
    private final DidiDiscountConvert didiDiscountConverter = new DidiDiscountConvert();
    private final TipConvert orderTipsConverter = new TipConvert();
    private final ScanTakeAwayOrderConvert scanTakeAwayOrderDtoConverter = new ScanTakeAwayOrderConvert();
    private final VipSettlementResConvert vipSettlementResConverter = new VipSettlementResConvert();
    private final StringConvert emailListConverter = new StringConvert();

    /**
     * attachEntity and the deep-load methods use this session to reach OrderTakeawayDtoDao. Only
     * the two-argument constructor assigns it.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO from its config alone, so daoSession keeps its default of null.
     */
    public OrderDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also keeps the session passed to the base class in a field of its own, because attachEntity
     * and getSelectDeep read that field directly.
     */
    public OrderDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and into all three CREATE INDEX statements.
        // When ifNotExists is false the prefix is empty, and SQLite then raises an error if the
        // table or an index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column definitions are listed in the same order as the Properties ordinals, starting
        // with ID as TEXT PRIMARY KEY NOT NULL. TEXT columns carry no NOT NULL, so null Strings
        // and null structured values are stored as NULL.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"ORDER_DTO\" (",
                "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"PARENT_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"OLD_ID\" TEXT,", "\"SHOP_ID\" TEXT,", "\"SHOP_NAME\" TEXT,",
                "\"ACCEPT_ORDER_SHOP_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"ACCEPT_ORDER_SHOP_NAME\" TEXT,", "\"DEVICE_ID\" TEXT,",
                "\"DEVICE_NAME\" TEXT,", "\"USER_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"USER_NAME\" TEXT,", "\"ORDER_TABLE\" TEXT,", "\"ORDER_NUMBER\" TEXT,",
                "\"OLD_ORDER_NUMBER\" TEXT,");
        // Columns for primitive properties, such as ORDER_TYPE and the three time columns here,
        // are declared NOT NULL. bindValues binds a value to each of them on every call, so these
        // constraints are met without null checks.
        FormatUtils.appendAll(builder, "\"EXT_ORDER_NUMBER\" TEXT,", "\"ORDER_TYPE\" INTEGER NOT NULL ,",
                "\"CREATE_TIME\" INTEGER NOT NULL ,", "\"CLOSE_TIME\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"APPOINTMENT_TIME\" INTEGER NOT NULL ,",
                "\"SERVICE_TIME\" INTEGER NOT NULL ,", "\"POS_OWNER_ID\" TEXT,", "\"POS_OWNER_NAME\" TEXT,");
        FormatUtils.appendAll(builder, "\"ORDER_STATUS\" INTEGER NOT NULL ,", "\"REMARKS\" TEXT,",
                "\"PRODUCTS\" TEXT,", "\"MODE\" INTEGER NOT NULL ,");
        // DISCOUNT_ZK is INTEGER and DISCOUNT_JM is REAL, following the int and double types of
        // the matching properties. Throughout the table, double properties map to REAL NOT NULL.
        FormatUtils.appendAll(builder, "\"TOTAL_SUM\" REAL NOT NULL ,", "\"DISCOUNT_ZK\" INTEGER NOT NULL ,",
                "\"DISCOUNT_JM\" REAL NOT NULL ,", "\"SERVICE_DISCOUNTS\" TEXT,");
        // PRICE_INCLUDES_TAX is the only boolean column, kept as INTEGER NOT NULL holding 1 or 0.
        FormatUtils.appendAll(builder, "\"DISCOUNTS\" TEXT,", "\"TAXES\" TEXT,", "\"SERVICE_CHARGE_RESULTS\" TEXT,",
                "\"PRICE_INCLUDES_TAX\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"ROUNDING\" REAL NOT NULL ,", "\"SETTLEMENT_SUM\" REAL NOT NULL ,",
                "\"ACTUAL_SUM\" REAL NOT NULL ,", "\"CHANGE_SUM\" REAL NOT NULL ,");
        FormatUtils.appendAll(builder, "\"PAYMENTS\" TEXT,", "\"MARKET_TYPE_CODE\" TEXT,",
                "\"REFUND_SUM\" REAL NOT NULL ,", "\"REFUND_CAUSE\" TEXT,");
        FormatUtils.appendAll(builder, "\"UPLOAD_STATUS\" INTEGER NOT NULL ,",
                "\"IS_DAILY_SETTLEMENT\" INTEGER NOT NULL ,", "\"ANTI_SETTLEMENTS\" TEXT,",
                "\"SPLIT_SETTLEMENT\" TEXT,");
        FormatUtils.appendAll(builder, "\"SPLIT_ORDER_IDS\" TEXT,", "\"VERSION_CODE\" INTEGER NOT NULL ,",
                "\"VERSION_NAME\" TEXT,", "\"TYPE\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"SPLIT_NAME\" TEXT,", "\"SPLIT_PERCENTAGE\" REAL NOT NULL ,",
                "\"ORIGIN_TABLE_UUID\" TEXT,", "\"TABLE_UUID\" TEXT,");
        FormatUtils.appendAll(builder, "\"TABLE_NAME\" TEXT,", "\"TABLE_AREA_ID\" TEXT,",
                "\"IS_TABLE_MERGE\" INTEGER NOT NULL ,", "\"TABLE_NUMBER_OF_PEOPLE\" INTEGER NOT NULL ,");
        // TABLE_TOTAL_PAYMENT is TEXT because it holds converter output for a list of payments,
        // not a number, although TABLE_SETTLEMENT_SUM beside it is REAL.
        FormatUtils.appendAll(builder, "\"TABLE_CLOSE_TIME\" INTEGER NOT NULL ,",
                "\"TABLE_SETTLEMENT_SUM\" REAL NOT NULL ,", "\"TABLE_TOTAL_PAYMENT\" TEXT,",
                "\"SETTLEMENT_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"SETTLE_STATUS\" INTEGER NOT NULL ,", "\"CHANNEL_TYPE\" INTEGER NOT NULL ,",
                "\"CHANNEL_SOURCE_FLAG\" INTEGER NOT NULL ,", "\"ORDER_TAKEAWAY_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"FLAG\" INTEGER NOT NULL ,", "\"TABLEWARE_NUMBER\" INTEGER NOT NULL ,",
                "\"TABLEWARE_TYPE\" INTEGER NOT NULL ,", "\"CUSTOMER_NAME\" TEXT,");
        FormatUtils.appendAll(builder, "\"CUSTOMER_ADDRESS\" TEXT,", "\"CUSTOMER_PHONE\" TEXT,",
                "\"DELIVERY_FEE\" REAL NOT NULL ,", "\"TAKE_AWAY_ORDER_RIDER_STATUS\" TEXT,");
        FormatUtils.appendAll(builder, "\"DIDI_DISCOUNT\" TEXT,", "\"DELIVERY_ORDER_NUMBER\" TEXT,",
                "\"EXTERNAL_ID\" TEXT,", "\"EXPECTED_ARRIVED_TIME\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"TAKE_AWAY_SERVICE_PRICE\" REAL NOT NULL ,", "\"JOB_USER_ID\" TEXT,",
                "\"ORDER_TIPS\" TEXT,", "\"SCAN_TAKE_AWAY_ORDER_DTO\" TEXT,");
        FormatUtils.appendAll(builder, "\"PAY_TIME\" INTEGER NOT NULL ,", "\"PAY_DEVICE_ID\" TEXT,",
                "\"PAY_DEVICE_NAME\" TEXT,", "\"PAY_USER_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"PAY_USER_NAME\" TEXT,", "\"MEMBER_ID\" TEXT,",
                "\"MEMBER_CARD_TYPE_ID\" TEXT,", "\"CARD_NAME\" TEXT,");
        // UPDATE_TIME is declared INTEGER with no NOT NULL, which is what allows a null Long
        // updateTime to be stored.
        FormatUtils.appendAll(builder, "\"MEMBER_NAME\" TEXT,", "\"CARD_NUMBER\" TEXT,",
                "\"VIP_SETTLEMENT_RES\" TEXT,", "\"UPDATE_TIME\" INTEGER,");
        FormatUtils.appendAll(builder, "\"SETTLEMENT_PRODUCT_PRICE\" REAL NOT NULL ,",
                "\"SETTLEMENT_ALL_DISCOUNT_PRICE\" REAL NOT NULL ,", "\"IS_SEND_INVOICE\" INTEGER NOT NULL ,",
                "\"IS_SINGLE_SETTLEMENT\" INTEGER NOT NULL ,");
        // This last group closes the column list with ");", and the assembled statement is run
        // once with db.execSQL.
        db.execSQL(FormatUtils.appendFour(builder, "\"IS_INVOICED\" INTEGER NOT NULL ,",
                "\"EMAIL_LIST\" TEXT,", "\"PLATFORM_EXTRACTION\" REAL NOT NULL ,",
                "\"VALIDITY_PERIOD\" INTEGER NOT NULL );"));
        // The indexes are created only after the table statement has run, since each one names
        // ORDER_DTO. Each index covers a single lookup column in ascending order.
        db.execSQL("CREATE INDEX " + constraint + "IDX_ORDER_DTO_PARENT_ID ON \"ORDER_DTO\" (\"PARENT_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_ORDER_DTO_TABLE_UUID ON \"ORDER_DTO\" (\"TABLE_UUID\" ASC);");
        // This statement has the same form as the two above. constraint is again placed between
        // CREATE INDEX and the index name, so the ifNotExists choice applies to this index too.
        FormatUtils.appendAndExec(
                new StringBuilder().append("CREATE INDEX "),
                constraint,
                "IDX_ORDER_DTO_SETTLEMENT_ID ON \"ORDER_DTO\"",
                " (\"SETTLEMENT_ID\" ASC);",
                db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is dropped by name. SQLite removes a table's indexes together with the
        // table, so the three indexes need no statements of their own. When ifExists is false,
        // dropping a missing table is an error.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "),
                ifExists ? "IF EXISTS " : "", "\"ORDER_DTO\"", db);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, OrderDto entity) {
        // SQLite statements keep their bindings between executions. Nullable values below are
        // skipped rather than bound as null, so clearing first is what leaves those parameters
        // NULL. Without it, a reused statement would write the previous entity's value, for
        // example an old parentId, into this row.
        stmt.clearBindings();
 
        // Index 1 is the primary key. A null id leaves it NULL, and because ID is declared NOT
        // NULL, SQLite then rejects the insert. An id must therefore be set on the entity before
        // it is saved.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Every nullable String follows this shape: it is bound with bindString only when
        // non-null, at its ordinal + 1. Here parentId, ordinal 1, goes to index 2. An empty string
        // is still bound, so empty and null stay distinct in the table.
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
        // All int and long getters are bound through bindLong, which widens ints to long. SQLite
        // stores both kinds in INTEGER columns, and readEntity narrows back with getInt where the
        // property is an int.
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
 
        // Lists are written as the converter's TEXT output. Only a null list is left as NULL; a
        // list with no elements is still passed to productsConverter, so an empty list and a
        // missing one can be stored differently.
        List<Product> products = entity.getProducts();
        if (products != null) {
            stmt.bindString(25, productsConverter.convertToDatabaseValue(products));
        }
        stmt.bindLong(26, entity.getMode());
        // Double getters go through bindDouble into REAL columns, so amounts such as totalSum are
        // stored as binary floating point rather than as exact decimals.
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
        // The boolean is bound as 1L or 0L because SQLite has no boolean type.
        stmt.bindLong(34, entity.getPriceIncludesTax() ? 1L: 0L);
        stmt.bindDouble(35, entity.getRounding());
        stmt.bindDouble(36, entity.getSettlementSum());
        stmt.bindDouble(37, entity.getActualSum());
        stmt.bindDouble(38, entity.getChangeSum());
 
        // payments and, further down, tableTotalPayment are both List<Payment>. They are written
        // by separate converter instances into separate parameters, 39 and 61.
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
        // uploadStatus and isDailySettlement are ints bound as plain numbers. No range is checked
        // here, so any int value is stored as given.
        stmt.bindLong(43, entity.getUploadStatus());
        stmt.bindLong(44, entity.getIsDailySettlement());
 
        List<AntiSettlement> antiSettlements = entity.getAntiSettlements();
        if (antiSettlements != null) {
            stmt.bindString(45, antiSettlementsConverter.convertToDatabaseValue(antiSettlements));
        }
 
        // splitSettlement is a List<SplitSettlement> despite its singular name, and it is
        // serialized like the other lists.
        List<SplitSettlement> splitSettlement = entity.getSplitSettlement();
        if (splitSettlement != null) {
            stmt.bindString(46, splitSettlementConverter.convertToDatabaseValue(splitSettlement));
        }
 
        // splitOrderIds, a List<String>, is serialized by its own StringConvert into a single TEXT
        // cell in this row, not into rows of another table.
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
        // splitPercentage is a double bound as REAL, and bindValues does not check it against any
        // range.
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
        // tableCloseTime is a long. Like createTime and closeTime, it goes into an INTEGER NOT
        // NULL column with its full 64-bit value.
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
        // flag, tablewareNumber and tablewareType are ints bound directly. Any value, including a
        // negative one, is written as it stands.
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
 
        // TakeAwayOrderRiderStatusDto, like OrderDto, ScanTakeAwayOrderDto, OrderTakeawayDto and
        // DaoSession, is used without an import, so it resolves within this package.
        List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus = entity.getTakeAwayOrderRiderStatus();
        if (takeAwayOrderRiderStatus != null) {
            stmt.bindString(74, takeAwayOrderRiderStatusConverter.convertToDatabaseValue(takeAwayOrderRiderStatus));
        }
 
        // didiDiscount is a single object, not a list. Its converter turns it into one TEXT value,
        // and a null object leaves the column NULL.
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
 
        // scanTakeAwayOrderDto is likewise a single nested object, written as TEXT through its
        // converter.
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = entity.getScanTakeAwayOrderDto();
        if (scanTakeAwayOrderDto != null) {
            stmt.bindString(82, scanTakeAwayOrderDtoConverter.convertToDatabaseValue(scanTakeAwayOrderDto));
        }
        // payTime is a primitive long, so it is always written as a number and never as NULL,
        // whatever state the order is in.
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
 
        // updateTime is a boxed Long. bindLong unboxes it only after the null check, so a null
        // value leaves index 94 NULL instead of throwing a NullPointerException during unboxing.
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(94, updateTime);
        }
        stmt.bindDouble(95, entity.getSettlementProductPrice());
        stmt.bindDouble(96, entity.getSettlementAllDiscountPrice());
        // isSendInvoice, isSingleSettlement and isInvoiced are int values, not booleans. They are
        // bound with bindLong as they stand and read back with getInt.
        stmt.bindLong(97, entity.getIsSendInvoice());
        stmt.bindLong(98, entity.getIsSingleSettlement());
        stmt.bindLong(99, entity.getIsInvoiced());
 
        List<String> emailList = entity.getEmailList();
        if (emailList != null) {
            // emailList is a List<String> kept in a single TEXT cell through emailListConverter.
            stmt.bindString(100, emailListConverter.convertToDatabaseValue(emailList));
        }
        stmt.bindDouble(101, entity.getPlatformExtraction());
        // Index 102 is the last parameter, one past ordinal 101 of ValidityPeriod.
        stmt.bindLong(102, entity.getValidityPeriod());
    }

    /**
     * This overload applies the same mapping to the Android SQLiteStatement type, binding the same
     * values at the same indices. Any column change must be made in both overloads in the same
     * way.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, OrderDto entity) {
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
            // The converter instances are the same fields the other overload uses, so both
            // overloads write identical TEXT for the same list.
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
            // tableTotalPayment is written by tableTotalPaymentConverter here as well, not by
            // paymentsConverter. This matches the converter readEntity uses for column 60.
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
     * Returning true tells AbstractDao that stored OrderDto rows may be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0, the ID. The offset lets this code read the key
        // even when this entity's columns do not start at cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderDto readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row with the 102-argument constructor. Arguments are
        // positional and follow the Properties order, argument n coming from column offset + n.
        // The offset is 0 for a plain load and larger when these columns follow another table's in
        // a joined row. Nullable columns are tested with isNull first, so a NULL cell becomes a
        // null field and never reaches a converter; primitive columns are read directly.
        OrderDto entity = new OrderDto( //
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
    public void readEntity(Cursor cursor, OrderDto entity, int offset) {
        // Fills an existing object in place, using the same columns and offsets as the constructor
        // form. Every property is set, so no field keeps the value it had before the read. The two
        // readers must be kept in step.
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
        entity.setOrderType(cursor.getInt(offset + 15));
        entity.setCreateTime(cursor.getLong(offset + 16));
        entity.setCloseTime(cursor.getLong(offset + 17));
        entity.setAppointmentTime(cursor.getLong(offset + 18));
        entity.setServiceTime(cursor.getInt(offset + 19));
        entity.setPosOwnerId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPosOwnerName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrderStatus(cursor.getInt(offset + 22));
        entity.setRemarks(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // A NULL products cell sets the list to null rather than to an empty list, mirroring
        // bindValues, which writes NULL only for a null list.
        entity.setProducts(cursor.isNull(offset + 24) ? null : productsConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setMode(cursor.getInt(offset + 25));
        entity.setTotalSum(cursor.getDouble(offset + 26));
        entity.setDiscountZK(cursor.getInt(offset + 27));
        entity.setDiscountJM(cursor.getDouble(offset + 28));
        entity.setServiceDiscounts(cursor.isNull(offset + 29) ? null : serviceDiscountsConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDiscounts(cursor.isNull(offset + 30) ? null : discountsConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setTaxes(cursor.isNull(offset + 31) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setServiceChargeResults(cursor.isNull(offset + 32) ? null : serviceChargeResultsConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean. Any other nonzero value
        // would also read as true.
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
        // Column 60 is decoded with tableTotalPaymentConverter, the same instance that wrote it.
        entity.setTableTotalPayment(cursor.isNull(offset + 60) ? null : tableTotalPaymentConverter.convertToEntityProperty(cursor.getString(offset + 60)));
        entity.setSettlementId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setSettleStatus(cursor.getInt(offset + 62));
        entity.setChannelType(cursor.getInt(offset + 63));
        entity.setChannelSourceFlag(cursor.getInt(offset + 64));
        entity.setOrderTakeawayId(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setFlag(cursor.getInt(offset + 66));
        entity.setTablewareNumber(cursor.getInt(offset + 67));
        entity.setTablewareType(cursor.getInt(offset + 68));
        entity.setCustomerName(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setCustomerAddress(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setCustomerPhone(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setDeliveryFee(cursor.getDouble(offset + 72));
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
        // isNull is tested before getLong so that a NULL update time stays null. getLong alone
        // gives no way to tell a NULL cell apart from a stored number.
        entity.setUpdateTime(cursor.isNull(offset + 93) ? null : cursor.getLong(offset + 93));
        entity.setSettlementProductPrice(cursor.getDouble(offset + 94));
        entity.setSettlementAllDiscountPrice(cursor.getDouble(offset + 95));
        entity.setIsSendInvoice(cursor.getInt(offset + 96));
        entity.setIsSingleSettlement(cursor.getInt(offset + 97));
        entity.setIsInvoiced(cursor.getInt(offset + 98));
        entity.setEmailList(cursor.isNull(offset + 99) ? null : emailListConverter.convertToEntityProperty(cursor.getString(offset + 99)));
        entity.setPlatformExtraction(cursor.getDouble(offset + 100));
        // offset + 101 is the last column of this entity. In a joined row, the next column belongs
        // to OrderTakeawayDto.
        entity.setValidityPeriod(cursor.getInt(offset + 101));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(OrderDto entity, long rowId) {
        // The primary key is the String id supplied by the caller, not the SQLite row id. rowId is
        // therefore ignored, and the existing id is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final void attachEntity(OrderDto entity) {
        // After the base class step, the entity receives the DAO's session through
        // __setDaoSession. With the single-argument constructor, that session is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderDto entity) {
        // An entity counts as keyed as soon as its String id is non-null, so an empty id string
        // also counts as present.
        return entity.getId() != null;
    }

    /**
     * Returns the orders whose OLD_ID equals the given value. This cold variant and
     * _queryOrderDto_RefundOrderListAsSettlement build the same condition but cache it in separate
     * fields.
     */
    public List<OrderDto> _queryColdOrderDto_RefundOrderListAsSettlement(String oldId) {
        // Locking only the lazy build stops two threads from building this query at the same time.
        // The lookup itself runs outside the lock.
        synchronized (this) {
            if (coldOrderDto_RefundOrderListAsSettlementQuery == null) {
                QueryBuilder<OrderDto> queryBuilder = queryBuilder();
                // eq(null) sets up the single WHERE parameter with a placeholder value so that the
                // query can be built once. The actual oldId is supplied on each call, together
                // with parameter index 0.
                queryBuilder.where(Properties.OldId.eq(null));
                coldOrderDto_RefundOrderListAsSettlementQuery = queryBuilder.build();
            }
        }
        // The cached query, parameter index 0 and the caller's oldId are handed to
        // FormatUtils.queryList, whose result is returned as the list of matching orders.
        return FormatUtils.queryList(coldOrderDto_RefundOrderListAsSettlementQuery, 0, oldId);
    }

    /**
     * Returns the orders whose SETTLEMENT_ID equals the given value, which is the indexed column.
     * The query is built and cached on first use, like the one above.
     */
    public List<OrderDto> _queryColdOrderDto_SettlementOrderList(String settlementId) {
        synchronized (this) {
            if (coldOrderDto_SettlementOrderListQuery == null) {
                QueryBuilder<OrderDto> queryBuilder = queryBuilder();
                // null is again only the build-time placeholder for parameter 0.
                queryBuilder.where(Properties.SettlementId.eq(null));
                coldOrderDto_SettlementOrderListQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(coldOrderDto_SettlementOrderListQuery, 0, settlementId);
    }

    /**
     * Builds the same OLD_ID condition as the cold variant, held in
     * orderDto_RefundOrderListAsSettlementQuery.
     */
    public List<OrderDto> _queryOrderDto_RefundOrderListAsSettlement(String oldId) {
        synchronized (this) {
            if (orderDto_RefundOrderListAsSettlementQuery == null) {
                QueryBuilder<OrderDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OldId.eq(null));
                orderDto_RefundOrderListAsSettlementQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(orderDto_RefundOrderListAsSettlementQuery, 0, oldId);
    }

    /**
     * Builds the same SETTLEMENT_ID condition as _queryColdOrderDto_SettlementOrderList, cached in
     * its own field.
     */
    public List<OrderDto> _queryOrderDto_SettlementOrderList(String settlementId) {
        synchronized (this) {
            if (orderDto_SettlementOrderListQuery == null) {
                QueryBuilder<OrderDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SettlementId.eq(null));
                orderDto_SettlementOrderListQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(orderDto_SettlementOrderListQuery, 0, settlementId);
    }

    /**
     * The deep SELECT prefix, built on the first call of getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Selects every ORDER_DTO column under alias T, then every ORDER_TAKEAWAY_DTO column
            // under T0. A result row therefore holds this table's columns first and the joined
            // table's after them, and loadCurrentDeep relies on that order.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The joined table's column names come from the session's OrderTakeawayDtoDao, so this
            // line needs daoSession to be set.
            SqlUtils.appendColumns(builder, "T0", daoSession.getOrderTakeawayDtoDao().getAllColumns());
            builder.append(" FROM ORDER_DTO T");
            // LEFT JOIN keeps orders that have no matching takeaway row; for those orders, the T0
            // columns come back as NULL.
            builder.append(" LEFT JOIN ORDER_TAKEAWAY_DTO T0 ON");
            builder.append(" T.\"ORDER_TAKEAWAY_ID\"=T0.\"ID\"");
            // The trailing space lets callers append WHERE or other clauses directly, as loadDeep
            // and queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: first the order from the columns starting at 0, then the takeaway from
     * the columns that follow, which is stored on the order. lock is passed to loadCurrent, which
     * uses it for the order's identity-scope access.
     */
    public OrderDto loadCurrentDeep(Cursor cursor, boolean lock) {
        OrderDto entity = loadCurrent(cursor, 0, lock);
        // The takeaway columns start right after this table's. With the 102 columns listed in
        // Properties, the first T0 column is cursor column 102.
        int offset = getAllColumns().length;

        // loadCurrentOther reads the joined entity through the session's OrderTakeawayDtoDao,
        // starting at that offset.
        OrderTakeawayDto orderTakeawayDto = loadCurrentOther(daoSession.getOrderTakeawayDtoDao(), cursor, offset);
        entity.setOrderTakeawayDto(orderTakeawayDto);

        return entity;    
    }

    /**
     * Loads one order with its takeaway by primary key. The key is converted with toString and
     * bound as text, so 42L is looked up as the id "42".
     */
    public OrderDto loadDeep(Long key) {
        // assertSinglePk throws unless the table has exactly one primary-key column, which the
        // WHERE clause built below assumes.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality with a ? placeholder for the ID column, qualified by alias T, after
        // the deep SELECT and its LEFT JOIN.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        String[] keyArray = new String[]{ key.toString() };
        // The raw query runs directly on the DAO's database, and the key is passed as a bound
        // argument rather than concatenated into the SQL.
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row yields null. More than one row yields an IllegalStateException that includes
            // the row count, for example "count was 2".
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this single load is not wrapped in an identity-scope lock
            // of its own, unlike the batch in loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OrderDto objects. */
    public List<OrderDto> loadAllDeepFromCursor(Cursor cursor) {
        // getCount sizes the list up front. For an empty cursor, the list stays empty and is
        // returned as it is.
        int count = cursor.getCount();
        List<OrderDto> list = new ArrayList<OrderDto>(count);
        
        // moveToFirst is false for zero rows, and in that case the identity scope is never locked.
        if (cursor.moveToFirst()) {
            IdentityScope<String, OrderDto> identityScope = this.identityScope;
            if (identityScope != null) {
                // The scope is locked once for the whole batch and given room for count entries
                // ahead of time, instead of being locked row by row.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    // lock is false because the identity scope is already held for the whole loop.
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even when reading a row throws, so later
                // loads are not blocked. The cursor is left open for the caller.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and closes the cursor afterwards, also when reading fails.
     * Callers hand over ownership of the cursor.
     */
    public List<OrderDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OrderDto> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the deep SELECT prefix. It must start with a
        // clause keyword such as WHERE and refer to columns through the T or T0 aliases, for
        // example WHERE T."SETTLEMENT_ID"=? with the settlement id in selectionArg. Values in
        // selectionArg are bound as ? arguments, while where itself is used as raw SQL.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
