/*
 * Stores one ScanTakeAwayOrderDto as a JSON string via JsonUtil and parses it back into that type.
 * The Object methods cast to ScanTakeAwayOrderDto or String and forward, so any other type fails
 * at the cast.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * 扫描打包订单
 */
public class ScanTakeAwayOrderConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((ScanTakeAwayOrderDto) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(ScanTakeAwayOrderDto entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public ScanTakeAwayOrderDto convertToEntityProperty(String databaseValue) {
        // A TypeToken for a plain class, yielding the same type as the class literal.
        Type type = new TypeToken<ScanTakeAwayOrderDto>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
