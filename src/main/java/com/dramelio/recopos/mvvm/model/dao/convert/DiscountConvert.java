/*
 * Stores a List<Discount> as a JSON string and restores it; the Object overloads cast their
 * argument and forward to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class DiscountConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Discount> list) {
        return JsonUtil.toJson(list);
    }

    /**
     * The TypeToken subclass preserves the Discount element type, so the list holds Discount
     * objects; a null string gives null.
     */
    public List<Discount> convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<Discount>>() {
        }.getType());
    }
}
