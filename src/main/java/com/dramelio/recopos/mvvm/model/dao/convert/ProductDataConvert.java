/*
 * Converts a List<ProductData> to a JSON string and back through JsonUtil, with the read side
 * giving the parser List<ProductData> via a TypeToken. The Object overloads only cast and delegate
 * to these typed methods.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.ProductData;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商品详情转换器
 */
public class ProductDataConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        // The raw List cast resolves to the List<ProductData> overload below, not to this method.
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<ProductData> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<ProductData> convertToEntityProperty(String databaseValue) {
        Type type = new TypeToken<List<ProductData>>() {}.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
