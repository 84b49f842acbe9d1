/*
 * A Gson deserializer for List types that yields a parsed list only when the JSON element is an
 * array. For any other shape, such as a single object or a string, it yields an empty ArrayList.
 * Real arrays are parsed by a separate Gson built once from the given builder.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 反序列化安全的适配器，用于创建List的空可变实例。不会返回空或创建不可改变的类。
 */
public final class ListSecurityAdapter implements JsonDeserializer<List<?>> {

    /**
     * Created from the builder at construction, so the adapter registered on that builder
     * afterwards in PropertyJsonConverter is not part of it, and fromJson below does not re-enter
     * deserialize.
     */
    private final Gson gson;

    public ListSecurityAdapter(GsonBuilder gsonBuilder) {
        Intrinsics.checkNotNullParameter(gsonBuilder, "gsonBuilder");
        Gson gson = gsonBuilder.create();
        Intrinsics.checkNotNullExpressionValue(gson, "gsonBuilder.create()");
        this.gson = gson;
    }

    /**
     * 反序列化 string => List
     * 通过获取 JsonElement.isJsonArray判断字段是否是list类型，防止string类型字段直接反序列化引起类型非法解析错误
     */
    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");

        // Default result for non-array input; it is a new ArrayList, so callers may add to it.
        List<?> list = new ArrayList();
        if (json.isJsonArray()) {
            Object fromJson = gson.fromJson(json, typeOfT);
            // Fails fast if the inner Gson returned null for the array.
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n            gson.fromJ\u2026(json, typeOfT)\n        }");
            list = (List)fromJson;
        }
        return list;
    }
}
