/*
 * Stores a List<DiscountMode> as JSON with the shared PropertyJsonConverter.gson and parses it
 * back; the Object overloads cast their argument and delegate to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.DiscountMode;

import java.util.ArrayList;
import java.util.List;

public final class DiscountModeConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<DiscountMode> list) {
        return PropertyJsonConverter.gson.toJson(list);
    }

    /**
     * DiscountModeListToken gives the element type. A null parse result becomes an empty
     * ArrayList, so callers of this method get a list even for a null column.
     */
    public List<DiscountMode> convertToEntityProperty(String databaseValue) {
        List<DiscountMode> fromJson = (List<DiscountMode>) PropertyJsonConverter.gson.fromJson(databaseValue, new DiscountModeListToken().getType());

        return fromJson != null ? fromJson : new ArrayList();
    }
}
