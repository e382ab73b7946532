/*
 * A singleton, reached through INSTANCE, that checks for store apps and opens them or links
 * through AppLauncher. Each launch or URI call gets its own callback object holding the Context.
 * Those callbacks call the static showOpenError, which forwards to the private toast method, so
 * every callback shows the same default_open_error text.
 */
package unnamed;

import ru.rustore.sdk.core.R;

public final class StoreNavigator {
    @org.jetbrains.annotations.NotNull
    public static final StoreNavigator INSTANCE = new StoreNavigator();

    private StoreNavigator() {

    }

    private final void showOpenErrorToast(final android.content.Context context) {
        final String message = context.getString(R.string.default_open_error);
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public final boolean isVkStoreInstalled(@org.jetbrains.annotations.NotNull final android.content.Context context) {
        // True when either the qa or the regular store package is installed; the qa check runs
        // first and short-circuits the second.
        return AppLauncher.isInstalled(context, "ru.vk.store.qa") || AppLauncher.isInstalled(context, "ru.vk.store");

    }

    public final void openVkStore(@org.jetbrains.annotations.NotNull final android.content.Context context) {
        // The qa build wins when both are installed; otherwise ru.vk.store is launched with no
        // install check made here.
        if (AppLauncher.isInstalled(context, "ru.vk.store.qa")) {
            final QaStoreCallback callback = new QaStoreCallback(context);
            AppLauncher.launch(context, "ru.vk.store.qa", callback);
            return;
        }
        final StoreCallback callback = new StoreCallback(context);
        AppLauncher.launch(context, "ru.vk.store", callback);
    }

    public final void openRuStoreAuth(@org.jetbrains.annotations.NotNull final android.content.Context context) {
        final StringBuilder uri = new StringBuilder();
        uri.append("rustore://auth/sdk_flow?");
        uri.append("packageName=");
        final String packageName = context.getPackageName();
        uri.append(packageName);
        final String stringUri = uri.toString();
        final AuthCallback callback = new AuthCallback(context);
        AppLauncher.openUri(context, stringUri, callback);
    }

    public final void openTrackingLink(@org.jetbrains.annotations.NotNull final android.content.Context context) {
        final TrackingCallback callback = new TrackingCallback(context);
        AppLauncher.openUri(context, "https://tracker.example/c/link", callback);
    }

    /**
     * Static entry that takes the instance explicitly, so the callback classes can reach the
     * private toast method through it.
     */
    public static final void showOpenError(final StoreNavigator storeNavigator, final android.content.Context context) {
        storeNavigator.showOpenErrorToast(context);
    }

}
