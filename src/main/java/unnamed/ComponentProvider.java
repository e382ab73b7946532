/*
 * Dagger factory that builds a PaymentController from four providers. Each get call asks every
 * provider for a value, in api, dependencies, router, logger order, and constructs a new
 * controller. The static create method does the construction, and newInstance builds the factory
 * itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentProvider implements Factory {
    private final Provider apiProvider;
    private final Provider dependenciesProvider;
    private final Provider routerProvider;
    private final Provider loggerProvider;

    public ComponentProvider(Provider apiProvider, Provider dependenciesProvider, Provider routerProvider, Provider loggerProvider) {
        this.apiProvider = apiProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.routerProvider = routerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static PaymentController create(PaymentApi api, PaymentDependencies dependencies, PaymentRouter router, PaymentLogger logger) {
        return new PaymentController(api, dependencies, router, logger);
    }

    public static ComponentProvider newInstance(Provider apiProvider, Provider dependenciesProvider, Provider routerProvider, Provider loggerProvider) {
        return new ComponentProvider(apiProvider, dependenciesProvider, routerProvider, loggerProvider);
    }

    @Override
    public PaymentController get() {
        return create(
                (PaymentApi) this.apiProvider.get(),
                (PaymentDependencies) this.dependenciesProvider.get(),
                (PaymentRouter) this.routerProvider.get(),
                (PaymentLogger) this.loggerProvider.get()
        );
    }
}
