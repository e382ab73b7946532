/*
 * Applies a bitmap transformation to an animated GIF by running it on the drawable's first frame
 * and then registering it on the drawable for the remaining frames. The wrapped transformation
 * also supplies the disk cache key, equality and hash. Two wrappers around equal transformations
 * are therefore interchangeable for caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class BitmapTransformationWrapper implements Transformation {

    private final Transformation wrapped;

    public BitmapTransformationWrapper(Transformation transformation) {
        // Rejects a null transformation at construction, because every other method delegates to
        // it.
        this.wrapped = Preconditions.checkNotNull(transformation);
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = gifDrawable.getFirstFrame();
        // The first frame is wrapped in a pooled resource so the bitmap transformation can take it
        // as input.
        Resource bitmapResource = new BitmapResource(bitmap, bitmapPool);
        Resource transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // If the transformation returns a new resource, the temporary wrapper around the first
        // frame is recycled. If it returns the same one, recycling would release the bitmap that
        // is still in use.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = (Bitmap) transformed.get();
        // The drawable keeps both the transformation and the transformed first frame. The original
        // resource is returned, not a new one.
        gifDrawable.setFrameTransformation(this.wrapped, transformedBitmap);
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BitmapTransformationWrapper) {
            BitmapTransformationWrapper another = (BitmapTransformationWrapper) other;
            return this.wrapped.equals(another.wrapped);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
