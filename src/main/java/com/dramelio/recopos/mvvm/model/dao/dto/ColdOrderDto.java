/*
 * Holds one order record as a data-binding observable that greenDAO stores through
 * ColdOrderDtoDao. The record covers identity, table, products, pricing, payments, third-party
 * delivery data, member data and invoice state. Most setters stamp updateTime with the current
 * clock, so an edit marks the record as changed, and the no-argument constructor fills shop,
 * device, version and market type from SessionState and the clock. The related takeaway order,
 * merged tables, settlement orders and refund orders are read lazily through a DaoSession. That
 * session must be attached with __setDaoSession before those getters, delete, refresh or update
 * can reach the database. The bits in channelSourceFlag and the value of type drive the order-kind
 * checks and decide when the paying device and user are recorded.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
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

import app.util.ExcludeField;
import app.business.AppHelper;
import app.business.SessionState;
import app.filter.payment.ElectronicPaymentFilter;
import app.filter.payment.PendingSettlementFilter;
import app.filter.payment.PrepaidFilter;
import app.filter.payment.SettledPrepaidFilter;
import app.report.settlement.BillPrintUtil;

import app.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.DaoException;

import static app.check.util.AppUtils.addDefault;
import static app.check.util.AppUtils.isEmptyValue;
import static app.check.util.AppUtils.isNotEmpty;
import static app.business.AppHelper.getStringById;

/**
 * Equality and hashing rest on id alone, and clone is shallow. A clone therefore shares its lists,
 * such as products and payments, with the instance it was copied from.
 */
public class ColdOrderDto extends BaseObservable implements Cloneable, Serializable {

    /**
     * Kept fixed so that Java serialization treats the class as compatible across builds. Changing
     * it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6953476678766792985L;
    private String id;// 唯一标识
    //分单或加菜父单ID
    private String parentId;
    //主要是订单拆单时，老的订单ID
    private String oldId;
    private String shopId;// 店铺Id
    private String shopName;//店铺名称
    private String acceptOrderShopId;//承接订单的店铺Id(可能与 shopId不相同)
    private String acceptOrderShopName;// 店铺名称
    private String deviceId;// 设备Id
    private String deviceName;// 设备名称
    private String userId;// 点单用户
    private String userName;//点单用户名
    private String orderTable;// 订单桌号
    private String orderNumber;    //订单号
    private String oldOrderNumber;
    private String extOrderNumber;// 外卖订单号
    /**
     * isSplitSettlementOrder tests this field against 3.
     */
    private int orderType;// 订单类型 3-订单拆分子单
    private long createTime;// 创建时间
    private long closeTime;// 订单关闭时间
    private long appointmentTime;// 预计到店时间
    private int serviceTime;// 出餐时间
    private String posOwnerId;// 当班店员
    private String posOwnerName;// 当班店员名
    private int orderStatus;// 订单状态
    private String remarks;//订单备注
    private List<Product> products;//商品列表
    /**
     * The only field announced to data binding, through setMode and BR.mode. Views bound to any
     * other field are not told when it changes.
     */
    private int mode;// 模式
    private double totalSum;// 订单总金额
    private int discountZK;//券折扣
    private double discountJM;// 非折扣券金额
    private List<ServiceDiscountResult> serviceDiscounts;//折扣区台和商品详情
    private List<Discount> discounts;//折扣的集合
    private List<Tax> taxes;//税点
    private List<ServiceChargeResult> serviceChargeResults;// 附加费
    private boolean priceIncludesTax = false;// 是否含税 Tax
    private double rounding;//去整费
    private double settlementSum;//结算金额
    private double actualSum;// 实付金额（用户实际支付的金额）
    private double changeSum;// 找零
    private List<Payment> payments;//支付记录集合
    private String marketTypeCode;//市场类型代码
    private double refundSum;// 退款金额(整单退款)
    private String refundCause;// 整单退款原因
    private int uploadStatus;//上传状态
    private int isDailySettlement;
    private List<AntiSettlement> antiSettlements;// 撤销结算集合
    private List<SplitSettlement> splitSettlement;// 拆单列表(子单)集合
    private List<String> splitOrderIds;//分单、拆分 集合ID
    private int versionCode; //版本号
    private String versionName; // 版本名
    /**
     * setCloseTime, both setSettlementId overloads and isSuperMarketOrder branch on this value. It
     * must be set before those calls, because they read it at call time.
     */
    private int type;//订单类型: 0 堂食 5 超市
    private String splitName;// 分单(拆单)名
    private double splitPercentage;// 拆单结算比
    /**
     * New instances start with an empty string here rather than null. The all-fields constructor
     * overwrites it with whatever it receives, null included.
     */
    private String originTableUuid = ""; // 当前如果是验桌 则记录原始的桌台
    private String tableUuid;// 桌台Id
    private String tableName;//桌子名称(台位名称)
    private String tableAreaId;//台区Id
    private int isTableMerge;//是否并台订单
    private int tableNumberOfPeople;//就餐人数
    private long tableCloseTime;//台子关闭时间
    private double tableSettlementSum;//台子结算金额
    private List<Payment> tableTotalPayment;//所有台子的支付记录
    private String settlementId;//结账标识ID
    private int settleStatus;//结账状态
    private int channelType;//渠道类型

    //------------第三方对接------------
    private int channelSourceFlag;//渠道来源标识(按位): 2 扫码 256 滴滴 512 RAPPI 2048 UBER 4096 来单
    private String orderTakeawayId;// 外卖订单Id
    private OrderTakeawayDto orderTakeawayDto;
    /**
     * Remembers which orderTakeawayId the cached orderTakeawayDto was resolved for.
     * getOrderTakeawayDto compares it with the current id to decide whether to load again. Being
     * transient, it is not carried through Java serialization.
     */
    private transient String orderTakeawayDto__resolvedKey;
    private int flag;
    //------------扫码点餐------------
    private int tablewareNumber;   //餐具使用数量
    private int tablewareType;        //餐具使用方式
    private String customerName;      //顾客姓名
    private String customerAddress;   //顾客地址
    private String customerPhone;     //顾客电话
    private double deliveryFee; //配送费
    private List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus; //第三方外卖 骑手状态变化
    private DidiDiscount didiDiscount;//滴滴折扣
    private String deliveryOrderNumber;//配送订单号
    private String externalId ;  //第三方订单Id
    private long expectedArrivedTime;//预计送达时间
    private double takeAwayServicePrice;// 平台服务费
    private String jobUserId;
    private List<Tip> orderTips;//外卖的小费列表
    private ScanTakeAwayOrderDto scanTakeAwayOrderDto;
    private long payTime;           //支付时间
    private String payDeviceId;//支付设备ID
    private String payDeviceName;//支付设备名称
    private String payUserId;      //支付人ID
    private String payUserName;//支付人
    //会员信息
    private String memberId;//会员ID
    private String memberCardTypeId;//会员卡号ID(类型)
    private String cardName;//会员卡类型名称
    private String memberName;//会员姓名
    private String cardNumber;//实体卡卡号
    private VipSettlementRes vipSettlementRes;//会员结算结果
    private Long updateTime;//更新时间
    private double settlementProductPrice;//整单产品金额
    private double settlementAllDiscountPrice;//整单折扣的金额
    private int isSendInvoice;//是否开票
    private int isSingleSettlement;// 0否，1是
    /**
     * getInvoiceStatusColorId and getInvoiceStatusStringId branch on values 1, 2 and 3. Any other
     * value is shown as not invoiced.
     */
    private int isInvoiced;//0默认，1，开票中，2开票失败，3开票成功
    private List<String> emailList;//电子发票的接受邮箱
    private double platformExtraction; //平台抽成金额
    private int validityPeriod;//第三方订单的过期时间
    /**
     * DAO handle derived from the session in __setDaoSession. A null value means the entity is
     * detached, and delete, refresh and update then throw DaoException.
     */
    private transient ColdOrderDtoDao myDao;
    /**
     * Cached to-many list. It stays null until the first getShopTableMergeDtoList call, and it
     * becomes null again after resetShopTableMergeDtoList.
     */
    private List<ShopTableMergeDto> shopTableMergeDtoList;
    @ExcludeField
    private List<OrderDto> settlementOrderList;
    @ExcludeField
    private List<OrderDto> refundOrderListAsSettlement;
    /**
     * Transient, so a deserialized instance has no session and stays detached until
     * __setDaoSession is called again.
     */
    private transient DaoSession daoSession;

    /**
     * Assigns every persisted field directly and never calls updateTime, so the updateTime passed
     * in is kept as given. The session, DAO and cached relation lists stay null until
     * __setDaoSession and the lazy getters fill them.
     */
    public ColdOrderDto(String id, String parentId, String oldId, String shopId, String shopName, String acceptOrderShopId, String acceptOrderShopName, String deviceId, String deviceName, String userId, String userName, String orderTable, String orderNumber, String oldOrderNumber, String extOrderNumber, int orderType, long createTime, long closeTime, long appointmentTime, int serviceTime, String posOwnerId, String posOwnerName, int orderStatus, String remarks, List<Product> products, int mode, double totalSum, int discountZK, double discountJM, List<ServiceDiscountResult> serviceDiscounts, List<Discount> discounts, List<Tax> taxes, List<ServiceChargeResult> serviceChargeResults, boolean priceIncludesTax, double rounding, double settlementSum, double actualSum, double changeSum, List<Payment> payments, String marketTypeCode, double refundSum, String refundCause, int uploadStatus, int isDailySettlement, List<AntiSettlement> antiSettlements, List<SplitSettlement> splitSettlement, List<String> splitOrderIds, int versionCode, String versionName, int type, String splitName, double splitPercentage, String originTableUuid, String tableUuid, String tableName, String tableAreaId, int isTableMerge, int tableNumberOfPeople, long tableCloseTime, double tableSettlementSum, List<Payment> tableTotalPayment, String settlementId, int settleStatus, int channelType, int channelSourceFlag, String orderTakeawayId, int flag, int tablewareNumber, int tablewareType, String customerName, String customerAddress, String customerPhone, double deliveryFee, List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus, DidiDiscount didiDiscount, String deliveryOrderNumber, String externalId, long expectedArrivedTime, double takeAwayServicePrice, String jobUserId, List<Tip> orderTips, ScanTakeAwayOrderDto scanTakeAwayOrderDto, long payTime, String payDeviceId, String payDeviceName, String payUserId, String payUserName, String memberId, String memberCardTypeId, String cardName, String memberName, String cardNumber, VipSettlementRes vipSettlementRes, Long updateTime, double settlementProductPrice, double settlementAllDiscountPrice, int isSendInvoice, int isSingleSettlement, int isInvoiced, List<String> emailList, double platformExtraction, int validityPeriod) {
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
     * Requires SessionState.getShop() to return a shop, because the shop is read three times. Each
     * setter called here stamps updateTime, so a fresh instance starts with updateTime at its
     * creation moment. The version code and name are fixed constants written into every new order.
     * marketTypeCode is looked up for the current time, not for createTime, which is still zero at
     * this point.
     */
    public ColdOrderDto() {
        setShopId(SessionState.getShop().getId());// 商户Id
        setDeviceId(SessionState.getShop().getDeviceId());// 设备Id
        setDeviceName(SessionState.getShop().getDeviceName());// 设备名称
        setVersionCode(52);//versionCode
        setVersionName("1.4.7.23");// VERSION_NAME
        setMarketTypeCode(BillPrintUtil.findMarketTypeCodeAt(System.currentTimeMillis()));
    }

    /**
     * Creates the list on first use, so antiSettlements is never null after a call. Each call also
     * stamps updateTime.
     */
    public void addAntiSettlements(AntiSettlement settlement) {
        if (antiSettlements == null) {
            antiSettlements = new ArrayList<>();
        }
        antiSettlements.add(settlement);
        updateTime();
    }

    /**
     * The list is created and updateTime is stamped even when pay is null. A null argument
     * therefore turns a null tableTotalPayment into an empty list.
     */
    public void appendTableTotalPayment(List<Payment> pay) {
        if (tableTotalPayment == null) {
            tableTotalPayment = new ArrayList<>();
        }
        if (pay != null) {
            tableTotalPayment.addAll(pay);
        }
        updateTime();
    }

    /**
     * 是否包含全部标识
     *
     * @param flags :
     * @return :
     **/
    public boolean containsChannelSourceFlag(int... flags) {
        // Every argument must share at least one bit with channelSourceFlag, and the first miss
        // ends the loop with false. With no arguments the loop never runs, so the result is true.
        // Example: with channelSourceFlag 258 (2 | 256), the call (2, 256) gives true, while (2,
        // 512) gives false because 512 & 258 is 0. An argument that has several bits counts as
        // present if any one of them is set.
        boolean flag = true;
        for (int value : flags) {
            if ((value & channelSourceFlag) == 0) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * 包含部分
     **/
    public boolean containsPartChannelSourceFlags(int... flags) {
        // Returns true as soon as one argument shares a bit with channelSourceFlag. With no
        // arguments the result is false. Example: with 258, the call (512, 256) misses on 512 and
        // hits on 256, so it returns true.
        boolean flag = false;
        for (int value : flags) {
            if ((value & channelSourceFlag) != 0) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * True when at least one entry of payments passes ElectronicPaymentFilter. The payments list
     * is handed to ListUtils.filter as it stands.
     */
    public boolean containsVipPay() {
        return isNotEmpty(ListUtils.filter(payments, ElectronicPaymentFilter.INSTANCE));
    }

    /**
     * Object.clone copies field references only. Products, payments and every other list or nested
     * object are shared, so editing their contents through the clone changes this instance too.
     * The transient session and DAO are copied as well, so the clone stays attached to the same
     * session. If cloning fails, the fallback is a fresh instance from the no-argument
     * constructor. That instance carries session shop and device values, not this order's data.
     */
    @Override
    @NonNull
    public ColdOrderDto clone() {
        try {
            return (ColdOrderDto) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ColdOrderDto();
    }

    /**
     * Two instances with the same id are equal even if every other field differs. List.indexOf,
     * contains and remove, and hashed collections, all rely on this. The other object's id is read
     * through its getter, and equals is called on it.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        return object instanceof ColdOrderDto
                && ((ColdOrderDto) object).getId().equals(this.id);
    }

    /**
     * Derived only from id, matching equals. Changing id while the object sits in a hashed
     * collection leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        return id.hashCode() * 31;
    }

    /**
     * 获取 (获取第三方外带的折扣标题)
     *
     * @return :
     */
    public String getTakeAwayDiscountTitle() {
        // Compares the whole bit field for equality. A combined value such as 258 (256 plus bit 2)
        // matches none of the branches and returns an empty string, even though it contains 256.
        String title = "";
        if (channelSourceFlag == 256) {
            title = getStringById(R.string.didi_discount);
        } else if (channelSourceFlag == 512) {
            title = getStringById(R.string.rappi_discount);
        } else if (channelSourceFlag == 2048) {
            title = getStringById(R.string.uber_discount);
        }
        return title;
    }

    public void __setDaoSession(DaoSession daoSession) {
        // Passing null clears both the session and myDao. That detaches the entity, so the DAO
        // methods and any relation getter that has not yet cached its data will throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getColdOrderDtoDao() : null;
    }

    public void delete() {
        // delete, refresh and update share this guard. Each one works only after __setDaoSession
        // has been given a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void updateTime() {
        // Stamps wall-clock milliseconds. Most setters end with this call, so the last edit time
        // wins. Calling it directly marks the record as changed without altering any other field.
        setUpdateTime(System.currentTimeMillis());
    }

    public int getIsInvoiced() {
        return this.isInvoiced;
    }

    public void setIsInvoiced(int isInvoiced) {
        this.isInvoiced = isInvoiced;
        updateTime();
    }

    /**
     * Returns the value resolved by AppHelper.getColor, not a resource id, unlike
     * getInvoiceStatusStringId. Values 1 and 3 both map to PurpleColor and 2 maps to
     * LightRedColor. Anything else, including the default 0, gives GrayColor. Example: isInvoiced
     * 2 yields the LightRedColor value.
     */
    public int getInvoiceStatusColorId() {
        if (isInvoiced == 1) {
            return AppHelper.getColor(R.color.PurpleColor);
        } else if (isInvoiced == 2) {
            return AppHelper.getColor(R.color.LightRedColor);
        } else if (isInvoiced == 3) {
            return AppHelper.getColor(R.color.PurpleColor);
        } else {
            return AppHelper.getColor(R.color.GrayColor);
        }
    }

    /**
     * Uses the same branching as the color method but returns a string resource id, which callers
     * resolve themselves. For example, 0 or any unlisted value gives R.string.no_invoice.
     */
    public int getInvoiceStatusStringId() {
        if (isInvoiced == 1) {
            return R.string.invoicing;
        } else if (isInvoiced == 2) {
            return R.string.invoice_failed;
        } else if (isInvoiced == 3) {
            return R.string.invoiced;
        } else {
            return R.string.no_invoice;
        }
    }

    public List<String> getEmailList() {
        return this.emailList;
    }

    public void setEmailList(List<String> emailList) {
        this.emailList = emailList;
        updateTime();
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * The one setter that writes an arbitrary timestamp without calling updateTime. Any later
     * setter overwrites the value with the clock again.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        updateTime();
    }

    public boolean getPriceIncludesTax() {
        return this.priceIncludesTax;
    }

    public void setPriceIncludesTax(boolean priceIncludesTax) {
        this.priceIncludesTax = priceIncludesTax;
        updateTime();
    }

    public VipSettlementRes getVipSettlementRes() {
        return this.vipSettlementRes;
    }

    public void setVipSettlementRes(VipSettlementRes vipSettlementRes) {
        this.vipSettlementRes = vipSettlementRes;
        updateTime();
    }

    public String getCardName() {
        return this.cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        updateTime();
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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

    public void setValidityPeriod(int validityPeriod) {
        // Unlike most setters, this leaves updateTime unchanged.
        this.validityPeriod = validityPeriod;
    }

    public int getIsSingleSettlement() {
        return this.isSingleSettlement;
    }

    public void setIsSingleSettlement(int isSingleSettlement) {
        this.isSingleSettlement = isSingleSettlement;
        updateTime();
    }

    public int getIsSendInvoice() {
        return this.isSendInvoice;
    }

    public void setIsSendInvoice(int isSendInvoice) {
        this.isSendInvoice = isSendInvoice;
        updateTime();
    }

    public double getSettlementAllDiscountPrice() {
        return this.settlementAllDiscountPrice;
    }

    public void setSettlementAllDiscountPrice(double settlementAllDiscountPrice) {
        this.settlementAllDiscountPrice = settlementAllDiscountPrice;
        updateTime();
    }

    public double getSettlementProductPrice() {
        return this.settlementProductPrice;
    }

    public void setSettlementProductPrice(double settlementProductPrice) {
        this.settlementProductPrice = settlementProductPrice;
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

    public long getPayTime() {
        return this.payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
        updateTime();
    }

    public ScanTakeAwayOrderDto getScanTakeAwayOrderDto() {
        return this.scanTakeAwayOrderDto;
    }

    public void setScanTakeAwayOrderDto(ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        updateTime();
    }

    /**
     * Returns the stored list itself, which may be null. Edits made through it bypass
     * setOrderTips, so they do not stamp updateTime.
     */
    public List<Tip> getOrderTips() {
        return this.orderTips;
    }

    public void setOrderTips(List<Tip> orderTips) {
        this.orderTips = orderTips;
        updateTime();
    }

    public String getJobUserId() {
        return this.jobUserId;
    }

    public void setJobUserId(String jobUserId) {
        this.jobUserId = jobUserId;
        updateTime();
    }

    public double getTakeAwayServicePrice() {
        return this.takeAwayServicePrice;
    }

    public void setTakeAwayServicePrice(double takeAwayServicePrice) {
        this.takeAwayServicePrice = takeAwayServicePrice;
        updateTime();
    }

    public long getExpectedArrivedTime() {
        return this.expectedArrivedTime;
    }

    public void setExpectedArrivedTime(long expectedArrivedTime) {
        this.expectedArrivedTime = expectedArrivedTime;
        updateTime();
    }

    public String getExternalId() {
        return this.externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
        updateTime();
    }

    public String getDeliveryOrderNumber() {
        return this.deliveryOrderNumber;
    }

    public void setDeliveryOrderNumber(String deliveryOrderNumber) {
        this.deliveryOrderNumber = deliveryOrderNumber;
        updateTime();
    }

    public DidiDiscount getDidiDiscount() {
        return this.didiDiscount;
    }

    public void setDidiDiscount(DidiDiscount didiDiscount) {
        this.didiDiscount = didiDiscount;
        updateTime();
    }

    public List<TakeAwayOrderRiderStatusDto> getTakeAwayOrderRiderStatus() {
        return this.takeAwayOrderRiderStatus;
    }

    public void setTakeAwayOrderRiderStatus(List<TakeAwayOrderRiderStatusDto> takeAwayOrderRiderStatus) {
        this.takeAwayOrderRiderStatus = takeAwayOrderRiderStatus;
        updateTime();
    }

    public double getDeliveryFee() {
        return this.deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
        updateTime();
    }

    public String getCustomerPhone() {
        return this.customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
        updateTime();
    }

    public String getCustomerAddress() {
        return this.customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
        updateTime();
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        updateTime();
    }

    public int getTablewareType() {
        return this.tablewareType;
    }

    public void setTablewareType(int tablewareType) {
        this.tablewareType = tablewareType;
        updateTime();
    }

    public int getTablewareNumber() {
        return this.tablewareNumber;
    }

    public void setTablewareNumber(int tablewareNumber) {
        this.tablewareNumber = tablewareNumber;
        updateTime();
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        updateTime();
    }

    public String getOrderTakeawayId() {
        return this.orderTakeawayId;
    }

    public void setOrderTakeawayId(String orderTakeawayId) {
        this.orderTakeawayId = orderTakeawayId;
        updateTime();
    }

    public int getChannelSourceFlag() {
        return channelSourceFlag;
    }

    public void setChannelSourceFlag(int channelSourceFlag) {
        // Replaces the whole bit field. To add a source while keeping the existing bits, use
        // appendChannelSourceFlag.
        this.channelSourceFlag = channelSourceFlag;
        updateTime();
    }

    /**
     * 处理标识
     **/
    public void appendChannelSourceFlag(int value) {
        // OR adds bits, so repeating a value changes nothing. Example: appending 2 and then 256
        // gives 258. isScanOrder is then true, while isDiDiOrder is false because it compares for
        // equality.
        channelSourceFlag = channelSourceFlag | value;
        updateTime();
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
        updateTime();
    }

    public int getChannelType() {
        return this.channelType;
    }

    public void setOrderTakeawayDto(OrderTakeawayDto takeawayDto) {
        // Sets the object, its id and the resolved key together under the lock. The next
        // getOrderTakeawayDto then sees a matching key and returns this object without touching
        // the DAO. Passing null clears the id and the key, so the next getter goes to the DAO. No
        // updateTime stamp is made here.
        synchronized (this) {
            orderTakeawayDto = takeawayDto;
            orderTakeawayId = takeawayDto == null ? null : takeawayDto.getId();
            orderTakeawayDto__resolvedKey = orderTakeawayId;
        }
    }

    public OrderTakeawayDto getOrderTakeawayDto() {
        String orderTakeawayId = this.orderTakeawayId;
        // A load happens when nothing has been resolved yet, or when the key recorded at the last
        // resolve differs from the current orderTakeawayId. An entity without a session throws at
        // this point. Otherwise the query runs outside the lock, and the result and its key are
        // stored inside it.
        if (orderTakeawayDto__resolvedKey == null
                || orderTakeawayDto__resolvedKey != orderTakeawayId) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderTakeawayDtoDao targetDao = daoSession.getOrderTakeawayDtoDao();
            OrderTakeawayDto orderTakeawayDtoNew = targetDao.load(orderTakeawayId);
            synchronized (this) {
                orderTakeawayDto = orderTakeawayDtoNew;
                orderTakeawayDto__resolvedKey = orderTakeawayId;
            }
        }
        return orderTakeawayDto;
    }

    public OrderTakeawayDto getOrderTakeawayDtoSkipDb() {
        // Returns whatever is cached without using the DAO. It works on detached instances, but it
        // may be null if nothing was ever set or loaded.
        return orderTakeawayDto;
    }

    /**
     * Clearing the cache makes the next getShopTableMergeDtoList query again. The method locks the
     * same monitor that the getter uses when it stores a loaded list.
     */
    public synchronized void resetShopTableMergeDtoList() {
        shopTableMergeDtoList = null;
    }

    public synchronized void resetSettlementOrderList() {
        settlementOrderList = null;
    }

    public synchronized void resetRefundOrderListAsSettlement() {
        refundOrderListAsSettlement = null;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(int versionCode) {
        // Unlike setVersionName, this does not stamp updateTime.
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        updateTime();
    }

    public String getTableAreaId() {
        return this.tableAreaId;
    }

    public void setTableAreaId(String tableAreaId) {
        this.tableAreaId = tableAreaId;
        updateTime();
    }

    public int getIsTableMerge() {
        return this.isTableMerge;
    }

    public void setIsTableMerge(int isTableMerge) {
        this.isTableMerge = isTableMerge;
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
        // Unlike the neighbouring table setters, this does not stamp updateTime.
        this.tableSettlementSum = tableSettlementSum;
    }

    public List<Payment> getTableTotalPayment() {
        return this.tableTotalPayment;
    }

    public void setTableTotalPayment(List<Payment> tableTotalPayment) {
        this.tableTotalPayment = tableTotalPayment;
        updateTime();
    }

    public int getSettleStatus() {
        return this.settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
        updateTime();
    }

    public String getRefundCause() {
        return this.refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
        updateTime();
    }

    public int getIsDailySettlement() {
        return this.isDailySettlement;
    }

    public void setIsDailySettlement(int isDailySettlement) {
        this.isDailySettlement = isDailySettlement;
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

    public String getOrderTable() {
        return this.orderTable;
    }

    public void setOrderTable(String orderTable) {
        this.orderTable = orderTable;
        updateTime();
    }

    /**
     * Returns the stored list itself, which may be null. containsVipPay, mergePayment and the
     * three isVipCredit checks all read this same list.
     */
    public List<Payment> getPayments() {
        return this.payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
        updateTime();
    }

    public double getChangeSum() {
        return this.changeSum;
    }

    public void setChangeSum(double changeSum) {
        this.changeSum = changeSum;
        updateTime();
    }

    public double getActualSum() {
        return this.actualSum;
    }

    public void setActualSum(double actualSum) {
        this.actualSum = actualSum;
        updateTime();
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        updateTime();
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        updateTime();
    }

    public List<Product> getProducts() {
        // Returns the stored list, which a clone also shares. Changing its contents affects every
        // instance holding the reference.
        return this.products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
        updateTime();
    }

    public double getTotalSum() {
        return this.totalSum;
    }

    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
        updateTime();
    }

    public double getRounding() {
        return this.rounding;
    }

    public void setRounding(double rounding) {
        this.rounding = rounding;
        updateTime();
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        updateTime();
    }

    public double getRefundSum() {
        return this.refundSum;
    }

    public void setRefundSum(double refundSum) {
        this.refundSum = refundSum;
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

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        updateTime();
    }

    public String getOldId() {
        return this.oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
        updateTime();
    }

    public int getOrderType() {
        return this.orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        updateTime();
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        updateTime();
    }

    public List<ServiceChargeResult> getServiceChargeResults() {
        return this.serviceChargeResults;
    }

    public void setServiceChargeResults(List<ServiceChargeResult> serviceChargeResults) {
        this.serviceChargeResults = serviceChargeResults;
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

    public List<Tax> getTaxes() {
        return this.taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
        updateTime();
    }

    public List<Discount> getDiscounts() {
        return this.discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
        updateTime();
    }

    @Bindable
    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyPropertyChanged(BR.mode);
        updateTime();
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        updateTime();
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        updateTime();
    }

    public long getCloseTime() {
        return this.closeTime;
    }

    public void setCloseTime(long closeTime) {
        // For type 0 only, closing the order records the pay time, device and user from
        // SessionState, so the current shop and currentUser must be set. Other types keep their
        // pay fields here, and setSettlementId records them instead. Set type before calling this.
        if(type==0){
            // The pay time comes from the clock, not from the closeTime argument, so the two can
            // differ.
            payTime = System.currentTimeMillis();
            payDeviceId = SessionState.getShop().getDeviceId();
            payDeviceName = SessionState.getShop().getDeviceName();
            payUserId = SessionState.currentUser.getId();
            payUserName = SessionState.currentUser.getNickName();
        }
        this.closeTime = closeTime;
        updateTime();
    }

    public String getExtOrderNumber() {
        return this.extOrderNumber;
    }

    public void setExtOrderNumber(String extOrderNumber) {
        this.extOrderNumber = extOrderNumber;
        updateTime();
    }

    public double getSettlementSum() {
        return this.settlementSum;
    }

    public void setSettlementSum(double settlementSum) {
        this.settlementSum = settlementSum;
        updateTime();
    }

    public long getAppointmentTime() {
        return this.appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
        updateTime();
    }

    public String getPosOwnerName() {
        return this.posOwnerName;
    }

    public void setPosOwnerName(String posOwnerName) {
        this.posOwnerName = posOwnerName;
        updateTime();
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        updateTime();
    }

    public int getType() {
        return this.type;
    }

    public String getOriginTableUuid() {
        return this.originTableUuid;
    }

    public void setOriginTableUuid(String originTableUuid) {
        this.originTableUuid = originTableUuid;
        updateTime();
    }

    public String getSettlementId() {
        return this.settlementId;
    }

    public void setSettlementId(String settlementId) {
        // This mirrors setCloseTime. Every type other than 0 records the pay fields from
        // SessionState here. Type 5 is recorded by this overload but is skipped by the
        // two-argument one.
        if(type!=0){
            payTime = System.currentTimeMillis();
            payDeviceId = SessionState.getShop().getDeviceId();
            payDeviceName = SessionState.getShop().getDeviceName();
            payUserId = SessionState.currentUser.getId();
            payUserName = SessionState.currentUser.getNickName();
        }
        this.settlementId = settlementId;
        updateTime();
    }

    /**
     * 结账时记录支付信息，有支付设备消息时取消息中的支付信息
     */
    public void setSettlementId(String settlementId, PaymentDeviceMsg msg) {
        // Types 0 and 5 leave the pay fields alone. For other types, an empty message (as judged
        // by isEmptyValue) falls back to session values. Otherwise all five fields are copied from
        // the message, so they describe the device that took the payment rather than this one.
        if (type != 0 && type != 5) {
            if (isEmptyValue(msg)) {
                payTime = System.currentTimeMillis();
                payDeviceId = SessionState.getShop().getDeviceId();
                payDeviceName = SessionState.getShop().getDeviceName();
                payUserId = SessionState.currentUser.getId();
                payUserName = SessionState.currentUser.getNickName();
            } else {
                payTime = msg.getPayTime();
                payDeviceId = msg.getPayDeviceId();
                payDeviceName = msg.getPayDeviceName();
                payUserId = msg.getPayUserId();
                payUserName = msg.getPayUserName();
            }
        }
        // settlementId is stored and updateTime stamped whatever the type or message.
        this.settlementId = settlementId;
        updateTime();
    }

    public String getAcceptOrderShopId() {
        return this.acceptOrderShopId;
    }

    public void setAcceptOrderShopId(String acceptOrderShopId) {
        this.acceptOrderShopId = acceptOrderShopId;
        updateTime();
    }

    public String getAcceptOrderShopName() {
        return this.acceptOrderShopName;
    }

    public void setAcceptOrderShopName(String acceptOrderShopName) {
        this.acceptOrderShopName = acceptOrderShopName;
        updateTime();
    }

    public String getOldOrderNumber() {
        return this.oldOrderNumber;
    }

    public void setOldOrderNumber(String oldOrderNumber) {
        this.oldOrderNumber = oldOrderNumber;
        updateTime();
    }

    public double getSplitPercentage() {
        return this.splitPercentage;
    }

    public void setSplitPercentage(double splitPercentage) {
        this.splitPercentage = splitPercentage;
        updateTime();
    }

    public String getSplitName() {
        return this.splitName;
    }

    public void setSplitName(String splitName) {
        this.splitName = splitName;
        updateTime();
    }

    public List<String> getSplitOrderIds() {
        return this.splitOrderIds;
    }

    public void setSplitOrderIds(List<String> splitOrderIds) {
        this.splitOrderIds = splitOrderIds;
        updateTime();
    }

    public List<SplitSettlement> getSplitSettlement() {
        return this.splitSettlement;
    }

    public void setSplitSettlement(List<SplitSettlement> splitSettlement) {
        this.splitSettlement = splitSettlement;
        updateTime();
    }

    public void setType(int type) {
        // Call this before setCloseTime or setSettlementId, which read type to decide whether to
        // record pay details.
        this.type = type;
        updateTime();
    }

    public List<AntiSettlement> getAntiSettlements() {
        return this.antiSettlements;
    }

    public void setAntiSettlements(List<AntiSettlement> antiSettlements) {
        this.antiSettlements = antiSettlements;
        updateTime();
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
        updateTime();
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        updateTime();
    }

    public boolean isScanOrder() {
        // Tests bit 2 alone, so combined values such as 258 still count as scan orders.
        return (channelSourceFlag & 2) != 0;
    }

    public boolean isScanTakeAwayOrder() {
        // The mask 0x1b80 equals 7040, which is 128 + 256 + 512 + 2048 + 4096, and any of those
        // bits makes this true. Bit 2 is outside the mask, so a flag of 2 alone gives false.
        return (channelSourceFlag & 0x1b80) != 0;
    }

    public boolean isUberOrder() {
        // These four checks compare the whole field for equality. Once another bit has been
        // appended, such as 2048 | 2, they return false.
        return channelSourceFlag == 2048;
    }

    public boolean isDiDiOrder() {
        return channelSourceFlag == 256;
    }

    public boolean isRappiOrder() {
        return channelSourceFlag == 512;
    }

    public boolean isComingOrder() {
        return channelSourceFlag == 4096;
    }

    public boolean isThirdTakeAwayOrder() {
        // Any-bit test over 256, 512 and 2048. A flag of 258 gives true, while 4096 alone gives
        // false.
        return containsPartChannelSourceFlags(256, 512, 2048);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberCardTypeId() {
        return memberCardTypeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        updateTime();
    }

    public void setMemberCardTypeId(String memberCardTypeId) {
        this.memberCardTypeId = memberCardTypeId;
        updateTime();
    }

    public List<ShopTableMergeDto> getShopTableMergeDtoList() {
        // The list is loaded by this order's id only while it is not cached, and a detached entity
        // throws only in that case. The query runs outside the lock. Inside the lock the result is
        // stored only if the field is still null, so concurrent first callers all end up with the
        // first list stored.
        if (shopTableMergeDtoList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableMergeDtoDao targetDao = daoSession.getShopTableMergeDtoDao();
            List<ShopTableMergeDto> shopTableMergeDtoListNew = targetDao._queryColdOrderDto_ShopTableMergeDtoList(id);
            synchronized (this) {
                if (shopTableMergeDtoList == null) {
                    shopTableMergeDtoList = shopTableMergeDtoListNew;
                }
            }
        }
        return shopTableMergeDtoList;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations
     * are not persisted, make changes to the target entity.
     */
    public List<ShopTableMergeDto> getShopTableMergeDtoListSkipDb() {
        return shopTableMergeDtoList;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OrderDto> getSettlementOrderList() {
        // The same lazy pattern, keyed by id. Once a list is cached, whether loaded or given
        // through setSettlementOrderList, it is returned without a query until it is reset.
        if (settlementOrderList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderDtoDao targetDao = daoSession.getOrderDtoDao();
            List<OrderDto> settlementOrderListNew = targetDao._queryColdOrderDto_SettlementOrderList(id);
            synchronized (this) {
                if (settlementOrderList == null) {
                    settlementOrderList = settlementOrderListNew;
                }
            }
        }
        return settlementOrderList;
    }

    public void setSettlementOrderList(List<OrderDto> orderDto) {
        // Storing a list here fills the cache, so the getter returns it without querying. It also
        // stamps updateTime.
        this.settlementOrderList = orderDto;
        updateTime();
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OrderDto> getRefundOrderListAsSettlement() {
        // The same lazy, lock-guarded load as the other relations, using this order's id. It
        // throws only when the list is not cached and no session is attached.
        if (refundOrderListAsSettlement == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderDtoDao targetDao = daoSession.getOrderDtoDao();
            List<OrderDto> refundOrderListAsSettlementNew = targetDao._queryColdOrderDto_RefundOrderListAsSettlement(id);
            synchronized (this) {
                if (refundOrderListAsSettlement == null) {
                    refundOrderListAsSettlement = refundOrderListAsSettlementNew;
                }
            }
        }
        return refundOrderListAsSettlement;
    }

    /**
     * 合并支付记录
     */
    public void mergePayment(List<Payment> merge) {
        // Creates payments if it is null, even when merge is null. The method itself never calls
        // updateTime.
        if (payments == null) {
            payments = new ArrayList<>();
        }
        if (merge != null) {
            for (Payment item : merge) {
                // Matching uses indexOf, so Payment's own equals decides when an incoming entry is
                // the same payment as a stored one.
                int idx = payments.indexOf(item);
                if (idx != -1) {
                    Payment p = payments.get(idx);
                    // The stored entry's value becomes the result of addDefault on both values.
                    // For type 11, the incoming entry's reference id is also added to the stored
                    // entry's old references, so the merged entry keeps track of every reference
                    // folded into it.
                    p.setValue(addDefault(p.getValue(), item.getValue()).doubleValue());
                    if (p.getType() == 11) {
                        p.addOldPaymentReferenceId(item.getPaymentReferenceId());
                    }
                } else {
                    payments.add(item);
                    // New entries are added by reference, not copied, so the caller's Payment
                    // objects become part of this order. A type 11 entry first records its own
                    // reference id as an old reference.
                    if (item.getType() == 11) {
                        item.addOldPaymentReferenceId(item.getPaymentReferenceId());
                    }
                }
            }
        }
    }

    public boolean isSuperMarketOrder() {
        // Type 5 is also the value the two-argument setSettlementId excludes from recording pay
        // details.
        return type == 5;
    }

    public boolean isSplitSettlementOrder() {
        return orderType == 3;
    }

    public boolean isVipCreditSettlementOrderAndNoSettlement() {
        // True when ListUtils.findFirst finds a payment that passes PendingSettlementFilter.
        // Unlike its two siblings, it passes payments straight to ListUtils without an isNotEmpty
        // check first.
        return isNotEmpty(ListUtils.findFirst(payments, PendingSettlementFilter.INSTANCE));
    }

    public boolean isVipCreditSettlementOrderAndSettlement() {
        // The && short-circuits, so ListUtils is reached only when payments is non-empty. The
        // result is true if any payment passes SettledPrepaidFilter.
        return isNotEmpty(payments) &&
                isNotEmpty(ListUtils.findFirst(payments, SettledPrepaidFilter.INSTANCE));
    }

    public boolean isVipCreditSettlementOrder() {
        // True when payments is non-empty and at least one entry passes PrepaidFilter.
        return isNotEmpty(payments) &&
                isNotEmpty(ListUtils.filter(payments, PrepaidFilter.INSTANCE));
    }

    public String getMarketTypeCode() {
        return marketTypeCode;
    }

    public void setMarketTypeCode(String marketTypeCode) {
        this.marketTypeCode = marketTypeCode;
        updateTime();
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        updateTime();
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
        updateTime();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Changing id changes equals and hashCode, and it changes which rows the lazy relation
        // getters query. A cached relation list stays as it was until it is reset.
        this.id = id;
        updateTime();
    }

    public void setServiceDiscounts(List<ServiceDiscountResult> discounts) {
        serviceDiscounts = discounts;
        updateTime();
    }

    public List<ServiceDiscountResult> getServiceDiscounts() {
        // Callers always get a non-null list. When nothing is stored, the result is the immutable
        // Collections.emptyList, and adding to it throws UnsupportedOperationException, so use
        // setServiceDiscounts instead. A stored list is returned itself, so edits to it change
        // this order directly.
        if (serviceDiscounts == null) {
            return Collections.emptyList();
        } else {
            return serviceDiscounts;
        }
    }
}
