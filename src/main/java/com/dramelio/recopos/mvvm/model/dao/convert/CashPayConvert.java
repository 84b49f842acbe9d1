/*
 * Writes a List<CashPay> as JSON through JsonUtil and parses it back; the Object overloads cast
 * their argument and hand off to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class CashPayConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<CashPay> list) {
        return JsonUtil.toJson(list);
    }

    /**
     * The anonymous TypeToken keeps the CashPay element type; a null stored value gives null.
     */
    public List<CashPay> convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<CashPay>>() {
        }.getType());
    }
}
