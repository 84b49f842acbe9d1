/*
 * Plain data holder with no behaviour beyond storing values: a no-argument constructor, an
 * all-fields constructor, and one getter and one setter for each of its 26 fields. Nothing is
 * validated, defaulted or derived, and the three list fields are held by reference. Callers either
 * pass everything through the long constructor or start empty and fill fields through setters.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;

import java.util.List;

public class VipCreditSettlementDto {

    /**
     * Fields are declared in alphabetical order, which differs from the constructor's parameter
     * order.
     */
    private String address;
    /**
     * amount, gainPrincipal and surplusPrincipal are doubles, so arithmetic on them rounds in
     * binary floating point, for example 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double amount;
    private List<Integer> authMode;
    private int cardFinType;
    private String cardName;
    private String cardNumber;
    private String cardValidity;
    private int channel;
    private String deviceId;
    private String deviceName;
    private double gainPrincipal;
    private String id;
    private String memberCardId;
    private String memberName;
    private String operator;
    private String operatorDate;
    /**
     * As a primitive long this reads 0 when never set, while the String operatorDate reads null;
     * the two are stored independently and nothing keeps them consistent.
     */
    private long operatorLongTime;
    private String orderNumber;
    private List<PaymentData> paymentModes;
    private String phoneNumber;
    private int registersShopId;
    private String registersShopName;
    private int shopId;
    private String shopName;
    private double surplusPrincipal;
    private List<SettlementCreditStatement.CreditDetail.Turnover> turnovers;

    /**
     * Leaves every reference field null and every numeric field 0, so values must come through the
     * setters afterwards.
     */
    public VipCreditSettlementDto() {
    }

    /**
     * Parameters run in a different order from the field declarations, with id first and the three
     * lists last; neighbouring parameters often share a type, such as the five leading Strings, so
     * swapped arguments still compile and must be checked by position.
     */
    public VipCreditSettlementDto(String id, String cardName, String cardNumber, String memberName, String phoneNumber, double amount, int registersShopId, String registersShopName, String operator, String operatorDate, long operatorLongTime, String cardValidity, int shopId, String shopName, String address, String orderNumber, int cardFinType, String memberCardId, double surplusPrincipal, int channel, String deviceId, String deviceName, double gainPrincipal, List<Integer> authMode, List<SettlementCreditStatement.CreditDetail.Turnover> turnovers, List<PaymentData> paymentModes) {
        this.id = id;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.memberName = memberName;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.registersShopId = registersShopId;
        this.registersShopName = registersShopName;
        this.operator = operator;
        this.operatorDate = operatorDate;
        this.operatorLongTime = operatorLongTime;
        this.cardValidity = cardValidity;
        this.shopId = shopId;
        this.shopName = shopName;
        this.address = address;
        this.orderNumber = orderNumber;
        this.cardFinType = cardFinType;
        this.memberCardId = memberCardId;
        this.surplusPrincipal = surplusPrincipal;
        this.channel = channel;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.gainPrincipal = gainPrincipal;
        // The lists are assigned as passed, not copied, so later changes the caller makes to them
        // show through the getters.
        this.authMode = authMode;
        this.turnovers = turnovers;
        this.paymentModes = paymentModes;
    }

    public String getAddress() {
        return this.address;
    }

    public double getAmount() {
        return this.amount;
    }

    /**
     * Returns the stored list itself, so modifying the result changes this object's state.
     */
    public List<Integer> getAuthMode() {
        return this.authMode;
    }

    public int getCardFinType() {
        return this.cardFinType;
    }

    public String getCardName() {
        return this.cardName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardValidity() {
        return this.cardValidity;
    }

    /**
     * Returns 0 when the channel was never set, which cannot be told apart from an explicit 0.
     */
    public int getChannel() {
        return this.channel;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public double getGainPrincipal() {
        return this.gainPrincipal;
    }

    public String getId() {
        return this.id;
    }

    public String getMemberCardId() {
        return this.memberCardId;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getOperator() {
        return this.operator;
    }

    public String getOperatorDate() {
        return this.operatorDate;
    }

    public long getOperatorLongTime() {
        return this.operatorLongTime;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public List<PaymentData> getPaymentModes() {
        return this.paymentModes;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int getRegistersShopId() {
        return this.registersShopId;
    }

    public String getRegistersShopName() {
        return this.registersShopName;
    }

    public int getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public double getSurplusPrincipal() {
        return this.surplusPrincipal;
    }

    public List<SettlementCreditStatement.CreditDetail.Turnover> getTurnovers() {
        return this.turnovers;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Replaces the stored reference; null is accepted and later returned by the getter.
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGainPrincipal(double gainPrincipal) {
        this.gainPrincipal = gainPrincipal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorDate(String operatorDate) {
        this.operatorDate = operatorDate;
    }

    public void setOperatorLongTime(long operatorLongTime) {
        this.operatorLongTime = operatorLongTime;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentModes(List<PaymentData> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public void setSurplusPrincipal(double surplusPrincipal) {
        this.surplusPrincipal = surplusPrincipal;
    }

    public void setTurnovers(List<SettlementCreditStatement.CreditDetail.Turnover> turnovers) {
        this.turnovers = turnovers;
    }
}
