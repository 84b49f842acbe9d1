/*
 * Keeps a List<Product> column as a JSON string written by JsonUtil and parsed back by
 * JsonUtil.gson. The Object methods cast and pass on to the typed overloads, which do the actual
 * conversion.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商品转换器
 */
public class ProductConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<Product> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<Product> convertToEntityProperty(String databaseValue) {
        // TypeToken carries the Product element type past erasure.
        Type type = new TypeToken<List<Product>>() {
        }.getType();
        return JsonUtil.gson.fromJson(databaseValue,type);
    }
}
