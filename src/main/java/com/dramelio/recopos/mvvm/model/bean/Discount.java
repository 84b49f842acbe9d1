package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;

import app.response.util.FormatUtils;
import app.business.AppHelper;

import java.io.Serializable;

/**
 * Discount applied to an item, holding an id, a name, a percentage value and the discounted price.
 * It can be serialized and cloned, showTitle builds its display label, and toString lists all four
 * fields.
 */
public class Discount implements Serializable,Cloneable{
    private String id;

    private String name;

    private double value;

    private double price;//优惠的价格

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public double getPrice() {
        return price;
    }

    public double getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * A positive value gives the VIP discount label with the percentage appended; for example, 8.5
     * adds "(8.5%)". A value of zero or below gives the custom label.
     */
    public String showTitle(){
        if(value > 0.0){
            return AppHelper.getStringById(R.string.vipDiscount)+"("+value+"%)";
        }else{
            return AppHelper.getStringById(R.string.custom);
        }
    }

    @NonNull
    @Override
    public Discount clone() throws CloneNotSupportedException {
        // Object.clone copies all four fields shallowly. If it ever threw, the empty Discount
        // created on this line would be returned in its place.
        Discount discount = new Discount();
        try {
            discount = (Discount) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return discount;
    }

    @Override
    public String toString() {
        final StringBuilder builder = FormatUtils.newBuilderString("Discount{id='");
        FormatUtils.appendWithChar(builder, id, '\'', ", name='");
        FormatUtils.appendWithChar(builder, name, '\'', ", value=");
        return FormatUtils.appendDoubleChar(
                builder.append(value)
                        .append(", price="),
                price, '}');
    }
}
