/*
 * Supplies PaymentProcessor instances by handing settings to PaymentModule.provideProcessor.
 * Nothing is cached here, so each get() makes a fresh module call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Every get() reads the settings provider and asks the module for a processor, checked by
 * Preconditions.checkNotNullFromProvides before the cast.
 */
public final class ProcessorFactory implements Factory {
    private final PaymentModule module;
    private final Provider settingsProvider;

    public ProcessorFactory(PaymentModule module, Provider settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Usable without providers; a null from the module makes checkNotNullFromProvides throw
     * NullPointerException.
     */
    public static PaymentProcessor create(PaymentModule module, ProcessorSettings settings) {
        return (PaymentProcessor) Preconditions.checkNotNullFromProvides(module.provideProcessor(settings));
    }

    public static ProcessorFactory newInstance(PaymentModule module, Provider settingsProvider) {
        return new ProcessorFactory(module, settingsProvider);
    }

    @Override
    public PaymentProcessor get() {
        // A settings value of another type fails the cast with ClassCastException.
        return create(module, (ProcessorSettings) this.settingsProvider.get());
    }
}
