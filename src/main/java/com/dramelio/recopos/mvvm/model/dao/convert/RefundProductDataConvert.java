/*
 * Round-trips a List<RefundProductData> through a JSON string: JsonUtil writes it, and
 * JsonUtil.gson reads it with a TypeToken holding the element type. The Object overloads do
 * nothing but cast and call the typed versions.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.RefundProductData;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 退菜详情
 */
public class RefundProductDataConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        // Removing the (List) cast would resolve this call to itself and recurse.
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<RefundProductData> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<RefundProductData> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<RefundProductData>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
