// Stand-in for MMKV (com.tencent:mmkv): see MMKV.java. How much the stand-in logs, lowest first.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
