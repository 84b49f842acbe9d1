/*
 * Stores a List<AntiSettlement> as a JSON string and reads it back. The Object overloads cast
 * their argument and forward to the typed overloads.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class AntiSettlementConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<AntiSettlement> list) {
        return JsonUtil.toJson(list);
    }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds AntiSettlement objects rather
     * than generic maps.
     */
    public List<AntiSettlement> convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<AntiSettlement>>() {
        }.getType());
    }
}
