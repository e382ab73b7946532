/*
 * Starts asynchronous inflation of the layout identified by viewId in the activity; the inflated
 * result goes to the callback, not back to the caller.
 */
package dortanex.tech.dsp.domain.usecases;

import android.app.Activity;

import unnamed.ResultCallback;
import dortanex.tech.dsp.data.repositories.ViewInflater;

public final class InterstitialUseCase {
    public void loadInterstitial(Activity activity, int viewId, ResultCallback callback, ViewInflater viewInflater) {
        viewInflater.inflateAsync(activity, viewId, callback);
    }
}
