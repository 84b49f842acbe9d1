/*
 * Stores a List<Group> column as a JSON string via JsonUtil and parses it back. The Object-typed
 * entry points cast and delegate, so a value of another type fails with ClassCastException at the
 * cast.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 分组转换器
 */
public class GroupConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Group> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Group> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the element type Group at runtime, which erasure
        // would otherwise lose.
        Type type = new TypeToken<List<Group>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue, type);
    }
}
