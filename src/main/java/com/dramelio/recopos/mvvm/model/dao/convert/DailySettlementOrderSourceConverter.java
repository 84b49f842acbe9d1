/*
 * Serialises a List<OrderSource> with PropertyJsonConverter.gson and parses it back; the Object
 * overloads cast their argument and delegate to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;

import java.util.ArrayList;
import java.util.List;

public final class DailySettlementOrderSourceConverter {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<OrderSource> list) {
        return PropertyJsonConverter.gson.toJson(list);
    }

    /**
     * OrderSourceListToken supplies the list type. A null result is swapped for an empty
     * ArrayList, so this method does not return null even for a null column.
     */
    public List<OrderSource> convertToEntityProperty(String json) {
        List<OrderSource> fromJson = (List<OrderSource>) PropertyJsonConverter.gson.fromJson(json, new OrderSourceListToken().getType());

        return fromJson == null ? new ArrayList()  :  fromJson;
    }
}
