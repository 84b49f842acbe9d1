/*
 * Holds one buy-and-gift discount record as a serializable bean: its name, shop, validity window,
 * coupon counts, usage scope codes, String-typed flags, and lists of products, modes, users,
 * member card types and supply times. Besides plain getters and setters, it offers two derived
 * views. commonProxy packs a subset of the fields, plus the object itself, into a
 * CommonDiscountProxy. getUseScopeString turns the scope codes into a slash-separated label built
 * from string resources. No field is validated or kept in step with another, so callers must set
 * related values, such as the String and long time bounds, together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;

import app.business.AppHelper;

import java.io.Serializable;
import java.util.List;

public class BuyGiftDiscountDto implements ICommonProxy, Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6355010887514198047L;

    /**
     * Sets every field in one call, in an order that does not follow the field declarations. Many
     * neighbouring parameters share a type (int, String, long, List<DiscountProduct>), so swapping
     * two arguments still compiles and silently stores values in the wrong fields. Check callers
     * against this signature, not against the field list.
     */
    public BuyGiftDiscountDto(String id, int menuType, int type, String discountName, int discountModeType, String shopId, int orderUseQuantity, int validityType, int validityDay, String startTime, String endTime, long startLongTime, long endLongTime, int discountType, int couponQuantity, int discountCouponQuantity, int alreadyUseCouponQuanity, List<String> useScope, String isDiscountCommodityJoinRebate, String isDiscountCouponShare, String discountStatus, String isDiscountSameDayUse, long createTime, long updateTime, long localUpdateTime, int uploadStatus, List<DiscountProduct> buyGiftDiscountProductList, List<DiscountProduct> discountProductList, List<DiscountProduct> buyDiscountProductList, List<GiftDiscountMode> discountModeList, List<String> discountUserList, List<MemberCardType> memberCardTypes, List<SupplyTime> supplyTime) {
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
        this.buyGiftDiscountProductList = buyGiftDiscountProductList;
        this.discountProductList = discountProductList;
        this.buyDiscountProductList = buyDiscountProductList;
        this.discountModeList = discountModeList;
        this.discountUserList = discountUserList;
        this.memberCardTypes = memberCardTypes;
        this.supplyTime = supplyTime;
    }

    /**
     * Leaves every reference field null and every number zero; useScope must be set before
     * getUseScopeString is called on such an instance.
     */
    public BuyGiftDiscountDto() {
    }

    private String id;
    private long createTime;

    /**
     * 活动名称
     */
    private String discountName;

    /**
     * 菜单类型
     */
    private int menuType;

    /**
     * 最后更新的毫秒
     */
    private long updateTime;

    /**
     * 所属店铺的id
     */
    private String shopId;

    /**
     * 有效期开始使用日期
     */
    private String startTime;

    /**
     * 有效期结束使用日期
     */
    private String endTime;

    /**
     * 是否当天生效
     */
    private String isDiscountSameDayUse;

    /**
     * 优惠券折抵金额
     */
    private int discountCouponQuantity;

    /**
     * Kept apart from couponQuantity and discountCouponQuantity; no method here compares it with
     * them or stops it from exceeding the total.
     */
    private int alreadyUseCouponQuanity;

    /**
     * 使用范围
     */
    private List<String> useScope;

    /**
     * 有效期类型
     */
    private int validityType;

    /**
     * 状态
     */
    private String discountStatus;

    /**
     * 本地更新时间
     */
    private long localUpdateTime;

    /**
     * The three DiscountProduct lists are separate references set only through the constructor or
     * their setters; none is merged with or derived from another here.
     */
    private List<DiscountProduct> buyGiftDiscountProductList;

    private List<DiscountProduct> discountProductList;

    private List<DiscountProduct> buyDiscountProductList;

    /**
     * Stored next to discountModeType, but nothing here checks that the list entries agree with
     * that int.
     */
    private List<GiftDiscountMode> discountModeList;

    /**
     * Passed, along with memberCardTypes, to CommonDiscountProxy by commonProxy as the references
     * held at that moment; replacing either list later through a setter does not change what an
     * earlier proxy received.
     */
    private List<String> discountUserList;

    private List<MemberCardType> memberCardTypes;

    /**
     * 优惠类型
     */
    private int discountType;

    /**
     * 起始时间，长日期
     */
    private long startLongTime;

    /**
     * 结束时间，长日期
     */
    private long endLongTime;

    /**
     * This flag and the one below are Strings rather than booleans, with no parsing or allowed
     * values enforced here, so any comparison must use exactly the text the data source writes.
     */
    private String isDiscountCommodityJoinRebate;

    private String isDiscountCouponShare;

    /**
     * 有效期限（天）
     */
    private int validityDay;

    /**
     * Stored separately from menuType, discountType and discountModeType; commonProxy forwards
     * menuType and discountType but not this value.
     */
    private int type;

    /**
     * 优惠券模式
     */
    private int discountModeType;

    /**
     * 优惠券总数量
     */
    private int couponQuantity;

    private int orderUseQuantity;

    /**
     * 上传状态
     */
    private int uploadStatus;

    /**
     * 特定时间表
     */
    private List<SupplyTime> supplyTime;

    /**
     * Builds a new CommonDiscountProxy on every call from id, menuType, discountType,
     * discountName, discountUserList and memberCardTypes, with this DTO itself as the last
     * argument; a constructor call never yields null, which matches the NonNull contract.
     */
    @Override
    public @NonNull
    CommonDiscountProxy commonProxy() {
        return new CommonDiscountProxy(id, menuType, discountType, discountName, discountUserList, memberCardTypes, this);
    }

    /**
     * Maps each scope code in list order: "1" to dine_in, "2" to take_out, "3" to ship and "4" to
     * pick_up, joined by "/". Any other code is skipped without adding a separator, and duplicates
     * repeat. For example, ["2", "9", "1"] gives the take_out text, a slash, then the dine_in
     * text; an empty list gives an empty string.
     */
    public String getUseScopeString() {
        StringBuilder uses = new StringBuilder();
        // useScope must be non-null, since the loop iterates it directly; a null element matches
        // no branch because each equals call is made on the literal.
        for (String string : useScope) {
            if ("1".equals(string)) {
                // A slash is added only when the builder already holds text, so no leading
                // separator appears even if unrecognized codes came first.
                if (uses.length() != 0) {
                    uses.append("/");
                }
                uses.append(AppHelper.getStringById(R.string.dine_in));
            } else if ("2".equals(string)) {
                if (uses.length() != 0) {
                    uses.append("/");
                }
                uses.append(AppHelper.getStringById(R.string.take_out));
            } else if ("3".equals(string)) {
                if (uses.length() != 0) {
                    uses.append("/");
                }
                uses.append(AppHelper.getStringById(R.string.ship));
            } else if ("4".equals(string)) {
                if (uses.length() != 0) {
                    uses.append("/");
                }
                uses.append(AppHelper.getStringById(R.string.pick_up));
            }
        }
        return uses.toString();
    }

    /**
     * These getters return the stored references themselves, so changing a returned list changes
     * this object; setters likewise keep the caller's list, not a copy.
     */
    public List<MemberCardType> getMemberCardTypes() {
        return memberCardTypes;
    }

    public List<String> getDiscountUserList() {
        return discountUserList;
    }

    public void setDiscountUserList(List<String> discountUserList) {
        this.discountUserList = discountUserList;
    }

    public void setMemberCardTypes(List<MemberCardType> memberCardTypes) {
        this.memberCardTypes = memberCardTypes;
    }

    public int getDiscountModeType() {
        return discountModeType;
    }

    public void setDiscountModeType(int discountModeType) {
        this.discountModeType = discountModeType;
    }

    public List<GiftDiscountMode> getDiscountModeList() {
        return discountModeList;
    }

    public void setDiscountModeList(List<GiftDiscountMode> discountModeList) {
        this.discountModeList = discountModeList;
    }

    public List<DiscountProduct> getBuyDiscountProductList() {
        return buyDiscountProductList;
    }

    public void setBuyDiscountProductList(List<DiscountProduct> buyDiscountProductList) {
        this.buyDiscountProductList = buyDiscountProductList;
    }

    public List<DiscountProduct> getDiscountProductList() {
        return discountProductList;
    }

    public void setDiscountProductList(List<DiscountProduct> discountProductList) {
        this.discountProductList = discountProductList;
    }

    public int getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(int validityDay) {
        this.validityDay = validityDay;
    }


    /**
     * The long start and end bounds are independent of startTime and endTime; setting one form
     * never updates the other.
     */
    public long getStartLongTime() {
        return startLongTime;
    }

    public void setStartLongTime(long startLongTime) {
        this.startLongTime = startLongTime;
    }

    public long getEndLongTime() {
        return endLongTime;
    }

    public void setEndLongTime(long endLongTime) {
        this.endLongTime = endLongTime;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderUseQuantity() {
        return orderUseQuantity;
    }

    public void setOrderUseQuantity(int orderUseQuantity) {
        this.orderUseQuantity = orderUseQuantity;
    }

    public List<SupplyTime> getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(List<SupplyTime> supplyTime) {
        this.supplyTime = supplyTime;
    }

    public long getLocalUpdateTime() {
        return localUpdateTime;
    }

    public void setLocalUpdateTime(long localUpdateTime) {
        this.localUpdateTime = localUpdateTime;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getCouponQuantity() {
        return couponQuantity;
    }

    public void setCouponQuantity(int couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public int getAlreadyUseCouponQuanity() {
        return alreadyUseCouponQuanity;
    }

    public void setAlreadyUseCouponQuanity(int alreadyUseCouponQuanity) {
        this.alreadyUseCouponQuanity = alreadyUseCouponQuanity;
    }

    public List<DiscountProduct> getBuyGiftDiscountProductList() {
        return buyGiftDiscountProductList;
    }

    public void setBuyGiftDiscountProductList(List<DiscountProduct> buyGiftDiscountProductList) {
        this.buyGiftDiscountProductList = buyGiftDiscountProductList;
    }

    /**
     * The String flag accessors accept and return any text, including null; no value is
     * normalized.
     */
    public String getIsDiscountSameDayUse() {
        return isDiscountSameDayUse;
    }

    public void setIsDiscountSameDayUse(String isDiscountSameDayUse) {
        this.isDiscountSameDayUse = isDiscountSameDayUse;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public List<String> getUseScope() {
        return useScope;
    }

    public void setUseScope(List<String> useScope) {
        this.useScope = useScope;
    }

    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDiscountCouponQuantity() {
        return discountCouponQuantity;
    }

    public void setDiscountCouponQuantity(int discountCouponQuantity) {
        this.discountCouponQuantity = discountCouponQuantity;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIsDiscountCommodityJoinRebate() {
        return isDiscountCommodityJoinRebate;
    }

    public void setIsDiscountCommodityJoinRebate(String isDiscountCommodityJoinRebate) {
        this.isDiscountCommodityJoinRebate = isDiscountCommodityJoinRebate;
    }

    public String getIsDiscountCouponShare() {
        return isDiscountCouponShare;
    }

    public void setIsDiscountCouponShare(String isDiscountCouponShare) {
        this.isDiscountCouponShare = isDiscountCouponShare;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
