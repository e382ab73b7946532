/*
 * Dagger factory that builds a new PaymentInteractor on every get(), pulling a repository and
 * settings from its two providers. create lets callers build one directly from ready instances.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractorFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider settingsProvider;

    public InteractorFactory(Provider repositoryProvider, Provider settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PaymentInteractor create(PaymentRepository repository, PaymentSettings settings) {
        return new PaymentInteractor(repository, settings);
    }

    public static InteractorFactory newInstance(Provider repositoryProvider, Provider settingsProvider) {
        return new InteractorFactory(repositoryProvider, settingsProvider);
    }

    @Override
    public PaymentInteractor get() {
        // Providers are read in the order repository, then settings, and a value of another type
        // fails its cast.
        return create((PaymentRepository) this.repositoryProvider.get(), (PaymentSettings) this.settingsProvider.get());
    }
}
