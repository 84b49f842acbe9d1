/*
 * Converts a list of SemiFinishedProductFormulaMaterialMapperDto to a JSON string and back,
 * writing through JsonUtil and reading through JsonUtil.gson. The Object overloads cast and
 * forward. The typed read passes a TypeToken so that each element is built as that DTO type.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
* 半成品和配方配方之间的联系转换器
*/
public class SemiFinishedProductFormulaMaterialMapperConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        // The raw List cast selects the typed overload; its element type is not checked here.
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<SemiFinishedProductFormulaMaterialMapperDto> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<SemiFinishedProductFormulaMaterialMapperDto> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<SemiFinishedProductFormulaMaterialMapperDto>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
