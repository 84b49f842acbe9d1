/*
 * Writes a list of TakeAwayOrderRiderStatusDto entries to a JSON string with JsonUtil and reads
 * them back via JsonUtil.gson. The Object overloads cast and hand off to the typed methods.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

/**
 * 外卖订单骑手情况
 */
public class TakeAwayOrderRiderStatusConvert {

    public Object convertToDatabaseValue(Object value) {
        // A non-List argument throws ClassCastException; elements are not checked by the raw cast.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<TakeAwayOrderRiderStatusDto> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<TakeAwayOrderRiderStatusDto> convertToEntityProperty(String databaseValue) {

        // The TypeToken subclass keeps the element type at runtime; null from the parser reaches
        // the caller unchanged.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<TakeAwayOrderRiderStatusDto>>() {
        }.getType());
    }

}
