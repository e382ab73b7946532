package dortanex.tech.dsp.domain.usecases;

import android.app.Activity;

import dortanex.tech.dsp.data.repositories.PermissionRepository;
import unnamed.PermissionSource;

public final class LocationPermissionUseCase {
    public boolean hasLocationPermission(Activity activity, PermissionSource permissionChecker) {
        PermissionRepository repository = (PermissionRepository) permissionChecker;
        // Either grant is enough, and the coarse check runs only when fine location is not
        // granted.
        return repository.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
                || repository.hasPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
    }
}
