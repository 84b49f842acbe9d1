/*
 * Stores a whole OrderDto as one JSON string via JsonUtil and parses it back into an OrderDto. The
 * Object-typed methods exist only to cast and forward to these typed versions.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * 订单转换器
 */
public class OrderConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((OrderDto) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(OrderDto entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public OrderDto convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass supplies OrderDto as the runtime target type.
        Type type = new TypeToken<OrderDto>() {
        }.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
