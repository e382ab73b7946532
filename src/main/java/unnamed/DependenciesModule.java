/*
 * Stateless singleton of factory methods that wire the dependency graph. External dependencies are
 * wrapped in an internal provider, and that provider's config then backs the payment dependencies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DependenciesModule {
    public static final DependenciesModule INSTANCE = new DependenciesModule();

    private DependenciesModule() {}

    public final InternalDependenciesProvider createInternalDependenciesProvider(PaylibPaymentDependencies paylibPaymentDependencies) {
        // A null argument fails here, before any object is built; the other methods do the same.
        Intrinsics.checkNotNullParameter(paylibPaymentDependencies, "paylibPaymentDependencies");
        return new InternalDependenciesProviderImpl(paylibPaymentDependencies);
    }

    public final PaymentDependencies provideDependencies(InternalDependenciesProvider internalDependenciesProvider) {
        Intrinsics.checkNotNullParameter(internalDependenciesProvider, "internalDependenciesProvider");
        // Only the config from the internal dependencies is passed on; nothing else from them
        // reaches the result.
        InternalDependencies dependencies = internalDependenciesProvider.getInternalDependencies();
        return new PaymentDependenciesImpl(dependencies.getConfig());
    }

    /**
     * Takes no inputs and returns a new instance on every call.
     */
    public final NoOpDependencies provideNoOpDependencies() {
        return new NoOpDependenciesImpl();
    }

    public final Authenticator provideAuthenticator(TokenProvider tokenProvider, LoggerFactory loggerFactory) {
        Intrinsics.checkNotNullParameter(tokenProvider, "tokenProvider");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        return new Authenticator(tokenProvider, loggerFactory);
    }
}
