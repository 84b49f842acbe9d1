/*
 * Keeps a List<Specs> column as JSON text written through JsonUtil and parsed through
 * JsonUtil.gson. The Object methods cast to List or String and forward to the typed pair.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 规格字段
 */
public class SpecsConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Specs> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Specs> convertToEntityProperty(String databaseValue) {
        // The TypeToken carries Specs as the element type for the parse.
        Type type = new TypeToken<List<Specs>>() {
        }.getType();
        return JsonUtil.gson.fromJson(databaseValue, type);
    }
}
