package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new PaymentController on every get() call; nothing is cached between calls.
 */
public final class ComponentProvider implements Factory {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;

    public ComponentProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Static so a controller can be built from ready values without going through any provider.
     */
    public static PaymentController create(PaymentApi api, PaymentDependencies dependencies, PaymentRouter router, PaymentLogger logger) {
        return new PaymentController(api, dependencies, router, logger);
    }

    public static ComponentProvider newInstance(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
        return new ComponentProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public PaymentController get() {
        // Providers are read in order first to fourth; one yielding the wrong type fails here with
        // ClassCastException.
        return create(
                (PaymentApi) this.firstProvider.get(),
                (PaymentDependencies) this.secondProvider.get(),
                (PaymentRouter) this.thirdProvider.get(),
                (PaymentLogger) this.fourthProvider.get()
        );
    }
}
