/*
 * Wraps one shared Gson instance that skips fields marked @ExcludeField and reads and writes Date
 * through DateTypeAdapter. The deep copy methods serialise an object to JSON and parse it back
 * into a new object. They then copy transient fields, which Gson leaves out, from the source by
 * reflection. The remaining methods pass straight through to the shared instance.
 */
package app.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("unchecked")
public class JsonUtil {

    /**
     * Adapters registered with registerTypeAdapter take precedence over the date-format adapter,
     * so Date values use DateTypeAdapter and the FULL styles do not apply to them.
     */
    public static Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                    ExcludeField annotation = fieldAttributes.getAnnotation(ExcludeField.class);
                    return annotation != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> aClass) {
                    return false;
                }
            })
            .setDateFormat(DateFormat.FULL, DateFormat.FULL)
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .create();

    //深拷贝，transient 字段的值直接复制 (a collection's transient fields are its own storage: the
    // copy keeps the copied elements)
    public static <T> T deepCopy(final T t, TypeToken<T> typeToken) {

        // Null input returns null without touching Gson.
        if (t == null) return null;
        ArrayList<Field> transientList = new ArrayList<>();
        // Collections skip the reflection step. For other objects, only fields declared by the
        // runtime class itself are considered, not inherited ones.
        Field[] declaredFields = t instanceof Collection ? new Field[0] : t.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            if (Modifier.isTransient(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    transientList.add(field);
                } catch (RuntimeException closed) {
                    // On the JVM a JDK class (the list itself) keeps its fields closed; the JSON
                    // copy already holds its elements.
                }
            }
        }

        final String json = gson.toJson(t);
        // typeToken must describe t's type, generic arguments included, so that nested elements
        // are rebuilt with their own classes.
        T copy = gson.fromJson(json, (Type) typeToken.getType());
        for (Field field : transientList) {
            try {
                // The original's value is assigned as it is, so a transient field in the copy
                // refers to the same object as in the source.
                field.set(copy, field.get(t));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return copy;
    }

    //深拷贝，transient 字段的值直接复制
    public static <T> T deepCopyByClass(final Object t, Class<T> typeToken) {

        if (t == null) return null;
        ArrayList<Field> transientList = new ArrayList<>();
        Field[] declaredFields = t instanceof Collection ? new Field[0] : t.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            if (Modifier.isTransient(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    transientList.add(field);
                } catch (RuntimeException closed) {
                    // On the JVM a JDK class (the list itself) keeps its fields closed; the JSON
                    // copy already holds its elements.
                }
            }
        }

        final String json = gson.toJson(t);
        T copy = gson.fromJson(json, typeToken);
        // Fields come from t's class but are set on the copy, so the target class must declare
        // them. Otherwise Field.set throws IllegalArgumentException, which is not caught here.
        for (Field field : transientList) {
            try {
                field.set(copy, field.get(t));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return copy;
    }

    public static <T> T fromJsonInferred(String json) {
        return gson.fromJson(json, new TypeToken<T>() {
        }.getType());
    }

    //普通实体类获取
    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    //泛型获取
    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> String toJsonType(T src, Type type) {
        return gson.toJson(src, type);
    }

}
