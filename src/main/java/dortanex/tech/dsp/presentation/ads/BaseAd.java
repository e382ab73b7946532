/*
 * Shared base for ad formats that gathers device and app data, builds the ad request, tracks the
 * AdState lifecycle and relays events to an optional listener and analytics reporter on the UI
 * thread. The data comes from the cached advertising id, the user agent, an address read once at
 * construction and location when consent and permission allow it. Subclasses supply fetchAd,
 * showAd, the ad type and the layout. loadAd starts the chain: it sets LOADING, clears the request
 * info, reports load start and reads the user agent. It then inflates the layout if needed and
 * continues through an AdLocationRequestCallback.
 */
package dortanex.tech.dsp.presentation.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import dortanex.tech.core.AdCore;
import dortanex.tech.dsp.R;
import dortanex.tech.dsp.data.repositories.AdvertisingIdProvider;
import dortanex.tech.dsp.data.repositories.JsonAdSerializer;
import dortanex.tech.dsp.data.repositories.DeviceRepository;
import dortanex.tech.dsp.data.repositories.LastLocationFetcher;
import dortanex.tech.dsp.data.repositories.PermissionChecker;
import dortanex.tech.dsp.data.repositories.ViewInflater;
import dortanex.tech.dsp.domain.usecases.ConfigUseCase;
import dortanex.tech.dsp.domain.usecases.DeviceIdUseCase;
import dortanex.tech.dsp.domain.usecases.InterstitialUseCase;
import dortanex.tech.dsp.domain.usecases.LocationPermissionUseCase;
import dortanex.tech.dsp.domain.usecases.DataCollectionUseCase;
import dortanex.tech.dsp.domain.usecases.MacAddressUseCase;
import dortanex.tech.dsp.presentation.HttpRequestSender;
import dortanex.tech.dsp.unfiled.AdConfig;
import dortanex.tech.dsp.unfiled.AnalyticReporter;
import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.dsp.unfiled.UnfiledFullscreenAdListener;

import unnamed.AdRequest;
import unnamed.AdResponse;
import dortanex.tech.core.mediation.AdState;
import unnamed.BaseWebViewClient;
import okhttp3.MediaType;
import unnamed.GeoPoint;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ResultCallback;
import unnamed.SdkInfo;
import unnamed.WebViewConfigurator;

public abstract class BaseAd {

    private final Activity activity;

    private final AdConfig adConfig;

    /**
     * Set through setLocation; when non-null, its latitude, longitude and accuracy go into each
     * request's geo field.
     */
    private Location location;

    private final String deviceAddress;

    /**
     * Read from the http.agent system property on each fresh load, so a request built before the
     * first loadAd carries null.
     */
    private String userAgent;

    /**
     * Cached advertising id; once set, loadAdvertisingId answers from it without another lookup.
     */
    private String ifa;

    /**
     * Gates location access and is false by default, so no location is collected until
     * setUserConsent(true) is called.
     */
    private boolean hasConsent;

    private UnfiledFullscreenAdListener listener;

    /**
     * Click and view tracking each get their own sender so each keeps its own URL; both use this
     * ad's OkHttpClient.
     */
    private final HttpRequestSender trackerClick = new HttpRequestSender();
    private final HttpRequestSender trackerView = new HttpRequestSender();

    /**
     * Starts as NOT_LOADED; the on* event methods move it, and canLoadAd and canShowAd read it.
     */
    private AdState state = AdState.NOT_LOADED;

    private AnalyticReporter analyticReporter;

    private static final MediaType MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Derived from the latest AdResponse and passed to the listener on load failure; null until
     * setRequestInfo receives a response.
     */
    private RequestInfo requestInfo;

    private final  OkHttpClient httpClient;

    /**
     * The inflated layout is kept here; once set, loadLayout skips inflation on later loads.
     */
    private View view;

    /**
     * The client has to be built before either tracker receives it. The device address is read
     * once here and reused by every request this ad builds.
     */
    public BaseAd(AdConfig adConfig, Activity activity) {
        this.adConfig = adConfig;
        this.activity = activity;
        this.httpClient = buildHttpClient();
        this.trackerClick.setClient(httpClient);
        this.trackerView.setClient(httpClient);

        this.deviceAddress = new MacAddressUseCase().getMacAddress(new DeviceRepository());

    }

    /**
     * The 10-second connect, read and write timeouts apply to every call made through this client,
     * including the tracking sends.
     */
    private OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public abstract void fetchAd(Activity activity);

    public abstract void showAd(Activity activity);

    public abstract int getAdType();

    public abstract int getLayoutId();

    final void setIfa(String ifa) {
        this.ifa = ifa;
    }

    /**
     * Replaces any previous client with a plain BaseWebViewClient, which does not report page
     * loads back to this ad.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void installWebView(WebView webView) {
        WebViewConfigurator.configure(webView);

        webView.setWebViewClient(new BaseWebViewClient());
    }

    public Activity getActivity() {
        return activity;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public void setListener(UnfiledFullscreenAdListener listener) {
        this.listener = listener;
    }

    public UnfiledFullscreenAdListener getListener() {
        return listener;
    }

    public AdState getState() {
        return state;
    }

    public void setState(AdState state) {
        this.state = state;
    }

    public void setAnalyticReporter(AnalyticReporter analyticReporter) {
        this.analyticReporter = analyticReporter;
    }

    /**
     * With a cached id, the handler runs synchronously. Otherwise the lookup goes through
     * DeviceIdUseCase, and the handler is wrapped in an AdvertisingIdStoreCallback that also
     * receives this ad.
     */
    void loadAdvertisingId(Activity activity, ResultCallback completionHandler) {
        if (ifa != null) {
            completionHandler.onResult(ifa);
        } else {
            DeviceIdUseCase useCase = new DeviceIdUseCase();

            useCase.fetchDeviceId(activity, new AdvertisingIdStoreCallback(this, completionHandler), new AdvertisingIdProvider());
        }
    }

    public AdRequest createAdRequest(Activity activity) {
        return createAdRequest(activity, null);
    }

    /**
     * Fields not yet gathered stay null in the request: the ifa before the id lookup, the user
     * agent before loadAd, and geo when no location is set. requestId is null when called through
     * the one-argument overload.
     */
    public AdRequest createAdRequest(Activity activity, String requestId) {
        AdRequest request = new AdRequest();

        request.setPublisherId(this.adConfig.publisherID);
        request.setUnitId(this.adConfig.unitID);
        request.setBundleId(activity.getPackageName());
        request.setIfa(this.ifa);
        request.setUserAgent(this.userAgent);
        request.setAppName(this.getAppName(activity));
        request.setDeviceAddress(this.deviceAddress);
        request.setRequestId(requestId);

        SdkInfo sdkInfo = new SdkInfo();
        sdkInfo.setPlatform(adConfig.platform);
        sdkInfo.setVersion("1.4.4");
        request.setSdkInfo(sdkInfo);

        if (this.location != null) {
            GeoPoint coordinates = new GeoPoint();
            coordinates.setCoordinates(this.location.getLatitude(),
                    this.location.getLongitude(),
                    this.location.getAccuracy());
            request.setGeo(coordinates);
        }

        return request;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * The AdRequest is serialized to JSON through ConfigUseCase and JsonAdSerializer and sent as a
     * UTF-8 JSON POST body.
     */
    public Request createRequest(Activity activity, AdRequest adRequest) {
        String jsonBody = new ConfigUseCase().execute(adRequest, new JsonAdSerializer()).toString();

        // The endpoint path from resources is appended to the decoded base URL (or the server the
        // system property AdCore.SERVER_PROPERTY names) with no separator added.
        byte[] baseUrlBytes = Base64.decode("aHR0cHM6Ly9zZGthcGkuc3NwbmV0LnRlY2g=", Base64.DEFAULT);
        String url = System.getProperty(AdCore.SERVER_PROPERTY, new String(baseUrlBytes))
                + activity.getResources().getString(R.string.get_ad_endpoint);

        RequestBody requestBody = RequestBody.create(jsonBody, MEDIA_TYPE);

        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    /**
     * Both consent and runtime permission are required; consent is checked first, so the
     * permission lookup is skipped without it.
     */
    private boolean canAccessLocation(Activity activity) {
        return hasConsent && new LocationPermissionUseCase().hasLocationPermission(activity, new PermissionChecker());
    }

    /**
     * When access is refused the handler still runs with null, so the load chain continues without
     * a location.
     */
    final void fetchLocation(Activity activity, ResultCallback completionHandler) {
        if (this.canAccessLocation(activity))
            new DataCollectionUseCase().collect(activity, new LocationDelegateCallback(this, completionHandler), new LastLocationFetcher());
        else
            completionHandler.onResult(null);
    }

    /**
     * A LOADED ad may be reloaded; LOADING, SHOWING or any other state blocks a new load.
     */
    public boolean canLoadAd() {
        return switch (state) {
            case NOT_LOADED, LOADED -> true;
            default -> false;
        };
    }

    public boolean canShowAd() {
        return state == AdState.LOADED;
    }

    /**
     * An already loaded ad only re-reports loaded, without a new request. Otherwise the state
     * becomes LOADING first, so a second call during the load does nothing. Clearing requestInfo
     * keeps a failure from reporting the previous response's info.
     */
    public void loadAd(Activity activity) {
        if (state == AdState.LOADED) {
            onAdLoaded();
        } else if (canLoadAd()) {
            setState(AdState.LOADING);
            setRequestInfo(null);

            onTrackLoadStart(null);
            loadUserAgent();

            loadLayout(activity, new AdLocationRequestCallback(this, activity));
        }
    }

    /**
     * The continuation receives null in both paths; inflation happens only for the first load or
     * after the view is cleared.
     */
    private void loadLayout(Activity activity, ResultCallback completionHandler) {
        if (view == null) {
            new InterstitialUseCase().loadInterstitial(activity, getLayoutId(), new ViewReadyCallback(this, completionHandler), new ViewInflater());
        } else {
            completionHandler.onResult(null);
        }
    }

    public void setRequestInfo(AdResponse adResponse) {
        if (adResponse == null) {
            this.requestInfo = null;
        } else {
            this.requestInfo = RequestInfo.fromAdResponse(adResponse);
        }
    }

    private void loadUserAgent() {
        this.userAgent = System.getProperty("http.agent");
    }

    public void setUserConsent(boolean hasConsent) {
        this.hasConsent = hasConsent;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * The state changes at once on the caller's thread, and only the listener call is posted to
     * the UI thread.
     */
    public void onAdLoaded() {
        setState(AdState.LOADED);
        if (listener != null) {
            activity.runOnUiThread(this::notifyAdLoaded);
        }
    }

    private void notifyAdLoaded() {
        listener.onAdLoaded();
    }

    /**
     * Returning to NOT_LOADED lets canLoadAd accept a retry.
     */
    public void onAdLoadFailed(String reason) {
        setState(AdState.NOT_LOADED);
        if (listener != null) {
            activity.runOnUiThread(() -> this.notifyAdLoadFailed(reason));
        }
    }

    private void notifyAdLoadFailed(String reason) {
        listener.onAdLoadFailed(reason, requestInfo);
    }

    public void onAdShown() {
        setState(AdState.SHOWING);
        if (listener != null) {
            activity.runOnUiThread(this::notifyAdShown);
        }
    }

    private void notifyAdShown() {
        listener.onAdShown();
    }

    /**
     * A failed show also drops back to NOT_LOADED, so the ad has to be loaded again before
     * canShowAd is true.
     */
    public void onAdShowFailed(String reason) {
        setState(AdState.NOT_LOADED);
        if (listener != null) {
            activity.runOnUiThread(() -> this.notifyAdShowFailed(reason));
        }
    }

    private void notifyAdShowFailed(String reason) {
        listener.onAdShowFailed( reason);
    }

    /**
     * Clicks leave the state unchanged and are only forwarded.
     */
    public void onAdClicked() {
        if (listener != null) {
            activity.runOnUiThread(this::notifyAdClicked);
        }
    }

    private void notifyAdClicked() {
        listener.onAdClicked();
    }

    /**
     * Closing resets to NOT_LOADED, so the next loadAd makes a fresh request instead of
     * re-reporting loaded.
     */
    public void onAdClosed() {
        setState(AdState.NOT_LOADED);
        if (listener != null) {
            activity.runOnUiThread(this::notifyAdClosed);
        }
    }

    private void notifyAdClosed() {
        listener.onAdClosed();
    }

    /**
     * Analytics events follow the listener pattern: they are dropped when no reporter is set and
     * otherwise posted to the UI thread. The payload may be null, as loadAd passes for load start.
     */
    public void onTrackLoadStart(String payload) {
        if (analyticReporter != null) {
            activity.runOnUiThread(() -> this.trackLoadStart(payload));
        }
    }

    private void trackLoadStart(String payload) {
        analyticReporter.onTrackLoadStart(payload);
    }

    public void onTrackAdShown(String payload) {
        if (analyticReporter != null) {
            activity.runOnUiThread(() -> this.trackAdShown(payload));
        }
    }

    private void trackAdShown(String payload) {
        analyticReporter.onTrackAdShown(payload);
    }

    public void onTrackAdLoaded(String payload) {
        if (analyticReporter != null) {
            activity.runOnUiThread(() -> this.trackAdLoaded(payload));
        }
    }

    private void trackAdLoaded(String payload) {
        analyticReporter.onTrackAdLoaded(payload);
    }

    public void onTrackAdClicked(String payload) {
        if (analyticReporter != null) {
            activity.runOnUiThread(() -> this.trackAdClicked(payload));
        }
    }

    private void trackAdClicked(String payload) {
        analyticReporter.onTrackAdClicked(payload);
    }

    public void onTrackAdLoadFailed(String payload, String reason) {
        if (analyticReporter != null) {
            activity.runOnUiThread(() -> this.trackAdLoadFailed(payload, reason));
        }
    }

    private void trackAdLoadFailed(String payload, String reason) {
        analyticReporter.onTrackAdLoadFailed(payload, reason);
    }

    private String getAppName(Activity activity) {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label has no string resource, so the non-localized label is
        // used, or null when the app declares no label at all.
        return stringId == 0 ? Objects.toString(applicationInfo.nonLocalizedLabel, null) : activity.getString(stringId);
    }

    /**
     * A response counts as valid only when it is present, has no error, carries a creative and has
     * an ad type equal to getAdType(). For example, an error-free response with a creative but a
     * different ad type is still rejected.
     */
    public boolean isAdResponseValid(AdResponse adResponse) {
        if (adResponse == null) {
            return false;
        } else if (adResponse.getError() != null) {
            return false;
        } else if (adResponse.getCreative() == null) {
            return false;
        } else {
            return this.getAdType() == adResponse.getAdType();
        }
    }

    /**
     * The URL is set on the click sender and then sent, so each call sends whatever URL was set
     * last.
     */
    public void trackClick(String url) {
        this.trackerClick.setUrl(url);
        this.trackerClick.send();
    }

    public void trackView(String url) {
        this.trackerView.setUrl(url);
        this.trackerView.send();
    }

    /**
     * Wraps the creative markup in a full HTML page whose body centers an advert-container div,
     * and returns null for a null response. A fullscreen response gets a 100% container. Otherwise
     * the container is fixed to the response size: a 320 by 50 response gives width: 320px;
     * height: 50px;. The script then clamps it to the body size on load and on every resize.
     */
    public String getTemplate(AdResponse adResponse, String template) {
        if (adResponse == null) {
            return null;
        }

        int width = adResponse.getWidth();
        int height = adResponse.getHeight();
        boolean isFullscreen = adResponse.isFullscreen();

        String styles = (isFullscreen ? "width: 100%; height: 100%;" : "width: " + width + "px; height: " + height + "px;")
                + "display: flex; justify-content: center; align-items: center; padding: 0; border: 0; margin: 0;" +
                "position:relative;";

        // Keeps a fixed-size container within the visible body on resize
        String scripts = "(function(){var containerWidth = " + width + ";"
                + "var containerHeight = " + height + ";"
                + "var container = document.getElementById('advert-container');"
                + "function handleResize() {"
                + "   var bodyWidth = document.body.clientWidth;"
                + "   var bodyHeight = document.body.clientHeight;"
                + "   container.style.width = Math.min(containerWidth, bodyWidth);"
                + "   container.style.height = Math.min(containerHeight, bodyHeight);"
                + "}"
                + "window.addEventListener('resize', handleResize);"
                + "handleResize();})();";
        // A fullscreen container already follows the body size, so the resize script is added only
        // for fixed-size creatives.
        String appliedScripts = isFullscreen ? "" : "<script>" + scripts + "</script>";

        return "<html>"
                + "<head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"></head>"
                + "<body style=\"display: flex; justify-content: center; align-items: center;"
                + "width: 100vw; height: 100vh;padding: 0; border: 0; margin: 0;overflow: hidden;\">"
                + "<div id=\"advert-container\" style=\"" + styles + "\">"
                + template
                + "</div>"
                + appliedScripts
                + "</body>"
                + "</html>";
    }
}
