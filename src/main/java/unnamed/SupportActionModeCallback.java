/*
 * Declares callbacks for support action modes: notifications when one starts and when it finishes,
 * plus a hook that returns the ActionMode to use when the window starts one for a given callback.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface SupportActionModeCallback {
    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
