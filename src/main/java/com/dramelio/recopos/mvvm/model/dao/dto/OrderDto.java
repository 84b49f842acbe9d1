/*
 * Holds one sales order with its products, discounts, taxes, payments, table, takeaway and member
 * details, and works as a greenDAO entity, an Android data-binding observable and a serializable,
 * cloneable value. Almost every setter stamps updateTime with the current clock, so any edit marks
 * the order as changed; a few setters skip this. Closing and settlement setters also record when,
 * on which device and by which user payment happened, choosing between the session's shop and user
 * and a received PaymentDeviceMsg according to type. Related takeaway data, table merges and
 * settlement or refund orders load lazily through the DaoSession given to __setDaoSession, which
 * delete, refresh and update also need.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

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
import com.dramelio.recopos.mvvm.model.lan.ptop.PaymentDeviceMsg;

import app.business.AppHelper;
import app.business.SessionState;
import app.filter.payment.ElectronicPaymentCheck;
import app.filter.payment.PrepaidCheck;
import app.filter.payment.SettledPrepaidCheck;
import app.filter.payment.UnsettledPrepaidFilter;
import app.report.settlement.BillPrintUtil;
import app.check.util.AppUtils;
import app.util.ExcludeField;

import app.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Equality and hashing use only id, so two instances loaded separately for the same row compare
 * equal. clone is shallow, so a clone shares every list and nested object with the original.
 */
public class OrderDto extends BaseObservable implements Cloneable, Serializable {

    /**
     * Both lists are filled lazily by getSettlementOrderList and getRefundOrderListAsSettlement
     * from OrderDtoDao queries keyed by this order's id. They stay cached until the matching reset
     * method sets them back to null.
     */
    @ExcludeField
    private List<OrderDto> settlementOrderList;
    @ExcludeField
    private List<OrderDto> refundOrderListAsSettlement;

    /**
     * id is the key for equals, hashCode and every lazy relation query. hashCode dereferences it,
     * so it must be non-null before the order goes into a hash-based collection.
     */
    private String id;
    private String parentId;
    private String oldId;



    //创建时携带此订单的商家ID
    private String shopId;
    private String shopName;

    private String acceptOrderShopId;

    private String acceptOrderShopName;

    private String deviceId;
    private String deviceName;
    private String userId;
    private String userName;
    //桌号或者餐牌号码
    private String orderTable;
    //订单号
    private String orderNumber;
    //原有订单号
    private String oldOrderNumber;
    //外部订单号
    private String extOrderNumber;
    /**
     * orderType is separate from type. isSplitSettlementOrder tests orderType == 3, while the
     * pay-stamping setters and the table, supermarket and tips checks test type.
     */
    private int orderType;

    private long createTime;
    private long closeTime;
    private long appointmentTime;
    private int serviceTime;
    //成单用户ID （服务员）
    private String posOwnerId;
    //成单用户名 （服务员）
    private String posOwnerName;
    private int orderStatus;
    private String remarks;

    private List<Product> products;
    /**
     * mode is the only property whose setter notifies data-binding callbacks; no other setter here
     * calls notifyPropertyChanged.
     */
    private int mode;
    private double totalSum;
    private int discountZK;
    private double discountJM;
    //订单级别的服务折扣
    private List<ServiceDiscountResult> serviceDiscounts;
    private List<Discount> discounts;
    private List<Tax> taxes;
    private List<ServiceChargeResult> serviceChargeResults;
    //是否含税
    private boolean priceIncludesTax = false;
    //抹零
    private double rounding;
    private double settlementSum;
    private double actualSum;
    private double changeSum;

    /**
     * payments may be null until setPayments or mergePayment runs. mergePayment creates the list
     * on first use and folds matching entries together instead of appending duplicates.
     */
    private List<Payment> payments;

    private String marketTypeCode;
    //退款总额
    private double refundSum;
    private String refundCause;

    private int uploadStatus;
    //是否是日结自动结算单
    private int isDailySettlement;
    //反结算
    private List<AntiSettlement> antiSettlements;
    private List<SplitSettlement> splitSettlement;
    //分摊订单列表
    private List<String> splitOrderIds;

    //下单时携带的version code
    private int versionCode;
    //下单时携带的version name
    private String versionName;

    /**
     * type decides which setter records pay time, device and user. setCloseTime does it for 0, the
     * one-argument setSettlementId for any other value, and the two-argument setSettlementId for
     * values other than 0 and 5.
     */
    private int type;
    private String splitName;
    private double splitPercentage;
    //拆台客位
    private String originTableUuid = "";

    private String tableUuid;
    //快捷栏中收银页面显示的工作台名字，方便查询
    private String tableName;
    private String tableAreaId;

    //是否是合单数据(0-非合单,1-合单)
    private int isTableMerge;
    //订单所属桌台人数
    private int tableNumberOfPeople;
    //订单所属桌台关台时间
    private long tableCloseTime;
    //订单所属桌台结算总金额
    private double tableSettlementSum;
    //订单所属桌台所有支付方式
    private List<Payment> tableTotalPayment;
    private String settlementId;

    private int settleStatus;
    private int channelType;
    /**
     * channelSourceFlag is a bit set. appendChannelSourceFlag ORs bits in. isScanOrder,
     * isScanTakeAwayOrder and the two contains methods mask it, while isComingOrder, isGrabOrder
     * and the three single-channel checks compare it for exact equality. A combined value such as
     * 4098 therefore passes the masks and fails the exact tests.
     */
    private int channelSourceFlag;
    /**
     * 外卖订单ID
     */
    private String orderTakeawayId;


    private int flag;
    private int tablewareNumber;
    private int tablewareType;

    private String customerName;
    private String customerAddress;
    private String customerPhone;

    //外送费
    private double deliveryFee;
    private List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus;
    private DidiDiscount didiDiscount;
    private String deliveryOrderNumber;
    private String externalId;
    private long expectedArrivedTime;
    private double takeAwayServicePrice;
    private String jobUserId;
    private List<Tip> orderTips;
    private ScanTakeAwayOrderDto scanTakeAwayOrderDto;
    /**
     * 支付时间
     **/
    private long payTime;
    /**
     * 支付收款设备Id
     **/
    private String payDeviceId;
    /**
     * 收款设备名称
     **/
    private String payDeviceName;
    /**
     * 支付收银员Id
     **/
    private String payUserId;
    /**
     * 支付收银员名称
     **/
    private String payUserName;

    //订单VIP信息
    private String memberId;
    private String memberCardTypeId;
    private String cardName;

    private String memberName;

    private String cardNumber;
    private VipSettlementRes vipSettlementRes;

    //更新时间
    private Long updateTime;
    //结算菜品金额
    private double settlementProductPrice;
    //结算优惠总金额
    private double settlementAllDiscountPrice;
    private int isSendInvoice;
    private int isSingleSettlement;
    /**
     * isInvoiced drives the invoice colour and label. Each of 1, 2 and 3 has its own case, and any
     * other value, 0 included, falls to the default.
     */
    private int isInvoiced;

    private List<String> emailList;
    //快餐抽成
    private double platformExtraction;
    //有效期
    private int validityPeriod;


    /**
     * Assigns every field directly instead of calling the setters. It neither reads SessionState
     * nor stamps pay fields, and it keeps the passed updateTime as given. Field initializers run
     * before this body, so the originTableUuid and priceIncludesTax arguments replace those
     * fields' initial values, and a null argument leaves the field null.
     */
    public OrderDto(String id, String parentId, String oldId, String shopId, String shopName, String acceptOrderShopId, String acceptOrderShopName, String deviceId, String deviceName,
            String userId, String userName, String orderTable, String orderNumber, String oldOrderNumber, String extOrderNumber,
            int orderType, long createTime, long closeTime, long appointmentTime, int serviceTime, String posOwnerId,
            String posOwnerName, int orderStatus, String remarks, List<Product> products, int mode, double totalSum, int discountZK,
            double discountJM, List<ServiceDiscountResult> serviceDiscounts, List<Discount> discounts, List<Tax> taxes, List<ServiceChargeResult> serviceChargeResults,
            boolean priceIncludesTax, double rounding, double settlementSum, double actualSum, double changeSum, List<Payment> payments, String marketTypeCode, double refundSum,
            String refundCause, int uploadStatus, int isDailySettlement, List<AntiSettlement> antiSettlements, List<SplitSettlement> splitSettlement, List<String> splitOrderIds, int versionCode, String versionName, int type, String splitName, double splitPercentage,
            String originTableUuid, String tableUuid, String tableName, String tableAreaId, int isTableMerge, int tableNumberOfPeople, long tableCloseTime, double tableSettlementSum,
            List<Payment> tableTotalPayment, String settlementId, int settleStatus, int channelType, int channelSourceFlag, String orderTakeawayId, int flag, int tablewareNumber, int tablewareType, String customerName,
            String customerAddress, String customerPhone, double deliveryFee, List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus, DidiDiscount didiDiscount,
            String deliveryOrderNumber, String externalId, long expectedArrivedTime, double takeAwayServicePrice, String jobUserId, List<Tip> orderTips, ScanTakeAwayOrderDto scanTakeAwayOrderDto,
            long payTime, String payDeviceId, String payDeviceName, String payUserId, String payUserName, String memberId, String memberCardTypeId, String cardName, String memberName,
            String cardNumber, VipSettlementRes vipSettlementRes, Long updateTime, double settlementProductPrice, double settlementAllDiscountPrice,
            int isSendInvoice, int isSingleSettlement, int isInvoiced, List<String> emailList, double platformExtraction, int validityPeriod) {
        this.id = id;
        this.parentId = parentId;
        this.oldId = oldId;
        this.shopId = shopId;
        this.shopName = shopName;
        this.acceptOrderShopId = acceptOrderShopId;
        this.acceptOrderShopName = acceptOrderShopName;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userId = userId;
        this.userName = userName;
        this.orderTable = orderTable;
        this.orderNumber = orderNumber;
        this.oldOrderNumber = oldOrderNumber;
        this.extOrderNumber = extOrderNumber;
        this.orderType = orderType;
        this.createTime = createTime;
        this.closeTime = closeTime;
        this.appointmentTime = appointmentTime;
        this.serviceTime = serviceTime;
        this.posOwnerId = posOwnerId;
        this.posOwnerName = posOwnerName;
        this.orderStatus = orderStatus;
        this.remarks = remarks;
        this.products = products;
        this.mode = mode;
        this.totalSum = totalSum;
        this.discountZK = discountZK;
        this.discountJM = discountJM;
        this.serviceDiscounts = serviceDiscounts;
        this.discounts = discounts;
        this.taxes = taxes;
        this.serviceChargeResults = serviceChargeResults;
        this.priceIncludesTax = priceIncludesTax;
        this.rounding = rounding;
        this.settlementSum = settlementSum;
        this.actualSum = actualSum;
        this.changeSum = changeSum;
        this.payments = payments;
        this.marketTypeCode = marketTypeCode;
        this.refundSum = refundSum;
        this.refundCause = refundCause;
        this.uploadStatus = uploadStatus;
        this.isDailySettlement = isDailySettlement;
        this.antiSettlements = antiSettlements;
        this.splitSettlement = splitSettlement;
        this.splitOrderIds = splitOrderIds;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.type = type;
        this.splitName = splitName;
        this.splitPercentage = splitPercentage;
        this.originTableUuid = originTableUuid;
        this.tableUuid = tableUuid;
        this.tableName = tableName;
        this.tableAreaId = tableAreaId;
        this.isTableMerge = isTableMerge;
        this.tableNumberOfPeople = tableNumberOfPeople;
        this.tableCloseTime = tableCloseTime;
        this.tableSettlementSum = tableSettlementSum;
        this.tableTotalPayment = tableTotalPayment;
        this.settlementId = settlementId;
        this.settleStatus = settleStatus;
        this.channelType = channelType;
        this.channelSourceFlag = channelSourceFlag;
        this.orderTakeawayId = orderTakeawayId;
        this.flag = flag;
        this.tablewareNumber = tablewareNumber;
        this.tablewareType = tablewareType;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
        this.customerPhone = customerPhone;
        this.deliveryFee = deliveryFee;
        this.takeAwayOrderRiderStatus = takeAwayOrderRiderStatus;
        this.didiDiscount = didiDiscount;
        this.deliveryOrderNumber = deliveryOrderNumber;
        this.externalId = externalId;
        this.expectedArrivedTime = expectedArrivedTime;
        this.takeAwayServicePrice = takeAwayServicePrice;
        this.jobUserId = jobUserId;
        this.orderTips = orderTips;
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        this.payTime = payTime;
        this.payDeviceId = payDeviceId;
        this.payDeviceName = payDeviceName;
        this.payUserId = payUserId;
        this.payUserName = payUserName;
        this.memberId = memberId;
        this.memberCardTypeId = memberCardTypeId;
        this.cardName = cardName;
        this.memberName = memberName;
        this.cardNumber = cardNumber;
        this.vipSettlementRes = vipSettlementRes;
        this.updateTime = updateTime;
        this.settlementProductPrice = settlementProductPrice;
        this.settlementAllDiscountPrice = settlementAllDiscountPrice;
        this.isSendInvoice = isSendInvoice;
        this.isSingleSettlement = isSingleSettlement;
        this.isInvoiced = isInvoiced;
        this.emailList = emailList;
        this.platformExtraction = platformExtraction;
        this.validityPeriod = validityPeriod;
    }

    /**
     * Fills shop id, device id and device name from the session shop, so SessionState.getShop()
     * must be non-null whenever an order is built this way. Each of those setters also stamps
     * updateTime, so a new order starts with a non-null updateTime.
     */
    public OrderDto() {
        setShopId(SessionState.getShop().getId());
        setDeviceId(SessionState.getShop().getDeviceId());
        setDeviceName(SessionState.getShop().getDeviceName());
        setVersionCode(52);
        setVersionName("1.4.7.23");
        // The market type code is looked up for the moment of construction, not for createTime,
        // which this constructor leaves at 0.
        setMarketTypeCode(BillPrintUtil.findMarketTypeCodeAt(System.currentTimeMillis()));
    }

    /**
     * Used for active entity operations.
     */
    private transient OrderDtoDao myDao;
    /**
     * daoSession and myDao are transient, so Java serialization drops them. A deserialized order
     * is detached: delete, refresh, update and any lazy getter with no cached value throw
     * DaoException until __setDaoSession is called again.
     */
    private transient DaoSession daoSession;

    public String getId() {
        return this.id;
    }

    /**
     * Changing id changes equals and hashCode, so an order must not be re-keyed while it sits in a
     * HashSet or is used as a HashMap key. The lazy relation lists already cached keep results
     * from the old id until they are reset.
     */
    public void setId(String id) {
        this.id = id;
        updateTime();
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        updateTime();
    }

    public String getOldId() {
        return this.oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
        updateTime();
    }

    public String getShopId() {
        return this.shopId;
    }

    /**
     * Like most setters, this stores the value and then stamps updateTime with the current time.
     * The no-arg constructor relies on this path to give a new order its first timestamp.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
        updateTime();
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        updateTime();
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        updateTime();
    }


    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        updateTime();
    }


    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        updateTime();
    }


    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        updateTime();
    }


    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        updateTime();
    }

    public String getOldOrderNumber() {
        return this.oldOrderNumber;
    }

    public void setOldOrderNumber(String oldOrderNumber) {
        this.oldOrderNumber = oldOrderNumber;
        updateTime();
    }

    public String getExtOrderNumber() {
        return this.extOrderNumber;
    }

    public void setExtOrderNumber(String extOrderNumber) {
        this.extOrderNumber = extOrderNumber;
        updateTime();
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        updateTime();
    }

    public long getCloseTime() {
        return this.closeTime;
    }

    /**
     * For type 0 the pay time, device and user come from the session at the moment of the call,
     * not from the closeTime argument. Passing an old closeTime still records the current time as
     * payTime. SessionState.currentUser must be non-null in that case. Other types leave the pay
     * fields alone here; setSettlementId stamps them instead.
     */
    public void setCloseTime(long closeTime) {
        if (type == 0) {//订单类型，是普通单(只要type==0，就设置payTime)
            this.payTime = System.currentTimeMillis();
            this.payDeviceId = SessionState.getShop().getDeviceId();
            this.payDeviceName = SessionState.getShop().getDeviceName();
            this.payUserId = SessionState.currentUser.getId();
            this.payUserName = SessionState.currentUser.getNickName();
        }
        this.closeTime = closeTime;
        updateTime();
    }

    public long getAppointmentTime() {
        return this.appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
        updateTime();
    }

    public int getServiceTime() {
        return this.serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
        updateTime();
    }


    public String getPosOwnerId() {
        return this.posOwnerId;
    }

    public void setPosOwnerId(String posOwnerId) {
        this.posOwnerId = posOwnerId;
        updateTime();
    }


    public String getPosOwnerName() {
        return this.posOwnerName;
    }

    public void setPosOwnerName(String posOwnerName) {
        this.posOwnerName = posOwnerName;
        updateTime();
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        updateTime();
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        updateTime();
    }

    public List<Product> getProducts() {
        return this.products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
        updateTime();
    }


    @Bindable
    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Notifies registered data-binding callbacks before the timestamp is bumped, so bound
        // views re-read getMode.
        notifyPropertyChanged(49);
        updateTime();
    }


    public double getTotalSum() {
        return this.totalSum;
    }

    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
        updateTime();
    }

    public int getDiscountZK() {
        return this.discountZK;
    }


    public void setDiscountZK(int discountZK) {
        this.discountZK = discountZK;
        updateTime();
    }


    public double getDiscountJM() {
        return this.discountJM;
    }


    public void setDiscountJM(double discountJM) {
        this.discountJM = discountJM;
        updateTime();
    }

    public List<ServiceDiscountResult> getServiceDiscounts() {
        // Never returns null. A missing list comes back as Collections.emptyList(), which is
        // immutable, so a caller that adds to the result gets UnsupportedOperationException unless
        // setServiceDiscounts stored a mutable list first.
        return serviceDiscounts == null ? Collections.emptyList() : serviceDiscounts;
    }

    public void setServiceDiscounts(List<ServiceDiscountResult> serviceDiscounts) {
        this.serviceDiscounts = serviceDiscounts;
        updateTime();
    }

    /**
     * Unlike getServiceDiscounts, this and the other list getters return the field as stored,
     * which may be null.
     */
    public List<Discount> getDiscounts() {
        return this.discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
        updateTime();
    }

    public List<Tax> getTaxes() {
        return this.taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
        updateTime();
    }

    public List<ServiceChargeResult> getServiceChargeResults() {
        return serviceChargeResults;
    }

    public void setServiceChargeResults(List<ServiceChargeResult> serviceChargeResults) {
        this.serviceChargeResults = serviceChargeResults;
        updateTime();
    }

    public boolean getPriceIncludesTax() {
        return this.priceIncludesTax;
    }

    public void setPriceIncludesTax(boolean priceIncludesTax) {
        this.priceIncludesTax = priceIncludesTax;
        updateTime();
    }


    public double getRounding() {
        return this.rounding;
    }

    public void setRounding(double rounding) {
        this.rounding = rounding;
        updateTime();
    }

    public double getSettlementSum() {
        return this.settlementSum;
    }

    public void setSettlementSum(double settlementSum) {
        this.settlementSum = settlementSum;
        updateTime();
    }

    public double getActualSum() {
        return this.actualSum;
    }

    public void setActualSum(double actualSum) {
        this.actualSum = actualSum;
        updateTime();
    }

    public double getChangeSum() {
        return this.changeSum;
    }

    public void setChangeSum(double changeSum) {
        this.changeSum = changeSum;
        updateTime();
    }


    public List<Payment> getPayments() {
        return this.payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
        updateTime();
    }

    public int getOrderType() {
        return this.orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        updateTime();
    }


    public String getMarketTypeCode() {
        return this.marketTypeCode;
    }

    public void setMarketTypeCode(String marketTypeCode) {
        this.marketTypeCode = marketTypeCode;
        updateTime();
    }

    public double getRefundSum() {
        return this.refundSum;
    }

    public void setRefundSum(double refundSum) {
        this.refundSum = refundSum;
        updateTime();
    }


    public String getRefundCause() {
        return this.refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
        updateTime();
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
        updateTime();
    }

    public String getOrderTable() {
        return this.orderTable;
    }

    public void setOrderTable(String orderTable) {
        this.orderTable = orderTable;
        updateTime();
    }

    public int getIsDailySettlement() {
        return this.isDailySettlement;
    }

    public void setIsDailySettlement(int isDailySettlement) {
        this.isDailySettlement = isDailySettlement;
        updateTime();
    }

    public List<AntiSettlement> getAntiSettlements() {
        return this.antiSettlements;
    }

    public void setAntiSettlements(List<AntiSettlement> antiSettlements) {
        this.antiSettlements = antiSettlements;
        updateTime();
    }

    /**
     * Creates the list on first use, so the first call works on an order with no anti-settlements
     * yet. The entry is added by reference, and updateTime is bumped.
     */
    public void addAntiSettlements(AntiSettlement antiSettlement) {
        if (antiSettlements == null) {
            antiSettlements = new ArrayList<>();
        }
        antiSettlements.add(antiSettlement);
        updateTime();
    }


    public List<String> getSplitOrderIds() {
        return this.splitOrderIds;
    }

    public void setSplitOrderIds(List<String> splitOrderIds) {
        this.splitOrderIds = splitOrderIds;
        updateTime();
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Unlike most setters, this one leaves updateTime alone. The no-arg constructor still ends
     * with a fresh timestamp because setVersionName and setMarketTypeCode stamp it right after.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        updateTime();
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
        updateTime();
    }

    public String getSplitName() {
        return this.splitName;
    }

    public void setSplitName(String splitName) {
        this.splitName = splitName;
        updateTime();
    }


    public double getSplitPercentage() {
        return this.splitPercentage;
    }

    public void setSplitPercentage(double splitPercentage) {
        this.splitPercentage = splitPercentage;
        updateTime();
    }

    public List<SplitSettlement> getSplitSettlement() {
        return this.splitSettlement;
    }

    public void setSplitSettlement(List<SplitSettlement> splitSettlement) {
        this.splitSettlement = splitSettlement;
        updateTime();
    }

    public String getTableUuid() {
        return this.tableUuid;
    }

    public void setTableUuid(String tableUuid) {
        this.tableUuid = tableUuid;
        updateTime();
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
        updateTime();
    }

    public String getSettlementId() {
        return this.settlementId;
    }

    /**
     * Stamps pay time, device and user from the session for every type except 0, including 5,
     * which the two-argument form skips. The pay fields are written before settlementId, then
     * updateTime is bumped.
     */
    public void setSettlementId(String settlementId) {
        if (type != 0) {
            this.payTime = System.currentTimeMillis();
            this.payDeviceId = SessionState.getShop().getDeviceId();
            this.payDeviceName = SessionState.getShop().getDeviceName();
            this.payUserId = SessionState.currentUser.getId();
            this.payUserName = SessionState.currentUser.getNickName();
        }
        this.settlementId = settlementId;
        updateTime();
    }

    /**
     * When AppUtils.isEmptyValue treats paymentDeviceMsg as empty, the session shop and current
     * user are used, as in the one-argument form. Otherwise all five pay values are copied from
     * the message, so payTime reflects the device that took the payment. For type 0 or 5 the pay
     * fields stay untouched and only settlementId changes.
     */
    public void setSettlementId(String settlementId, PaymentDeviceMsg paymentDeviceMsg) {
        if (type != 0 && type != 5) {
            if (AppUtils.isEmptyValue(paymentDeviceMsg)) {
                this.payTime = System.currentTimeMillis();
                this.payDeviceId = SessionState.getShop().getDeviceId();
                this.payDeviceName = SessionState.getShop().getDeviceName();
                this.payUserId = SessionState.currentUser.getId();
                this.payUserName = SessionState.currentUser.getNickName();
            } else {
                this.payTime = paymentDeviceMsg.getPayTime();
                this.payDeviceId = paymentDeviceMsg.getPayDeviceId();
                this.payDeviceName = paymentDeviceMsg.getPayDeviceName();
                this.payUserId = paymentDeviceMsg.getPayUserId();
                this.payUserName = paymentDeviceMsg.getPayUserName();
            }
        }
        this.settlementId = settlementId;
        updateTime();
    }

    public int getTableNumberOfPeople() {
        return this.tableNumberOfPeople;
    }

    public void setTableNumberOfPeople(int tableNumberOfPeople) {
        this.tableNumberOfPeople = tableNumberOfPeople;
        updateTime();
    }

    public long getTableCloseTime() {
        return this.tableCloseTime;
    }

    public void setTableCloseTime(long tableCloseTime) {
        this.tableCloseTime = tableCloseTime;
        updateTime();
    }

    public double getTableSettlementSum() {
        return this.tableSettlementSum;
    }

    public void setTableSettlementSum(double tableSettlementSum) {
        // This setter does not bump updateTime, so changing only the table total leaves the
        // order's change timestamp as it was.
        this.tableSettlementSum = tableSettlementSum;
    }

    public List<Payment> getTableTotalPayment() {
        return this.tableTotalPayment;
    }

    public void setTableTotalPayment(List<Payment> tableTotalPayment) {
        this.tableTotalPayment = tableTotalPayment;
        updateTime();
    }

    /**
     * Appends rather than replaces. The list is created if missing, a null argument adds nothing,
     * and updateTime is bumped either way. Entries are added as the same Payment objects, without
     * the folding that mergePayment does.
     */
    public void appendTableTotalPayment(List<Payment> paymentList) {
        if (tableTotalPayment == null) {
            tableTotalPayment = new ArrayList<>();
        }
        if (paymentList != null) {
            tableTotalPayment.addAll(paymentList);
        }
        updateTime();
    }

    public int getIsTableMerge() {
        return this.isTableMerge;
    }

    public void setIsTableMerge(int isTableMerge) {
        this.isTableMerge = isTableMerge;
        updateTime();
    }

    public String getTableAreaId() {
        return this.tableAreaId;
    }


    public void setTableAreaId(String tableAreaId) {
        this.tableAreaId = tableAreaId;
        updateTime();
    }

    public String getOriginTableUuid() {
        return this.originTableUuid;
    }

    public void setOriginTableUuid(String originTableUuid) {
        this.originTableUuid = originTableUuid;
        updateTime();
    }

    public int getChannelType() {
        return this.channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
        updateTime();
    }

    public int getChannelSourceFlag() {
        return this.channelSourceFlag;
    }

    public void setChannelSourceFlag(int channelSourceFlag) {
        this.channelSourceFlag = channelSourceFlag;
        updateTime();
    }

    public String getOrderTakeawayId() {
        return this.orderTakeawayId;
    }

    public void setOrderTakeawayId(String orderTakeawayId) {
        this.orderTakeawayId = orderTakeawayId;
        updateTime();
    }

    /**
     * orderTakeawayDto caches the related row. orderTakeawayDto__resolvedKey records the
     * orderTakeawayId it was loaded for. That key is transient, so after deserialization the next
     * getOrderTakeawayDto takes the load path again.
     */
    private OrderTakeawayDto orderTakeawayDto;
    private transient String orderTakeawayDto__resolvedKey;

    /** To-one relationship, resolved on first access. */
    public OrderTakeawayDto getOrderTakeawayDto() {
        String __key = this.orderTakeawayId;
        // Loads through the session when no key has been resolved yet or the resolved key differs
        // from orderTakeawayId; otherwise it returns the cached object. A detached order reaching
        // the load path throws DaoException.
        if (orderTakeawayDto__resolvedKey == null || orderTakeawayDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderTakeawayDtoDao targetDao = daoSession.getOrderTakeawayDtoDao();
            OrderTakeawayDto orderTakeawayDtoNew = targetDao.load(__key);
            // The value and its key are assigned together inside the instance lock, the same lock
            // setOrderTakeawayDto uses, so those two writers cannot interleave.
            synchronized (this) {
                orderTakeawayDto = orderTakeawayDtoNew;
                orderTakeawayDto__resolvedKey = __key;
            }
        }
        return orderTakeawayDto;
    }

    /**
     * Returns whatever was last loaded or set, without a session and without checking that it
     * matches orderTakeawayId. It is null if nothing has been resolved.
     */
    public OrderTakeawayDto getOrderTakeawayDtoSkipDb() {
        return orderTakeawayDto;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setOrderTakeawayDto(OrderTakeawayDto orderTakeawayDto) {
        // Keeps orderTakeawayId in step with the object, and a null argument clears the id. With a
        // non-null argument the resolved key matches, so the next getOrderTakeawayDto returns this
        // object without a query. With null the key stays null, so the next get goes back to the
        // session. updateTime is not bumped here.
        synchronized (this) {
            this.orderTakeawayDto = orderTakeawayDto;
            orderTakeawayId = orderTakeawayDto == null ? null
                    : orderTakeawayDto.getId();
            orderTakeawayDto__resolvedKey = orderTakeawayId;
        }
    }

    /**
     * Cached result of the table-merge query. null means it has not been loaded yet or was reset.
     */
    private List<ShopTableMergeDto> shopTableMergeDtoList;

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ShopTableMergeDto> getShopTableMergeDtoList() {
        // Double-checked loading: the query runs outside the lock, and the result is stored only
        // if no other thread filled the list meanwhile. Concurrent first calls may both query, but
        // all return the first stored list. DaoException is thrown only while nothing is cached,
        // and the query uses id, so id must already be set.
        if (shopTableMergeDtoList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableMergeDtoDao targetDao = daoSession.getShopTableMergeDtoDao();
            List<ShopTableMergeDto> shopTableMergeDtoListNew = targetDao
                    ._queryOrderDto_ShopTableMergeDtoList(id);
            synchronized (this) {
                if (shopTableMergeDtoList == null) {
                    shopTableMergeDtoList = shopTableMergeDtoListNew;
                }
            }
        }
        return shopTableMergeDtoList;
    }

    /**
     * Returns the cached list or null and never touches the session.
     */
    public List<ShopTableMergeDto> getShopTableMergeDtoListSkipDb() {
        return shopTableMergeDtoList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetShopTableMergeDtoList() {
        shopTableMergeDtoList = null;
    }

    public int getTablewareNumber() {
        return this.tablewareNumber;
    }

    public void setTablewareNumber(int tablewareNumber) {
        this.tablewareNumber = tablewareNumber;
        updateTime();
    }

    public int getTablewareType() {
        return this.tablewareType;
    }

    public void setTablewareType(int tablewareType) {
        this.tablewareType = tablewareType;
        updateTime();
    }

    public void appendChannelSourceFlag(int channelSourceFlag) {
        // ORs the bits in, so adding a flag twice changes nothing. For example, appending 2 and
        // then 4096 to 0 leaves 4098, and updateTime is bumped on each call.
        this.channelSourceFlag |= channelSourceFlag;
        updateTime();
    }

    /**
     * True only when every argument shares at least one bit with channelSourceFlag. With 4098
     * stored, (2, 4096) gives true and (2, 256) gives false. With no arguments the loop does not
     * run and the result is true.
     */
    public boolean containsChannelSourceFlag(int... channelSourceFlags) {
        for (int flag : channelSourceFlags) {
            if ((channelSourceFlag & flag) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any argument shares a bit with channelSourceFlag. With 4098 stored, (256, 2) gives
     * true. With no arguments it returns false, the opposite of containsChannelSourceFlag.
     */
    public boolean containsPartChannelSourceFlags(int... channelSourceFlags) {
        for (int flag : channelSourceFlags) {
            if ((channelSourceFlag & flag) != 0) {
                return true;
            }
        }
        return false;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        updateTime();
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
        updateTime();
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        updateTime();
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
        updateTime();
    }

    public List<TakeAwayOrderRiderStatusDto> getTakeAwayOrderRiderStatus() {
        return takeAwayOrderRiderStatus;
    }

    public void setTakeAwayOrderRiderStatus(List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus) {
        this.takeAwayOrderRiderStatus = takeAwayOrderRiderStatus;
        updateTime();
    }

    public DidiDiscount getDidiDiscount() {
        return didiDiscount;
    }

    public void setDidiDiscount(DidiDiscount didiDiscount) {
        this.didiDiscount = didiDiscount;
        updateTime();
    }

    public String getDeliveryOrderNumber() {
        return deliveryOrderNumber;
    }

    public void setDeliveryOrderNumber(String deliveryOrderNumber) {
        this.deliveryOrderNumber = deliveryOrderNumber;
        updateTime();
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
        updateTime();
    }

    public long getExpectedArrivedTime() {
        return expectedArrivedTime;
    }

    public void setExpectedArrivedTime(long expectedArrivedTime) {
        this.expectedArrivedTime = expectedArrivedTime;
        updateTime();
    }

    public double getTakeAwayServicePrice() {
        return takeAwayServicePrice;
    }

    public void setTakeAwayServicePrice(double takeAwayServicePrice) {
        this.takeAwayServicePrice = takeAwayServicePrice;
        updateTime();
    }

    /**
     * Reads the same type field that decides pay stamping. Type 5 is also the value the
     * two-argument setSettlementId excludes.
     */
    public boolean isSuperMarketOrder() {
        return type == 5;
    }

    public boolean isShopTableOrder() {
        return (type == 1) || (type == 2) || (type == 3) || (type == 4);
    }

    public boolean isSplitSettlementOrder() {
        return orderType == 3;
    }

    /**
     * Tests only the bit with value 2, so it stays true when other channel bits are also set; 4098
     * gives true.
     */
    public boolean isScanOrder() {
        return (channelSourceFlag & 2) != 0;
    }

    /**
     * Covers only types 1 and 2, a subset of the types 1 to 4 that isShopTableOrder accepts.
     */
    public boolean isTipsCommission() {
        return (type == 1) || (type == 2);
    }

    /**
     * 是否是到店外卖订单
     * 0x3B80 是128 + 256（滴滴外卖）+ 512（rappi）+ 2048（Ubereats）+ 4096（到店接单）+ 8192（到店抢单）六个渠道的累加
     *
     * @return boolean
     */
    public boolean isScanTakeAwayOrder() {
        // A stored 4098 has its 4096 bit inside the mask and gives true here. A stored 2 gives
        // false.
        return (channelSourceFlag & 0x3B80) != 0;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        updateTime();
    }

    public int getSettleStatus() {
        return this.settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
        updateTime();
    }

    public String getJobUserId() {
        return jobUserId;
    }

    public void setJobUserId(String jobUserId) {
        this.jobUserId = jobUserId;
        updateTime();
    }

    public List<Tip> getOrderTips() {
        return orderTips;
    }

    public void setOrderTips(List<Tip> orderTips) {
        this.orderTips = orderTips;
        updateTime();
    }

    public long getPayTime() {
        return this.payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
        updateTime();
    }

    public String getPayDeviceId() {
        return this.payDeviceId;
    }

    public void setPayDeviceId(String payDeviceId) {
        this.payDeviceId = payDeviceId;
        updateTime();
    }

    public String getPayDeviceName() {
        return this.payDeviceName;
    }

    public void setPayDeviceName(String payDeviceName) {
        this.payDeviceName = payDeviceName;
        updateTime();
    }

    public String getPayUserId() {
        return this.payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
        updateTime();
    }

    public String getPayUserName() {
        return this.payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
        updateTime();
    }

    public ScanTakeAwayOrderDto getScanTakeAwayOrderDto() {
        return scanTakeAwayOrderDto;
    }

    public void setScanTakeAwayOrderDto(ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        updateTime();
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        updateTime();
    }

    public String getMemberCardTypeId() {
        return this.memberCardTypeId;
    }

    public void setMemberCardTypeId(String memberCardTypeId) {
        this.memberCardTypeId = memberCardTypeId;
        updateTime();
    }


    public String getCardName() {
        return this.cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        updateTime();
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        updateTime();
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        updateTime();
    }

    public VipSettlementRes getVipSettlementRes() {
        return this.vipSettlementRes;
    }

    public void setVipSettlementRes(VipSettlementRes vipSettlementRes) {
        this.vipSettlementRes = vipSettlementRes;
        updateTime();
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Stores the value with no other side effect. null is accepted because the field is a Long.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Every stamping setter goes through here, so the timestamp is wall-clock milliseconds from
     * System.currentTimeMillis and follows any change to the device clock.
     */
    public void updateTime() {
        setUpdateTime(System.currentTimeMillis());
    }

    public double getSettlementProductPrice() {
        return this.settlementProductPrice;
    }

    public void setSettlementProductPrice(double settlementProductPrice) {
        this.settlementProductPrice = settlementProductPrice;
        updateTime();
    }

    public double getSettlementAllDiscountPrice() {
        return this.settlementAllDiscountPrice;
    }

    public void setSettlementAllDiscountPrice(double settlementAllDiscountPrice) {
        this.settlementAllDiscountPrice = settlementAllDiscountPrice;
        updateTime();
    }


    public int getIsSendInvoice() {
        return this.isSendInvoice;
    }

    public void setIsSendInvoice(int isSendInvoice) {
        this.isSendInvoice = isSendInvoice;
        updateTime();
    }

    public int getIsSingleSettlement() {
        return this.isSingleSettlement;
    }

    public void setIsSingleSettlement(int isSingleSettlement) {
        this.isSingleSettlement = isSingleSettlement;
        updateTime();
    }

    public int getIsInvoiced() {
        return this.isInvoiced;
    }

    public void setIsInvoiced(int isInvoiced) {
        this.isInvoiced = isInvoiced;
        updateTime();
    }


    public List<String> getEmailList() {
        return this.emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
        updateTime();
    }

    public double getPlatformExtraction() {
        return this.platformExtraction;
    }

    public void setPlatformExtraction(double platformExtraction) {
        this.platformExtraction = platformExtraction;
        updateTime();
    }

    public int getValidityPeriod() {
        return this.validityPeriod;
    }

    /**
     * Like setVersionCode and setTableSettlementSum, this leaves updateTime unchanged.
     */
    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    @Override
    @NonNull
    public OrderDto clone() {
        OrderDto clone;
        try {
            // Object.clone copies fields shallowly. The clone shares products, payments and every
            // other list with the original, so mergePayment or addAntiSettlements on one is seen
            // by the other once the list exists. It also keeps the same daoSession and myDao, so
            // the clone starts attached.
            clone = (OrderDto) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // The fallback is a fresh order filled from the session, which carries none of this
            // order's data.
            clone = new OrderDto();
        }
        return clone;
    }

    public boolean containsVipPay() {
        // True when filtering payments with ElectronicPaymentCheck leaves a result that
        // AppUtils.isNotEmpty accepts.
        return AppUtils.isNotEmpty(ListUtils.filter(payments, ElectronicPaymentCheck.INSTANCE));
    }

    /**
     * Matching uses payments.indexOf, which relies on Payment.equals, so Payment decides what
     * counts as the same payment. Matched entries are folded into the held object, and unmatched
     * ones are appended as the same objects. This method does not bump updateTime.
     */
    public void mergePayment(List<Payment> paymentList) {
        if (payments == null) {
            payments = new ArrayList<>();
        }
        if (paymentList != null) {
            for (Payment payment1 : paymentList) {
                final int i = payments.indexOf(payment1);
                if (i != -1) {
                    final Payment payment = payments.get(i);
                    // A matched payment has the incoming amount added through AppUtils.addDefault
                    // rather than +. For example, 10.5 held plus 4.25 incoming leaves 14.75 on the
                    // held payment, and the incoming object itself is not kept.
                    payment.setValue(AppUtils.addDefault(payment.getValue(), payment1.getValue()).doubleValue());
                    // For type 11, the incoming payment's reference id is passed to
                    // addOldPaymentReferenceId on the held payment that absorbed it.
                    if (payment.getType() == 11) {
                        payment.addOldPaymentReferenceId(payment1.getPaymentReferenceId());
                    }
                } else {
                    payments.add(payment1);
                    // A newly added type 11 payment passes its own reference id to
                    // addOldPaymentReferenceId, so both paths make that call once for each
                    // incoming type 11 payment.
                    if (payment1.getType() == 11) {
                        payment1.addOldPaymentReferenceId(payment1.getPaymentReferenceId());
                    }
                }
            }
        }
    }

    public boolean isComingOrder() {
        // Exact match, unlike isScanTakeAwayOrder. A stored 4098 gives false here even though its
        // 4096 bit is set.
        return channelSourceFlag == 4096;
    }

    public boolean isGrabOrder() {
        // Exact match as well. A stored 8194 gives false here, while isScanTakeAwayOrder gives
        // true.
        return channelSourceFlag == 8192;
    }

    public boolean isVipCreditSettlementOrderAndSettlement() {
        // The three prepaid checks differ in their guards. This one and isVipCreditSettlementOrder
        // first require AppUtils.isNotEmpty(payments), while the unsettled check passes payments
        // straight to ListUtils.find.
        return AppUtils.isNotEmpty(payments) && AppUtils.isNotEmpty(ListUtils.find(payments, SettledPrepaidCheck.INSTANCE));
    }

    public boolean isVipCreditSettlementOrderAndNoSettlement() {
        return AppUtils.isNotEmpty(ListUtils.find(payments, UnsettledPrepaidFilter.INSTANCE));
    }

    public boolean isVipCreditSettlementOrder() {
        return AppUtils.isNotEmpty(payments) && AppUtils.isNotEmpty(ListUtils.filter(payments, PrepaidCheck.INSTANCE));
    }

    /**
     * Statuses 1 and 3 share one colour and 2 has its own. Any other value, including 0 or an
     * unknown code, gets gray. The colour is resolved through AppHelper.getColor, unlike
     * getInvoiceStatusStringId, which returns the raw resource id.
     */
    public int getInvoiceStatusColorId() {
        if (this.isInvoiced == 1) {
            return AppHelper.getColor(R.color.PurpleColor);
        } else if (this.isInvoiced == 2) {
            return AppHelper.getColor(R.color.LightRedColor);
        } else if (this.isInvoiced == 3) {
            return AppHelper.getColor(R.color.PurpleColor);
        } else {
            return AppHelper.getColor(R.color.GrayColor);
        }
    }

    /**
     * Returns a string resource id for the caller to resolve. Each of 1, 2 and 3 maps to its own
     * label, and every other value maps to the uninvoiced label.
     */
    public int getInvoiceStatusStringId() {
        if (this.isInvoiced == 1) {
            return R.string.activity_report_details_invoiceing;
        } else if (this.isInvoiced == 2) {
            return R.string.activity_report_details_invoiced;
        } else if (this.isInvoiced == 3) {
            return R.string.activity_report_details_some_invoiceing;
        } else {
            return R.string.activity_report_details_unInvoice;
        }
    }

    /**
     * These three checks compare for exact equality. An order with one of these bits plus another,
     * such as 514 (512 | 2), gives false here, while isThirdTakeAwayOrder masks and gives true.
     */
    public boolean isRappiOrder() {
        return channelSourceFlag == 512;
    }

    public boolean isDiDiOrder() {
        return channelSourceFlag == 256;
    }

    public boolean isUberOrder() {
        return channelSourceFlag == 2048;
    }

    public boolean isThirdTakeAwayOrder() {
        return containsPartChannelSourceFlags(256, 512, 2048);
    }

    /**
     * Picks a title by exact channel value. Any other value, combined values included, returns an
     * empty string rather than null.
     */
    public String getTakeAwayDiscountTitle() {
        if (channelSourceFlag == 512) {
            return AppHelper.getStringById(R.string.activity_daily_settlement_details_rappi_discount);
        } else if (channelSourceFlag == 256) {
            return AppHelper.getStringById(R.string.activity_daily_settlement_details_didi_discount);
        } else if (channelSourceFlag == 2048) {
            return AppHelper.getStringById(R.string.activity_daily_settlement_details_uber_discount);
        }
        return "";
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares only ids. A null or non-OrderDto argument returns false, but an OrderDto
        // argument whose id is null throws NullPointerException from getId().equals.
        return obj instanceof OrderDto && ((OrderDto) obj).getId().equals(this.id);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps equal ids giving equal hashes, which matches equals. A null id
        // throws NullPointerException here.
        return this.id.hashCode() * 31;
    }

    public String getAcceptOrderShopId() {
        return acceptOrderShopId;
    }

    public void setAcceptOrderShopId(String acceptOrderShopId) {
        this.acceptOrderShopId = acceptOrderShopId;
        updateTime();
    }

    public String getAcceptOrderShopName() {
        return acceptOrderShopName;
    }

    public void setAcceptOrderShopName(String acceptOrderShopName) {
        this.acceptOrderShopName = acceptOrderShopName;
        updateTime();
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSettlementOrderList() {
        // Only clears the cache. The lazy getter will query again and throws DaoException if the
        // order is detached by then.
        settlementOrderList = null;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRefundOrderListAsSettlement() {
        refundOrderListAsSettlement = null;
    }

    /**
     * Uses the same double-checked pattern as getShopTableMergeDtoList, querying OrderDtoDao by
     * id. A list stored through setSettlementOrderList is returned as is, with no query and no
     * session needed.
     */
    public List<OrderDto> getSettlementOrderList() {
        if (settlementOrderList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<OrderDto> settlementOrderListNew = daoSession.getOrderDtoDao()
                    ._queryOrderDto_SettlementOrderList(id);
            synchronized (this) {
                if (settlementOrderList == null) {
                    settlementOrderList = settlementOrderListNew;
                }
            }
        }
        return settlementOrderList;
    }

    /**
     * Presetting the list makes the getter skip the database, and passing null restores lazy
     * loading on the next get. Unlike the reset method, this bumps updateTime.
     */
    public void setSettlementOrderList(List<OrderDto> settlementOrderList) {
        this.settlementOrderList = settlementOrderList;
        updateTime();
    }

    /**
     * Loads refund orders for this id the same lazy way. There is no setter, so only
     * resetRefundOrderListAsSettlement clears it.
     */
    public List<OrderDto> getRefundOrderListAsSettlement() {
        if (refundOrderListAsSettlement == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<OrderDto> refundOrderListAsSettlementNew = daoSession.getOrderDtoDao()
                    ._queryOrderDto_RefundOrderListAsSettlement(id);
            synchronized (this) {
                if (refundOrderListAsSettlement == null) {
                    refundOrderListAsSettlement = refundOrderListAsSettlementNew;
                }
            }
        }
        return refundOrderListAsSettlement;
    }


    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // All three entity calls check myDao, not daoSession, and throw DaoException when
        // detached; only __setDaoSession sets myDao.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // greenDAO's refresh reloads this object's fields from the stored row, replacing any
        // unsaved edits.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values, including the updateTime stamped by earlier setters.
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the order: myDao becomes null too, so later lazy loads with an
        // empty cache and the entity calls throw DaoException. Relation values already cached stay
        // in place.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderDtoDao() : null;
    }
}
