/*
 * Stores a list of SplitSettlement as JSON through PropertyJsonConverter.gson and reads it back
 * into a typed list. The Object overloads only cast and delegate.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.SplitSettlement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SplitSettlementConvert {
    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        // A non-String value fails with ClassCastException before any parsing is attempted.
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<SplitSettlement> entityProperty) {
        return PropertyJsonConverter.gson.toJson(entityProperty);
    }

    public List<SplitSettlement> convertToEntityProperty(String databaseValue) {
        Type type = new SplitSettlementListToken().getType();
        List<SplitSettlement> list = PropertyJsonConverter.gson.fromJson(databaseValue, type);
        // Null parse results are turned into an empty list here, so callers never receive null.
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
