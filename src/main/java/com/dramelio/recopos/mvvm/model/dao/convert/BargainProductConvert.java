/*
 * Converts a List<BargainDiscountProduct> to JSON with PropertyJsonConverter.gson and back. The
 * Object overloads only cast their argument and delegate to the typed ones.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.BargainDiscountProduct;

import java.util.ArrayList;
import java.util.List;

public final class BargainProductConvert {
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((List) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public String convertToDatabaseValue(List<BargainDiscountProduct> list) {
        return PropertyJsonConverter.gson.toJson(list);
    }

    /**
     * BargainDiscountProductListToken gives Gson the element type. When the parse yields null, an
     * empty ArrayList is returned instead, so callers can iterate without a null check.
     */
    public List<BargainDiscountProduct> convertToEntityProperty(String json) {
        List<BargainDiscountProduct> fromJson = (List<BargainDiscountProduct>) PropertyJsonConverter.gson.fromJson(json, new BargainDiscountProductListToken().getType());

        return fromJson != null ? fromJson : new ArrayList();
    }
}
