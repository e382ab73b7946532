// Stand-in for the registry of config features (origin unidentified): one map, keyed by core config.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final Map<Object, Object> services = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    public Map<Object, Object> getServices() {
        return services;
    }
}
