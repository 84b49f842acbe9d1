// Stand-in for MMKV (com.tencent:mmkv): see MMKV.java. An app-side handler given to
// MMKV.registerHandler; it may take over the store's log lines.
package com.tencent.mmkv;

public interface MMKVHandler {

    /** True to get the log lines through mmkvLog instead of android.util.Log. */
    default boolean wantLogRedirecting() {
        return false;
    }

    default void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
    }
}
