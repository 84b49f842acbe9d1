/*
 * Holds one menu product as a plain bean: identity and category fields, prices, several int flags,
 * and lists of specs, groups, taxes and supply times. Beyond getters and setters it derives three
 * values. isPacket comes from the category id, the display name depends on the global second-name
 * setting, and the department id falls back to the default department. It extends BaseObservable
 * for data binding and implements Serializable and Specs.ProvideSpecs, handing out its specs list
 * through specsList.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.databinding.BaseObservable;
import app.check.util.AppUtils;
import app.vip.model.DepartmentQueries;
import app.vip.model.SecondNameHelper;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import java.io.Serializable;
import java.util.List;

/**
 * Menu product with its specs, groups, taxes and supply times.
 */
public class ProductDto extends BaseObservable implements Serializable, Specs.ProvideSpecs {

    /**
     * The setters in this class only assign fields and never call notifyPropertyChanged, so
     * data-bound views do not refresh from a setter call alone.
     */
    private String id;
    private String name;
    /**
     * Also drives isPacket, which compares it with the string "0".
     */
    private String categoryId;
    private String categoryName;
    private String categoryCode;
    private String desc;
    /**
     * getSpecs and specsList both return this same reference, so a change made through one is seen
     * through the other.
     */
    private List<Specs> specs;
    private List<Group> groups;
    private double price;
    /**
     * isDiscountEnable, isBundle, isTracked and isWeight are ints rather than booleans. This class
     * never reads or checks their values.
     */
    private int isDiscountEnable;
    private int status;
    private int sort;
    private String code;
    private String firstName;
    /**
     * getDisplayName uses this in place of name when the second-name setting is on and this passes
     * AppUtils.isNotEmpty.
     */
    private String secondName;
    private String secondFirstName;
    private int isBundle;
    private double costPrice;
    private List<SupplyTime> supplyTime;
    /**
     * If this is empty or null, getDeptIdOrDefaultId falls back to the default department.
     */
    private String deptId;
    private int isTracked;
    private int type;
    private int commodityType;
    private String commodityUnit;
    private String commoditySpec;
    private int isWeight;
    private List<Tax> taxes;
    private double originalPrice;

    /** Ordered or sold-out quantity shown with the product; not stored. */
    private double num;

    /**
     * Leaves every reference field null and every number at 0.
     */
    public ProductDto() {
    }

    /**
     * Takes 28 values positionally in field declaration order and leaves num at 0. Many
     * neighbouring parameters share a type, such as runs of int and String, so swapped arguments
     * compile silently.
     */
    public ProductDto(String id, String name, String categoryId, String categoryName, String categoryCode, String desc, List<Specs> specs, List<Group> groups, double price, int isDiscountEnable, int status, int sort, String code, String firstName, String secondName, String secondFirstName, int isBundle, double costPrice, List<SupplyTime> supplyTime, String deptId, int isTracked, int type, int commodityType, String commodityUnit, String commoditySpec, int isWeight, List<Tax> taxes, double originalPrice) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.desc = desc;
        this.specs = specs;
        this.groups = groups;
        this.price = price;
        this.isDiscountEnable = isDiscountEnable;
        this.status = status;
        this.sort = sort;
        this.code = code;
        this.firstName = firstName;
        this.secondName = secondName;
        this.secondFirstName = secondFirstName;
        this.isBundle = isBundle;
        this.costPrice = costPrice;
        this.supplyTime = supplyTime;
        this.deptId = deptId;
        this.isTracked = isTracked;
        this.type = type;
        this.commodityType = commodityType;
        this.commodityUnit = commodityUnit;
        this.commoditySpec = commoditySpec;
        this.isWeight = isWeight;
        this.taxes = taxes;
        this.originalPrice = originalPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Specs> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Specs> specs) {
        this.specs = specs;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsDiscountEnable() {
        return isDiscountEnable;
    }

    public void setIsDiscountEnable(int isDiscountEnable) {
        this.isDiscountEnable = isDiscountEnable;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getSecondFirstName() {
        return secondFirstName;
    }

    public void setSecondFirstName(String secondFirstName) {
        this.secondFirstName = secondFirstName;
    }

    public int getIsBundle() {
        return isBundle;
    }

    public void setIsBundle(int isBundle) {
        this.isBundle = isBundle;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public List<SupplyTime> getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(List<SupplyTime> supplyTime) {
        this.supplyTime = supplyTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public int getIsTracked() {
        return isTracked;
    }

    public void setIsTracked(int isTracked) {
        this.isTracked = isTracked;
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

    public String getCommodityUnit() {
        return commodityUnit;
    }

    public void setCommodityUnit(String commodityUnit) {
        this.commodityUnit = commodityUnit;
    }

    public String getCommoditySpec() {
        return commoditySpec;
    }

    public void setCommoditySpec(String commoditySpec) {
        this.commoditySpec = commoditySpec;
    }

    public int getIsWeight() {
        return isWeight;
    }

    public void setIsWeight(int isWeight) {
        this.isWeight = isWeight;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    /** A product in category "0" is a packet (set meal). */
    public boolean isPacket() {
        // The constant comes first so a null categoryId yields false instead of throwing. Example:
        // categoryId "0" gives true, while "01" or null gives false.
        return "0".equals(categoryId);
    }

    public String getDisplayName() {
        // Queries the second-name setting on every call, so a changed setting takes effect without
        // rebuilding the product. Example: with the setting enabled, secondName "Soup B" and name
        // "Soup", the result is "Soup B". With the setting off, or secondName empty, it is "Soup".
        return SecondNameHelper.INSTANCE.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(secondName) ? secondName : name;
    }

    public String getDeptIdOrDefaultId() {
        // A non-empty deptId always wins. The default department is looked up only when deptId is
        // empty.
        if (AppUtils.isNotEmpty(deptId)) {
            return deptId;
        }
        DepartmentDto department = DepartmentQueries.getDefaultDepartment();
        // With no default department the result is an empty string rather than null.
        return department == null ? "" : department.getId();
    }

    @Override
    public List<Specs> specsList() {
        // Returns the same list as getSpecs, exposed through Specs.ProvideSpecs so spec-handling
        // code can read it without depending on ProductDto.
        return specs;
    }
}
