package app.cache.lru;

import app.cache.AppCache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries; adding one more drops the least recently used.
 */
public class LruAppCache extends LinkedHashMap<Object, Object> implements AppCache {
    public final int maxSize;

    public LruAppCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
