/*
 * Stores a List<GiftDiscountMode> as JSON using PropertyJsonConverter.gson and reads it back; the
 * Object overloads cast their argument and forward to the typed overloads.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.GiftDiscountMode;

import java.util.ArrayList;
import java.util.List;

public final class BuyGiftDiscountModeConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<GiftDiscountMode> list) {
        return PropertyJsonConverter.gson.toJson(list);
    }

    /**
     * GiftDiscountModeListToken gives the list type to parse into. A null result becomes an empty
     * ArrayList, so this method does not hand back null.
     */
    public List<GiftDiscountMode> convertToEntityProperty(String json) {
        List<GiftDiscountMode> fromJson = (List<GiftDiscountMode>) PropertyJsonConverter.gson.fromJson(json, new GiftDiscountModeListToken().getType());

        return fromJson != null ? fromJson : new ArrayList();
    }
}
