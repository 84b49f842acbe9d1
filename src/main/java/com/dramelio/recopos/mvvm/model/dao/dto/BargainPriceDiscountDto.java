/*
 * Holds one bargain-price discount activity as a serializable record, with plain fields, getters
 * and setters, and two derived views. commonProxy wraps the record in a CommonDiscountProxy built
 * from its id, menu type, discount type, name, user list and member card types, and passes the
 * record itself as the last argument. getUseScopeString turns the coded useScope list into one
 * slash-joined line of app string resources. Nothing here checks fields or keeps them consistent
 * with one another, so each setter changes only its own field.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;

import app.business.AppHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Implements ICommonProxy through commonProxy and Serializable through its fields. Every list
 * field must hold Serializable elements for Java serialization of this object to succeed.
 */
public class BargainPriceDiscountDto implements ICommonProxy, Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after edits that leave
     * the field layout compatible. Java would otherwise compute the id from the class shape, and
     * that id changes when members are added.
     */
    private static final long serialVersionUID = 8813743855755508198L;

    /**
     * 物美价廉优惠Id
     */
    private String id;

    /**
     * 营销菜单类型
     */
    private int menuType;

    /**
     * Kept apart from discountType and discountModeType. commonProxy reads discountType and not
     * this field.
     */
    private int type;

    /**
     * 优惠名称
     */
    private String discountName;

    /**
     * 优惠方式类型
     */
    private int discountModeType;

    /**
     * 商户号
     */
    private String shopId;

    /**
     * 每单限用数量
     */
    private int orderUseQuantity;

    /**
     * 有效期类型
     */
    private int validityType;

    /**
     * 有效天数
     */
    private int validityDay;

    /**
     * 活动开始时间
     */
    private String startTime;

    /**
     * 活动结束时间
     */
    private String endTime;

    /**
     * Numeric counterparts of startTime and endTime. Each has its own setter, and nothing in this
     * class derives one from the other, so code that changes one form must also change the other.
     */
    private long startLongTime;
    private long endLongTime;

    /**
     * This is the type value that commonProxy hands to CommonDiscountProxy, so changing it changes
     * how the common proxy reports this discount.
     */
    private int discountType;

    /**
     * 优惠券总量
     */
    private int couponQuantity;

    /**
     * Stored separately from couponQuantity. No code here relates the two counts.
     */
    private int discountCouponQuantity;

    /**
     * 已使用优惠券总量
     */
    private int alreadyUseCouponQuanity;

    /**
     * 使用范围
     */
    private List<String> useScope;

    /**
     * 是否参与返利
     */
    private String isDiscountCommodityJoinRebate;

    /**
     * 是否允许分享
     */
    private String isDiscountCouponShare;

    /**
     * 优惠状态
     */
    private String discountStatus;

    /**
     * 用券当天是否可再用
     */
    private String isDiscountSameDayUse;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 本地更新时间
     */
    private long localUpdateTime;

    /**
     * 同步状态
     */
    private int uploadStatus;

    /**
     * Two product lists of the same element type, held apart. Nothing in this class merges them or
     * checks that they differ.
     */
    private List<BargainDiscountProduct> bargainPriceProductList;

    private List<BargainDiscountProduct> buyDiscountProductList;

    /**
     * 优惠方式 列表
     */
    private List<BargainDiscountMode> discountModeList;

    /**
     * 优惠券用户 列表
     */
    private List<String> discountUserList;

    /**
     * 会员卡类型列表
     */
    private List<MemberCardType> memberCardTypes;

    /**
     * 供应时间
     */
    private List<SupplyTime> supplyTime;

    /**
     * Stores each argument as given, including the list references, so callers that keep and later
     * mutate a list they passed in also change this DTO.
     */
    public BargainPriceDiscountDto(String id, int menuType, int type, String discountName, int discountModeType, String shopId, int orderUseQuantity, int validityType, int validityDay, String startTime, String endTime, long startLongTime, long endLongTime, int discountType, int couponQuantity, int discountCouponQuantity, int alreadyUseCouponQuanity, List<String> useScope, String isDiscountCommodityJoinRebate, String isDiscountCouponShare, String discountStatus, String isDiscountSameDayUse, long createTime, long updateTime, long localUpdateTime, int uploadStatus, List<BargainDiscountProduct> bargainPriceProductList, List<BargainDiscountProduct> buyDiscountProductList, List<BargainDiscountMode> discountModeList, List<String> discountUserList, List<MemberCardType> memberCardTypes, List<SupplyTime> supplyTime) {
        this.id = id;
        this.menuType = menuType;
        this.type = type;
        this.discountName = discountName;
        this.discountModeType = discountModeType;
        this.shopId = shopId;
        this.orderUseQuantity = orderUseQuantity;
        this.validityType = validityType;
        this.validityDay = validityDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startLongTime = startLongTime;
        this.endLongTime = endLongTime;
        this.discountType = discountType;
        this.couponQuantity = couponQuantity;
        this.discountCouponQuantity = discountCouponQuantity;
        this.alreadyUseCouponQuanity = alreadyUseCouponQuanity;
        this.useScope = useScope;
        this.isDiscountCommodityJoinRebate = isDiscountCommodityJoinRebate;
        this.isDiscountCouponShare = isDiscountCouponShare;
        this.discountStatus = discountStatus;
        this.isDiscountSameDayUse = isDiscountSameDayUse;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.localUpdateTime = localUpdateTime;
        this.uploadStatus = uploadStatus;
        this.bargainPriceProductList = bargainPriceProductList;
        this.buyDiscountProductList = buyDiscountProductList;
        this.discountModeList = discountModeList;
        this.discountUserList = discountUserList;
        this.memberCardTypes = memberCardTypes;
        this.supplyTime = supplyTime;
    }

    /**
     * Builds a new CommonDiscountProxy on every call instead of caching one, so it reflects the
     * field values at call time. For example, after setDiscountName the next call carries the new
     * name. The lists are passed as the same references this object holds.
     */
    @Override
    @NonNull
    public CommonDiscountProxy commonProxy() {
        return new CommonDiscountProxy(this.id, this.menuType, this.discountType, this.discountName,this.discountUserList, this.memberCardTypes, this);
    }

    public int getAlreadyUseCouponQuanity() {
        return this.alreadyUseCouponQuanity;
    }

    public List<BargainDiscountProduct> getBargainPriceProductList() {
        return this.bargainPriceProductList;
    }

    public List<BargainDiscountProduct> getBuyDiscountProductList() {
        return this.buyDiscountProductList;
    }

    public int getCouponQuantity() {
        return this.couponQuantity;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getDiscountCouponQuantity() {
        return this.discountCouponQuantity;
    }

    public List<BargainDiscountMode> getDiscountModeList() {
        return this.discountModeList;
    }

    public int getDiscountModeType() {
        return this.discountModeType;
    }

    public String getDiscountName() {
        return this.discountName;
    }

    public String getDiscountStatus() {
        return this.discountStatus;
    }

    public int getDiscountType() {
        return this.discountType;
    }

    public List<String> getDiscountUserList() {
        return this.discountUserList;
    }

    public long getEndLongTime() {
        return this.endLongTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public String getIsDiscountCommodityJoinRebate() {
        return this.isDiscountCommodityJoinRebate;
    }

    public String getIsDiscountCouponShare() {
        return this.isDiscountCouponShare;
    }

    public String getIsDiscountSameDayUse() {
        return this.isDiscountSameDayUse;
    }

    public long getLocalUpdateTime() {
        return this.localUpdateTime;
    }

    public List<MemberCardType> getMemberCardTypes() {
        return this.memberCardTypes;
    }

    public int getMenuType() {
        return this.menuType;
    }

    public int getOrderUseQuantity() {
        return this.orderUseQuantity;
    }

    public String getShopId() {
        return this.shopId;
    }

    public long getStartLongTime() {
        return this.startLongTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public List<SupplyTime> getSupplyTime() {
        return this.supplyTime;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    /**
     * Returns the stored list itself, so adding to it changes the text that getUseScopeString
     * produces.
     */
    public List<String> getUseScope() {
        return this.useScope;
    }

    /**
     * Builds a display line from the scope codes in list order, with labels joined by "/". For
     * example, ["2", "9", "1"] gives the "2" label, then "/", then the "1" label: code "9" matches
     * no branch and adds nothing. ["1", "1"] repeats the label twice, and an empty list gives "".
     * useScope must be non-null, because the loop iterates over it directly.
     */
    public String getUseScopeString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String scope : this.useScope) {
            // The literal is the receiver of equals, so a null entry in the list simply matches
            // nothing and is skipped.
            if ("1".equals(scope)) {
                // The separator goes in only when a label has already been written, which prevents
                // a leading "/" and also prevents a doubled "/" around skipped codes.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("/");
                }
                stringBuilder.append(AppHelper.getStringById(R.string.use_dian_can));
            } else if ("2".equals(scope)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("/");
                }
                stringBuilder.append(AppHelper.getStringById(R.string.use_wai_mai));
            } else if ("3".equals(scope)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("/");
                }
                stringBuilder.append(AppHelper.getStringById(R.string.use_ting_shi));
            } else if ("4".equals(scope)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("/");
                }
                stringBuilder.append(AppHelper.getStringById(R.string.use_zi_qu));
            }
        }
        // Returns "" when no code in the list matched.
        return stringBuilder.toString();
    }

    public int getValidityDay() {
        return this.validityDay;
    }

    public int getValidityType() {
        return this.validityType;
    }

    public void setAlreadyUseCouponQuanity(int alreadyUseCouponQuanity) {
        this.alreadyUseCouponQuanity = alreadyUseCouponQuanity;
    }

    public void setBargainPriceProductList(List<BargainDiscountProduct> bargainPriceProductList) {
        this.bargainPriceProductList = bargainPriceProductList;
    }

    public void setBuyDiscountProductList(List<BargainDiscountProduct> buyDiscountProductList) {
        this.buyDiscountProductList = buyDiscountProductList;
    }

    public void setCouponQuantity(int couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountCouponQuantity(int discountCouponQuantity) {
        this.discountCouponQuantity = discountCouponQuantity;
    }

    public void setDiscountModeList(List<BargainDiscountMode> discountModeList) {
        this.discountModeList = discountModeList;
    }

    public void setDiscountModeType(int discountModeType) {
        this.discountModeType = discountModeType;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    /**
     * Changes the type that the next commonProxy call reports. Proxies already built are not
     * updated.
     */
    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDiscountUserList(List<String> discountUserList) {
        this.discountUserList = discountUserList;
    }

    public void setEndLongTime(long endLongTime) {
        this.endLongTime = endLongTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDiscountCommodityJoinRebate(String isDiscountCommodityJoinRebate) {
        this.isDiscountCommodityJoinRebate = isDiscountCommodityJoinRebate;
    }

    public void setIsDiscountCouponShare(String isDiscountCouponShare) {
        this.isDiscountCouponShare = isDiscountCouponShare;
    }

    public void setIsDiscountSameDayUse(String isDiscountSameDayUse) {
        this.isDiscountSameDayUse = isDiscountSameDayUse;
    }

    public void setLocalUpdateTime(long localUpdateTime) {
        this.localUpdateTime = localUpdateTime;
    }

    public void setMemberCardTypes(List<MemberCardType> memberCardTypes) {
        this.memberCardTypes = memberCardTypes;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setOrderUseQuantity(int orderUseQuantity) {
        this.orderUseQuantity = orderUseQuantity;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Updates only the numeric start, and startTime keeps its old text.
     */
    public void setStartLongTime(long startLongTime) {
        this.startLongTime = startLongTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSupplyTime(List<SupplyTime> supplyTime) {
        this.supplyTime = supplyTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUseScope(List<String> useScope) {
        this.useScope = useScope;
    }

    public void setValidityDay(int validityDay) {
        this.validityDay = validityDay;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }

    /**
     * Leaves numbers at zero and every reference null, including useScope, so useScope must be set
     * before getUseScopeString is called.
     */
    public BargainPriceDiscountDto() {
    }
}
