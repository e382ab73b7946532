/*
 * Reports one adapter's initialization result back to the manager. It remembers the adapter index
 * it was created with and forwards a failure or a completion, with that index, to the manager's
 * matching notify method.
 */
package dortanex.tech.core.services;

import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.AdapterInitializationListener;

public final class InitializationCallback implements AdapterInitializationListener {

    final MediationAdapterManager manager;
    final int adapterIndex;

    public InitializationCallback(MediationAdapterManager manager, int adapterIndex) {
        this.manager = manager;
        this.adapterIndex = adapterIndex;
    }


    @Override
    public void onInitializationFailed(AdException exception) {
        manager.notifyFailure(adapterIndex, exception);
    }

    @Override
    public void onInitializationFinished() {
        manager.notifySuccess(adapterIndex);
    }
}
