/*
 * Converts a List<RefundOrderData> to a JSON string via JsonUtil and back via JsonUtil.gson. The
 * Object-typed entry points cast the incoming value to List or String and forward, so the stored
 * column value must be text.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.RefundOrderData;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 退菜订单转换器
 */
public class RefundOrderDataConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<RefundOrderData> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<RefundOrderData> convertToEntityProperty(String databaseValue) {
        // The TypeToken makes the parsed elements RefundOrderData objects.
        Type type = new TypeToken<List<RefundOrderData>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
