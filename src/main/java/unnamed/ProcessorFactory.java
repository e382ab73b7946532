package unnamed;

/**
 * Every get() reads the settings provider and asks the module for a processor, checked by
 * ProvisionChecks.requireProvided before the cast.
 */
public final class ProcessorFactory implements ValueFactory {
    private final PaymentModule module;
    private final ValueProvider settingsProvider;

    public ProcessorFactory(PaymentModule module, ValueProvider settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static PaymentProcessor create(PaymentModule module, ProcessorSettings settings) {
        return (PaymentProcessor) ProvisionChecks.requireProvided(module.provideProcessor(settings));
    }

    public static ProcessorFactory newInstance(PaymentModule module, ValueProvider settingsProvider) {
        return new ProcessorFactory(module, settingsProvider);
    }

    @Override
    public PaymentProcessor get() {
        return create(module, (ProcessorSettings) this.settingsProvider.get());
    }
}
