package unnamed;

import android.content.Context;
import android.net.Uri;

public class UriModelLoader implements ModelLoader {

    private final Context appContext;

    public static class Factory implements ModelLoaderFactory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader d(MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(context);
        }
    }

    public UriModelLoader(Context context) {
        // Keeps only the application context, so an activity passed in is not retained.
        appContext = context.getApplicationContext();
    }

    private boolean hasUnknownLength(Options options) {
        Long value = (Long) options.c(VideoDecoder.d);
        // A missing option counts as false; only exactly -1 passes.
        return value != null && value.longValue() == -1L;
    }

    @Override
    public boolean a(Object model) {
        return isSupported((Uri) model);
    }

    @Override
    public ModelLoader.LoadData b(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // Both checks must pass, otherwise null is returned. The Uri itself, wrapped in ObjectKey,
        // is the key.
        if (MediaStoreUtil.d(width, height) && hasUnknownLength(options)) {
            return new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.g(appContext, uri));
        }
        return null;
    }

    public boolean isSupported(Uri uri) {
        return MediaStoreUtil.c(uri);
    }
}
