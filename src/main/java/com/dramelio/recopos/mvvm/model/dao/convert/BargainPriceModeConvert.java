/*
 * Serialises a List<BargainDiscountMode> to JSON with the shared PropertyJsonConverter.gson and
 * parses it back. The Object overloads cast their argument and forward to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.BargainDiscountMode;

import java.util.ArrayList;
import java.util.List;

public final class BargainPriceModeConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<BargainDiscountMode> list) {
        return PropertyJsonConverter.gson.toJson(list);
    }

    /**
     * BargainDiscountModeListToken supplies the list type. A null parse result, such as from a
     * null column, becomes an empty ArrayList, so this method does not return null.
     */
    public List<BargainDiscountMode> convertToEntityProperty(String json) {
        List<BargainDiscountMode> fromJson = (List<BargainDiscountMode>) PropertyJsonConverter.gson.fromJson(json, new BargainDiscountModeListToken().getType());

        return fromJson != null ? fromJson : new ArrayList();
    }
}
