/*
 * Holds a group of Food choices and a list of already selected Products, with a max and a type.
 * getName chooses between a second name and the primary name according to the shared
 * SecondNameHelper setting. clone copies the group field by field.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import androidx.annotation.NonNull;

import app.vip.model.SecondNameHelper;
import app.check.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable, Cloneable {

    private String id; // 分组Id
    private String name; // 分组名称
    private int max;
    private int type;
    private List<Product> selected; // 套餐下已选菜品
    private List<Food> foods; // 食品
    private String secondName;

    public List<Food> getFoods() {
        return foods;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getMax() {
        return max;
    }

    public String getName() {
        // Example: with the second-name setting enabled and a non-empty secondName, that is
        // returned; with the setting off or secondName null or empty, name is returned, or an
        // empty string when name is null.
        if (SecondNameHelper.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(secondName)) {
            return secondName;
        }
        return name == null ? "" : name;
    }

    /**
     * Returns the raw value, which may be null, unlike getName.
     */
    public String getSecondName() {
        return secondName;
    }

    public List<Product> getSelected() {
        return selected;
    }

    public int getType() {
        return type;
    }

    public void setFoods(List<Food> foods) {
        this.foods = foods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSelected(List<Product> selected) { this.selected = selected; }

    public void setType(int type) { this.type = type; }

    @Override
    @NonNull
    public Group clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the selected and foods lists
            // with this group; implementing Cloneable is what lets super.clone succeed.
            return (Group) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
