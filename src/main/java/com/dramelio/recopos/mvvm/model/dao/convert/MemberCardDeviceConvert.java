/*
 * Converts a list of MemberCardDevice.Device to and from JSON using the shared
 * PropertyJsonConverter.gson, so ExcludeField fields are skipped and non-array JSON reads as an
 * empty list. On read, a null result from Gson, as for a null or empty column value, becomes a new
 * empty ArrayList. The Object overloads cast and forward.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡适用设备类型转换器
 */
public final class MemberCardDeviceConvert {
        public Object convertToDatabaseValue(Object entityProperty) {
            return convertToDatabaseValue((List) entityProperty);
        }

        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty((String) value);
        }

        public List<MemberCardDevice.Device> convertToEntityProperty(String value) {
            Type type = new TypeToken<List<MemberCardDevice.Device>>(){}.getType();
            List<MemberCardDevice.Device> fromJson = PropertyJsonConverter.gson.fromJson(value, type);
            return fromJson == null ? new ArrayList<>() : fromJson;
        }

        public String convertToDatabaseValue(List<MemberCardDevice.Device> entityProperty) {
            String json = PropertyJsonConverter.gson.toJson(entityProperty);
            // Gson writes a null list as the text null rather than returning null, so this check
            // only guards against a null string.
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(entityProperty)");
            return json;
        }
}
