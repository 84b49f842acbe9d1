/*
 * Stores a list of SplitOrderByPercentageInfo as a JSON string via PropertyJsonConverter.gson and
 * parses it back. The Object overloads cast their argument and delegate to the typed pair.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SplitOrderByPercentageInfoConvert {
    public Object convertToDatabaseValue(Object value) {
        // The cast makes overload resolution pick the List version; without it this call would
        // resolve to itself and recurse.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<SplitOrderByPercentageInfo> entityProperty) {
        return PropertyJsonConverter.gson.toJson(entityProperty);
    }

    public List<SplitOrderByPercentageInfo> convertToEntityProperty(String databaseValue) {
        Type type = new SplitOrderByPercentageInfoListToken().getType();
        List<SplitOrderByPercentageInfo> list = PropertyJsonConverter.gson.fromJson(databaseValue, type);
        // A null parse result is replaced by an empty list, so this method never returns null.
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
