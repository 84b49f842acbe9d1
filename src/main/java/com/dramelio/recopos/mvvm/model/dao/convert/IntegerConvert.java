/*
 * Keeps a List<Integer> column as a JSON array string via JsonUtil and reads it back. The Object
 * overloads cast and forward, and the raw List cast makes the typed List<Integer> overload the one
 * chosen.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 整形转换器
 */
public class IntegerConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Integer> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Integer> convertToEntityProperty(String databaseValue) {
        // TypeToken captures Integer as the element type, so the parsed numbers come back as
        // Integer values.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        return JsonUtil.gson.fromJson(databaseValue, type);
    }
}
