/*
 * Receives a Location, stores it on the loader reached through the wrapped advertising-id
 * callback, then starts the ad fetch for that callback's activity.
 */
package dortanex.tech.dsp.presentation.ads;

import android.location.Location;

import unnamed.ResultCallback;

/**
 * Reaches the loader and activity through the advertising id step's event.
 */
public final class AdLocationFetchCallback extends ResultCallback {

    final AdvertisingIdReadyCallback locationCallback;

    public AdLocationFetchCallback(AdvertisingIdReadyCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    @Override
    public void onResult(Object value) {
        onResult((Location) value);
    }

    public void onResult(Location value) {
        // Stored before fetchAd is called, so it is in place when the fetch starts; a null
        // location is passed on unchecked.
        locationCallback.event.loader.setLocation(value);
        locationCallback.event.loader.fetchAd(locationCallback.event.activity);
    }
}
