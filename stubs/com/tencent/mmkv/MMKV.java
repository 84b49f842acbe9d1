// Stand-in for MMKV (com.tencent:mmkv): the registry's AAR needs its native core, which does not
// load on the JVM. This one keeps each store in a SharedPreferences file of the Context given to
// initialize(), one file per MMKV id (and root folder, when one is given); every write is committed
// before it returns, so what is written survives the process. Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> OPEN = new ConcurrentHashMap<>();
    private static volatile Context appContext;
    private static volatile MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private static volatile MMKVHandler handler;

    private final String id;
    private final SharedPreferences prefs;

    private MMKV(String id, SharedPreferences prefs) {
        this.id = id;
        this.prefs = prefs;
    }

    // ---- process-wide setup ----

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        log(MMKVLogLevel.LevelInfo, "initialize", "stores kept in SharedPreferences of " + appContext.getPackageName());
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    public static void registerHandler(MMKVHandler mmkvHandler) {
        handler = mmkvHandler;
    }

    public static MMKV defaultMMKV() {
        return open(DEFAULT_ID, null);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return open(mmapID, null);
    }

    public static MMKV mmkvWithID(String mmapID, String rootPath) {
        return open(mmapID, rootPath);
    }

    private static MMKV open(String mmapID, String rootPath) {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("MMKV is not initialized: call MMKV.initialize(context) first");
        }
        // A SharedPreferences name is a file name: no '/'. The root folder keeps two stores of
        // the same id in different folders apart, as it does for MMKV's own files.
        String name = "mmkv_" + mmapID.replaceAll("[^A-Za-z0-9._-]", "_")
                + (rootPath == null ? "" : "_" + Integer.toHexString(rootPath.hashCode()));
        return OPEN.computeIfAbsent(name, n -> {
            log(MMKVLogLevel.LevelInfo, "mmkvWithID", "open " + mmapID + (rootPath == null ? "" : " in " + rootPath));
            return new MMKV(mmapID, context.getSharedPreferences(n, Context.MODE_PRIVATE));
        });
    }

    // ---- writing: a null value removes the key ----

    public boolean encode(String key, String value) {
        return value == null ? removeValueForKey(key) : prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /** Keeps the value's Parcel bytes, Base64 encoded. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return removeValueForKey(key);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    // ---- reading: a missing key, or one holding another type, gives the default ----

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return mismatch(key, defaultValue);
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return mismatch(key, defaultValue);
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return mismatch(key, defaultValue);
        }
    }

    /** Rebuilds the value through tClass's public static CREATOR. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        String encoded = decodeString(key, null);
        if (encoded == null) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            T value = creator.createFromParcel(parcel);
            return value != null ? value : defaultValue;
        } catch (ReflectiveOperationException | RuntimeException e) {
            log(MMKVLogLevel.LevelWarning, "decodeParcelable", id + ": cannot read " + key + " as " + tClass.getName() + ": " + e);
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    // ---- removing ----

    public boolean removeValueForKey(String key) {
        return prefs.edit().remove(key).commit();
    }

    public boolean removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        return editor.commit();
    }

    public boolean clearAll() {
        return prefs.edit().clear().commit();
    }

    // ---- the SharedPreferences-style names that callers also use ----

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return decodeLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }

    // ---- logging ----

    private <V> V mismatch(String key, V defaultValue) {
        log(MMKVLogLevel.LevelWarning, "decode", id + ": " + key + " holds another type");
        return defaultValue;
    }

    private static void log(MMKVLogLevel level, String function, String message) {
        if (level == MMKVLogLevel.LevelNone || level.ordinal() < logLevel.ordinal()) {
            return;
        }
        MMKVHandler h = handler;
        if (h != null && h.wantLogRedirecting()) {
            h.mmkvLog(level, "MMKV.java", 0, function, message);
            return;
        }
        int priority = level == MMKVLogLevel.LevelDebug ? Log.DEBUG
                : level == MMKVLogLevel.LevelInfo ? Log.INFO
                : level == MMKVLogLevel.LevelWarning ? Log.WARN : Log.ERROR;
        Log.println(priority, "MMKV", message);
    }
}
