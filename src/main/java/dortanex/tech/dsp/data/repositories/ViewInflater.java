/*
 * Inflates a layout resource on the activity's UI thread and passes the resulting view, not yet
 * attached to any parent, to the callback, so a caller on any thread can request a view.
 */
package dortanex.tech.dsp.data.repositories;

import android.app.Activity;
import android.view.View;

import unnamed.ResultCallback;
import unnamed.ViewRepository;

public final class ViewInflater implements ViewRepository {

    private static void inflate(Activity activity, int resource, ResultCallback callback) {
        // With a null root, the layout params in the XML root are not applied until the view is
        // added to a parent.
        View view = activity.getLayoutInflater().inflate(resource, null);
        callback.onResult(view);
    }

    @Override
    public void inflateAsync(Activity activity, int resourceID, ResultCallback callback) {
        activity.runOnUiThread(() -> inflate(activity, resourceID, callback));
    }
}
