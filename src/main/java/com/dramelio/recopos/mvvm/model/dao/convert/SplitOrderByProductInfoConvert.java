/*
 * Stores a list of SplitOrderByProductInfo as a JSON string via PropertyJsonConverter.gson and
 * parses it back. The Object overloads cast and hand off to the typed methods.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SplitOrderByProductInfoConvert {
    public Object convertToDatabaseValue(Object value) {
        // A non-List value fails here with ClassCastException; the raw cast does not check element
        // types.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<SplitOrderByProductInfo> entityProperty) {
        return PropertyJsonConverter.gson.toJson(entityProperty);
    }

    public List<SplitOrderByProductInfo> convertToEntityProperty(String databaseValue) {
        Type type = new SplitOrderByProductInfoListToken().getType();
        List<SplitOrderByProductInfo> list = PropertyJsonConverter.gson.fromJson(databaseValue, type);
        // Null from the parser becomes an empty list, so callers can iterate without a null check.
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
