/*
 * Stores one AverageStatistics as JSON and parses it back. The Object overloads cast their
 * argument to the typed form and forward to the typed overloads.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

public class AverageStatisticsConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((AverageStatistics) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(AverageStatistics averageStatistics) {
        return JsonUtil.toJson(averageStatistics);
    }

    /**
     * The type is not generic, so the TypeToken carries the same information as
     * AverageStatistics.class; a null stored value gives null.
     */
    public AverageStatistics convertToEntityProperty(String databaseValue) {
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<AverageStatistics>() {
        }.getType());
    }
}
