package app.cache;

import java.util.Map;

/**
 * The application's in-memory cache.
 */
public interface AppCache extends Map<Object, Object> {
}
