// Stand-in for AppJoint (io.github.prototypez:app-joint-core), which no package registry serves.
// The library finds a service's implementation with a build-time plugin; this registry returns the
// implementation registered for the service type, or else the first one that java.util.ServiceLoader
// finds (a META-INF/services/<service type> file naming the class), made once and then kept.
package io.github.prototypez.appjoint;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class AppJoint {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private AppJoint() {
    }

    public static <T> void register(Class<T> serviceType, T implementation) {
        SERVICES.put(serviceType, serviceType.cast(implementation));
    }

    /** The implementation of serviceType, or null when none is registered or listed. */
    public static synchronized <T> T service(Class<T> serviceType) {
        Object found = SERVICES.get(serviceType);
        if (found == null) {
            Iterator<T> listed = ServiceLoader.load(serviceType, serviceType.getClassLoader()).iterator();
            if (listed.hasNext()) {
                found = listed.next();
                SERVICES.put(serviceType, found);
            }
        }
        return serviceType.cast(found);
    }
}
