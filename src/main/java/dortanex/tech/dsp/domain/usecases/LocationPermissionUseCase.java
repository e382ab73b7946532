/*
 * Reports whether the app holds either location permission. Fine location is checked first, and
 * coarse is queried only when fine is not granted, because || short-circuits.
 */
package dortanex.tech.dsp.domain.usecases;

import android.app.Activity;

import unnamed.PermissionRepository;

public final class LocationPermissionUseCase {
    public boolean hasLocationPermission(Activity activity, PermissionRepository repository) {
        return repository.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
                || repository.hasPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
    }
}
