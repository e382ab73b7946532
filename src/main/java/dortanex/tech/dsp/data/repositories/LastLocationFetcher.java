package dortanex.tech.dsp.data.repositories;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import unnamed.LocationRepository;
import unnamed.ResultCallback;

public final class LastLocationFetcher implements LocationRepository {

    @SuppressLint("MissingPermission")
    @Override
    public void fetchLastLocation(Context context, ResultCallback callback) {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        // Only success is handled. On failure the callback never runs, and a success can still
        // carry a null location when none is cached.
        client.getLastLocation().addOnSuccessListener
                (callback::onResult);
    }
}
