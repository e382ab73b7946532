/*
 * Forwards a location result unchanged to the wrapped delegate callback; the generic onResult
 * casts the value to Location first.
 */
package dortanex.tech.dsp.presentation.ads;

import android.location.Location;

import unnamed.ResultCallback;

public final class LocationDelegateCallback extends ResultCallback {

    final BaseAd loader;
    final ResultCallback delegate;

    public LocationDelegateCallback(BaseAd loader, ResultCallback delegate) {
        this.loader = loader;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object value) {
        // A value that is not a Location throws ClassCastException here; null passes the cast.
        onResult((Location) value);
    }

    public void onResult(Location value) {
        delegate.onResult(value);
    }
}
