/*
 * Keeps one process-wide registry of ad waterfalls, one map per ad kind, keyed by placement id,
 * and routes load, show, query and destroy calls to the right one by an integer ad type.
 * initialize fetches a versions document from the server asynchronously and hands the result to
 * InitCallback. loadAd creates a waterfall on first use, then pushes the current consent,
 * mediation config, request extras, user params and debug flag into it before loading. Publisher
 * id, custom params, listeners and banner config are shared state read whenever a waterfall is
 * created or loaded. Static helpers taking an AdCore give other classes access to private state.
 */
package dortanex.tech.core;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import dortanex.tech.core.mediation.BannerAdapter;
import dortanex.tech.core.mediation.InterstitialMediationBridge;
import dortanex.tech.core.mediation.RewardedMediationBridge;
import dortanex.tech.core.services.Services;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.BannerConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.MediationConfig;

public final class AdCore {
    /**
     * The system property that points the SDK at another server base, e.g. http://127.0.0.1:8080.
     */
    public static final String SERVER_PROPERTY = "dortanex.server";
    /**
     * Created lazily by getInstance; nothing here resets it, so all callers share one set of maps
     * and settings for the life of the process.
     */
    private static AdCore instance;
    /**
     * Set only through the static setPublisherId; initialize does not store its coreId here, so
     * canLoadAd stays false until that setter runs.
     */
    private String publisherId;

    /**
     * Off until setUserConsent(true) is called.
     */
    private boolean userConsent = false;
    private boolean debugEnabled;

    /**
     * Each map holds at most one waterfall per placement id; a placement's entry lives until
     * destroyAd or clearWaterfalls removes it.
     */
    private final HashMap<String, InterstitialMediationBridge> interstitialWaterfalls = new HashMap<>();
    private final HashMap<String, RewardedMediationBridge> rewardedWaterfalls = new HashMap<>();
    private final HashMap<String, BannerAdapter> bannerWaterfalls = new HashMap<>();

    /**
     * Merged into every load request by buildRequestParams, and its "CABINET" entry is the log tag
     * used by log.
     */
    private final HashMap<String, String> customParams = new HashMap<>();
    /**
     * Passed as server params on every load, so entries added later reach only loads made after
     * the add.
     */
    private final HashMap<String, String> userParams = new HashMap<>();

    /**
     * Start as empty implementations, so a waterfall can be created before the app sets any
     * listener.
     */
    private InterstitialListener interstitialListener = new EmptyInterstitialListener();
    private RewardedListener rewardedListener = new EmptyRewardedListener();
    private BannerListener bannerListener = new EmptyBannerListener();

    /**
     * Both stay null until set; loadAd passes the mediation config to the bridge as is, and the
     * banner config is read only when a banner waterfall is created.
     */
    private MediationConfig mediationContext;
    private BannerConfig bannerConfig;

    /**
     * Writes only while debug mode is on; the tag is whatever value addCustomParam stored under
     * "CABINET".
     */
    private void log(String message) {
        if (debugEnabled) {
            Log.i(customParams.get("CABINET"), message);
        }
    }

    /**
     * Static accessors let code outside the class read or replace the instance's private mediation
     * config.
     */
    public static MediationConfig getMediationContext(AdCore core) {
        return core.mediationContext;
    }

    /**
     * The bridge gets the rewarded listener held at this moment; a later setRewardedListener only
     * affects waterfalls created after it.
     */
    private void createRewardedWaterfall(String unitId) {
        log("Create new rewarded waterfall for "+unitId);
        RewardedMediationBridge waterfall = new RewardedMediationBridge(unitId, rewardedListener);
        rewardedWaterfalls.put(unitId, waterfall);
    }

    /**
     * Goes through the private storePublisherId; this and storePublisherId are the only paths in
     * this class that write publisherId.
     */
    public static void setPublisherId(AdCore core, String publisherId) {
        core.storePublisherId(publisherId);
    }

    /**
     * Returns the value it was given, so a caller can assign and use it in one expression.
     */
    public static MediationConfig setMediationContext(AdCore core, MediationConfig mediationContext) {
        core.mediationContext = mediationContext;
        return mediationContext;
    }

    /**
     * Returns the live map, not a copy, so the caller's edits change the extras of every later
     * load request.
     */
    public static HashMap getCustomParams(AdCore core) {
        return core.customParams;
    }

    /**
     * Lets other classes write through this instance's debug-gated logger.
     */
    public static void logMessage(AdCore core, String str) {
        core.log(str);
    }

    /**
     * As with rewarded, the interstitial listener is captured at creation, so
     * setInterstitialListener should come before the first loadAd for a placement.
     */
    private void createInterstitialWaterfall(String placementId) {
        log("Create new interstitial waterfall for "+placementId);
        InterstitialMediationBridge mediationBridge = new InterstitialMediationBridge(placementId, interstitialListener);
        interstitialWaterfalls.put(placementId, mediationBridge);
    }

    public boolean hasPublisherId() {
        return publisherId != null;
    }

    public void addUserParam(String key, String value) {
        userParams.put(key, value);
    }

    /**
     * Not synchronized; two threads calling it first at the same moment could each build an
     * instance.
     */
    public static AdCore getInstance() {
        if (instance == null) {
            instance = new AdCore();
        }
        return instance;
    }

    // adType: 1 = interstitial, 2 = banner, 3 = rewarded
    public boolean isAdLoading(int adType, String placementId) {
        // Queries never create a waterfall, so a placement that was never loaded reports false
        // rather than adding an empty entry.
        switch (adType) {
            case 1: {
                InterstitialMediationBridge bridge = getInterstitialWaterfall(placementId);
                if (bridge == null) {
                    return false;
                } else {
                    return bridge.isLoading();
                }
            }
            case 2: {
                BannerAdapter bannerAdapter = getBannerWaterfall(placementId);
                if (bannerAdapter == null) {
                    return false;
                } else {
                    return bannerAdapter.isLoading();
                }
            }
            case 3: {
                RewardedMediationBridge rewardedBridge = getRewardedWaterfall(placementId);
                if (rewardedBridge == null) {
                    return false;
                } else {
                    return rewardedBridge.isLoading();
                }
            }
            default: return false;
        }
    }

    public boolean isAdAvailable(int adType, String placementId) {
        switch (adType) {
            case 1: {
                InterstitialMediationBridge bridge = getInterstitialWaterfall(placementId);
                if (bridge == null) {
                    return false;
                } else {
                    // canShow is asked with false here, while loadAd passes the debug flag to
                    // canLoad; the flag's effect lives in the bridges.
                    return bridge.canShow(false);
                }
            }
            case 2: {
                BannerAdapter bannerAdapter = getBannerWaterfall(placementId);
                if (bannerAdapter == null) {
                    return false;
                } else {
                    return bannerAdapter.canShow(false);
                }
            }
            case 3: {
                RewardedMediationBridge rewardedBridge = getRewardedWaterfall(placementId);
                if (rewardedBridge == null) {
                    return false;
                } else {
                    return rewardedBridge.canShow(false);
                }
            }
            default: return false;
        }
    }

    /**
     * An unknown adType falls through the switch and does nothing, and a missing waterfall only
     * logs, so no listener is told the show did not happen.
     */
    public void showAd(Activity activity, int adType, String placementId) {
        switch (adType) {
            case 1: {
                InterstitialMediationBridge bridge = getInterstitialWaterfall(placementId);
                if (bridge == null) {
                    if (debugEnabled) {
                        log("Ad is not loaded yet.");
                    }
                } else {
                    bridge.showAd(activity);
                }
                break;
            }
            case 2: {
                BannerAdapter bannerAdapter = getBannerWaterfall(placementId);
                if (bannerAdapter == null) {
                    if (debugEnabled) {
                        log("Ad is not loaded yet.");
                    }
                } else {
                    bannerAdapter.showAd(activity);
                }
                break;
            }
            case 3: {
                RewardedMediationBridge rewardedBridge = getRewardedWaterfall(placementId);
                if (rewardedBridge == null) {
                    if (debugEnabled) {
                        log("Ad is not loaded yet.");
                    }
                } else {
                    rewardedBridge.showAd(activity);
                }
                break;
            }
        }
    }

    /**
     * Initializing SDK to load and show advertisement.
     * @param coreId publisher id from your account.
     *
     * <br>
     * Example of use: <br>
     * {@code
     * AdCore.getInstance().initialize("MY_CORE_ID", new InitializationListener() {
     *       @Override
     *       public void onInitializeSuccess() {
     *
     *       }
     *
     *       @Override
     *       public void onInitializeFailed(AdException error) {
     *
     *       }
     *   });
     * }
     */
    public void initialize(String coreId, InitializationListener inL) {
        // A null or empty id fails at once, on the calling thread, with error code 7; any other id
        // starts the network request.
        if (coreId != null && !coreId.isEmpty()) {
            // The versions path is appended to the server base, so a property value ending in a
            // slash would yield a double slash in the URL.
            String versionApi = getServerBase().concat("/api/versions2.json");
            // A new client with 10-second connect, read and write limits is built on every
            // initialize call.
            OkHttpClient okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .build();

            Request.Builder builder  = new Request.Builder();
            Request request = builder.url(versionApi).get().build();
            // enqueue returns at once; InitCallback receives this core, the listener and coreId,
            // and the listener hears the outcome later on OkHttp's callback thread.
            okHttpClient.newCall(request)
                    .enqueue(new InitCallback(this, inL, coreId) );
        } else {
            // The log shows only if setDebugMode(true) came first, while the listener is always
            // told.
            log("SDK not initialized. You must set publisherID from your account.");
            inL.onInitializeFailed(new AdException(7, "SDK not initialized. You must set publisherID from your account."));
        }
    }

    /**
     * The SDK server's base, shared by the versions request and analytics: the system property
     * SERVER_PROPERTY when it is set (a server on this machine), else the built-in base.
     */
    public static String getServerBase() {
        // The base address is stored encoded and decoded at runtime; the paths are appended to
        // it, so the decoded value must not end with a slash.
        String decoded = new String(Base64.decode("aHR0cHM6Ly9zZGthcGkuc3NwbmV0LnRlY2g=", Base64.DEFAULT));
        // System.getProperty returns the built-in base unless SERVER_PROPERTY is set, for example
        // by setting it to a local server before initialize runs.
        return System.getProperty(SERVER_PROPERTY, decoded);
    }

    public boolean hasUserConsent() {
        return userConsent;
    }

    public void addCustomParam(String key, String value) {
        customParams.put(key, value);
    }

    public void setBannerConfig(BannerConfig bannerConfig) {
        this.bannerConfig = bannerConfig;
    }

    /**
     * release runs before the map entry is removed, and a placement with no waterfall returns
     * early so nothing is logged.
     */
    public void destroyAd(int adType, String placementId) {
        switch (adType) {
            case 1: {
                InterstitialMediationBridge bridge = getInterstitialWaterfall(placementId);
                if (bridge == null) return;
                bridge.release();
                destroyInterstitialWaterfall(placementId);
                break;
            }
            case 2: {
                BannerAdapter bannerAdapter = getBannerWaterfall(placementId);
                if (bannerAdapter == null) return;
                bannerAdapter.release();
                destroyBannerWaterfall(placementId);
                break;
            }
            case 3: {
                RewardedMediationBridge rewardedBridge = getRewardedWaterfall(placementId);
                if (rewardedBridge == null) return;
                rewardedBridge.release();
                destroyRewardedWaterfall(placementId);
                break;
            }
        }
    }

    /**
     * Analytics gets the same flag as the core.
     */
    public void setDebugMode(boolean enableDebug) {
        debugEnabled = enableDebug;
        Services.analytics.enableDebug(enableDebug);
        // log checks the flag just set, so this line appears only when enabling; turning debug off
        // prints nothing.
        log("Debug mode enabled.");
    }

    private void createBannerWaterfall(String placementId) {
        log("Create new banner waterfall for "+placementId);
        // Banner waterfalls also capture the banner config current at creation, so setBannerConfig
        // must precede the first banner load for a placement to take effect there.
        BannerAdapter mediationBridge = new BannerAdapter(placementId, bannerListener,bannerConfig);
        bannerWaterfalls.put(placementId, mediationBridge);
    }

    /**
     * Each branch records the activity for analytics, creates the waterfall if needed, and loads
     * only if canLoad allows it; an unknown adType does nothing at all.
     */
    public void loadAd(Activity ctx, int adType, String placementId) {
        switch (adType) {
            case 1: {
                Services.analytics.setActivityInfo(ctx);
                InterstitialMediationBridge bridge = getOrCreateInterstitialWaterfall(placementId);
                // All settings are pushed on each permitted load, so consent or config changes
                // made between loads reach the next request; the setters run before loadAd so the
                // request sees them.
                if (bridge.canLoad(debugEnabled)) {
                    bridge.setUserConsent(userConsent);
                    bridge.setConfig(mediationContext);
                    // The request key differs per ad kind, e.g. placement "p1" becomes
                    // coreInterstitialUnitId=p1 alongside publisherID.
                    bridge.setStringExtras(buildRequestParams("coreInterstitialUnitId", placementId));
                    bridge.setServerParams(userParams);
                    bridge.setDebugEnabled(debugEnabled);
                    bridge.loadAd(ctx);
                }
                break;
            }
            case 2: {
                Services.analytics.setActivityInfo(ctx);
                BannerAdapter bannerAdapter = getOrCreateBannerWaterfall(placementId);
                if (bannerAdapter.canLoad(debugEnabled)) {
                    bannerAdapter.setUserConsent(userConsent);
                    bannerAdapter.setConfig(mediationContext);
                    bannerAdapter.setStringExtras(buildRequestParams("coreBannerUnitId", placementId));
                    bannerAdapter.setServerParams(userParams);
                    bannerAdapter.setDebugEnabled(debugEnabled);
                    bannerAdapter.loadAd(ctx);
                }
                break;
            }
            case 3: {
                Services.analytics.setActivityInfo(ctx);
                RewardedMediationBridge rewardedBridge = getOrCreateRewardedWaterfall(placementId);
                if (rewardedBridge.canLoad(debugEnabled)) {
                    rewardedBridge.setUserConsent(userConsent);
                    rewardedBridge.setConfig(mediationContext);
                    rewardedBridge.setStringExtras(buildRequestParams("coreRewardedUnitId", placementId));
                    rewardedBridge.setServerParams(userParams);
                    rewardedBridge.setDebugEnabled(debugEnabled);
                    rewardedBridge.loadAd(ctx);
                }
                break;
            }
        }
    }

    /**
     * Records whether the user consents to data use, such as the location sent with ad requests.
     */
    public void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public String getVersion() {
        return "1.4.4";
    }

    /**
     * Builds a fresh map each call, so the bridge never holds customParams itself.
     */
    private HashMap<String, String> buildRequestParams(String parameterKey, String parameterValue) {
        HashMap<String, String> result = new HashMap<>();
        result.put("publisherID", publisherId);
        result.put(parameterKey, parameterValue);
        // putAll runs last, so a custom param with the same key wins:
        // addCustomParam("publisherID", "x") makes every request send publisherID=x whatever
        // setPublisherId stored.
        result.putAll(customParams);
        return result;
    }

    /**
     * Only drops the map entries; unlike destroyAd it does not call release on the waterfalls
     * being removed.
     */
    public void clearWaterfalls(int adType) {
        switch (adType) {
            case 1: {
                interstitialWaterfalls.clear();
                break;
            }
            case 2: {
                bannerWaterfalls.clear();
                break;
            }
            case 3: {
                rewardedWaterfalls.clear();
                break;
            }
        }
    }

    /**
     * With no publisher id set this always returns false. A placement with no waterfall counts as
     * loadable, and otherwise the result is whatever canLoad(false) reports. An unknown adType
     * gives false.
     */
    public boolean canLoadAd(int adType, String placementId) {
        // Reads existing waterfalls only and never creates one, so asking does not change state.
        if (hasPublisherId()) {
            switch (adType) {
                case 1: {
                    InterstitialMediationBridge bridge = getInterstitialWaterfall(placementId);
                    if (bridge == null) {
                        return true;
                    } else {
                        return bridge.canLoad(false);
                    }
                }
                case 2: {
                    BannerAdapter bannerAdapter = getBannerWaterfall(placementId);
                    if (bannerAdapter == null) {
                        return true;
                    } else {
                        return bannerAdapter.canLoad(false);
                    }
                }
                case 3: {
                    RewardedMediationBridge rewardedBridge = getRewardedWaterfall(placementId);
                    if (rewardedBridge == null) {
                        return true;
                    } else {
                        return rewardedBridge.canLoad(false);
                    }
                }
                default: return false;
            }
        }
        return false;
    }

    /**
     * Set {@link InterstitialListener} to receive information of the display state of interstitial advertisement
     */
    public void setInterstitialListener(InterstitialListener listener) {
        // Affects only waterfalls created after this call; existing bridges keep the listener they
        // were built with.
        interstitialListener = listener;
    }

    /**
     Set {@link RewardedListener} to receive information of the display state of rewarded video advertisement
     */
    public void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }

    /**
     Set {@link BannerListener} to receive information of the display state of banner advertisement
     */
    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    /**
     * The id is stored as given, null included, and a null id makes hasPublisherId false again.
     */
    private void storePublisherId(String id) {
        publisherId = id;
    }

    /**
     * containsKey then get returns null both for an absent key and for a key mapped to null; the
     * create paths never store null.
     */
    private InterstitialMediationBridge getInterstitialWaterfall(String placementId) {
        if (interstitialWaterfalls.containsKey(placementId)) {
            return interstitialWaterfalls.get(placementId);
        }

        return null;
    }

    private RewardedMediationBridge getRewardedWaterfall(String placementId) {
        if (rewardedWaterfalls.containsKey(placementId)) {
            return rewardedWaterfalls.get(placementId);
        }

        return null;
    }

    /**
     * On a miss this creates and stores the waterfall, then reads it back from the map, so the
     * returned object is the stored one.
     */
    private RewardedMediationBridge getOrCreateRewardedWaterfall(String placementId) {
        if (rewardedWaterfalls.containsKey(placementId)) {
            return rewardedWaterfalls.get(placementId);
        }

        createRewardedWaterfall(placementId);
        return rewardedWaterfalls.get(placementId);
    }

    private BannerAdapter getOrCreateBannerWaterfall(String placementId) {
        if (bannerWaterfalls.containsKey(placementId)) {
            return bannerWaterfalls.get(placementId);
        }

        createBannerWaterfall(placementId);
        return bannerWaterfalls.get(placementId);
    }

    /**
     * Only removes the entry; destroyAd calls release first.
     */
    private void destroyInterstitialWaterfall(String placementId) {
        log("Destroy interstitial waterfall for "+placementId);
        interstitialWaterfalls.remove(placementId);
    }

    private void destroyRewardedWaterfall(String placementId) {
        log("Destroy rewarded waterfall for "+placementId);
        rewardedWaterfalls.remove(placementId);
    }

    private BannerAdapter getBannerWaterfall(String placementId) {
        if (bannerWaterfalls.containsKey(placementId)) {
            return bannerWaterfalls.get(placementId);
        }

        return null;
    }

    /**
     * Same create-on-miss pattern as the rewarded and banner versions; this is the only path that
     * adds interstitial waterfalls.
     */
    private InterstitialMediationBridge getOrCreateInterstitialWaterfall(String placementId) {
        if (interstitialWaterfalls.containsKey(placementId)) {
            return interstitialWaterfalls.get(placementId);
        }

        createInterstitialWaterfall(placementId);
        return interstitialWaterfalls.get(placementId);
    }

    /**
     * Banner counterpart of the destroy helpers; called only after release in destroyAd.
     */
    private void destroyBannerWaterfall(String placementId) {
        log("Destroy banner waterfall for "+placementId);
        bannerWaterfalls.remove(placementId);
    }

}
