// Stand-in for the layout library's disposable subscription, as SubscriptionHolder uses it.
package unnamed;

public interface Subscription {
    /** A subscription that holds nothing; SubscriptionHolder never stores it. */
    Subscription NONE = () -> {};

    void close();
}
