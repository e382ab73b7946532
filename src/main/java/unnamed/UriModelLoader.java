/*
 * A Glide ModelLoader for MediaStore video URIs that serves only thumbnail requests. handles
 * accepts only such URIs. buildLoadData returns a ThumbFetcher keyed by the URI when the requested
 * size is a thumbnail size and the target frame option equals the default frame, and returns null
 * otherwise. Factory creates a new loader from its stored context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

public class UriModelLoader implements ModelLoader {

    private final Context appContext;

    /**
     * Stores the context it is given; teardown has nothing to release.
     */
    public static class Factory implements ModelLoaderFactory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(context);
        }

        @Override
        public void teardown() {}
    }

    public UriModelLoader(Context context) {
        // The application context is kept rather than the context passed in.
        appContext = context.getApplicationContext();
    }

    private boolean isRequestingDefaultFrame(Options options) {
        // An option value of null gives false, so no thumbnail load data is built.
        Long value = (Long) options.get(VideoDecoder.TARGET_FRAME);
        return value != null && value.longValue() == VideoDecoder.DEFAULT_FRAME;
    }

    @Override
    public boolean handles(Object model) {
        // The model is cast to Uri, so a model of any other type throws ClassCastException.
        return isSupported((Uri) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height) && isRequestingDefaultFrame(options)) {
            // The key is the URI alone, so the cache entry does not depend on width or height.
            return new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(appContext, uri));
        }
        return null;
    }

    public boolean isSupported(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }
}
