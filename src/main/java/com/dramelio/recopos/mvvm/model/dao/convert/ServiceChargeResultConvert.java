/*
 * Writes a List<ServiceChargeResult> as a JSON string using JsonUtil and reads it back with
 * JsonUtil.gson and a TypeToken. The Object-typed methods just cast to List or String and hand off
 * to the typed overloads.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 服务费转换
 */
public class ServiceChargeResultConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<ServiceChargeResult> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<ServiceChargeResult> convertToEntityProperty(String databaseValue) {
        // Capturing List<ServiceChargeResult> at runtime lets the parser create
        // ServiceChargeResult elements.
        Type type = new TypeToken<List<ServiceChargeResult>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
