/*
 * Base class for JSON-backed columns: any object is written with one shared Gson, and subclasses
 * name the type to read back through getTypeToken. The static block builds that Gson so that
 * fields annotated with ExcludeField are skipped on write and read, and List types go through
 * ListSecurityAdapter. The adapter is made from the configured builder before being registered, so
 * its own Gson has the exclusion rule but not the adapter itself.
 */
package com.dramelio.recopos.mvvm.model.dao.convert;

import app.util.ExcludeField;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Object数据库字段和json string的相互转换类。build gson的时候，对List注册了[ListSecurityAdapter]，这样
 * 当json中的数据类型变为单个对象时，不会报解析出错问题。
 * Object <=> String  (exclude with [ExcludeField] annotation.)
 */
public abstract class PropertyJsonConverter {

    /**
     * Accepts any object with no cast; serialize does the work.
     */
    public Object convertToDatabaseValue(Object entityProperty) {
        return serialize(entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public abstract TypeToken getTypeToken();

    public String serialize(Object entityProperty) {
        String json = gson.toJson(entityProperty);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(entityProperty)");
        return json;
    }


    /**
     * Reads with the type the subclass supplies. The result is typed Object, so callers cast it.
     */
    public Object convertToEntityProperty(String databaseValue) {
        Type type = getTypeToken().getType();
        return gson.fromJson(databaseValue, type);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    //初始化gson
    private static final GsonBuilder gsonBuilder;
    /**
     * Public and used directly by other converters, so any change to its settings reaches them
     * too.
     */
    public static final Gson gson;
    //初始化gsonBuilder
    static {
        gsonBuilder = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
            public boolean shouldSkipField(FieldAttributes f) {
                        Intrinsics.checkNotNullParameter(f, "f");
                        return f.getAnnotation(ExcludeField.class) != null;
             }
            public boolean shouldSkipClass(Class clazz) {
                        return false;
             }
        });
        Intrinsics.checkNotNullExpressionValue(gsonBuilder, "gsonBuilder");
        gson = gsonBuilder
                .registerTypeHierarchyAdapter(List.class, new ListSecurityAdapter(gsonBuilder))
                .create();
    }
}
