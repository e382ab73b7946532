/*
 * Adapts a LegacyConfigFactory to the ConfigFactory interface by passing each create call straight
 * to the wrapped factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigFactoryAdapter implements ConfigFactory {

    private final LegacyConfigFactory factory;

    public ConfigFactoryAdapter(LegacyConfigFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    @Override
    public Config create(ConfigParams config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The params object is handed over unchanged.
        return this.factory.create(config);
    }

}
