/*
 * Writes a List<MemberCardType> as a JSON string through JsonUtil and parses it back with
 * JsonUtil.gson. The Object-typed methods only cast and forward, so the raw List cast decides
 * which overload runs, and element types are not checked at that cast.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.MemberCardType;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 会员卡类型转换器
 */
public class MemberCardTypeConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<MemberCardType> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<MemberCardType> convertToEntityProperty(String databaseValue) {
        // TypeToken gives the parser the MemberCardType element type.
        Type type = new TypeToken<List<MemberCardType>>() {
        }.getType();
        return JsonUtil.gson.fromJson(databaseValue, type);
    }
}
