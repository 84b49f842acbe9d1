/*
 * Stores a single VipSettlementRes, not a list, as a JSON string via JsonUtil and parses it back.
 * The Object overloads cast to the entity type and delegate.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

public class VipSettlementResConvert {

    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((VipSettlementRes) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(VipSettlementRes entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public VipSettlementRes convertToEntityProperty(String databaseValue) {
        // A TypeToken of a non-generic class gives just that class; a null parse result is
        // returned to the caller unchanged.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<VipSettlementRes>(){}.getType());
    }
}
