/*
 * Rounds a bitmap's corners with a fixed radius as a Glide bitmap transformation. The radius feeds
 * the disk cache key, equality and hash, so transformations with equal radii are treated as the
 * same and share cached results.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    private final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        // A zero or negative radius fails here with IllegalArgumentException, so every instance
        // holds a positive radius.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as four big-endian bytes after the id bytes; for example 16 becomes
        // 00 00 00 10, so each radius yields a distinct key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output width and height are not used; only the pool, the source bitmap and
        // the radius decide the result.
        return TransformationUtils.roundedCorners(pool, toTransform, this.roundingRadius);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RoundedCornersTransformation) {
            return this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius));
    }
}
