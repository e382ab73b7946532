/*
 * A decoder exception that also records which output surface was in use: its identity hash code
 * and whether it was still valid. A null surface counts as valid and, by System.identityHashCode,
 * gets identity 0.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public class SurfaceFailure extends MediaCodecDecoderException {
    public final int surfaceIdentity;
    public final boolean surfaceValid;

    public SurfaceFailure(Throwable cause, MediaCodecInfo info, Surface surface) {
        super(cause, info);
        this.surfaceIdentity = System.identityHashCode(surface);
        this.surfaceValid = surface == null || surface.isValid();
    }
}
