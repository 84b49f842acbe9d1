/*
 * Holds one product specification as the app keeps it in memory: price, three member prices, cost,
 * stock warning level, weighing and sell-out flags, and a list of options, filled from JSON
 * through Gson annotations and serializable for passing around. Identity is the id plus the option
 * list, and equals and hashCode agree on that. Stock and sell-out data come from shared helpers:
 * getLimit asks AvailableStockCalculator on each call, getSelloutDetail fetches or creates a
 * detail in SelloutUtils, and setSelloutDetail copies a detail's values into this object before
 * saving it back there. Name and id getters return "" in place of null.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.google.gson.annotations.SerializedName;

import app.vip.model.SecondNameHelper;
import app.vip.model.AvailableStockCalculator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.check.util.AppUtils;
import app.vip.model.SelloutUtils;

public class Specs implements Serializable, Cloneable {
    /**
     * Together with the option list this forms the identity used by equals and hashCode; getId
     * turns null into "".
     */
    private String id;

    /**
     * Shown instead of name by getDisplayName only while the shared second-name setting is enabled
     * and this value is non-empty.
     */
    private String secondName;
    // 产品id
    private String productId;

    // 单价
    private double price;

    // 库存警戒值
    private double reserveMin;

    // name
    private String name;

    // 规格选项
    @SerializedName(alternate = {"options", "opti ons"}, value = "option")
    private List<Option> option = new ArrayList<>();

    /**
     * Quantity starts at 1. It is stored as a double, but getCounting casts it to int, so 2.7
     * reads back as 2.
     */
    private double counting = 1;

    // 是否称重产品.1是，0否
    private int isWeight;

    // 是否沽清中
    private int selloutStatus;

    // 是否今日特价商品
    private int isCurrentPrice;

    // 是否参加折扣
    private int isDiscountEnable;

    // 门店会员价1
    private double memberPrice1;

    // 门店会员价2
    private double memberPrice2;

    // 门店会员价3
    private double memberPrice3;

    private int status;

    private int isDefault;

    private double costPrice;

    private double surplus;

    private int isSellOut;

    private double sellOutCount;

    /**
     * Epoch milliseconds stamped by each setSurplus call, unless setUpdateTime writes it directly;
     * setSelloutDetail changes surplus without touching it.
     */
    private long updateTime;

    /**
     * Lets callers get a list of Specs from any type that implements it.
     */
    public static interface ProvideSpecs {
        List<Specs> specsList();
    }


    /**
     * 判断是否是同一产品的相同规格
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Specs)) {
            return false;
        }
        Specs specs = ((Specs) obj);
        // Only id and option list count, so price, names and stock flags are ignored. List
        // equality depends on order, so the same options in a different order make two specs
        // unequal.
        return Objects.equals(id, specs.id) && option.equals(specs.option);
    }

    public double getCostPrice() {
        return costPrice;
    }

    public int getCounting() {
        // Truncates toward zero, so a fractional quantity set through setCounting is not seen
        // here.
        return (int) counting;
    }

    public String getDisplayName() {
        // The setting is read fresh on every call. Enabled with secondName "B" and name "A" gives
        // "B"; enabled with an empty secondName falls back to "A"; disabled always gives name. A
        // null name gives "" in either branch.
        return SecondNameHelper.copySecondNameSetting().getEnable() ? AppUtils.isNotEmpty(secondName) ? secondName : name == null ? "" : name : name == null ? "" : name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getIsCurrentPrice() {
        return isCurrentPrice;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsDiscountEnable() {
        return isDiscountEnable;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public double getLimit() {
        // Stock comes from AvailableStockCalculator on every call, not from the surplus field.
        return AvailableStockCalculator.INSTANCE.getSpecsStock(this);
    }

    /**
     * Tabs 1, 2 and 3 map to memberPrice1 to memberPrice3; any other tab, such as 0 or 4, returns
     * 0.
     */
    public double getMemberPrice(int tab) {
        if (tab == 1) {
            return memberPrice1;
        }
        if (tab == 2) {
            return memberPrice2;
        }
        if (tab == 3) {
            return memberPrice3;
        }
        return 0;
    }

    public double getMemberPrice1() {
        return memberPrice1;
    }

    public double getMemberPrice2() {
        return memberPrice2;
    }

    public double getMemberPrice3() {
        return memberPrice3;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<Option> getOption() {
        return option;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public double getReserveMin() {
        return reserveMin;
    }

    public String getSecondName() {
        return secondName == null ? "" : secondName;
    }

    public double getSellOutCount() {
        return sellOutCount;
    }

    public SelloutDetailDto getSelloutDetail() {
        // Looked up in SelloutUtils by id; a detail is created there when none exists yet.
        return SelloutUtils.INSTANCE.getOrCreateDetail(this.id, 1);
    }

    public int getSelloutStatus() {
        return selloutStatus;
    }

    public int getStatus() {
        return status;
    }

    public double getSurplus() {
        return surplus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so changing id or option while a Specs
        // sits in a HashSet or HashMap key makes it unreachable by lookup.
        return Objects.hash(id, option);
    }

    public boolean isWeight() {
        // Only the value 1 counts as weighed; 0, 2 or any other value gives false.
        return isWeight == 1;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public void setCounting(double counting) {
        this.counting = counting;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCurrentPrice(int isCurrentPrice) {
        this.isCurrentPrice = isCurrentPrice;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDiscountEnable(int isDiscountEnable) {
        this.isDiscountEnable = isDiscountEnable;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
    }

    public void setMemberPrice1(double memberPrice1) {
        this.memberPrice1 = memberPrice1;
    }

    public void setMemberPrice2(double memberPrice2) {
        this.memberPrice2 = memberPrice2;
    }

    public void setMemberPrice3(double memberPrice3) {
        this.memberPrice3 = memberPrice3;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here; clone
     * needs this list to be an ArrayList.
     */
    public void setOption(List<Option> option) {
        this.option = option;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReserveMin(double reserveMin) {
        this.reserveMin = reserveMin;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSellOutCount(double sellOutCount) {
        this.sellOutCount = sellOutCount;
    }

    public void setSelloutDetail(SelloutDetailDto o) {
        // A null detail leaves every field unchanged and saves nothing.
        if (o == null) return;
        this.isSellOut = o.getIsSellout();
        this.sellOutCount = o.getCompatSellOutCount();
        // 本地内存变量
        this.surplus = o.getSurplus();
        // Saved only after its values are copied, so this object and the stored detail agree when
        // the call returns.
        SelloutUtils.INSTANCE.saveDetail(o);
    }

    public void setSelloutStatus(int selloutStatus) {
        this.selloutStatus = selloutStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplus(double surplus) {
        // The timestamp is taken just before the value is stored, and every call refreshes it,
        // even when the new surplus equals the old one.
        this.updateTime = System.currentTimeMillis();
        this.surplus = surplus;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @NonNull
    @Override
    public Specs clone() throws CloneNotSupportedException {
        // Object.clone copies every field, so the copy at first shares the same option list
        // reference.
        Specs clone = ((Specs) super.clone());
        // Gives the copy its own list, so adding or removing options on one does not affect the
        // other, though the Option objects stay shared. If option holds a list that is not an
        // ArrayList, such as one from Arrays.asList passed to setOption, this cast throws
        // ClassCastException.
        clone.option = (List<Option>) ((ArrayList<Option>) this.option).clone();
        return clone;
    }
}
