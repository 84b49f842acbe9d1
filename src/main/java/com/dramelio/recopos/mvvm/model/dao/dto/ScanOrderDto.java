/*
 * Holds one order from a scan or electronic-menu source and turns it into an OrderDto through
 * convert2ScanOrderDto. That method copies the order fields and looks up the table's area through
 * BaseDao. It sets channel and source flags from channelSourceType and the settle status from
 * paid. For paid orders it also copies member data and attaches a new AntiSettlement stamped with
 * the current device and user. The lists are passed on by reference, so the resulting OrderDto
 * shares them with this object. The conversion needs BaseApplication.context and
 * SessionState.getShop() to be set, and SessionState.currentUser as well when the order is paid.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.annotation.SuppressLint;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import app.business.SessionState;
import app.core.BaseApplication;
import app.util.DeviceSerial;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScanOrderDto implements Serializable {

    /**
     * The fixed serialVersionUID lets stored instances still deserialize after compatible field
     * changes; changing it makes them unreadable.
     */
    private static final long serialVersionUID = -7626286317062571286L;
    private String id;
    private int mode;
    private int orderType;
    private String tableUuid;
    private long createTime;
    private int tableNumberOfPeople;
    private String shopId;
    private int type;
    private String remarks;
    private String tableName;
    private List<Product> products;
    private boolean paid;
    /**
     * Copied as is into the OrderDto, with no recalculation from products, taxes or tips.
     */
    private double settlementSum;
    /**
     * Used twice when paid: once as the order's actual sum and again as the AntiSettlement's
     * actual sum.
     */
    private double actualSum;
    /**
     * These empty-list initializers only survive the no-arg constructor; the full constructor
     * overwrites them with whatever is passed, null included.
     */
    private List<ServiceChargeResult> serviceChargeResults = new ArrayList<>();
    private String memberId;
    private String memberCardTypeId;
    private String cardName;
    private String memberName;
    private String cardNumber;
    private VipSettlementRes vipSettlementRes;
    private List<Payment> payments = new ArrayList<>();
    //税项
    private List<Tax> taxes = new ArrayList<>();
    private List<Tip> tips = new ArrayList<>();
    //最终应收金额舍入
    private double rounding;
    //扫码点餐是否删除
    private boolean delete;
    //菜单价格是否包含税
    private boolean priceIncludesTax;
    //订单渠道类型
    private int channelSourceType;

    /**
     * Stores every argument directly without copying or null checks, so the caller's lists stay
     * shared with this object.
     */
    public ScanOrderDto(String id, int mode, int orderType, String tableUuid, long createTime,
                        int tableNumberOfPeople, String shopId, int type, String remarks,
                        String tableName, List<Product> products, boolean paid,
                        double settlementSum, double actualSum, List<ServiceChargeResult> serviceChargeResults,
                        String memberId, String memberCardTypeId, String cardName, String memberName,
                        String cardNumber, VipSettlementRes vipSettlementRes,
                        List<Payment> payments, List<Tax> taxes,
                        List<Tip> tips, double rounding, boolean delete, boolean priceIncludesTax,
                        int channelSourceType) {
        this.id = id;
        this.mode = mode;
        this.orderType = orderType;
        this.tableUuid = tableUuid;
        this.createTime = createTime;
        this.tableNumberOfPeople = tableNumberOfPeople;
        this.shopId = shopId;
        this.type = type;
        this.remarks = remarks;
        this.tableName = tableName;
        this.products = products;
        this.paid = paid;
        this.settlementSum = settlementSum;
        this.actualSum = actualSum;
        this.serviceChargeResults = serviceChargeResults;
        this.memberId = memberId;
        this.memberCardTypeId = memberCardTypeId;
        this.cardName = cardName;
        this.memberName = memberName;
        this.cardNumber = cardNumber;
        this.vipSettlementRes = vipSettlementRes;
        this.payments = payments;
        this.taxes = taxes;
        this.tips = tips;
        this.rounding = rounding;
        this.delete = delete;
        this.priceIncludesTax = priceIncludesTax;
        this.channelSourceType = channelSourceType;
    }

    /**
     * Suppresses Android lint's WrongConstant check, which would otherwise flag the plain int
     * literals passed to the channel and status setters below.
     */
    @SuppressLint("WrongConstant")
    public OrderDto convert2ScanOrderDto() {
        OrderDto orderDto = new OrderDto();
        orderDto.setProducts(products);
        orderDto.setTableName(tableName);
        orderDto.setRemarks(remarks);
        orderDto.setType(type);
        orderDto.setShopId(shopId);
        orderDto.setId(id);
        orderDto.setCreateTime(createTime);
        orderDto.setTableNumberOfPeople(tableNumberOfPeople);
        orderDto.setTableUuid(tableUuid);
        // Looks up the table by tableUuid. If no row matches, the table area id is simply left
        // unset instead of failing.
        ShopTableDto tableDto = BaseDao.findOne(BaseDao.getDaoSession().getShopTableDtoDao(),
                tableUuid);
        if(tableDto!=null){
            orderDto.setTableAreaId(tableDto.getAreaUuid());
        }
        orderDto.setOrderType(orderType);
        orderDto.setMode(mode);
        // The user name comes from a string resource, so BaseApplication.context must already be
        // initialized.
        orderDto.setUserName( BaseApplication.context.getString(R.string.scanner));
        orderDto.setSettlementSum(settlementSum);
        orderDto.setActualSum(actualSum);
        orderDto.setServiceChargeResults(serviceChargeResults);
        orderDto.setPayments(payments);
        orderDto.appendTableTotalPayment(payments);
        // For example, channelSourceType 1 gives channel type 14 and source flag 16384, while 0
        // gives channel type 1 and source flag 2. Both checks read the same field, so they always
        // agree.
        orderDto.setChannelType(isElectronicMenuOrder()?14:1);
        orderDto.setDeviceName(SessionState.getShop().getDeviceName());
        orderDto.setDeviceId(SessionState.getShop().getDeviceId());
        if(isElectronicMenuOrder()){
            orderDto.setChannelSourceFlag(16384);
        }else{
            orderDto.setChannelSourceFlag(2);
        }
        // Maps paid to settle status 2 and unpaid to 0, with no other state possible from this
        // path.
        orderDto.setSettleStatus(paid ? 2 : 0);
        orderDto.setTaxes(taxes);
        orderDto.setPriceIncludesTax(priceIncludesTax);
        orderDto.setRounding(rounding);
        orderDto.setOrderTips(tips);

        //结账
        if (paid) {
            // Member and VIP settlement data are copied only for paid orders; an unpaid order
            // leaves them unset on the OrderDto even if they are present here.
            orderDto.setMemberId(memberId);
            orderDto.setMemberCardTypeId(memberCardTypeId);
            orderDto.setCardName(cardName);
            orderDto.setMemberName(memberName);
            orderDto.setCardNumber(cardNumber);
            orderDto.setVipSettlementRes(vipSettlementRes);
            // The settlement id reuses the order id, so the two match for paid orders.
            orderDto.setSettlementId(id);
            orderDto.setOrderStatus(0);
            // Each call creates a settlement with a fresh random id and the current time, so
            // converting the same paid order twice gives two different settlement records.
            AntiSettlement settlement = new AntiSettlement(DeviceSerial.randomUuid(),
                    System.currentTimeMillis());
            settlement.setActualSum(actualSum);
            // Change is fixed at zero, which records actualSum as exactly covered by the payments.
            settlement.setChangeSum(0);
            settlement.setPayments(payments);
            settlement.setDeviceId(SessionState.getShop().getDeviceId());
            settlement.setDeviceName(SessionState.getShop().getDeviceName());
            // SessionState.currentUser is dereferenced here, so a paid order converted with no
            // current user throws a NullPointerException.
            settlement.setUserId(SessionState.currentUser.getId());
            settlement.setUserName(SessionState.currentUser.getNickName());
            orderDto.addAntiSettlements(settlement);
        }
        return orderDto;
    }

    public double getActualSum() {
        return actualSum;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getChannelSourceType() {
        return channelSourceType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean getDelete() {
        return this.delete;
    }

    public String getId() {
        return id;
    }

    public String getMemberCardTypeId() {
        return memberCardTypeId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMode() {
        return mode;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Returns the same field as isPaid; both accessors exist side by side.
     */
    public boolean getPaid() {
        return paid;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public boolean getPriceIncludesTax() {
        return priceIncludesTax;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getRounding() {
        return rounding;
    }

    public List<ServiceChargeResult> getServiceChargeResults() {
        return serviceChargeResults;
    }

    public double getSettlementSum() {
        return settlementSum;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTableName() {
        return tableName;
    }

    public int getTableNumberOfPeople() {
        return tableNumberOfPeople;
    }

    public String getTableUuid() {
        return tableUuid;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public List<Tip> getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public VipSettlementRes getVipSettlementRes() {
        return vipSettlementRes;
    }

    /**
     * True only when channelSourceType is exactly 1, and it drives both channel fields in
     * convert2ScanOrderDto.
     */
    public boolean isElectronicMenuOrder() {
        return channelSourceType == 1;
    }

    public boolean isPaid() {
        return paid;
    }

    /**
     * True only for 0. A value other than 0 or 1 makes both this and isElectronicMenuOrder false.
     */
    public boolean isScanOrder() {
        return channelSourceType == 0;
    }

    public void setActualSum(double actualSum) {
        this.actualSum = actualSum;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setChannelSourceType(int channelSourceType) {
        this.channelSourceType = channelSourceType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberCardTypeId(String memberCardTypeId) {
        this.memberCardTypeId = memberCardTypeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Changing this before conversion decides whether member data and an AntiSettlement are
     * attached.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public void setPriceIncludesTax(boolean priceIncludesTax) {
        this.priceIncludesTax = priceIncludesTax;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRounding(double rounding) {
        this.rounding = rounding;
    }

    public void setServiceChargeResults(List<ServiceChargeResult> serviceChargeResults) {
        this.serviceChargeResults = serviceChargeResults;
    }

    public void setSettlementSum(double settlementSum) {
        this.settlementSum = settlementSum;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableNumberOfPeople(int tableNumberOfPeople) {
        this.tableNumberOfPeople = tableNumberOfPeople;
    }

    public void setTableUuid(String tableUuid) {
        this.tableUuid = tableUuid;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipSettlementRes(VipSettlementRes vipSettlementRes) {
        this.vipSettlementRes = vipSettlementRes;
    }

    /**
     * Leaves products null and the four initialized lists empty; every other field keeps its Java
     * default of null, zero or false.
     */
    public ScanOrderDto() {}
}
