/*
 * Holds one entry of a member card statement as a Serializable bean: card and member identity,
 * amounts and points, shop, operator, device and currency details. Nearly every member is a plain
 * getter or setter; the only derived value is getPaymentModeStr, which turns the numeric
 * paymentMode into a display name. The money and point figures are kept as Strings, while the
 * codes, ids and currency values are numeric. The currency fields have defaults only for objects
 * built with the no-arg constructor. The full constructor sets every field at once.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.RechargeMode;
import com.dramelio.recopos.mvvm.model.bean.RechargeModeFactory;

import app.business.AppHelper;
import app.check.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class VipStatementDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized objects readable after compatible changes to the
     * class. Changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5013253136123355495L;
    private String id;
    private int menuType;
    private String cardName;
    private String cardNumber;
    private String memberId;
    private String memberName;
    private String phoneNumber;
    /**
     * The amount, principal, give-cash and point figures are held as text, so this class does no
     * arithmetic or rounding on them.
     */
    private String amount;
    private String deposit;
    private String gainPrincipal;
    private String gainGiveCash;
    private String surplusPrincipal;
    private String surplusGiveCash;
    private String surplusPoint;
    private String paymentPoint;
    private String gainPoint;
    private  int type;
    private int registersShopId;
    private String registersShopName;
    private int activationMode;
    private String operator;
    private String operatorDate;
    /**
     * A boxed Long, so it can be null, unlike the primitive fields.
     */
    private Long operatorLongTime;
    private int isRevokeRecharge;
    private String pointChange;
    private int paymentMode;
    /**
     * A list of integer codes that is kept as the exact list object passed in.
     */
    private List<Integer> authMode;
    private String deviceName;
    private String cardValidity;
    private int shopId;
    private String shopName;
    private String address;
    private String telephoneNumber;
    private String orderNumber;
    private String deviceId;
    private int channel;
    /**
     * These three defaults apply only to the no-arg constructor and the setters: currency type 0,
     * an exchange rate of 1.0 and a currency amount of 0. The full constructor replaces all three
     * with its arguments.
     */
    private int currencyType = 0;
    private double exchangeRate = 1.0;
    private double currencyAmount = 0d;
    private int cardFinType;

    /**
     * Leaves every field at its Java default except the three currency fields, which take the
     * values given in their declarations.
     */
    public VipStatementDto() {
    }

    /**
     * Takes all 40 fields in declaration order. Many neighbouring parameters are Strings or ints,
     * so two arguments passed in the wrong order still compile and put values into the wrong
     * fields.
     */
    public VipStatementDto(String id, int menuType, String cardName, String cardNumber, String memberId, String memberName, String phoneNumber
            , String amount, String deposit, String gainPrincipal, String gainGiveCash, String surplusPrincipal, String surplusGiveCash
            , String surplusPoint, String paymentPoint, String gainPoint, int type, int registersShopId, String registersShopName,
                           int activationMode, String operator, String operatorDate, Long operatorLongTime, int isRevokeRecharge, String pointChange, int paymentMode, List<Integer> authMode,
                           String deviceName, String cardValidity, int shopId, String shopName, String address, String telephoneNumber, String orderNumber,
                           String deviceId, int channel, int currencyType, double exchangeRate, double currencyAmount, int cardFinType) {
        this.id = id;
        this.menuType = menuType;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.memberId = memberId;
        this.memberName = memberName;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.deposit = deposit;
        this.gainPrincipal = gainPrincipal;
        this.gainGiveCash = gainGiveCash;
        this.surplusPrincipal = surplusPrincipal;
        this.surplusGiveCash = surplusGiveCash;
        this.surplusPoint = surplusPoint;
        this.paymentPoint = paymentPoint;
        this.gainPoint = gainPoint;
        this.type = type;
        this.registersShopId = registersShopId;
        this.registersShopName = registersShopName;
        this.activationMode = activationMode;
        this.operator = operator;
        this.operatorDate = operatorDate;
        this.operatorLongTime = operatorLongTime;
        this.isRevokeRecharge = isRevokeRecharge;
        this.pointChange = pointChange;
        this.paymentMode = paymentMode;
        // The list reference is stored as is. Later changes the caller makes to that list show up
        // in this object too.
        this.authMode = authMode;
        this.deviceName = deviceName;
        this.cardValidity = cardValidity;
        this.shopId = shopId;
        this.shopName = shopName;
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.orderNumber = orderNumber;
        this.deviceId = deviceId;
        this.channel = channel;
        // Explicit arguments here override the field defaults, so passing 0 for exchangeRate
        // stores 0, not 1.0.
        this.currencyType = currencyType;
        this.exchangeRate = exchangeRate;
        this.currencyAmount = currencyAmount;
        this.cardFinType = cardFinType;
    }

    public int getActivationMode() {
        return activationMode;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public List<Integer> getAuthMode() {
        return authMode;
    }

    public int getCardFinType() {
        return cardFinType;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardValidity() {
        return cardValidity;
    }

    public int getChannel() {
        return channel;
    }

    public double getCurrencyAmount() {
        return currencyAmount;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getGainGiveCash() {
        return gainGiveCash;
    }

    public String getGainPoint() {
        return gainPoint;
    }

    public String getGainPrincipal() {
        return gainPrincipal;
    }

    public String getId() {
        return id;
    }

    public int getIsRevokeRecharge() {
        return isRevokeRecharge;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMenuType() {
        return menuType;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorDate() {
        return operatorDate;
    }

    /**
     * May return null. Unboxing the result into a long without checking throws a
     * NullPointerException.
     */
    public Long getOperatorLongTime() {
        return operatorLongTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    /**
     * Builds a display name for paymentMode. It starts from the null_str string resource, asks
     * RechargeModeFactory for the mode registered under that code, and uses the mode's name only
     * if both the mode and its name pass AppUtils.isNotEmpty. For example, a code that yields a
     * mode with an empty name still returns the null_str text.
     */
    public String getPaymentModeStr() {
        String paymentModeStr = AppHelper.getStringById(R.string.null_str);
        // The lookup is keyed only by the int paymentMode; no other field affects the result.
        RechargeMode model = RechargeModeFactory.INSTANCE.getRechargeModel(paymentMode);
        if (AppUtils.isNotEmpty(model)) {
            String get = model.getName();
            // An empty name does not replace the fallback, so the method never returns the mode's
            // empty name.
            if (AppUtils.isNotEmpty(get)) {
                paymentModeStr = get;
            }
        }
        return paymentModeStr;
    }

    public String getPaymentPoint() {
        return paymentPoint;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPointChange() {
        return pointChange;
    }

    public int getRegistersShopId() {
        return registersShopId;
    }

    public String getRegistersShopName() {
        return registersShopName;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSurplusGiveCash() {
        return surplusGiveCash;
    }

    public String getSurplusPoint() {
        return surplusPoint;
    }

    public String getSurplusPrincipal() {
        return surplusPrincipal;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setActivationMode(int activationMode) {
        this.activationMode = activationMode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stores the given list without copying it, the same as the constructor does.
     */
    public void setAuthMode(List<Integer> authMode) {
        this.authMode = authMode;
    }

    public void setCardFinType(int cardFinType) {
        this.cardFinType = cardFinType;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardValidity(String cardValidity) {
        this.cardValidity = cardValidity;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCurrencyAmount(double currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Any value is accepted, including 0 or a negative rate; no check is made here.
     */
    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setGainGiveCash(String gainGiveCash) {
        this.gainGiveCash = gainGiveCash;
    }

    public void setGainPoint(String gainPoint) {
        this.gainPoint = gainPoint;
    }

    public void setGainPrincipal(String gainPrincipal) {
        this.gainPrincipal = gainPrincipal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRevokeRecharge(int isRevokeRecharge) {
        this.isRevokeRecharge = isRevokeRecharge;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorDate(String operatorDate) {
        this.operatorDate = operatorDate;
    }

    /**
     * Accepts null, which getOperatorLongTime then returns as is.
     */
    public void setOperatorLongTime(Long operatorLongTime) {
        this.operatorLongTime = operatorLongTime;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentPoint(String paymentPoint) {
        this.paymentPoint = paymentPoint;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPointChange(String pointChange) {
        this.pointChange = pointChange;
    }

    public void setRegistersShopId(int registersShopId) {
        this.registersShopId = registersShopId;
    }

    public void setRegistersShopName(String registersShopName) {
        this.registersShopName = registersShopName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSurplusGiveCash(String surplusGiveCash) {
        this.surplusGiveCash = surplusGiveCash;
    }

    public void setSurplusPoint(String surplusPoint) {
        this.surplusPoint = surplusPoint;
    }

    public void setSurplusPrincipal(String surplusPrincipal) {
        this.surplusPrincipal = surplusPrincipal;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    /**
     * Sets the int type code only. getPaymentModeStr reads paymentMode, not this field.
     */
    public void setType(int type) {
        this.type = type;
    }
}
