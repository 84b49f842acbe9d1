/*
 * Holds one payment entry of an order: the payment method, the amount in local currency, the
 * operator and device that took it, the foreign-currency amount and rate, reference ids and
 * settlement data. For a cash payment with a non-zero currencyType, setValue and setCurrencyAmount
 * keep value and currencyAmount in step through exchangeRate. Set type, currencyType and
 * exchangeRate before calling either one. setValue also stamps the time, device and operator from
 * SessionState, while the all-field constructor and clone copy those fields as given. Two payments
 * are equal when their id and currencyType match, whatever their amounts.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import androidx.annotation.NonNull;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.vip.model.ExchangeRateHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Payment implements Serializable, Cloneable {
    /**
     * 支付方式
     */
    private String id;
    /**
     * 支付方式 name
     */
    private String name;
    /**
     * 支付金额
     */
    private double value;
    /**
     * 是否默认支付
     */
    private int isDefault;

    /**
     * 是否开启
     */
    private int isEnable;
    /**
     * 支付方式类型
     * 1.现金
     */
    private int type;
    /**
     * 收入类型
     */
    private int revenueType;
    /**
     * 支付场景
     */
    private int scene;
    /**
     * 支付方式 -> 权限-> 由收银确认
     */
    private boolean confirmByChecker;

    public boolean isConfirmByChecker() {
        return confirmByChecker;
    }

    public void setConfirmByChecker(boolean confirmByChecker) {
        this.confirmByChecker = confirmByChecker;
    }

    /**
     * 是否可以挂小费
     */
    private int isTips;
    /**
     * 收款的设备
     */

    private String deviceId;
    private String deviceName;
    /**
     * 操作员
     */
    private String userId;
    private String userName;
    /**
     * 支付方式创建时间
     */
    private long createTime;
    /**
     * 是否可以参与折扣
     */
    private int isDiscount;
    /**
     * 货币种类，默认为法定货币（0）
     */
    private int currencyType;
    /**
     * 押金金额
     */
    private double deposit;
    /**
     * 汇率
     */
    private Double exchangeRate = 1D;
    /**
     * 外币金额
     */
    private double currencyAmount;
    /**
     * 支付流水号
     */
    private String paymentReferenceId;
    /**
     * Stays null until addOldPaymentReferenceId or setOldPaymentReferenceIds fills it, so callers
     * of getOldPaymentReferenceIds must allow for null.
     */
    private List<String> oldPaymentReferenceIds;
    /**
     * 结算状态
     */
    private int settlementStatus;

    private long settlementTime;

    public long getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(long settlementTime) {
        this.settlementTime = settlementTime;
    }

    /**
     * Nested payments that belong to the settlement; clone copies this reference, so a clone and
     * its source share one list.
     */
    private List<Payment> settlementPayments;

    public List<Payment> getSettlementPayments() {
        return settlementPayments;
    }

    public void setSettlementPayments(List<Payment> settlementPayments) {
        this.settlementPayments = settlementPayments;
    }

    public int getSettlementStatus() {
        return settlementStatus;
    }

    /**
     * Leaves exchangeRate at 1 and every other field at its Java default, so type 0 means the
     * payment is treated as neither cash nor foreign.
     */
    public Payment() {

    }

    public void setSettlementStatus(int settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public List<String> getOldPaymentReferenceIds() {
        return oldPaymentReferenceIds;
    }

    /**
     * When AppUtils.isEmptyValue reports the list empty, a new ArrayList is put in place first, so
     * the field is non-null after any call; an id that is already present is appended again, not
     * filtered.
     */
    public void addOldPaymentReferenceId(String oldPaymentReferenceId) {
        if (AppUtils.isEmptyValue(oldPaymentReferenceIds)) {
            oldPaymentReferenceIds = new ArrayList<>();
        }

        oldPaymentReferenceIds.add(oldPaymentReferenceId);
    }

    public void setOldPaymentReferenceIds(List<String> oldPaymentReferenceIds) {
        this.oldPaymentReferenceIds = oldPaymentReferenceIds;
    }

    public String getPaymentReferenceId() {
        return paymentReferenceId;
    }

    public void setPaymentReferenceId(String paymentReferenceId) {
        this.paymentReferenceId = paymentReferenceId;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Double getCurrencyAmount() {
        return currencyAmount;
    }

    /**
     * For a foreign payment, the local value is worked out again from the new foreign amount and
     * the current exchangeRate through ExchangeRateHelper.multiply. Unlike setValue, this leaves
     * createTime, device and operator untouched. For any other payment only currencyAmount
     * changes, and value keeps its old amount.
     */
    public void setCurrencyAmount(double currencyAmount) {
        this.currencyAmount = currencyAmount;
        if (isForeignCurrency()) {
            value = ExchangeRateHelper.INSTANCE.multiply(currencyAmount, this.exchangeRate);

        }
    }

    /**
     * Changing the rate recomputes neither value nor currencyAmount, so set it before setValue or
     * setCurrencyAmount. It must stay non-null, because getExchangeRate unboxes it and would throw
     * NullPointerException.
     */
    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getIsTips() {
        return isTips;
    }

    public void setIsTips(int isTips) {
        this.isTips = isTips;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getRevenueType() {
        return revenueType;
    }

    public void setRevenueType(int revenueType) {
        this.revenueType = revenueType;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * This getter and the other string getters below turn a null field into "". equals still
     * compares the raw fields, though, so a null id and an "" id are not equal.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A foreign payment shows the name ExchangeRateHelper gives for its currencyType instead of
     * the stored method name; getRealName always returns the stored name.
     */
    public String getName() {
        if (isForeignCurrency()) {
            return ExchangeRateHelper.INSTANCE.getCurrencyName(this.currencyType);
        }

        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return name == null ? "" : name;
    }

    public double getValue() {
        return value;
    }

    /**
     * Every call restamps createTime with the current clock. It copies the device id and name from
     * SessionState.getShop() and the user id and nickname from SessionState.currentUser, so both
     * must be non-null. Whoever last set the amount becomes the recorded operator.
     */
    public void setValue(double value) {
        this.createTime = System.currentTimeMillis();
        this.deviceId = SessionState.getShop().getDeviceId();
        this.deviceName = SessionState.getShop().getDeviceName();
        this.userId = SessionState.currentUser.getId();
        this.userName = SessionState.currentUser.getNickName();
        this.value = value;

        // The foreign amount is worked out again as value divided by exchangeRate via
        // PosHelper.divideDecimal; a non-foreign payment leaves currencyAmount unchanged.
        if (isForeignCurrency()) {
            this.currencyAmount = PosHelper.divideDecimal(value, this.exchangeRate).doubleValue();
        }
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Only cash payments (type 1) can be foreign. A non-cash payment with currencyType above 0
     * still counts as local, so getName, setValue and setCurrencyAmount treat it as local.
     */
    public boolean isForeignCurrency() {
        return isCashPay() && currencyType > 0;
    }

    public boolean isCashPay() {
        return type == 1;
    }

    /**
     * Identity is the payment method plus the currency. The same method in local and in foreign
     * currency gives two different entries, while two entries with equal id and currencyType but
     * different amounts are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Payment)) return false;
        Payment payment = (Payment) o;
        return Objects.equals(id, payment.id) && Objects.equals(currencyType, payment.currencyType);
    }

    /**
     * Hashes the same two fields that equals compares, so hash sets and maps agree with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, currencyType);
    }

    /**
     * Object.clone makes a shallow copy, so oldPaymentReferenceIds and settlementPayments are
     * shared with the source, and no session stamping happens.
     */
    @NonNull
    @Override
    public Payment clone() {
        try {
            return (Payment) super.clone();
        } catch (CloneNotSupportedException e) {
            // Payment implements Cloneable, so this branch runs only if super.clone throws anyway;
            // the constructor below then builds an equivalent shallow copy.
            e.printStackTrace();
        }

        return new Payment(id, name, value, isDefault, isEnable, type, revenueType, scene, confirmByChecker,
                isTips, deviceId, deviceName, userId, userName, createTime, isDiscount, currencyType, deposit,
                exchangeRate, currencyAmount, paymentReferenceId, oldPaymentReferenceIds, settlementStatus,
                settlementTime, settlementPayments);
    }


    /**
     * Copies each argument straight into its field, bypassing the currency conversion and session
     * stamping in setValue and setCurrencyAmount. A null exchangeRate is accepted here but makes
     * getExchangeRate throw.
     */
    public Payment(String id, String name, double value, int isDefault, int isEnable, int type,
                   int revenueType, int scene, boolean confirmByChecker, int isTips, String deviceId,
                   String deviceName, String userId, String userName, long createTime, int isDiscount,
                   int currencyType, double deposit, Double exchangeRate, double currencyAmount,
                   String paymentReferenceId, List<String> oldPaymentReferenceIds, int settlementStatus,
                   long settlementTime, List<Payment> settlementPayments) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.isDefault = isDefault;
        this.isEnable = isEnable;
        this.type = type;
        this.revenueType = revenueType;
        this.scene = scene;
        this.confirmByChecker = confirmByChecker;
        this.isTips = isTips;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userId = userId;
        this.userName = userName;
        this.createTime = createTime;
        this.isDiscount = isDiscount;
        this.currencyType = currencyType;
        this.deposit = deposit;
        this.exchangeRate = exchangeRate;
        this.currencyAmount = currencyAmount;
        this.paymentReferenceId = paymentReferenceId;
        this.oldPaymentReferenceIds = oldPaymentReferenceIds;
        this.settlementStatus = settlementStatus;
        this.settlementTime = settlementTime;
        this.settlementPayments = settlementPayments;
    }
}
