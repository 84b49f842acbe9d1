/*
 * Plain holder for a member card type's settings: identity, validity, deposit, recharge, points,
 * and withdrawal and cancellation options, plus two lists. It has no logic beyond the all-fields
 * constructor, getters and setters. Options whose field comments read as yes/no questions are int
 * fields, and amounts are doubles. Lists are kept by reference, so whoever passes or receives them
 * shares them with this object.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.MemberRechargeCashReward;

import java.util.List;

/**
 * Description:会员卡类型实体类
 */
public class MemberCardTypeInfoDto {
    /**
     * 会员卡类型id
     */
    private String id;
    /**
     * 会员卡名称
     */
    private String memberCard;
    /**
     * 小总店id
     */
    private int shopId;
    /**
     * 使用范围
     */
    private int useScope;
    /**
     * 有效期类型
     */
    private int validityType;
    /**
     * 有效期
     */
    private String validity;
    /**
     * 会员卡封面
     */
    private String cover;

    //是否押金
    private int depositStatus;
    //押金
    private double deposit;
    //会员价
    private int memberPrice;

    /**
     * A plain int like the other allow* fields; nothing in this class checks its range.
     */
    private int allowOpenCard;
    /**
     * Set only through the constructor or setOpenCardGivePoint; no other member reads it except
     * its getter.
     */
    private int openCardGivePoint;
    //会员是否允许充值
    private int allowRecharge;
    //充值模式
    private List<Integer> rechargeMode;
    //单次充值金额
    private double rechargeAmount;
    //正常赠送积分
    private int givePoint;
    //消费赠送积分
    private int consumeGivePoint;
    //积分月倍
    private int givePointMultipleMonth;
    //积分日倍
    private int givePointMultipleDay;
    //积分抵扣设置
    private int pointConversion;
    //积分有效期类型
    private int pointValidityType;
    //积分有效期
    private int pointValidity;
    //是否允许退会
    private int allowWithdrawalCard;
    //是否允许注销会
    private int allowCancellationCard;
    //备注
    private String remark;
    //状态
    private int status;
    //是否支持扫码开卡
    private int isScanMember;
    //会员卡充值设置退款设置
    private List<MemberRechargeCashReward> memberCardCashRewardList;
    //开卡金额类型
    private int cardFinType;

    /**
     * Takes all 29 fields by position. Many neighbouring parameters are int, so swapped arguments
     * still compile, and callers must follow this exact order; for example, givePointMultipleMonth
     * comes before givePointMultipleDay.
     */
    public MemberCardTypeInfoDto(String id, String memberCard, int shopId, int useScope, int validityType, String validity, String cover, int depositStatus, double deposit, int memberPrice, int allowOpenCard, int openCardGivePoint, int allowRecharge, List<Integer> rechargeMode, double rechargeAmount, int givePoint, int consumeGivePoint, int givePointMultipleMonth, int givePointMultipleDay, int pointConversion, int pointValidityType, int pointValidity, int allowWithdrawalCard, int allowCancellationCard, String remark, int status, int isScanMember, List<MemberRechargeCashReward> memberCardCashRewardList, int cardFinType) {
        this.id = id;
        this.memberCard = memberCard;
        this.shopId = shopId;
        this.useScope = useScope;
        this.validityType = validityType;
        this.validity = validity;
        this.cover = cover;
        this.depositStatus = depositStatus;
        this.deposit = deposit;
        this.memberPrice = memberPrice;
        this.allowOpenCard = allowOpenCard;
        this.openCardGivePoint = openCardGivePoint;
        this.allowRecharge = allowRecharge;
        // The list is stored as given, not copied, so later changes made by the caller show up
        // here.
        this.rechargeMode = rechargeMode;
        this.rechargeAmount = rechargeAmount;
        this.givePoint = givePoint;
        this.consumeGivePoint = consumeGivePoint;
        this.givePointMultipleMonth = givePointMultipleMonth;
        this.givePointMultipleDay = givePointMultipleDay;
        this.pointConversion = pointConversion;
        this.pointValidityType = pointValidityType;
        this.pointValidity = pointValidity;
        this.allowWithdrawalCard = allowWithdrawalCard;
        this.allowCancellationCard = allowCancellationCard;
        this.remark = remark;
        this.status = status;
        this.isScanMember = isScanMember;
        // The cash reward list is shared the same way, and a null argument stays null.
        this.memberCardCashRewardList = memberCardCashRewardList;
        this.cardFinType = cardFinType;
    }

    public int getAllowCancellationCard() {
        return allowCancellationCard;
    }

    public int getAllowOpenCard() {
        return allowOpenCard;
    }

    public int getAllowRecharge() {
        return allowRecharge;
    }

    public int getAllowWithdrawalCard() {
        return allowWithdrawalCard;
    }

    public int getCardFinType() {
        return cardFinType;
    }

    public int getConsumeGivePoint() {
        return consumeGivePoint;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns the double exactly as stored; no rounding is applied.
     */
    public double getDeposit() {
        return deposit;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public int getGivePoint() {
        return givePoint;
    }

    public int getGivePointMultipleDay() {
        return givePointMultipleDay;
    }

    public int getGivePointMultipleMonth() {
        return givePointMultipleMonth;
    }

    /**
     * Returns null when the object was built with the no-argument constructor and never given an
     * id.
     */
    public String getId() {
        return id;
    }

    public int getIsScanMember() {
        return isScanMember;
    }

    public String getMemberCard() {
        return memberCard;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object.
     */
    public List<MemberRechargeCashReward> getMemberCardCashRewardList() {
        return memberCardCashRewardList;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public int getOpenCardGivePoint() {
        return openCardGivePoint;
    }

    public int getPointConversion() {
        return pointConversion;
    }

    public int getPointValidity() {
        return pointValidity;
    }

    public int getPointValidityType() {
        return pointValidityType;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    /**
     * Returns the stored list itself, which is null unless a list was passed in.
     */
    public List<Integer> getRechargeMode() {
        return rechargeMode;
    }

    public String getRemark() {
        return remark;
    }

    public int getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public int getUseScope() {
        return useScope;
    }

    /**
     * A String kept alongside the int validityType; this class interprets neither value.
     */
    public String getValidity() {
        return validity;
    }

    public int getValidityType() {
        return validityType;
    }

    public void setAllowCancellationCard (int allowCancellationCard) {
        this.allowCancellationCard = allowCancellationCard;
    }

    public void setAllowOpenCard (int allowOpenCard) {
        this.allowOpenCard = allowOpenCard;
    }

    public void setAllowRecharge (int allowRecharge) {
        this.allowRecharge = allowRecharge;
    }

    public void setAllowWithdrawalCard (int allowWithdrawalCard) {
        this.allowWithdrawalCard = allowWithdrawalCard;
    }

    public void setCardFinType (int cardFinType) {
        this.cardFinType = cardFinType;
    }

    public void setConsumeGivePoint (int consumeGivePoint) {
        this.consumeGivePoint = consumeGivePoint;
    }

    public void setCover (String cover) {
        this.cover = cover;
    }

    /**
     * Performs no validation, so a negative or any other value is stored as given.
     */
    public void setDeposit (double deposit) {
        this.deposit = deposit;
    }

    public void setDepositStatus (int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setGivePoint (int givePoint) {
        this.givePoint = givePoint;
    }

    public void setGivePointMultipleDay (int givePointMultipleDay) {
        this.givePointMultipleDay = givePointMultipleDay;
    }

    public void setGivePointMultipleMonth (int givePointMultipleMonth) {
        this.givePointMultipleMonth = givePointMultipleMonth;
    }

    public void setId (String id) {
        this.id = id;
    }

    public void setIsScanMember (int isScanMember) {
        this.isScanMember = isScanMember;
    }

    public void setMemberCard (String memberCard) {
        this.memberCard = memberCard;
    }

    /**
     * Replaces only the reference; the previous list is left as it was.
     */
    public void setMemberCardCashRewardList (List<MemberRechargeCashReward> memberCardCashRewardList) {
        this.memberCardCashRewardList = memberCardCashRewardList;
    }

    public void setMemberPrice (int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setOpenCardGivePoint (int openCardGivePoint) {
        this.openCardGivePoint = openCardGivePoint;
    }

    public void setPointConversion (int pointConversion) {
        this.pointConversion = pointConversion;
    }

    public void setPointValidity (int pointValidity) {
        this.pointValidity = pointValidity;
    }

    public void setPointValidityType (int pointValidityType) {
        this.pointValidityType = pointValidityType;
    }

    public void setRechargeAmount (double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    /**
     * Stores the caller's list by reference, so later edits to it are visible through
     * getRechargeMode.
     */
    public void setRechargeMode (List<Integer> rechargeMode) {
        this.rechargeMode = rechargeMode;
    }

    public void setRemark (String remark) {
        this.remark = remark;
    }

    public void setShopId (int shopId) {
        this.shopId = shopId;
    }

    /**
     * Accepts any int; this class defines no allowed status values.
     */
    public void setStatus (int status) {
        this.status = status;
    }

    public void setUseScope (int useScope) {
        this.useScope = useScope;
    }

    public void setValidity (String validity) {
        this.validity = validity;
    }

    public void setValidityType (int validityType) {
        this.validityType = validityType;
    }

    /**
     * Leaves int fields at 0, doubles at 0.0, and String and List fields null, so callers must
     * check the lists before iterating.
     */
    public MemberCardTypeInfoDto() {
    }
}
