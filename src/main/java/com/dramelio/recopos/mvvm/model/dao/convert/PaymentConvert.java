/*
 * Converts a List<Payment> to JSON through JsonUtil and back. The Object versions cast and
 * delegate; the raw List cast is unchecked, so a list holding other types reaches the serializer
 * unchanged.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 支付详情转换器
 */
public class PaymentConvert {


    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Payment> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Payment> convertToEntityProperty(String databaseValue) {
        // The captured type List<Payment> tells JsonUtil.gson to build Payment elements.
        Type type = new TypeToken<List<Payment>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
