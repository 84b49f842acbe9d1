/*
 * Models one order line: a dish, a retail commodity, or a packet (categoryId "0") whose sub-items
 * sit in products. It carries prices, discount, tax and service-charge shares, and refund records.
 * Quantities live in parallel int and double fields. getCompatCount and getCompatRefundQuantity
 * derive the double form lazily and write the truncated int form back, so reading a count can
 * change state. getFinalCount subtracts the refunded amount from the ordered amount, and that
 * result drives the ordered count, the count strings and the average return price. isWeightType
 * decides whether the line uses fractional or whole-number quantities everywhere. Packet lines
 * pass item ids, return prices and actions down to their children.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.dramelio.recopos.mvvm.model.bean.RefundRecord;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.google.gson.Gson;

import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.vip.model.SecondNameHelper;
import app.check.util.AppUtils;
import app.business.StoragePaths;
import app.util.DeviceSerial;
import app.util.JsonUtil;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cloneable is satisfied by a JSON-based copy rather than Object.clone. Serializable lets the
 * whole line, child products included, travel as one object graph.
 */
public class Product implements Serializable, IShopTableRefundProduct, Cloneable {

    private String id;
    private int type;   // 0菜品 1商品
    private int productType;
    private int commodityType;
    private String commodityUnit; // 商品单位
    private String commoditySpec; // 商品规格
    private int refundMaterialType;
    private String name;    // 菜品名称
    private String secondName;
    private String code;
    private double originalPrice;   // 原价
    private double price;   // 单价
    private double memberPrice;
    private int count;  // 数量
    /**
     * Cached whole-number count shown for the line. Zero is treated as "not computed", so
     * getOrderedCount recomputes it whenever it is zero, including for a fully refunded line.
     */
    private int orderedCount;
    private int refundQuantity;
    private int orderRefundQuantity;
    private String refundReason;
    /**
     * Fractional ordered quantity. For weighed items it is the source that initCompatCount copies
     * into compatCount. For other items it is overwritten with count.
     */
    private double decimalCount;
    /**
     * Fractional refunded quantity, paired with the int refundQuantity. getCompatRefundQuantity
     * keeps the two in step, and zero means "derive from refundQuantity" for items that are not
     * weighed.
     */
    private double compatRefundQuantity;
    private double orderCompatRefundQuantity;
    /**
     * A non-zero value here tells getOrderCompatRefundQuantity that orderCompatRefundQuantity is
     * already valid and can be returned as is.
     */
    private double orderDecimalRefundQuantity;
    /**
     * Working ordered quantity used by getFinalCount. Zero means not yet derived, and
     * getCompatCount then fills it from count or decimalCount depending on isWeightType.
     */
    private double compatCount;
    private double oldCount;
    private int isWeight;   // 0：非称重 1：称重
    private String categoryId; // 商品类型id
    private String categoryCode;
    private String categoryName; // 商品类型名称
    private String deliveryCategoryName;
    private String deliveryName;
    private String deptId;
    private String firstName;   // 一名
    private String desc;    // 菜品描述
    private int isOnHold;
    private double discountPrice;
    private double serviceDiscountPrice;
    private double averageServiceDiscountPrice;
    private double roundingPrice;
    private double averageRoundingPrice;
    private double serviceChargeAmount; // 服务费
    private double taxAmount;   // 税费
    private double averageSingleTaxPrice;// 平均单个商品税费
    private double averageSingleServiceChargePrice;// 平均单个商品服务费
    private int discountRate;
    private int isDiscount;
    private String discountCause;
    private double averageBuyGiftDiscountPrice;// 平均策略买赠优惠折扣
    private double averageBargainPriceDiscountPrice;// 平均策略特价优惠折扣
    private double averageDiscountPrice;
    private double averagePrice;// 套餐子项平均单价
    private int isGive;  // 是否赠送商品
    private String giveCause; // 赠送商品的原因
    private int status;
    private String tag = "";
    private double revisionPrice;
    private double takeAwayPrice;   // 单品打包费用
    private double averageTakeAwayPrice;
    private double costPrice;  // 成本价格
    private String remarks = ""; // 备注信息
    private String itemId = ""; // item 唯一标识
    private String userId;
    private String authorizedUserId;//授权账号
    private int isTakeout;
    private int isTracked;
    private double tipPrice;   // 单品小费金额
    private double averageTipPrice;
    private double didiDiscountPrice;
    private int didiDiscountType;
    private double didiSubsidePrice;
    private double shopSubsidePrice;
    private boolean isMemberPrice; // 当前商品是否按照会员价来的
    private Double memberPrice1;
    private Double memberPrice2;
    private Double memberPrice3;
    private int memberPriceType;
    private double finalPrice;
    private boolean priceIncludesTax; //如果其值为true则说面价格中含税,false表示不含税
    private int isBundle;//是否是套餐
    private double returnAmount;
    private double averageReturnPrice;

    /**
     * These discount lists and specs start empty, so their getters return a non-null list unless a
     * setter is handed null.
     */
    private List<ServiceDiscountResult> buyGiftDiscounts = new ArrayList<>();
    private List<ServiceDiscountResult> bargainPriceDiscounts = new ArrayList<>();
    private List<ServiceDiscountResult> serviceDiscounts = new ArrayList<>();
    private List<Product> products = new ArrayList<>();
    private boolean finalDiscountEnable;
    private double averageMemberPrice;
    private int isDiscountEnable;

    private List<Specs> specs= new ArrayList<>();

    /**
     * Unlike the lists above, these stay null until a setter assigns them, so callers must
     * null-check.
     */
    private List<Group> groups;
    private List<ServiceChargeResult> singleProductServiceCharge;// 单个商品的服务费
    private List<Tax> singleProductTax;// 单个商品的税收
    private List<ServiceChargeResult> productServiceCharges;// 单个商品的多个服务费
    private List<Tax> productTaxes;// 商品的多个税收
    private List<ServiceCharge> serviceChargeList;

    private List<Tax> taxes;

    private double fluctuation;
    /**
     * Null until a record is appended or a list is set.
     */
    private List<RefundRecord> refundRecords;

    public List<RefundRecord> getRefundRecords() {
        return refundRecords;
    }

    public void setRefundRecords(List<RefundRecord> refundRecords) {
        this.refundRecords = refundRecords;
    }

    /**
     * Creates the list on first use, so it can be called on a freshly deserialized product whose
     * refundRecords is null.
     */
    public void appendRefundRecord(RefundRecord refundRecord) {
        if (refundRecords == null) {
            refundRecords = new ArrayList<>();
        }
        refundRecords.add(refundRecord);
    }

    public Product() {

    }

    public boolean isCommodity() {
        return this.type == 1;
    }

    public boolean isDishes() {
        return this.type == 0;
    }

    public boolean isFinalDiscountEnable() {
        return finalDiscountEnable;
    }

    public void setFinalDiscountEnable(boolean finalDiscountEnable) {
        this.finalDiscountEnable = finalDiscountEnable;
    }

    /**
     * Lazy read. It only recomputes when the cached value is zero. getDisplayCount always
     * recomputes instead.
     */
    public int getOrderedCount() {
        if (orderedCount == 0) {
            updateOrderedCount();
        }
        return orderedCount;
    }

    public void setOrderedCount(int orderedCount) {
        this.orderedCount = orderedCount;
    }

    /**
     * Derives the ordered count from getFinalCount. A weighed line counts as a single item while
     * any weight remains; for example, 1.75 ordered minus 0.5 refunded leaves 1.25, so the count
     * is 1. When everything is refunded the count is 0.
     */
    public void updateOrderedCount() {
        if (isWeightType()) {
            if (getFinalCount() != 0) {
                // 则说明未全部退单
                this.orderedCount = 1;
            } else {
                this.orderedCount = 0;
            }

        } else {
            // Truncates toward zero. For example, 5 ordered minus 2 refunded gives 3.0, which
            // becomes 3.
            this.orderedCount = (int) getFinalCount();
        }
    }

    public int getRefundMaterialType() {
        return refundMaterialType;
    }

    public void setRefundMaterialType(int refundMaterialType) {
        this.refundMaterialType = refundMaterialType;
    }

    /**
     * Delegates to JsonUtil.deepCopyByClass. The copy is built from the fields that library reads,
     * not by Object.clone.
     */
    @NonNull
    @Override
    public Product clone() {

        try {
            return JsonUtil.deepCopyByClass(this, Product.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any copy failure yields a blank Product rather than null, so callers never receive null
        // but may receive an empty line.
        return new Product();
    }

    /**
     * Always refreshes orderedCount first, so the value reflects refunds made since the last read.
     */
    public int getDisplayCount() {
        updateOrderedCount();
        return orderedCount;
    }

    public int getIsBundle() {
        return isBundle;
    }

    public void setIsBundle(int isBundle) {
        this.isBundle = isBundle;
    }

    public double getAverageMemberPrice() {
        return averageMemberPrice;
    }

    public void setAverageMemberPrice(double averageMemberPrice) {
        this.averageMemberPrice = averageMemberPrice;
    }

    /**
     * Seeds compatCount from the right source and syncs the other fields. For a weighed item with
     * decimalCount 1.75, compatCount becomes 1.75 and count becomes 1. For a non-weighed item with
     * count 3, compatCount and decimalCount both become 3.0.
     */
    public double initCompatCount() {

        if (isWeightType()) {
            this.compatCount = decimalCount;
            this.count = (int) compatCount;
            return compatCount;
        } else {
            this.compatCount = this.count;
            this.decimalCount = this.count;
            return compatCount;
        }
    }

    //-----------------------自定义方法--------------------------

    public boolean isPacket() {
        // Only the exact string "0" marks a packet. A null or any other categoryId means the line
        // is not a packet.
        return "0".equals(categoryId);
    }

    /**
     * 套餐则对每个子项执行，否则对自身执行
     * @param pPacketAction 参数是packet产品或者其包含的products子项
     */
    public void doActionExcludePacket(Consumer<Product> pPacketAction) {
        // A packet itself is never passed to the action, only its children. A packet with an empty
        // products list runs the action zero times.
        if (isPacket()) {
            for (Product item : products) {
                pPacketAction.accept(item);
            }
        } else {
            pPacketAction.accept(this);
        }
    }

    /**
     * A line is weighed when it is a commodity flagged isWeight == 1, or a non-packet dish whose
     * default spec is weighed.
     */
    public boolean isWeightType() {
        return isWeightCommodity() || isWeightProduct();
    }

    public boolean isWeightCommodity() {
        return isCommodity() && isWeight == 1;
    }

    public boolean isWeightProduct() {
        // When PosHelper.getDefaultSpecs finds no default spec, the dish is treated as not
        // weighed.
        Specs specs = PosHelper.getDefaultSpecs(this.specs);
        if (specs == null) {
            return false;
        } else {
            return isDishes() && !isPacket() && specs.isWeight();
        }
    }

    public String getFinalItemCountStr() {
        String result;
        if (isWeightType()) {
            // Weighed quantities are shown rounded half-up to two decimals, so a remaining 1.256
            // displays as "1.26". Whole items are truncated to an int string.
            result = String.valueOf(AppUtils.roundDouble(getFinalCount(), 2, BigDecimal.ROUND_HALF_UP));
        } else {
            result = String.valueOf((int) getFinalCount());
        }
        return result;
    }

    public String getItemCountStr() {
        String result;
        if (isWeightType()) {
            // A zero compatCount sends the read through getCompatCount, which re-derives and
            // stores it before display.
            double weightCountInfo = compatCount == 0d ? getCompatCount() : compatCount;
            result = String.valueOf(AppUtils.roundDouble(weightCountInfo, 2, BigDecimal.ROUND_HALF_UP));
        } else {
            double countInfo = compatCount == 0d ? getCompatCount() : compatCount;
            result = String.valueOf((int)countInfo);
        }
        return result;
    }
    public String getRefundItemCountStr() {
        String result;
        if (isWeightType()) {
            // Same pattern for the refund: a zero value is re-derived through
            // getCompatRefundQuantity, which may also rewrite refundQuantity.
            double weightCountInfo = compatRefundQuantity == 0d ? getCompatRefundQuantity() : compatRefundQuantity;
            result = String.valueOf(AppUtils.roundDouble(weightCountInfo, 2, BigDecimal.ROUND_HALF_UP));
        } else {
            double countInfo = compatRefundQuantity == 0d ? getCompatRefundQuantity() : compatRefundQuantity;
            result = String.valueOf((int)countInfo);
        }
        return result;
    }

    public String totalOriginalPriceStr(boolean notMulti) {
        // The amount comes from ProductExtensionKt.getTotalPriceForDiscounted. notMulti is passed
        // through unchanged to PosHelper.formatAmount.
        return PosHelper.formatAmount(ProductExtensionKt.getTotalPriceForDiscounted(this), notMulti);
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public boolean isPriceIncludesTax() {
        return priceIncludesTax;
    }

    public void setPriceIncludesTax(boolean priceIncludesTax) {
        this.priceIncludesTax = priceIncludesTax;
    }

    public List<ServiceCharge> getServiceChargeList() {
        return serviceChargeList;
    }

    public void setServiceChargeList(List<ServiceCharge> serviceChargeList) {
        this.serviceChargeList = serviceChargeList;
    }

    public String getAuthorizedUserId() {
        return authorizedUserId;
    }

    public void setAuthorizedUserId(String authorizedUserId) {
        this.authorizedUserId = authorizedUserId;
    }

    public double getAverageBuyGiftDiscountPrice() {
        return averageBuyGiftDiscountPrice;
    }

    public void setAverageBuyGiftDiscountPrice(double averageBuyGiftDiscountPrice) {
        this.averageBuyGiftDiscountPrice = averageBuyGiftDiscountPrice;
    }

    public double getAverageBargainPriceDiscountPrice() {
        return averageBargainPriceDiscountPrice;
    }

    public void setAverageBargainPriceDiscountPrice(double averageBargainPriceDiscountPrice) {
        this.averageBargainPriceDiscountPrice = averageBargainPriceDiscountPrice;
    }

    public int getIsTracked() {
        return isTracked;
    }

    public void setIsTracked(int isTracked) {
        this.isTracked = isTracked;
    }

    public double getRoundingPrice() {
        return roundingPrice;
    }

    public void setRoundingPrice(double roundingPrice) {
        this.roundingPrice = roundingPrice;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public void printCountInfo() {
        // The only effect is forcing compatCount to be derived. The returned value is discarded.
        getCompatCount();
    }

    /**
     * A non-zero compatCount is returned as cached. Otherwise initCompatCount recomputes it each
     * time, so a genuine zero quantity is re-derived on every read.
     */
    public double getCompatCount() {
        if (compatCount != 0) {
            return compatCount;
        }
        return initCompatCount();
    }

    public void setCompatCount(double pCount) {
        // All three quantity fields are written together so they agree. For example, 2.5 stores
        // compatCount 2.5, decimalCount 2.5 and count 2. The ordered count is then refreshed from
        // the new final count.
        this.compatCount = pCount;
        this.count = (int) pCount;
        this.decimalCount = pCount;
        updateOrderedCount();
    }

    public double getOrderCompatRefundQuantity() {

        // The cache test uses orderDecimalRefundQuantity, not orderCompatRefundQuantity. Both are
        // set together by this method and by the setter below.
        if (this.orderDecimalRefundQuantity != 0d) {
            return orderCompatRefundQuantity;
        }

        if (!isWeightCommodity() && !isWeightProduct()) {
            // Non-weighed items take the int orderRefundQuantity as the source. For example, 2
            // becomes 2.0 in both double fields, so later calls hit the cached branch.
            int i = this.orderRefundQuantity;
            orderCompatRefundQuantity = i;
            orderDecimalRefundQuantity = orderCompatRefundQuantity;
            return orderCompatRefundQuantity;

        } else {
            // This branch is only reached when orderDecimalRefundQuantity is zero, so a weighed
            // item ends up with all three order refund fields at zero.
            this.orderRefundQuantity = (int) orderDecimalRefundQuantity;
            orderCompatRefundQuantity = orderDecimalRefundQuantity;
            return orderCompatRefundQuantity;
        }
    }

    /**
     * Writes the fractional value to both double fields and its truncation to the int. For
     * example, 1.6 stores orderRefundQuantity 1.
     */
    public void setOrderCompatRefundQuantity(double orderCompatRefundQuantity) {
        this.orderCompatRefundQuantity = orderCompatRefundQuantity;
        // 兼容
        this.orderRefundQuantity = (int) orderCompatRefundQuantity;
        this.orderDecimalRefundQuantity = orderCompatRefundQuantity;
    }

    @Override
    public double getCompatRefundQuantity() {

        // For a non-weighed item with no fractional refund yet, the int refundQuantity is
        // promoted. For example, 2 becomes 2.0.
        if ((compatRefundQuantity == 0d) && (!isWeightCommodity() && !isWeightProduct())) {
            int i = this.refundQuantity;
            this.compatRefundQuantity = i;
            return compatRefundQuantity;
        } else {
            // Every other case treats compatRefundQuantity as the source and overwrites
            // refundQuantity with its truncation. For a weighed refund of 0.5, refundQuantity
            // becomes 0.
            this.refundQuantity = (int) compatRefundQuantity;
            return compatRefundQuantity;
        }
    }

    @Override
    public void setCompatRefundQuantity(double compatRefundQuantity) {
        // After storing the refund, the ordered count is recomputed because the final count has
        // changed.
        this.compatRefundQuantity = compatRefundQuantity;
        // 兼容
        this.refundQuantity = (int) compatRefundQuantity;
        updateOrderedCount();
    }

    @Override
    public String getRefundReason() {
        return refundReason;
    }

    @Override
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Settlement uses the same ordered-minus-refunded quantity as getFinalCount.
     */
    public double getSettlementCount() {
        return getFinalCount();
    }

    public double getRevisionPrice() {
        return revisionPrice;
    }

    public void setRevisionPrice(double revisionPrice) {
        this.revisionPrice = revisionPrice;
    }

    public String getOptionInfoOrCommoditySpec() {
        if (isDishes()) {
            List<String> optionNames = PosHelper.getDefaultOptionNamesWithCount(specs);
            String result = "";
            if (AppUtils.isNotEmpty(optionNames)) {
                // Option names are joined with "/" with no prefix, suffix or limit, so ["A", "B"]
                // becomes "A/B". An empty or missing list leaves the result "".
                result = CollectionsKt.joinToString(optionNames, "/", "", "", -1, "",
                        optionName -> String.valueOf(optionName));
            }
            return result;
        } else {
            return getCommoditySpec();
        }
    }

    public String getSpecNameOrUnitName() {
        // The spec lookup is skipped for a null or empty specs list. It still runs for
        // commodities, but its result is discarded by the next step.
        Specs defaultSpecs = AppUtils.isEmptyValue(specs) ? null : PosHelper.getDefaultSpecs(specs);
        String name = defaultSpecs == null ? null : defaultSpecs.getDisplayName();
        // Dishes show their default spec display name and commodities show their unit. A null or
        // empty name falls back to "".
        name = isDishes() ? name : getCommodityUnit();
        return AppUtils.isNotEmpty(name) ? name : "";
    }

    public String getSpecOrUnitNameWithBrackets() {
        Specs defaultSpecs = AppUtils.isEmptyValue(specs) ? null : PosHelper.getDefaultSpecs(specs);
        String name = defaultSpecs == null ? null : defaultSpecs.getDisplayName();
        name = isDishes() ? name : getCommodityUnit();
        // For example, a default spec named "Large" yields "(Large)". With no name, the brackets
        // are omitted entirely.
        return AppUtils.isNotEmpty(name) ? "(" + name + ")" : "";
    }

    public String getSpecOrUnitNameWithBracketsAndCount() {
        // For example, "(Large)*2". With no spec or unit name, it is just "*2". The count part
        // follows getItemCountStr rounding and truncation.
        return getSpecOrUnitNameWithBrackets() + "*" + getItemCountStr();
    }

    public boolean isMemberPrice() {
        return isMemberPrice;
    }

    public void setMemberPrice(boolean memberPrice) {
        isMemberPrice = memberPrice;
    }

    public int getCounting() {
        // Assumes the specs list has a default spec that PosHelper.getDefaultSpecs can return.
        return PosHelper.getDefaultSpecs(specs).getCounting();
    }

    public boolean isSplitLine() {
        // Recognised purely by id matching StoragePaths.splitProductIdKey. Because getId turns
        // null into "", this comparison cannot throw.
        return StoragePaths.splitProductIdKey.equals(getId());
    }

    public Double getMemberPrice1() {
        return memberPrice1;
    }

    public void setMemberPrice1(Double memberPrice1) {
        this.memberPrice1 = memberPrice1;
    }

    public Double getMemberPrice2() {
        return memberPrice2;
    }

    public void setMemberPrice2(Double memberPrice2) {
        this.memberPrice2 = memberPrice2;
    }

    public Double getMemberPrice3() {
        return memberPrice3;
    }

    public void setMemberPrice3(Double memberPrice3) {
        this.memberPrice3 = memberPrice3;
    }

    public int getMemberPriceType() {
        return memberPriceType;
    }

    public void setMemberPriceType(int memberPriceType) {
        this.memberPriceType = memberPriceType;
    }

    public String getDeliveryName() {
        return deliveryName == null ? "" : deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryCategoryName() {
        return deliveryCategoryName == null ? "" : deliveryCategoryName;
    }

    public void setDeliveryCategoryName(String deliveryCategoryName) {
        this.deliveryCategoryName = deliveryCategoryName;
    }

    public String getCodeForCart() {
        // Only commodities (type 1) expose their code to the cart. Dishes and any other type get
        // "".
        if (type == 1) {
            return getCode();
        } else {
            return "";
        }
    }

    public String getSecondName() {
        return secondName == null ? "" : secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
    }

    public String getCommodityUnit() {
        return commodityUnit == null ? "" : commodityUnit;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptIdOrDefaultId() {
        // A non-empty own deptId wins. Otherwise ProductExtensionKt.getDepartmentOrDefault is
        // asked for a department, and an empty result gives "".
        if (AppUtils.isNotEmpty(deptId)) {
            return deptId;
        }
        DepartmentDto departmentDto = ProductExtensionKt.getDepartmentOrDefault(this, deptId);
        if (AppUtils.isEmptyValue(departmentDto)) {
            return "";
        } else {
            return departmentDto.getId();
        }
    }


    public void setCommodityUnit(String commodityUnit) {
        this.commodityUnit = commodityUnit;
    }


    public String getCommoditySpec() {
        return commoditySpec == null ? "" : commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
        this.commoditySpec = commoditySpec;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
        // For a packet with children, each child gets its own new random id from
        // DeviceSerial.randomUuid rather than the parent's id. Calling this again gives the
        // children new ids.
        if (isPacket() && AppUtils.isNotEmpty(products)) {
            for (Product pProduct : products) {
                pProduct.itemId = DeviceSerial.randomUuid();
            }
        }
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(double returnAmount) {
        this.returnAmount = returnAmount;
        // The average is only updated when both the amount and the remaining quantity are
        // positive. In any other case the previous averageReturnPrice is kept.
        if (returnAmount > 0 && getFinalCount() > 0) {
            // For example, a return amount of 30 over a final count of 3 gives an
            // averageReturnPrice of 10. The division itself is done by AppUtils.divideDefault.
            this.averageReturnPrice = AppUtils.divideDefault(returnAmount, getFinalCount()).doubleValue();
            if (isPacket()) {
                // Packets then spread the return price over their children through
                // ProductExtensionKt.
                ProductExtensionKt.setPackageProductsReturnPrice(this);
            }
        }
    }

    public double getAverageReturnPrice() {
        return averageReturnPrice;
    }

    public void setAverageReturnPrice(double averageReturnPrice) {
        this.averageReturnPrice = averageReturnPrice;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsTakeout() {
        return isTakeout;
    }

    public void setIsTakeout(int isTakeout) {
        this.isTakeout = isTakeout;
    }

    public double getTakeAwayPrice() {
        return takeAwayPrice;
    }

    public void setTakeAwayPrice(double takeAwayPrice) {
        this.takeAwayPrice = takeAwayPrice;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remark) {
        this.remarks = remark;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public int getIsOnHold() {
        return isOnHold;
    }

    public void setIsOnHold(int isOnHold) {
        this.isOnHold = isOnHold;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getAverageDiscountPrice() {
        return averageDiscountPrice;
    }

    public void setAverageDiscountPrice(double averageDiscountPrice) {
        this.averageDiscountPrice = averageDiscountPrice;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public double getFinalCount() {
        // Ordered minus refunded, computed by AppUtils.subtractDefault. For example, 5 minus 2
        // gives 3.0, and for a weighed item 1.75 minus 0.5 gives 1.25. Both getters may write
        // their cached fields as a side effect.
        return AppUtils.subtractDefault(getCompatCount(), getCompatRefundQuantity()).doubleValue();
    }

    public String getFinalCountStr() {
        // Weighed lines print the raw double without rounding, unlike getFinalItemCountStr. For
        // example, 1.25 gives "1.25" and 3.0 gives "3".
        return isWeightType() ? String.valueOf(getFinalCount()) : String.valueOf((int) getFinalCount());
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        if (categoryName == null) {
            return "";
        } else {
            return categoryName;
        }
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getServiceDiscountPrice() {
        return serviceDiscountPrice;
    }

    public void setServiceDiscountPrice(double serviceDiscountPrice) {
        this.serviceDiscountPrice = serviceDiscountPrice;
    }

    public double getAverageServiceDiscountPrice() {
        return averageServiceDiscountPrice;
    }

    public void setAverageServiceDiscountPrice(double averageServiceDiscountPrice) {
        this.averageServiceDiscountPrice = averageServiceDiscountPrice;
    }

    public double getAverageRoundingPrice() {
        return averageRoundingPrice;
    }

    public void setAverageRoundingPrice(double averageRoundingPrice) {
        this.averageRoundingPrice = averageRoundingPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountCause() {
        return discountCause == null ? "" : discountCause;
    }

    public void setDiscountCause(String discountCause) {
        this.discountCause = discountCause;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public String getGiveCause() {
        return giveCause == null ? "" : giveCause;
    }

    public void setGiveCause(String giveCause) {
        this.giveCause = giveCause;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisPlayName() {
        // The second name replaces the name only when the setting from SecondNameHelper is enabled
        // and secondName is non-empty. That setting is read again on every call.
        if (SecondNameHelper.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(this.secondName)) {
            return this.secondName;
        }
        return name == null ? "" : name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public List<Specs> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Specs> specs) {
        this.specs = specs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ServiceChargeResult> getProductServiceCharges() {
        return productServiceCharges;
    }

    public void setProductServiceCharges(List<ServiceChargeResult> productServiceCharges) {
        this.productServiceCharges = productServiceCharges;
    }

    public List<Tax> getProductTaxes() {
        return productTaxes;
    }

    public void setProductTaxes(List<Tax> productTaxes) {
        this.productTaxes = productTaxes;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public int getIsDiscountEnable() {
        return isDiscountEnable;
    }

    public void setIsDiscountEnable(int isDiscountEnable) {
        this.isDiscountEnable = isDiscountEnable;
    }

    public List<ServiceDiscountResult> getBuyGiftDiscounts() {
        return buyGiftDiscounts;
    }

    public void setBuyGiftDiscounts(List<ServiceDiscountResult> buyGiftDiscounts) {
        this.buyGiftDiscounts = buyGiftDiscounts;
    }

    public List<ServiceDiscountResult> getBargainPriceDiscounts() {
        return bargainPriceDiscounts;
    }

    public void setBargainPriceDiscounts(List<ServiceDiscountResult> bargainPriceDiscounts) {
        this.bargainPriceDiscounts = bargainPriceDiscounts;
    }

    public List<ServiceDiscountResult> getServiceDiscounts() {
        return serviceDiscounts;
    }

    public void setServiceDiscounts(List<ServiceDiscountResult> serviceDiscounts) {
        this.serviceDiscounts = serviceDiscounts;
    }

    public List<ServiceChargeResult> getSingleProductServiceCharge() {
        return singleProductServiceCharge;
    }

    public void setSingleProductServiceCharge(List<ServiceChargeResult> singleProductServiceCharge) {
        this.singleProductServiceCharge = singleProductServiceCharge;
    }


    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public List<Tax> getSingleProductTax() {
        return singleProductTax;
    }

    public void setSingleProductTax(List<Tax> singleProductTax) {
        this.singleProductTax = singleProductTax;
    }

    public double getTipPrice() {
        return tipPrice;
    }

    public void setTipPrice(double tipPrice) {
        this.tipPrice = tipPrice;
    }

    public double getDidiSubsidePrice() {
        return didiSubsidePrice;
    }

    public void setDidiSubsidePrice(double didiSubsidePrice) {
        this.didiSubsidePrice = didiSubsidePrice;
    }

    public double getShopSubsidePrice() {
        return shopSubsidePrice;
    }

    public void setShopSubsidePrice(double shopSubsidePrice) {
        this.shopSubsidePrice = shopSubsidePrice;
    }

    public double getAverageSingleTaxPrice() {
        return averageSingleTaxPrice;
    }

    public void setAverageSingleTaxPrice(double averageSingleTaxPrice) {
        this.averageSingleTaxPrice = averageSingleTaxPrice;
    }

    public double getAverageSingleServiceChargePrice() {
        return averageSingleServiceChargePrice;
    }

    public void setAverageSingleServiceChargePrice(double averageSingleServiceChargePrice) {
        this.averageSingleServiceChargePrice = averageSingleServiceChargePrice;
    }

    public int getDidiDiscountType() {
        return didiDiscountType;
    }

    public void setDidiDiscountType(int didiDiscountType) {
        this.didiDiscountType = didiDiscountType;
    }

    public double getDidiDiscountPrice() {
        return didiDiscountPrice;
    }

    public void setDidiDiscountPrice(double didiDiscountPrice) {
        this.didiDiscountPrice = didiDiscountPrice;
    }

    public double getAverageTipPrice() {
        return averageTipPrice;
    }

    public void setAverageTipPrice(double averageTipPrice) {
        this.averageTipPrice = averageTipPrice;
    }

    public double getAverageTakeAwayPrice() {
        return averageTakeAwayPrice;
    }

    public void setAverageTakeAwayPrice(double averageTakeAwayPrice) {
        this.averageTakeAwayPrice = averageTakeAwayPrice;
    }

    public double getOldCount() {
        return oldCount;
    }

    public void setOldCount(double oldCount) {
        this.oldCount = oldCount;
    }

    public double getFluctuation() {
        return fluctuation;
    }

    public void setFluctuation(double fluctuation) {
        this.fluctuation = fluctuation;
    }

    public int superHashCode() {
        // Returns Object's identity-based hash, bypassing the value-based hashCode below.
        return super.hashCode();
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared by equals, and finalPrice is hashed as a
        // Double, which matches the Double.compare test. So lines that are equal always share a
        // hash.
        return Objects.hash(
                id,
                specs,
                remarks,
                products,
                finalPrice,
                isTakeout
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product other = (Product) obj;
        try {
            // Beyond the hashed fields, equality also requires matching discount rate, revision
            // price, item price from ProductExtensionKt.getItemPrice, type, commodity type, unit,
            // spec text and on-hold flag. Child products are compared through their own equals.
            return Double.compare(other.finalPrice, finalPrice) == 0
                    && other.discountRate == discountRate
                    && other.revisionPrice == revisionPrice
                    && Double.compare(ProductExtensionKt.getItemPrice(this), ProductExtensionKt.getItemPrice(other)) == 0
                    && id.equals(other.id)
                    && type == other.type
                    && commodityType == other.commodityType
                    && Objects.equals(commodityUnit, other.commodityUnit)
                    && Objects.equals(commoditySpec, other.commoditySpec)
                    && Objects.equals(specs, other.specs)
                    && Objects.equals(remarks, other.remarks)
                    && Objects.equals(products, other.products)
                    && isTakeout == other.isTakeout
                    && isOnHold == other.isOnHold;
        } catch (Exception e) {
            // Any exception during comparison makes the lines unequal. One example is a null id,
            // since id.equals is called on the raw field.
            e.printStackTrace();
            Gson g = new Gson();
            String msgThis = new StringBuilder("this: ").append(g.toJson(this)).append("\n")
                    .append("others: ").append(g.toJson(obj)).toString();
            // Two reports are sent: one wraps the cause with both products serialized by Gson, and
            // one carries the original exception alone.
            ExceptionLogger.reportException(new Exception(msgThis, e), "");
            ExceptionLogger.reportException(e, "");
            return false;
        }
    }
}
