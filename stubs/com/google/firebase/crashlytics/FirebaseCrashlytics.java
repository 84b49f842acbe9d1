// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the registry's AAR
// needs a configured FirebaseApp and Google's servers. This one keeps the user id and custom keys
// and writes each recorded exception with them to android.util.Log (tag "Crashlytics") while
// collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new TreeMap<>();
    private volatile boolean collectionEnabled = true;
    private volatile String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public void setCustomKey(String key, String value) {
        synchronized (customKeys) {
            customKeys.put(key, value);
        }
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    /** Logs the throwable with the user id and custom keys; a null throwable is ignored. */
    public void recordException(Throwable throwable) {
        if (throwable == null || !collectionEnabled) {
            return;
        }
        String keys;
        synchronized (customKeys) {
            keys = customKeys.toString();
        }
        Log.e(TAG, "non-fatal for user " + userId + " " + keys, throwable);
    }
}
