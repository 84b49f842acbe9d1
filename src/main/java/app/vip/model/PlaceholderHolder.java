/*
 * Stateless singleton whose only instance is created during class initialization.
 */
package app.vip.model;

public final class PlaceholderHolder {
    public static final PlaceholderHolder instance;

    static {
        instance = new PlaceholderHolder();
    }
}
