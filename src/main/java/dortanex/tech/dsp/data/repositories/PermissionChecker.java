/*
 * Reports whether the app already holds the given runtime permission, checked through
 * ContextCompat against the activity, without prompting the user.
 */
package dortanex.tech.dsp.data.repositories;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import unnamed.PermissionRepository;

public final class PermissionChecker implements PermissionRepository {

    @Override
    public boolean hasPermission(Activity activity, String permission) {
        int permissionState = ContextCompat.checkSelfPermission(activity, permission);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }
}
