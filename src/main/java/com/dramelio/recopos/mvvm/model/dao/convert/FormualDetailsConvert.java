/*
 * Converts a list of FormualDeatils to a JSON string for storage and back, both through JsonUtil.
 * The Object overloads only cast and forward to the typed ones. The casts are what pick the typed
 * overload, so without them each method would call itself.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.FormualDeatils;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
* 配方详情转换器
*/
public class FormualDetailsConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<FormualDeatils> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<FormualDeatils> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<FormualDeatils>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
