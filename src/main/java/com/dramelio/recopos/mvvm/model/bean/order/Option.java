/*
 * Models one selectable option with a price, a count, a default flag, a maximum quantity and
 * nested child options. Its display names may switch to a second name through the shared
 * SecondNameHelper setting. Stock limits and sellout details are not kept in fields. getLimit asks
 * AvailableStockCalculator, and the sellout detail is read from and saved to SelloutUtils under
 * this id. Equality and hashing use the id alone.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;

import app.vip.model.SecondNameHelper;
import app.vip.model.AvailableStockCalculator;
import app.vip.model.SelloutUtils;
import app.check.util.AppUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class Option implements Serializable, Cloneable {

    private String id; // 属性Id
    private int count; // 属性数量
    private String name; // 属性名称
    private int maxQty; // 属性最大数量
    private double price; // 价格
    private int isDefault; // 是否默认选中
    private int type; // 类型
    /**
     * Nested options are held by reference, so clone shares this list with the copy.
     */
    private List<Option> options; // 属性组中的下级属性
    private String optionsGroupName; // 属性组名称
    private String secondName;
    private String optionsGroupsecondName;

    public int getCount() {
        return count;
    }

    /**
     * Example: with the setting enabled and a non-empty secondName, that is returned; otherwise
     * name, or an empty string when name is null. getName always skips the second name.
     */
    public String getDisplayName() {
        if (SecondNameHelper.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(secondName)) {
            return secondName;
        }
        return name == null ? "" : name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public double getLimit(Specs specs) {
        return AvailableStockCalculator.INSTANCE.getOptionStock(specs, this);
    }

    public int getMaxQty() {
        return maxQty;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * Unlike getName, this falls back to optionsGroupName exactly as stored, which can be null.
     */
    public String getOptionsGroupName() {
        if (SecondNameHelper.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(optionsGroupsecondName)) {
            return getOptionsGroupsecondName();
        }
        return optionsGroupName;
    }

    public String getOptionsGroupsecondName() {
        return optionsGroupsecondName;
    }

    public double getPrice() {
        return price;
    }

    public String getSecondName() {
        return secondName == null ? "" : secondName;
    }

    /**
     * Example: isDefault 1 with count 0 gives 1; isDefault 0 with count 0 gives 0; isDefault 1
     * with count 3 gives 3.
     */
    public int getSelectCount() {
        return isDefault == 1 && count <= 0 ? 1 : count;
    }

    public SelloutDetailDto getSelloutDetail() {
        // Looked up on each call rather than held here, so it reflects whatever setSelloutDetail
        // last saved for this id.
        return SelloutUtils.INSTANCE.getOrCreateDetail(this.id, 2);
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMaxQty(int maxQty) {
        this.maxQty = maxQty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setOptionsGroupName(String optionsGroupName) {
        this.optionsGroupName = optionsGroupName;
    }

    public void setOptionsGroupsecondName(String optionsGroupsecondName) {
        this.optionsGroupsecondName = optionsGroupsecondName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSelloutDetail(SelloutDetailDto selloutDetail) {
        if (selloutDetail == null) {
            return; // 避免set null
        }
        // 始终存储在 SelloutUtils 中
        SelloutUtils.INSTANCE.saveDetail(selloutDetail);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    @NonNull
    public Option clone() throws CloneNotSupportedException {
        // Shallow copy: the options list and strings are shared between the original and the
        // clone.
        return (Option) super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { // 比较对象的引用 (地址)
            return true;
        }
        if (!(obj instanceof Option)) { // 判断类型
            return false;
        }
        // 向下转型
        Option o = (Option) obj;
        // Two options with the same id are equal whatever their count, price or name; two null ids
        // also count as equal, since Objects.equals treats two nulls alike.
        return Objects.equals(this.id, o.id); // 比较内容
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals, so options with equal ids collapse to one entry in hash
        // sets and maps.
        return Objects.hash(this.id);
    }

}
