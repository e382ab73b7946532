/*
 * Loads mediation adapters by reflection and makes sure each one is initialized only once when
 * several callers ask for it. loadAdapters fills the adapter list once from a fixed list of class
 * names, so an adapter's index is its position among the classes that loaded. initializeAdapter
 * queues each caller's listener under the adapter index and starts initialization only for the
 * first caller. The InitializationCallback it passes later calls notifySuccess or notifyFailure,
 * which pass the result to every queued listener and then clear that queue.
 */
package dortanex.tech.core.services;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.AdapterInitializationListener;
import dortanex.tech.unfiled.AdapterInitializationParameters;
import dortanex.tech.unfiled.UnfiledMediationAdapter;

public final class MediationAdapterManager {

    /**
     * The order of these names sets the indices, and a class that cannot be loaded is skipped, so
     * later adapters move down; for example, if the second name fails, the third becomes index 1.
     */
    private static final List<String> adapterClassNames = Arrays.asList(
            "dortanex.tech.adapters.dortanex.DortanexAdapter",
            "dortanex.tech.adapters.applovin.ApplovinAdapter",
            "dortanex.tech.adapters.ironsource.IronSourceAdapter",
            "dortanex.tech.adapters.yandex.YandexAdapter",
            "dortanex.tech.adapters.mintegral.MintegralAdapter"
    );

    private final List<UnfiledMediationAdapter> adapters = new ArrayList<>();
    /**
     * A key exists only while that adapter's initialization is in progress, and initializeAdapter
     * uses this to tell a later caller not to start it again.
     */
    private final HashMap<Integer, ArrayList<AdapterInitializationListener>> pendingListeners = new HashMap<>();


    public void addListener(int adapterIndex, AdapterInitializationListener listener) {
        if (pendingListeners.containsKey(adapterIndex)) {
            ArrayList<AdapterInitializationListener> listeners = pendingListeners.get(adapterIndex);
            if (listeners != null) {
                listeners.add(listener);
            }
        } else {
            ArrayList<AdapterInitializationListener> listeners = new ArrayList<>();
            listeners.add(listener);
            pendingListeners.put(adapterIndex, listeners);
        }
    }

    public void loadAdapters() {
        // Repeat calls do not append duplicates, and once any adapter has loaded, the list is
        // never rebuilt.
        if (adapters.isEmpty()) {
            for (String className : adapterClassNames) {
                UnfiledMediationAdapter adapter = instantiateAdapter(className);
                if (adapter != null) {
                    adapters.add(adapter);
                }
            }
        }
    }

    public boolean hasPendingListeners(int adapterIndex) {
        return pendingListeners.containsKey(adapterIndex);
    }

    public void notifyFailure(int adapterIndex, AdException exception) {
        if (pendingListeners.containsKey(adapterIndex)) {
            ArrayList<AdapterInitializationListener> listeners = pendingListeners.get(adapterIndex);
            if (listeners != null) {
                for (AdapterInitializationListener l : listeners) {
                    l.onInitializationFailed(exception);
                }
            }
            // Removing the key after notifying lets a later request start a fresh initialization,
            // for example after a failure.
            pendingListeners.remove(adapterIndex);
        }
    }

    private UnfiledMediationAdapter instantiateAdapter(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            // The class needs an accessible no-argument constructor; any failure, including a
            // class that is not an UnfiledMediationAdapter, is caught and yields null.
            return (UnfiledMediationAdapter) clazz.newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }

    public List<UnfiledMediationAdapter> getAdapters() {
        return adapters;
    }

    public UnfiledMediationAdapter getAdapter(int index) {
        // An index at or past the end, such as 5 with five adapters loaded, yields null instead of
        // throwing.
        if (adapters.size() > index) {
            return adapters.get(index);
        }
        return null;
    }

    public void initializeAdapter(Activity activity, AdapterInitializationParameters parameters, int adapterIndex, AdapterInitializationListener initializationListener) {
        UnfiledMediationAdapter adapter = getAdapter(adapterIndex);
        if (adapter == null) {
            // A missing adapter is reported straight to this caller, and nothing is queued.
            initializationListener.onInitializationFailed(new AdException(1, "adapter is null"));
        } else if (adapter.isInitialized()) {
            // An adapter that is already initialized answers at once, without using the queue.
            initializationListener.onInitializationFinished();
        } else {
            // Both branches queue the listener, but only the first caller starts initialize, so
            // overlapping requests share one call. The listener is queued before initialize so
            // that an adapter that reports back synchronously still finds it.
            if (hasPendingListeners(adapterIndex)) {
                addListener(adapterIndex, initializationListener);
            } else {
                addListener(adapterIndex, initializationListener);
                adapter.initialize(activity, parameters, new InitializationCallback(this, adapterIndex));
            }

        }
    }

    public void notifySuccess(int adapterIndex) {
        if (pendingListeners.containsKey(adapterIndex)) {
            ArrayList<AdapterInitializationListener> listeners = pendingListeners.get(adapterIndex);
            if (listeners != null) {
                for (AdapterInitializationListener l : listeners) {
                    l.onInitializationFinished();
                }
            }
            // As in notifyFailure, clearing the key ends this round.
            pendingListeners.remove(adapterIndex);
        }
    }

}
