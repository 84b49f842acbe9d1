/*
 * Converts one DidiDiscount to JSON through JsonUtil and back; the Object overloads cast their
 * argument and forward to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.DidiDiscount;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

public class DidiDiscountConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((DidiDiscount) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(DidiDiscount didiDiscount) {
        return JsonUtil.toJson(didiDiscount);
    }

    /**
     * The non-generic TypeToken behaves like DidiDiscount.class; a null stored value returns null.
     */
    public DidiDiscount convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<DidiDiscount>() {
        }.getType());
    }
}
