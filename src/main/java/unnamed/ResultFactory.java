/*
 * Dagger factory for PaymentResultHandler: get() reads four providers and passes their values,
 * with the module, to create, which calls PaymentModule.provideResultHandler. Nothing is cached
 * here, so every get() reads every provider again and asks the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ResultFactory implements Factory {
    /**
     * The module is reused across calls, while the four providers are read afresh on each get().
     */
    private final PaymentModule module;
    private final Provider repositoryProvider;
    private final Provider mapperProvider;
    private final Provider trackerProvider;
    private final Provider processorProvider;

    public ResultFactory(PaymentModule module, Provider repositoryProvider, Provider mapperProvider, Provider trackerProvider, Provider processorProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.trackerProvider = trackerProvider;
        this.processorProvider = processorProvider;
    }

    /**
     * The module's return value goes through Preconditions.checkNotNullFromProvides before it is cast to
     * PaymentResultHandler.
     */
    public static PaymentResultHandler create(PaymentModule module, ResultRepository repository, ResultMapper mapper, ResultTracker tracker, PaymentProcessor processor) {
        return (PaymentResultHandler) Preconditions.checkNotNullFromProvides(module.provideResultHandler(repository, mapper, tracker, processor));
    }

    public static ResultFactory newInstance(PaymentModule module, Provider repositoryProvider, Provider mapperProvider, Provider trackerProvider, Provider processorProvider) {
        return new ResultFactory(module, repositoryProvider, mapperProvider, trackerProvider, processorProvider);
    }

    @Override
    public PaymentResultHandler get() {
        // Providers are read left to right: repository, mapper, tracker, then processor. A value
        // of the wrong type fails its cast before the module is called.
        return create(module, (ResultRepository) this.repositoryProvider.get(), (ResultMapper) this.mapperProvider.get(), (ResultTracker) this.trackerProvider.get(), (PaymentProcessor) this.processorProvider.get());
    }
}
