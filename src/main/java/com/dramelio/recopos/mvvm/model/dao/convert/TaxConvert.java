/*
 * Converts a list of Tax to a JSON string with JsonUtil and back with JsonUtil.gson. The Object
 * overloads cast and delegate.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class TaxConvert {
    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<Tax> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Tax> convertToEntityProperty(String databaseValue) {

        // The anonymous TypeToken preserves List<Tax> past erasure; a null result is returned as
        // is.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<Tax>>(){}.getType());
    }
}
