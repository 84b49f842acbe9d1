/*
 * Converts a List<Paper> to a JSON string with JsonUtil and back. The Object overloads cast to
 * List or String and forward to the typed methods.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 纸张宽度转换器
 */
public class PaperWidthConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Paper> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Paper> convertToEntityProperty(String databaseValue) {
        // Without the captured element type, Gson would build maps for the elements instead of
        // Paper objects.
        Type type = new TypeToken<List<Paper>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
