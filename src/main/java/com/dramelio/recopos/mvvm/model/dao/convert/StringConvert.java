/*
 * Serializes a list of strings to JSON with JsonUtil.toJson and reads it back with JsonUtil.gson.
 * The Object overloads cast and delegate to the typed methods.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

/**
 * 字符串集合
 */
public class StringConvert {

    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<String> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<String> convertToEntityProperty(String databaseValue) {

        // The anonymous TypeToken keeps List<String> past type erasure; the parse result is
        // returned as is, with no empty-list fallback.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());

    }
}
