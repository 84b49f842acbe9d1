/*
 * Round-trips a List<PaymentData>: JsonUtil writes the list as a JSON string, and JsonUtil.gson
 * reads it back with a TypeToken carrying the element type. The Object-typed methods cast and
 * forward.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 支付详情转换器
 */
public class PaymentDataConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        // A non-String database value fails here with ClassCastException.
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<PaymentData> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<PaymentData> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<PaymentData>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
