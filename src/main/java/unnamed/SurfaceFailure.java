package unnamed;

import android.view.Surface;

public class SurfaceFailure extends SZ {
    public final int surfaceIdentity;
    public final boolean surfaceValid;

    public SurfaceFailure(Throwable cause, YZ info, Surface surface) {
        super(cause, info);
        // A null surface gives identity 0 and counts as valid.
        this.surfaceIdentity = System.identityHashCode(surface);
        this.surfaceValid = surface == null || surface.isValid();
    }
}
