/*
 * Serialises a List<DiscountProduct> with PropertyJsonConverter.gson and reads it back; the Object
 * overloads cast their argument to the typed forms and forward to them.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.DiscountProduct;

import java.util.ArrayList;
import java.util.List;

public final class DiscountProductConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<DiscountProduct> list) {
        return PropertyJsonConverter.gson.toJson(list);
    }

    /**
     * DiscountProductListToken tells Gson the element type. Because a null result is replaced with
     * an empty ArrayList, this method does not return null even when the stored value is null.
     */
    public List<DiscountProduct> convertToEntityProperty(String databaseValue) {
        List<DiscountProduct> fromJson = (List<DiscountProduct>) PropertyJsonConverter.gson.fromJson(databaseValue, new DiscountProductListToken().getType());

        return fromJson != null ? fromJson : new ArrayList();
    }
}
