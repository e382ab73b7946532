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
        // A failure (no Play services) gives null like an empty cache, so the load chain goes on.
        client.getLastLocation().addOnSuccessListener
                (callback::onResult).addOnFailureListener(e -> callback.onResult(null));
    }
}
