/*
 * Turns a List<Bill> into a JSON string through JsonUtil and parses it back; the Object overloads
 * cast their argument and forward to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class BillConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Bill> list) {
        return JsonUtil.toJson(list);
    }

    /**
     * The TypeToken subclass keeps the Bill element type for Gson; a null string gives a null
     * list.
     */
    public List<Bill> convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<Bill>>() {
        }.getType());
    }
}
