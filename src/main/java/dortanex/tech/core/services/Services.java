/*
 * Holds single, process-wide instances of the analytics object and the adapter manager in static
 * fields.
 */
package dortanex.tech.core.services;

import dortanex.tech.analytics.SsptechAnalytics;

public abstract class Services {

    public final static SsptechAnalytics analytics = new SsptechAnalytics();
    public final static MediationAdapterManager adapterManager = new MediationAdapterManager();
}
