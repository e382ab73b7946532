package unnamed;

import java.util.List;

/**
 * Lets an implementer gather Subscriptions in its own list and close them all on release.
 */
public interface SubscriptionHolder extends Releasable {

    List<Subscription> getSubscriptions();

    public default void addSubscription(Subscription subscription) {
        // null and NONE are skipped.
        if (subscription == null || subscription == Subscription.NONE) {
            return;
        }
        getSubscriptions().add(subscription);
    }

    public default void closeAllSubscriptions() {
        for (Subscription subscription : getSubscriptions()) {
            subscription.close();
        }
        // Clearing after closing means a second release closes nothing again.
        getSubscriptions().clear();
    }

    @Override
    default void release() {
        closeAllSubscriptions();
    }
}
