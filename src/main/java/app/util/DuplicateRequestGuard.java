/*
 * Flags a key that repeats within a time window, using one shared last key and last time.
 */
package app.util;

import java.util.Objects;

/**
 * 防止频繁调用网络请求工具
 */
public class DuplicateRequestGuard {

    public static long lastTime;
    public static String lastKey;

    /**
     * @param expirationTime 允许请求的最小间隔
     * @param key            比较请求内容的标记
     */
    public synchronized static boolean isDuplicate(long expirationTime, String key) {
        long newTime = System.currentTimeMillis();
        // Example with 1000 ms: key a at 0 passes, a at 500 is a duplicate and keeps time 0, and a
        // at 1200 passes.
        boolean duplicate = Objects.equals(lastKey, key) && newTime - lastTime < expirationTime;
        if (!duplicate) {
            lastTime = newTime;
            lastKey = key;
        }
        return duplicate;
    }

}
