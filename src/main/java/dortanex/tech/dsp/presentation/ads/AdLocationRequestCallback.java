package dortanex.tech.dsp.presentation.ads;

import android.app.Activity;

import unnamed.ResultCallback;

/**
 * Continues the load chain once the location request has completed.
 */
public final class AdLocationRequestCallback extends ResultCallback {
    final BaseAd loader;
    final Activity activity;

    public AdLocationRequestCallback(BaseAd loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onResult(Object value) {
        onResult((Void) value);
    }

    /**
     * The result value is ignored. AdvertisingIdReadyCallback wraps this callback so later steps can reach its
     * loader and activity.
     */
    public void onResult(Void value) {
        loader.loadAdvertisingId(activity, new AdvertisingIdReadyCallback(this));
    }
}
