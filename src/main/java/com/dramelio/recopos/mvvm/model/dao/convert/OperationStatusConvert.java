/*
 * Turns one OperationStatus object into a JSON string through JsonUtil and rebuilds it from that
 * string. The Object overloads cast to OperationStatus or String and delegate, so passing anything
 * else ends in ClassCastException.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * 营业状态转换器
 */
public class OperationStatusConvert {

    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((OperationStatus) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(OperationStatus entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public OperationStatus convertToEntityProperty(String databaseValue) {
        // The TypeToken names OperationStatus as the target type for JsonUtil.gson.
        Type type = new TypeToken<OperationStatus>() {
        }.getType();
        return JsonUtil.gson.fromJson(databaseValue, type);
    }
}
