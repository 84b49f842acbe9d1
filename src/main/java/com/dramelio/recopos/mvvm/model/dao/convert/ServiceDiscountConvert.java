/*
 * Converts a List<ServiceDiscountResult> to a JSON string via JsonUtil and back via JsonUtil.gson.
 * The Object overloads cast and delegate, so a value of the wrong type fails with
 * ClassCastException before any JSON work.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 服务费折扣转换器
 */
public class ServiceDiscountConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<ServiceDiscountResult> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<ServiceDiscountResult> convertToEntityProperty(String databaseValue) {
        // The element type here is ServiceDiscountResult, matching the list this converter writes.
        Type type = new TypeToken<List<ServiceDiscountResult>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
