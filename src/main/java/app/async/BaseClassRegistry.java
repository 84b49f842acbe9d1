/*
 * Extends the base registry with one required query: which classes a subclass supports.
 */
package app.async;

import androidx.annotation.NonNull;

import app.async.registry.BaseRegistry;

import java.util.Set;

public abstract class BaseClassRegistry extends BaseRegistry {

    @NonNull
    public abstract Set<Class<?>> getSupportedClasses();
}
