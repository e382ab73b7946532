package unnamed;

/**
 * Every get() reads all four providers and asks the module for a result handler.
 */
public final class ResultFactory implements ValueFactory {
    private final PaymentModule module;
    private final ValueProvider repositoryProvider;
    private final ValueProvider mapperProvider;
    private final ValueProvider trackerProvider;
    private final ValueProvider processorProvider;

    public ResultFactory(PaymentModule module, ValueProvider repositoryProvider, ValueProvider mapperProvider, ValueProvider trackerProvider, ValueProvider processorProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.trackerProvider = trackerProvider;
        this.processorProvider = processorProvider;
    }

    /**
     * The module's return value goes through ProvisionChecks.requireProvided before it is cast to
     * PaymentResultHandler.
     */
    public static PaymentResultHandler create(PaymentModule module, ResultRepository repository, ResultMapper mapper, ResultTracker tracker, PaymentProcessor processor) {
        return (PaymentResultHandler) ProvisionChecks.requireProvided(module.provideResultHandler(repository, mapper, tracker, processor));
    }

    public static ResultFactory newInstance(PaymentModule module, ValueProvider repositoryProvider, ValueProvider mapperProvider, ValueProvider trackerProvider, ValueProvider processorProvider) {
        return new ResultFactory(module, repositoryProvider, mapperProvider, trackerProvider, processorProvider);
    }

    @Override
    public PaymentResultHandler get() {
        // Java evaluates arguments left to right, so the providers are read in the order
        // repository, mapper, tracker, processor.
        return create(module, (ResultRepository) this.repositoryProvider.get(), (ResultMapper) this.mapperProvider.get(), (ResultTracker) this.trackerProvider.get(), (PaymentProcessor) this.processorProvider.get());
    }
}
