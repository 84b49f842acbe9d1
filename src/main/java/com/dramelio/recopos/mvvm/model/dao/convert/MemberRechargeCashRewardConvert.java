/*
 * Serialises a list of MemberRechargeCashReward to JSON and back with PropertyJsonConverter.gson.
 * It inherits that Gson's ExcludeField skipping and its list adapter, so a stored value that is
 * not a JSON array reads as an empty list. A null parse result is replaced by an empty ArrayList,
 * so callers get a list rather than null.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.dramelio.recopos.mvvm.model.bean.MemberRechargeCashReward;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值金额转换器
 */
public final class MemberRechargeCashRewardConvert {
        public Object convertToDatabaseValue(Object entityProperty) {
            return convertToDatabaseValue((List) entityProperty);
        }

        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty((String) value);
        }

        public List<MemberRechargeCashReward> convertToEntityProperty(String value) {
            Type type = new TypeToken<List<MemberRechargeCashReward>>(){}.getType();
            List<MemberRechargeCashReward> fromJson = PropertyJsonConverter.gson.fromJson(value, type);
            return fromJson == null ? new ArrayList<>() : fromJson;
        }

        public String convertToDatabaseValue(List<MemberRechargeCashReward> entityProperty) {
            // Gson returns the text null for a null list, so this check only fires on a null
            // string.
            String json = PropertyJsonConverter.gson.toJson(entityProperty);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(entityProperty)");
            return json;
        }
}
