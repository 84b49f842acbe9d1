/*
 * Stores one takeaway order as a greenDAO entity and turns it into an OrderDto for settlement and
 * display. The DAO handles are transient, and they are filled through __setDaoSession. delete,
 * refresh and update throw DaoException until that has run. The rider-status list is loaded lazily
 * through the DAO session and cached until reset. convertToOrder combines the entity's fields with
 * the current SessionState user and shop, and for third-party channels it adds a platform
 * extraction ratio taken from shop or aggregation settings. Most helper methods classify the order
 * by comparing channelSourceFlag or channelType with fixed values, and the chosen class drives the
 * logos, titles and order-number text shown for it.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.annotation.SuppressLint;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.ScanTakeAwayOrderManager;
import app.vip.model.ShopSettingModel;
import app.check.util.AppUtils;
import app.util.DateUtils;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.DaoException;
import kotlin.collections.CollectionsKt;

/**
 * Serializable entity. The DAO fields are transient, so a deserialized copy is detached and has to
 * go through __setDaoSession before any DAO-backed call.
 */
public class ScanTakeAwayOrderDto implements Serializable {
    private static final long serialVersionUID = -3139743254214528482L;
    private String id;
    private int type;
    private int tablewareNumber;
    private int tablewareType;
    private String shopId;
    private String shopName;
    private String acceptOrderShopId;
    private String acceptOrderShopName;
    private int orderType;
    private int mode;
    private long createTime;
    private String remarks;
    private Double deliveryFee;
    private String customerName;
    private String phoneNumber;
    private String address;
    private List<Product> products;
    private String orderNumber;
    private String orderTable;
    private double total;
    private boolean received;
    private boolean paid;
    private long payTime;
    private String payUserId;
    private String payUserName;
    private int channelType;
    private int channelSourceFlag;
    private int deliveryStatus;
    private boolean delete;
    private List<Tax> taxes;
    private List<Payment> payments;
    private String memberId;
    private String memberCardTypeId;
    private String cardName;
    private String memberName;
    private String cardNumber;
    private VipSettlementRes vipSettlementRes;
    private int deliveryType;
    private DidiDiscount didiDiscount;
    private String deliveryOrderNumber;
    private String externalId;
    private long expectedArrivedTime;
    private Double servicePrice;
    private boolean priceIncludesTax;
    private List<ServiceChargeResult> serviceChargeResults;
    /**
     * The initializer only takes effect through the no-argument constructor. The full constructor
     * overwrites tips with whatever it is given, including null.
     */
    private List<Tip> tips = new ArrayList<>();
    private double rounding;
    private long pickUpTime;
    private int uploadStatus;
    private int versionCode;
    private String versionName;


    /**
     * Used for active entity operations.
     */
    private transient ScanTakeAwayOrderDtoDao myDao;

    /**
     * Assigns every persisted column as given and does no copying or null checks, so the lists it
     * receives are stored as they are.
     */
    public ScanTakeAwayOrderDto(String id, int type, int tablewareNumber, int tablewareType, String shopId,
                                String shopName, String acceptOrderShopId, String acceptOrderShopName, int orderType, int mode,
                                long createTime, String remarks, Double deliveryFee, String customerName, String phoneNumber,
                                String address, List<Product> products, String orderNumber, String orderTable, double total, boolean received,
                                boolean paid, long payTime, String payUserId, String payUserName, int channelType, int channelSourceFlag,
                                int deliveryStatus, boolean delete, List<Tax> taxes, List<Payment> payments, String memberId,
                                String memberCardTypeId, String cardName, String memberName, String cardNumber,
                                VipSettlementRes vipSettlementRes, int deliveryType, DidiDiscount didiDiscount, String deliveryOrderNumber,
                                String externalId, long expectedArrivedTime, Double servicePrice, boolean priceIncludesTax,
                                List<ServiceChargeResult> serviceChargeResults, List<Tip> tips, double rounding, long pickUpTime,
                                int uploadStatus, int versionCode, String versionName) {
        this.id = id;
        this.type = type;
        this.tablewareNumber = tablewareNumber;
        this.tablewareType = tablewareType;
        this.shopId = shopId;
        this.shopName = shopName;
        this.acceptOrderShopId = acceptOrderShopId;
        this.acceptOrderShopName = acceptOrderShopName;
        this.orderType = orderType;
        this.mode = mode;
        this.createTime = createTime;
        this.remarks = remarks;
        this.deliveryFee = deliveryFee;
        this.customerName = customerName;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.products = products;
        this.orderNumber = orderNumber;
        this.orderTable = orderTable;
        this.total = total;
        this.received = received;
        this.paid = paid;
        this.payTime = payTime;
        this.payUserId = payUserId;
        this.payUserName = payUserName;
        this.channelType = channelType;
        this.channelSourceFlag = channelSourceFlag;
        this.deliveryStatus = deliveryStatus;
        this.delete = delete;
        this.taxes = taxes;
        this.payments = payments;
        this.memberId = memberId;
        this.memberCardTypeId = memberCardTypeId;
        this.cardName = cardName;
        this.memberName = memberName;
        this.cardNumber = cardNumber;
        this.vipSettlementRes = vipSettlementRes;
        this.deliveryType = deliveryType;
        this.didiDiscount = didiDiscount;
        this.deliveryOrderNumber = deliveryOrderNumber;
        this.externalId = externalId;
        this.expectedArrivedTime = expectedArrivedTime;
        this.servicePrice = servicePrice;
        this.priceIncludesTax = priceIncludesTax;
        this.serviceChargeResults = serviceChargeResults;
        this.tips = tips;
        this.rounding = rounding;
        this.pickUpTime = pickUpTime;
        this.uploadStatus = uploadStatus;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }


    /**
     * Forwards to the full constructor with priceIncludesTax = false and rounding = 0. Callers
     * that need either value must set it afterwards.
     */
    public ScanTakeAwayOrderDto(String id, int type, int tablewareNumber, int tablewareType, String shopId,
                                String shopName, String acceptOrderShopId, String acceptOrderShopName, int orderType, int mode,
                                long createTime, String remarks, Double deliveryFee, String customerName, String phoneNumber,
                                String address, List<Product> products, String orderNumber, String orderTable, double total, boolean received,
                                boolean paid, long payTime, String payUserId, String payUserName, int channelType, int channelSourceFlag,
                                int deliveryStatus, boolean delete, List<Tax> taxes, List<Payment> payments, String memberId,
                                String memberCardTypeId, String cardName, String memberName, String cardNumber,
                                VipSettlementRes vipSettlementRes, int deliveryType, DidiDiscount didiDiscount, String deliveryOrderNumber,
                                String externalId, long expectedArrivedTime, Double servicePrice,
                                List<ServiceChargeResult> serviceChargeResults, List<Tip> tips, long pickUpTime,
                                int uploadStatus, int versionCode, String versionName) {
        this(id, type, tablewareNumber, tablewareType, shopId, shopName, acceptOrderShopId, acceptOrderShopName,
                orderType, mode, createTime, remarks, deliveryFee, customerName, phoneNumber, address,
                products, orderNumber, orderTable, total, received, paid, payTime, payUserId, payUserName,
                channelType, channelSourceFlag, deliveryStatus, delete, taxes, payments, memberId,
                memberCardTypeId, cardName, memberName, cardNumber, vipSettlementRes, deliveryType,
                didiDiscount, deliveryOrderNumber, externalId, expectedArrivedTime, servicePrice, false,
                serviceChargeResults, tips, 0, pickUpTime, uploadStatus, versionCode, versionName);
    }


    /**
     * Leaves every field at its Java default and tips as the empty list from its initializer. Both
     * DAO fields stay null until __setDaoSession is called.
     */
    public ScanTakeAwayOrderDto() {
    }


    private static Boolean isCashPay(Payment payment) {
        return payment.getType() == 1;
    }


    /**
     * Converts without marking the order paid, because it always passes false.
     */
    @SuppressLint("WrongConstant")
    public OrderDto convertToOrder() {
        return convertToOrder(false);
    }


    /**
     * Builds a new OrderDto from this entity. It needs SessionState.currentUser and
     * SessionState.getShop() to be non-null, because both are dereferenced without a check. When
     * markToPaid is true and the order is not yet paid, it asks ScanTakeAwayOrderManager to mark it paid.
     */
    @SuppressLint("WrongConstant")
    public OrderDto convertToOrder(boolean markToPaid) {
        // A session is fetched here so that the rider-status query further down does not throw for
        // an entity that was never attached. Only daoSession is filled, not myDao, so delete,
        // refresh and update still need __setDaoSession.
        if (daoSession == null) {
            daoSession = BaseDao.getDaoSession();
        }
        OrderDto order = new OrderDto();
        order.setProducts(products);
        order.setRemarks(remarks);
        order.setType(type);
        order.setShopId(shopId);
        order.setShopName(shopName);
        order.setAcceptOrderShopId(acceptOrderShopId);
        order.setAcceptOrderShopName(acceptOrderShopName);
        order.setId(id);
        order.setCreateTime(createTime);
        order.setTablewareNumber(tablewareNumber);
        order.setTablewareType(tablewareType);
        order.setOrderNumber(orderNumber);
        order.setOrderTable(orderTable);
        order.setOrderType(orderType);
        order.setMode(mode);
        order.setUserName(SessionState.currentUser.getNickName());
        order.setUserId(SessionState.currentUser.getId());
        // Both sums come from getSettlementSum, which is computed twice. For a third-party channel
        // that means total plus the summed taxes, and otherwise total alone.
        order.setSettlementSum(getSettlementSum());
        order.setActualSum(getSettlementSum());
        order.setOrderStatus(0);
        order.setTotalSum(total);
        // The close time is the moment of conversion, not any time stored on the entity.
        order.setCloseTime(System.currentTimeMillis());
        order.setCustomerName(customerName);
        order.setCustomerPhone(phoneNumber);
        order.setCustomerAddress(address);
        order.setDeliveryFee(deliveryFee);
        order.setServiceChargeResults(serviceChargeResults);
        order.setRounding(rounding);

        // The payment fields are copied only after this call, so anything markPaid leaves in
        // payTime, payUserId, payments or paid is what reaches the OrderDto. The paid flag read at
        // the start of this check is the value from before the call.
        if (!paid && markToPaid) {
            ScanTakeAwayOrderManager.INSTANCE.markPaid(CollectionsKt.listOf(this), null);
        }

        order.setPayTime(payTime);
        order.setPayDeviceId(SessionState.getShop().getDeviceId());
        order.setPayUserId(payUserId);
        order.setPayUserName(payUserName);
        order.setPayments(payments);

        // One AntiSettlement holding this entity's payments is appended to the order on every
        // conversion.
        AntiSettlement sett = new AntiSettlement();
        sett.setPayments(payments);
        order.addAntiSettlements(sett);

        order.setChannelType(channelType);
        order.setDeviceName(SessionState.getShop().getDeviceName());
        order.setDeviceId(SessionState.getShop().getDeviceId());

        order.setChannelSourceFlag(channelSourceFlag);
        // settleStatus is 2 when paid and 0 otherwise. Member and VIP data and the settlement id
        // are copied only for paid orders, and the settlement id reuses the order id set above.
        order.setSettleStatus(paid ? 2 : 0);
        if (paid) {
            order.setMemberId(memberId);
            order.setMemberCardTypeId(memberCardTypeId);
            order.setCardName(cardName);
            order.setMemberName(memberName);
            order.setCardNumber(cardNumber);
            order.setVipSettlementRes(vipSettlementRes);
            order.setSettlementId(order.getId());
        }
        order.setTaxes(taxes);
        // 重置后重新查询骑手状态
        resetTakeAwayOrderRiderStatusDtos();
        List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatusDtos = getTakeAwayOrderRiderStatusDtos();
        order.setTakeAwayOrderRiderStatus(takeAwayOrderRiderStatusDtos);
        order.setDidiDiscount(didiDiscount);
        order.setDeliveryOrderNumber(deliveryOrderNumber);
        order.setExternalId(externalId);
        order.setExpectedArrivedTime(expectedArrivedTime);
        order.setTakeAwayServicePrice(servicePrice);
        order.setOrderTips(tips);
        // The OrderDto keeps a reference back to this entity.
        order.setScanTakeAwayOrderDto(this);
        // The extraction ratio starts at 0.0 and is replaced only when a channel check matches and
        // the matching setting enables that channel.
        if (isThirdParty()) {
            // 第三方订单要添加抽成。
            double platformExtraction = 0.0d;
            ShopSettingModel shopSettingModel = new ShopSettingModel();

            // The three channel branches are checked on the new OrderDto, after
            // setChannelSourceFlag has copied the flag. Each branch follows the same two paths:
            // branch shops read aggregation settings, and other shops read the current shop.
            if (order.isDiDiOrder()) {
                Shop shop = SessionState.getShop();
                if (shop != null && shop.isBranch()) {
                    TakeawayAggregationSetting takeawayAggregationSetting = shopSettingModel.loadSetting();
                    // The aggregation settings are used only when they load and their open flag is
                    // exactly 1. Otherwise the ratio stays 0.0.
                    if (takeawayAggregationSetting != null && takeawayAggregationSetting.getTakeawayPolymerizationIsOpen() == 1) {
                        // 遍历门店设置，找到订单对应门店的抽成比例
                        TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails = takeawayAggregationSetting.getPosShopSettings().stream().filter(it -> Objects.equals(it.getShopUuid(), order.getShopId())).findFirst().orElse(null);
                        if (shopAggregationDetails != null && shopAggregationDetails.getEnableDidiTakeAway()) {
                            platformExtraction = shopAggregationDetails.getDidiPlatformExtraction();
                        }
                    }
                } else {
                    // 这是门店
                    ShopSetting shopSetting = SessionState.getShop();
                    // For a shop that is not a branch, the ratio comes from the session shop, but
                    // only when that channel is enabled on it.
                    if (shopSetting != null && shopSetting.getEnableDidiTakeAway()) {
                        platformExtraction = SessionState.getShop().getDidiPlatformExtraction();
                    }
                }
            } else if (order.isRappiOrder()) {
                Shop shop = SessionState.getShop();
                if (shop != null && shop.isBranch()) {
                    TakeawayAggregationSetting takeawayAggregationSetting = shopSettingModel.loadSetting();
                    if (takeawayAggregationSetting != null && takeawayAggregationSetting.getTakeawayPolymerizationIsOpen() == 1) {
                        // 遍历门店设置，找到订单对应门店的抽成比例
                        TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails = takeawayAggregationSetting.getPosShopSettings().stream().filter(it -> Objects.equals(it.getShopUuid(), order.getShopId())).findFirst().orElse(null);
                        // The first posShopSettings entry whose shop uuid equals the order's
                        // shopId is used, and only if Rappi takeaway is enabled on that entry.
                        if (shopAggregationDetails != null && shopAggregationDetails.getEnableRappiTakeAway()) {
                            platformExtraction = shopAggregationDetails.getRappiPlatformExtraction();
                        }
                    }
                } else {
                    // 这是门店
                    ShopSetting shopSetting = SessionState.getShop();
                    if (shopSetting != null && shopSetting.getEnableRappiTakeAway()) {
                        platformExtraction = SessionState.getShop().getRappiPlatformExtraction();
                    }
                }
            } else if (order.isUberOrder()) {
                Shop shop = SessionState.getShop();
                if (shop != null && shop.isBranch()) {
                    TakeawayAggregationSetting takeawayAggregationSetting = shopSettingModel.loadSetting();
                    if (takeawayAggregationSetting != null && takeawayAggregationSetting.getTakeawayPolymerizationIsOpen() == 1) {
                        // 遍历门店设置，找到订单对应门店的抽成比例
                        TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails = takeawayAggregationSetting.getPosShopSettings().stream().filter(it -> Objects.equals(it.getShopUuid(), order.getShopId())).findFirst().orElse(null);
                        // Same lookup as the other branch paths, here reading the UberEats ratio
                        // when Uber takeaway is enabled for the matched shop.
                        if (shopAggregationDetails != null && shopAggregationDetails.getEnableUberTakeAway()) {
                            platformExtraction = shopAggregationDetails.getUberEatsPlatformExtraction();
                        }
                    }
                } else {
                    // 这是门店
                    ShopSetting shopSetting = SessionState.getShop();
                    if (shopSetting != null && shopSetting.getEnableUberTakeAway()) {
                        platformExtraction = SessionState.getShop().getUberEatsPlatformExtraction();
                    }
                }
            }


            // If none of the three OrderDto checks matches, 0.0 is stored. A Grab-flag order,
            // which isThirdParty accepts, reaches this point without any branch setting a ratio.
            order.setPlatformExtraction(platformExtraction);


        }
        return order;
    }

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, because myDao becomes null as well and the DAO-backed
        // methods start throwing again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getScanTakeAwayOrderDtoDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
        myDao.update(this);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTablewareNumber() {
        return this.tablewareNumber;
    }

    public void setTablewareNumber(int tablewareNumber) {
        this.tablewareNumber = tablewareNumber;
    }

    public int getTablewareType() {
        return this.tablewareType;
    }

    public void setTablewareType(int tablewareType) {
        this.tablewareType = tablewareType;
    }

    public String getShopId() {
        return this.shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        // Returns "" instead of null, so display code can use the name directly.
        return this.shopName == null ? "" : this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAcceptOrderShopId() {
        return this.acceptOrderShopId;
    }

    public void setAcceptOrderShopId(String acceptOrderShopId) {
        this.acceptOrderShopId = acceptOrderShopId;
    }

    public String getAcceptOrderShopName() {
        // Returns "" instead of null, in the same way as getShopName.
        return this.acceptOrderShopName == null ? "" : this.acceptOrderShopName;
    }

    public void setAcceptOrderShopName(String acceptOrderShopName) {
        this.acceptOrderShopName = acceptOrderShopName;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Double getDeliveryFee() {
        return this.deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<Product> getProducts() {
        return this.products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderTable() {
        return this.orderTable;
    }

    public void setOrderTable(String orderTable) {
        this.orderTable = orderTable;
        // Setting the table also fills deliveryOrderNumber, but only when that is empty. Example:
        // with deliveryOrderNumber null, setOrderTable("12") makes both "12". A later
        // setDeliveryOrderNumber call overrides it, and the constructors assign fields directly
        // without this side effect.
        if (AppUtils.isEmptyValue(deliveryOrderNumber)) {
            deliveryOrderNumber = orderTable;
        }
    }

    public double getTotal() {
        return this.total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public boolean getReceived() {
        return this.received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public boolean getPaid() {
        return this.paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public long getPayTime() {
        return this.payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getPayUserId() {
        return this.payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getPayUserName() {
        return this.payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public int getChannelType() {
        return this.channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getChannelSourceFlag() {
        return this.channelSourceFlag;
    }

    public void setChannelSourceFlag(int channelSourceFlag) {
        this.channelSourceFlag = channelSourceFlag;
    }

    public int getDeliveryStatus() {
        return this.deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
        // Changing the delivery status resets uploadStatus to 0. Only this setter, setDelete and
        // setPayments do that.
        uploadStatus = 0;
    }

    public boolean getDelete() {
        return this.delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        // Marking the order deleted also resets uploadStatus to 0.
        uploadStatus = 0;
    }


    public List<Tax> getTaxes() {
        // A null list produces a fresh empty list that is not stored, so items added to it are
        // lost. Call setTaxes to keep changes.
        return this.taxes == null ? new ArrayList<>() : this.taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public List<Payment> getPayments() {
        return this.payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
        // Replacing the payments also resets uploadStatus to 0.
        uploadStatus = 0;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberCardTypeId() {
        return this.memberCardTypeId;
    }

    public void setMemberCardTypeId(String memberCardTypeId) {
        this.memberCardTypeId = memberCardTypeId;
    }

    public String getCardName() {
        return this.cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public VipSettlementRes getVipSettlementRes() {
        return this.vipSettlementRes;
    }

    public void setVipSettlementRes(VipSettlementRes vipSettlementRes) {
        this.vipSettlementRes = vipSettlementRes;
    }

    public int getDeliveryType() {
        return this.deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public DidiDiscount getDidiDiscount() {
        return this.didiDiscount;
    }

    public void setDidiDiscount(DidiDiscount didiDiscount) {
        this.didiDiscount = didiDiscount;
    }

    public String getDeliveryOrderNumber() {
        return this.deliveryOrderNumber;
    }

    public void setDeliveryOrderNumber(String deliveryOrderNumber) {
        this.deliveryOrderNumber = deliveryOrderNumber;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public long getExpectedArrivedTime() {
        return this.expectedArrivedTime;
    }

    public void setExpectedArrivedTime(long expectedArrivedTime) {
        this.expectedArrivedTime = expectedArrivedTime;
    }

    public Double getServicePrice() {
        return this.servicePrice;
    }

    public void setServicePrice(Double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public boolean getPriceIncludesTax() {
        return this.priceIncludesTax;
    }

    public void setPriceIncludesTax(boolean priceIncludesTax) {
        this.priceIncludesTax = priceIncludesTax;
    }

    public List<ServiceChargeResult> getServiceChargeResults() {
        return this.serviceChargeResults;
    }

    public void setServiceChargeResults(List<ServiceChargeResult> serviceChargeResults) {
        this.serviceChargeResults = serviceChargeResults;
    }

    public List<Tip> getTips() {
        return this.tips;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }


    public double getRounding() {
        return this.rounding;
    }

    public void setRounding(double rounding) {
        this.rounding = rounding;
    }



    public long getPickUpTime() {
        return this.pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


    public boolean isDiDiOrder() {
        // This check and the other channel checks test for exact equality with one flag value. A
        // channelSourceFlag that combines several flag bits matches none of them.
        return channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_DIDI;
    }


    public boolean isRappiOrder() {
        return channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_RAPPI;
    }

    public boolean isUberOrder(){
        return channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_UBER;
    }

    public boolean isGrabOrder() {
        return channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_YOXI;
    }

    /**
     * To-many relationship, resolved on first access and cached until reset.
     */
    public List<TakeAwayOrderRiderStatusDto> getTakeAwayOrderRiderStatusDtos() {
        // The query runs outside the lock, and the result is stored only if no other thread stored
        // one first. Two concurrent first calls may both query, but they return the same cached
        // list afterwards. A detached entity with no session throws DaoException.
        if (takeAwayOrderRiderStatusDtos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TakeAwayOrderRiderStatusDtoDao targetDao = daoSession.getTakeAwayOrderRiderStatusDtoDao();
            List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatusDtosNew =
                    targetDao._queryScanTakeAwayOrderDto_TakeAwayOrderRiderStatusDtos(id);
            // The null check is repeated under the lock, so a list already cached by another
            // thread is not replaced.
            synchronized (this) {
                if (takeAwayOrderRiderStatusDtos == null) {
                    takeAwayOrderRiderStatusDtos = takeAwayOrderRiderStatusDtosNew;
                }
            }
        }
        return takeAwayOrderRiderStatusDtos;
    }

    /**
     * Reset to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetTakeAwayOrderRiderStatusDtos() {
        // Clearing the cache makes the next get run the query again. convertToOrder does this
        // before every conversion.
        takeAwayOrderRiderStatusDtos = null;
    }

    /**
     * Cached result of the rider-status relation. Null means it has not been loaded or has been
     * reset.
     */
    private List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatusDtos;

    public double getSettlementSum() {
        // Only third-party channels add the summed taxes. Example: a total of 100 with taxes that
        // ScanTakeAwayOrderManager sums to 8 gives 108 for an order whose flag equals
        // BDD_CHANNEL_DIDI, and 100 for any other channel.
        double packageSum = isThirdParty() ? ScanTakeAwayOrderManager.INSTANCE.sumTaxes(getTaxes()) : 0d;
        return getTotal() + packageSum;
    }


    public boolean isComingOrder() {
        // Exact match against BDD_CHANNEL_DELIGHT. isThirdParty does not include this flag.
        return channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_DELIGHT;
    }


    public boolean isComingTakeAwayOrder() {
        // Tests channelType, not channelSourceFlag, so it can disagree with isComingOrder.
        return channelType == 12;
    }

    private static final String LANGUAGE_ES = "es-";
    private static final String LANGUAGE_CN = "zh-CN";

    public int getOrderCanceledResId() {
        // "es-" is matched as a prefix and "zh-CN" as a whole tag. "es-MX" gives the Spanish
        // image, "zh-TW" or a bare "es" falls through to the default, and the locale tag is read
        // up to twice.
        return AppUtils.getLocaleTag().startsWith(LANGUAGE_ES) ? R.drawable.order_canceled_es :
                AppUtils.getLocaleTag().equals(LANGUAGE_CN) ? R.drawable.order_cancel_cn : R.drawable.order_canceled;
    }

    public boolean isOrderCanceled() {
        return deliveryStatus == 900;//是否取消订单
    }

    /**
     * Only channel types 8, 9, 11 and 13 can time out. The order counts as out of time once the
     * time since createTime reaches DateUtils.timeOfDayMillis(0, 5, 0, 0). Every other channel type
     * always returns false.
     */
    public boolean isOutTime() {
        if ((channelType == 8 || channelType == 9 ||
                channelType == 11 || channelType == 13)) {
            return System.currentTimeMillis() - createTime >= DateUtils.timeOfDayMillis(0, 5, 0, 0);
        }
        return false;
    }

    /**
     * 获取打包盒费用抬头
     */
    public String getDiscountTitle() {
        // Each title is picked by exact flag equality. Any other flag, including
        // BDD_CHANNEL_DELIGHT, returns an empty string.
        if (channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_DIDI) {
            return AppHelper.getStringById(R.string.took_away_packaging_box_fee);
        } else if (channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_RAPPI) {
            return AppHelper.getStringById(R.string.rappi_other);
        } else if (channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_YOXI) {
            return AppHelper.getStringById(R.string.grab_box);
        } else if (channelSourceFlag == ChannelSourceFlag.BDD_CHANNEL_UBER) {
            return AppHelper.getStringById(R.string.took_away_box_fee);
        }
        return "";
    }

    //根据订单类型获取logo
    public int getLogoId() {
        // At most one of these checks can be true, because each compares the same flag for
        // equality. Unmatched flags get the generic takeaway logo.
        if (isDiDiOrder()) {
            return R.drawable.ic_didi;
        }
        if (isRappiOrder()) {
            return R.drawable.ic_rappi;
        }
        if (isUberOrder()){
            return R.drawable.ic_uber;
        }
        if (isGrabOrder()) {
            return R.drawable.ic_grab;
        }
        return R.drawable.ic_takeaway;
    }


    public boolean isThirdParty() {
        // True for exactly four flag values. Settlement sums, platform extraction and the number
        // helpers below all branch on this.
        return isDiDiOrder() || isRappiOrder() ||isUberOrder()|| isGrabOrder();
    }

    public String deliveryOrderNumberOrOrderTable() {
        // For third-party orders this returns deliveryOrderNumber and otherwise orderTable, either
        // of which may be null.
        if (isThirdParty()) {
            return deliveryOrderNumber;
        } else {
            return orderTable;
        }
    }

    //三方的参数不同
    public String externalIdOrOrderNum() {
        if (isThirdParty()) {
            // For Uber-flag orders, the last dash-separated piece of externalId is returned.
            // Example: "ab-12-345" gives "345", and a value with no dash is returned whole.
            // externalId must be non-null here, because split is called on it directly.
            if (isUberOrder()){
                String[] split = externalId.split("-");
                if (AppUtils.isNotEmpty(split)) {
                    return split[split.length - 1];
                }
            }
            return externalId;
        }else {
            return orderNumber;
        }
    }



    public String getOrderNumberAndOrderTableString() {

        // For channelType 12 with either the number or the table empty, a fixed localized label is
        // returned and the shortage check below is skipped.
        if (isComingTakeAwayOrder()) {
            //到店取餐兼容
            if (AppUtils.isEmptyValue(getOrderNumber())
                    || AppUtils.isEmptyValue(getOrderTable())) {
                //如果没有编号，显示一个统一的名称
                return AppHelper.getStringById(R.string.come_to_take_away_not_appointment);
            }
        }

        String unPaidStuff = "";
        // The unpaid marker is added only when the order is not received and ScanTakeAwayOrderManager reports
        // at least one shortage.
        if (!received) {
            // The shortage check runs only for orders not yet received, and only on this single
            // entity wrapped in a list.
            List<Product> shortages = ScanTakeAwayOrderManager.INSTANCE.findMissingProducts(CollectionsKt.listOf(this));
            if (AppUtils.isNotEmpty(shortages)) {
                unPaidStuff = new StringBuilder("(")
                        .append(AppHelper.getStringById(R.string.unpaid_product))
                        .append(")")
                        .toString();
            }
        }

        // Example: externalIdOrOrderNum "A12", deliveryOrderNumberOrOrderTable "7" and no shortage
        // give "A12#7". A shortage appends the localized unpaid text in parentheses, and a null
        // part prints as "null".
        return String.format("%s#%s%s", externalIdOrOrderNum(), deliveryOrderNumberOrOrderTable(), unPaidStuff);
    }

    public String formatQuantityOfTableware() {
        // Type 0 and type 1 map to fixed localized strings. Any other type prints the count, so
        // type 2 with tablewareNumber 3 gives "3".
        switch (getTablewareType()) {
            case 0:
                return AppHelper.getStringById(R.string.no_optional);
            case 1:
                return AppHelper.getStringById(R.string.optional);
            default:
                return String.valueOf(getTablewareNumber());
        }
    }

    // ############ Additional methods below this line ############

    private @interface ChannelSourceFlag {
        /**
         * Each constant is a distinct power of two, so the flags can also be tested as bits, which
         * is how isScanTakeAwayOrder and getPickUpTimeString read channelSourceFlag.
         */
        int BDD_CHANNEL_DIDI = 256; //滴滴
        int BDD_CHANNEL_RAPPI = 512; //rappi
        int BDD_CHANNEL_UBER = 2048; //UberEats
        int BDD_CHANNEL_YOXI = 8192; //Grab
        int BDD_CHANNEL_DELIGHT = 4096; //到店订单
    }

    public boolean isScanTakeAwayOrder() {
        // This is a bit test rather than an equality test. It is true when channelSourceFlag
        // shares any set bit with 0x3b80. Example: 256 & 0x3b80 is 256, which is non-zero, so
        // true, while 1 & 0x3b80 is 0, so false.
        return (channelSourceFlag & 0x3b80) != 0;
    }

    public String getPickUpTimeString() {
        // 0x1000 equals the BDD_CHANNEL_DELIGHT value 4096. The pickup time is formatted with the
        // pattern MM-dd HH:mm only when that bit is set and AppUtils accepts pickUpTime, and in
        // every other case the result is an empty string.
        if ((channelSourceFlag & 0x1000) != 0 && AppUtils.isNotEmpty(pickUpTime)) {
            return DateUtils.format(pickUpTime, "MM-dd HH:mm");
        } else {
            return "";
        }
    }

}
