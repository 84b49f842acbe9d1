/*
 * Turns a list of SupplyTime into JSON with JsonUtil and parses the stored string back into the
 * typed list. The Object overloads cast and delegate.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.dao.dto.SupplyTime;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class SupplyTimeConvert {

    public Object convertToDatabaseValue(Object value) {
        // The List cast selects the typed overload instead of recursing into this one.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<SupplyTime> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<SupplyTime> convertToEntityProperty(String databaseValue) {

        // The result is returned without a null check, so callers must handle a null list.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<SupplyTime>>(){}.getType());
    }
}
