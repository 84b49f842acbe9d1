/*
 * Stores one CategoryStatistics as JSON and parses it back. The Object overloads cast their
 * argument and forward to the typed versions.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

public class CategoryStatisticsConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((CategoryStatistics) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(CategoryStatistics categoryStatistics) {
        return JsonUtil.toJson(categoryStatistics);
    }

    /**
     * The type is not generic, so the TypeToken here works like CategoryStatistics.class; a null
     * string yields null.
     */
    public CategoryStatistics convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<CategoryStatistics>() {
        }.getType());
    }
}
