/*
 * Converts a list of WaitInvertoryFormula to JSON through JsonUtil and back with JsonUtil.gson.
 * The Object overloads cast and delegate to the typed pair.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.WaitInvertoryFormula;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

public class WaitInvertoryFormualsConvert {

    public Object convertToDatabaseValue(Object value) {
        // A non-List argument throws ClassCastException; the raw cast does not check element
        // types.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<WaitInvertoryFormula> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<WaitInvertoryFormula> convertToEntityProperty(String databaseValue) {

        // The anonymous TypeToken keeps List<WaitInvertoryFormula> past erasure; a null result is
        // returned as is.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<WaitInvertoryFormula>>() {
        }.getType());

    }
}
