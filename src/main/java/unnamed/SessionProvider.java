/*
 * Dagger factory whose get call takes an error event from its provider, passes it to the error
 * logger and returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionProvider implements Factory {
    private final Provider provider;

    public SessionProvider(Provider provider) {
        this.provider = provider;
    }

    /**
     * Logs the event and always returns null; getSession ignores this result.
     */
    public static SessionResult logError(ErrorEvent event) {
        ErrorLogger.INSTANCE.log(event);
        return null;
    }

    public static SessionProvider create(Provider provider) {
        return new SessionProvider(provider);
    }

    public SessionResult getSession() {
        logError((ErrorEvent) this.provider.get());
        return null;
    }

    @Override
    public Object get() {
        return getSession();
    }
}
