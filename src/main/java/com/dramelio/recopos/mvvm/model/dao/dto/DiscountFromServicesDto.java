/*
 * Holds one discount coupon record as plain fields with getters and setters, and adds three values
 * computed from those fields. commonProxy wraps the record, with its id, menuType, discountType,
 * name, user list and member card types, in a CommonDiscountProxy so callers can handle it through
 * ICommonProxy. isEnableShare decides sharing from menuType, discountType and two string flags.
 * getUseScopeString turns the useScope codes into localized labels through AppHelper. Only the
 * setters change state, so each computed value reflects the fields as they are at the moment of
 * the call.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.business.AppHelper;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.bean.DiscountMode;
import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;
import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import java.util.List;

/**
 * Discount coupon downloaded from the cloud services.
 */
public class DiscountFromServicesDto implements ICommonProxy {

    private String id;
    private int menuType;
    private int type;
    private String discountName;
    private int discountModeType;
    private String shopId;
    private int orderUseQuantity;
    private int validityType;
    private int validityDay;
    /**
     * Start and end are kept both as strings and as longs. Nothing in this class derives one form
     * from the other, so setting one form leaves the other unchanged.
     */
    private String startTime;
    private String endTime;
    private long startLongTime;
    private long endLongTime;
    private int discountType;
    private int couponQuantity;
    private int discountCouponQuantity;
    private int alreadyUseCouponQuanity;
    /**
     * Holds code strings, of which getUseScopeString recognizes only "1" to "4". That method
     * iterates the list without a null check, so the list must be non-null before it is called.
     */
    private List<String> useScope;
    /**
     * This flag and isDiscountCouponShare are compared only against the literal "1" in
     * isEnableShare. Any other value, null included, counts as false.
     */
    private String isDiscountCommodityJoinRebate;
    private String isDiscountCouponShare;
    private String discountStatus;
    private String createBy;
    private long createTime;
    private String updateBy;
    private long updateTime;
    private long localUpdateTime;
    private int uploadStatus;
    private List<DiscountProduct> removeDiscountProductList;
    private List<DiscountProduct> buyDiscountProductList;
    private List<DiscountMode> discountModeList;
    private List<String> discountUserList;
    private List<MemberCardType> memberCardTypes;
    private List<SupplyTime> supplyTime;

    public DiscountFromServicesDto() {
    }

    /**
     * Assigns every field directly. Lists are stored as the given references, so later changes to
     * a passed list show through the getters.
     */
    public DiscountFromServicesDto(String id, int menuType, int type, String discountName, int discountModeType, String shopId, int orderUseQuantity, int validityType, int validityDay, String startTime, String endTime, long startLongTime, long endLongTime, int discountType, int couponQuantity, int discountCouponQuantity, int alreadyUseCouponQuanity, List<String> useScope, String isDiscountCommodityJoinRebate, String isDiscountCouponShare, String discountStatus, String createBy, long createTime, String updateBy, long updateTime, long localUpdateTime, int uploadStatus, List<DiscountProduct> removeDiscountProductList, List<DiscountProduct> buyDiscountProductList, List<DiscountMode> discountModeList, List<String> discountUserList, List<MemberCardType> memberCardTypes, List<SupplyTime> supplyTime) {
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
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.localUpdateTime = localUpdateTime;
        this.uploadStatus = uploadStatus;
        this.removeDiscountProductList = removeDiscountProductList;
        this.buyDiscountProductList = buyDiscountProductList;
        this.discountModeList = discountModeList;
        this.discountUserList = discountUserList;
        this.memberCardTypes = memberCardTypes;
        this.supplyTime = supplyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public int getDiscountModeType() {
        return discountModeType;
    }

    public void setDiscountModeType(int discountModeType) {
        this.discountModeType = discountModeType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getOrderUseQuantity() {
        return orderUseQuantity;
    }

    public void setOrderUseQuantity(int orderUseQuantity) {
        this.orderUseQuantity = orderUseQuantity;
    }

    public int getValidityType() {
        return validityType;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }

    public int getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(int validityDay) {
        this.validityDay = validityDay;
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

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getCouponQuantity() {
        return couponQuantity;
    }

    public void setCouponQuantity(int couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public int getDiscountCouponQuantity() {
        return discountCouponQuantity;
    }

    public void setDiscountCouponQuantity(int discountCouponQuantity) {
        this.discountCouponQuantity = discountCouponQuantity;
    }

    public int getAlreadyUseCouponQuanity() {
        return alreadyUseCouponQuanity;
    }

    public void setAlreadyUseCouponQuanity(int alreadyUseCouponQuanity) {
        this.alreadyUseCouponQuanity = alreadyUseCouponQuanity;
    }

    public List<String> getUseScope() {
        return useScope;
    }

    public void setUseScope(List<String> useScope) {
        this.useScope = useScope;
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

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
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

    public List<DiscountProduct> getRemoveDiscountProductList() {
        return removeDiscountProductList;
    }

    public void setRemoveDiscountProductList(List<DiscountProduct> removeDiscountProductList) {
        this.removeDiscountProductList = removeDiscountProductList;
    }

    public List<DiscountProduct> getBuyDiscountProductList() {
        return buyDiscountProductList;
    }

    public void setBuyDiscountProductList(List<DiscountProduct> buyDiscountProductList) {
        this.buyDiscountProductList = buyDiscountProductList;
    }

    public List<DiscountMode> getDiscountModeList() {
        return discountModeList;
    }

    public void setDiscountModeList(List<DiscountMode> discountModeList) {
        this.discountModeList = discountModeList;
    }

    public List<String> getDiscountUserList() {
        return discountUserList;
    }

    public void setDiscountUserList(List<String> discountUserList) {
        this.discountUserList = discountUserList;
    }

    public List<MemberCardType> getMemberCardTypes() {
        return memberCardTypes;
    }

    public void setMemberCardTypes(List<MemberCardType> memberCardTypes) {
        this.memberCardTypes = memberCardTypes;
    }

    public List<SupplyTime> getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(List<SupplyTime> supplyTime) {
        this.supplyTime = supplyTime;
    }

    @Override
    public CommonDiscountProxy commonProxy() {
        // The second numeric argument is discountType, not the type field. Passing this gives the
        // proxy a reference back to the full record.
        return new CommonDiscountProxy(id, menuType, discountType, discountName, discountUserList, memberCardTypes, this);
    }

    /** Same rule as ServiceDiscountResult.enableShare. */
    public boolean isEnableShare() {
        // For menuType 1, a single flag decides, chosen by discountType: 10 or 20 reads
        // isDiscountCommodityJoinRebate, and any other value reads isDiscountCouponShare. Example:
        // menuType 1, discountType 10, join-rebate "0" and share "1" gives false, because the
        // share flag is never consulted.
        if (menuType == 1) {
            return discountType == 10 || discountType == 20 ? "1".equals(isDiscountCommodityJoinRebate) : "1".equals(isDiscountCouponShare);
        }
        // For any other menuType, discountType 10 or 20 is enough by itself, and otherwise the
        // share flag decides. Example: menuType 2, discountType 20 with both flags null gives
        // true. With discountType 30 it gives true when share is "1" and false when share is "0".
        return discountType == 10 || discountType == 20 || "1".equals(isDiscountCouponShare);
    }

    /** Scope codes "1" to "4" as labels joined by "/"; other codes are skipped. */
    public String getUseScopeString() {
        // Array positions 0 to 3 line up with codes "1" to "4", so reordering either the array or
        // the mapping below changes which label a code gets.
        int[] labels = {R.string.dine_in, R.string.take_out, R.string.ship, R.string.pick_up};
        StringBuilder uses = new StringBuilder();
        for (String scope : useScope) {
            // Maps each code to an array index, or to -1 for anything else. Null elements also get
            // -1, since "1".equals(null) is false.
            int index = "1".equals(scope) ? 0 : "2".equals(scope) ? 1 : "3".equals(scope) ? 2 : "4".equals(scope) ? 3 : -1;
            if (index >= 0) {
                // The separator goes before every label except the first, so no leading or
                // trailing "/" appears even when unknown codes are skipped.
                if (uses.length() != 0) {
                    uses.append("/");
                }
                // Labels follow list order, and duplicates are not removed. Example: ["2", "9",
                // "1"] yields the take_out label, then "/", then the dine_in label. An empty list
                // yields an empty string.
                uses.append(AppHelper.getStringById(labels[index]));
            }
        }
        return uses.toString();
    }
}
