/*
 * Maps a single IncomeOverview object, not a list, to a JSON string and back with JsonUtil. The
 * Object methods cast to IncomeOverview or String and hand off to the typed overloads.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * 收入概述转换器
 */
public class IncomeOverviewConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((IncomeOverview) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(IncomeOverview entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public IncomeOverview convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<IncomeOverview>() {
        }.getType();
        // The parsed object is returned as JsonUtil.gson produces it, with no null check here.
        return JsonUtil.gson.fromJson(databaseValue, type);
    }
}
