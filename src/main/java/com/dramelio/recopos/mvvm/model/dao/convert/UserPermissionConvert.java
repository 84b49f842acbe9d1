/*
 * Saves a user's UserPermission list as a JSON string through JsonUtil and restores it with
 * JsonUtil.gson. The Object overloads cast and delegate to the typed methods.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.google.gson.reflect.TypeToken;

import app.util.JsonUtil;

import java.util.List;

/**
 * 用户权限
 */
public class UserPermissionConvert {
    public Object convertToDatabaseValue(Object value) {
        // The List cast routes to the typed overload rather than back into this method.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public String convertToDatabaseValue(List<UserPermission> entityProperty) {
        return JsonUtil.toJson(entityProperty);
    }

    public List<UserPermission> convertToEntityProperty(String databaseValue) {

        // The TypeToken keeps the element type at runtime; the parsed list is returned without a
        // null fallback.
        return JsonUtil.gson.fromJson(databaseValue, new TypeToken<List<UserPermission>>() {
        }.getType());
    }

}
