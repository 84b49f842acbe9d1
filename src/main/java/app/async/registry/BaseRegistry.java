package app.async.registry;

/**
 * Base type of the registries; BaseClassRegistry adds the set of classes a registry handles.
 */
public abstract class BaseRegistry {
}
