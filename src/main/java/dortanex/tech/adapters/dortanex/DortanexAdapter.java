/*
 * Bridges a mediation layer's adapter interface to Dortanex interstitial and rewarded ad objects.
 * initialize stores the server-supplied app_id as the publisher id. Each load method checks that
 * id and the unit id, builds an AdConfig from server parameters, creates a fresh ad object, wires
 * in an analytics reporter and a listener wrapper, then starts loading. The show methods reuse the
 * ad from the last load and report a failure through the listener when there is none. The static
 * mapError and mapMediationInfo helpers are what the listener wrappers call to turn SDK callbacks
 * into mediation results.
 */
package dortanex.tech.adapters.dortanex;

import android.app.Activity;

import java.util.HashMap;

import dortanex.tech.dsp.presentation.ads.InterstitialAd;
import dortanex.tech.dsp.presentation.ads.RewardedAd;
import dortanex.tech.dsp.unfiled.AdConfig;
import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.AdapterInitializationListener;
import dortanex.tech.unfiled.AdapterInitializationParameters;
import dortanex.tech.unfiled.AdapterParameters;
import dortanex.tech.unfiled.AnalyticTracker;
import dortanex.tech.unfiled.InterstitialAdapterListener;
import dortanex.tech.unfiled.MediationInfo;
import dortanex.tech.unfiled.RewardedAdapterListener;
import dortanex.tech.unfiled.UnfiledMediationAdapter;

public class DortanexAdapter implements UnfiledMediationAdapter {
  /**
   * Set only by a successful initialize. Its non-null state is what isInitialized reports and what
   * both load methods require.
   */
  private String publisherId;
  /**
   * Holds the ad from the latest load until destroyInterstitial clears it; each new load replaces
   * it.
   */
  private InterstitialAd interstitialAd;
  private RewardedAd rewardedAd;
  /**
   * Handed to every AnalyticListener at load time, so setAnalyticTracker must run before a load
   * for that ad to report to it; otherwise null is passed.
   */
  private AnalyticTracker analyticTracker;

  /**
   * Falls back to android when the server parameters carry no PLATFORM entry.
   */
  private String getPlatformName(AdapterParameters parameters) {
    String platform = (String) parameters.getServerParameters().get("PLATFORM");
    return platform == null ? "android" : platform;
  }

  /**
   * Checks substrings in order and the first match wins; message must be non-null. Example: "Error
   * receiving a response. The request timed out." matches both timeout parts and gives code 3.
   * "Error receiving a response." alone reaches the fallback, which is code 1 carrying the raw
   * message.
   */
  public static AdException mapError(String message, RequestInfo info) {
    if (message.contains("Invalid application id")) {
      return new AdException(6, mapExtInfo(info));
    } else if (message.contains("Incorrect unitID! UnitID is setup for different ad type.")) {
      return new AdException(6, mapExtInfo(info));
    } else if (
        message.contains("Error receiving a response.")
            && message.contains("The request timed out.")
    ) {
      return new AdException(3, mapExtInfo(info));
    } else if (message.contains("No content")) {
      return new AdException(4, mapExtInfo(info));
    }
    return new AdException(1, message, mapExtInfo(info));
  }

  /**
   * Returns an empty map when requestInfo is null, as it is for show failures. Otherwise it copies
   * the request id and the per-network app, unit and placement identifiers under fixed keys.
   */
  private static HashMap<String, Object> mapExtInfo(RequestInfo requestInfo) {
    HashMap<String, Object> extInfo = new HashMap<>();
    if (requestInfo != null) {
      extInfo.put("requestID", requestInfo.getRequestID());
      extInfo.put("ironSourceAppID", requestInfo.getIronSourceAppID());
      extInfo.put("ironSourceInterstitialPlacementID", requestInfo.getIronSourceInterstitialPlacementID());
      extInfo.put("ironSourceRewardedPlacementID", requestInfo.getIronSourceRewardedPlacementID());
      extInfo.put("yandexInterstitialUnitID", requestInfo.getYandexInterstitialUnitID());
      extInfo.put("yandexRewardedUnitID", requestInfo.getYandexRewardedUnitID());
      extInfo.put("mintegralAppID", requestInfo.getMintegralAppID());
      extInfo.put("mintegralApiKey", requestInfo.getMintegralApiKey());
      extInfo.put("mintegralInterstitialPlacementId", requestInfo.getMintegralInterstitialPlacementID());
      extInfo.put("mintegralInterstitialUnitId", requestInfo.getMintegralInterstitialUnitID());
      extInfo.put("mintegralRewardedPlacementId", requestInfo.getMintegralRewardedPlacementID());
      extInfo.put("mintegralRewardedUnitId", requestInfo.getMintegralRewardedUnitID());
    }
    return extInfo;
  }

  /**
   * Each callback gets a new info object in which only the currency RUB and the adapter name are
   * filled in.
   */
  static MediationInfo mapMediationInfo() {
    return new MediationInfo(null, null, "RUB", null, "DortanexAdapter");
  }

  @Override
  public void destroyInterstitial() {
    interstitialAd = null;
  }

  @Override
  public void destroyRewarded() {
    rewardedAd = null;
  }

  @Override
  public String getAdapterVersion() {
    return BuildConfig.BUILD_VERSION;
  }

  /**
   * Returns a literal rather than reading BuildConfig.
   */
  @Override
  public String getSdkVersion() {
    return "1.4.4";
  }

  @Override
  public String getShortName() {
    return "core";
  }

  @Override
  public void initialize(Activity activity, AdapterInitializationParameters parameters, AdapterInitializationListener listener) {
    String platformAppId = parameters.getServerParameters().get("app_id");
    if (platformAppId != null && !platformAppId.isEmpty()) {
      publisherId = platformAppId;
      listener.onInitializationFinished();
    } else {
      listener.onInitializationFailed(new AdException(7));
    }
  }

  @Override
  public boolean isInitialized() {
    return publisherId != null;
  }

  @Override
  public void loadInterstitial(Activity activity, AdapterParameters parameters, InterstitialAdapterListener listener) {
    String unitId = parameters.getAdUnitId();
    if (unitId == null || unitId.isEmpty() || publisherId == null || publisherId.isEmpty()) {
      listener.onAdLoadFailed(new AdException(6));
    } else {
      String publisherUrl = (String) parameters.getServerParameters().get("PUBLISHER_URL");
      String cabinet = (String) parameters.getServerParameters().get("CABINET");
      String platformAppName = getPlatformName(parameters);
      AdConfig config = new AdConfig(publisherId, unitId, publisherUrl, cabinet, platformAppName);
      interstitialAd = new InterstitialAd(config, activity);
      // The listener is set before loadAd so that load callbacks reach this request's listener.
      interstitialAd.setAnalyticReporter(new AnalyticListener(analyticTracker));
      interstitialAd.setUserConsent(parameters.hasUserConsent());
      interstitialAd.setListener(new DortanexInterstitialListener(listener));
      interstitialAd.loadAd(activity);
    }
  }

  @Override
  public void loadRewarded(Activity activity, AdapterParameters parameters, RewardedAdapterListener listener) {
    String unitId = parameters.getAdUnitId();
    if (unitId == null || unitId.isEmpty() || publisherId == null || publisherId.isEmpty()) {
      listener.onAdLoadFailed(new AdException(6));
    } else {
      String publisherUrl = (String) parameters.getServerParameters().get("PUBLISHER_URL");
      String cabinet = (String) parameters.getServerParameters().get("CABINET");
      String platformAppName = getPlatformName(parameters);
      AdConfig config = new AdConfig(publisherId, unitId, publisherUrl, cabinet, platformAppName);
      rewardedAd = new RewardedAd(config, activity);
      rewardedAd.setAnalyticReporter(new AnalyticListener(analyticTracker));
      rewardedAd.setUserConsent(parameters.hasUserConsent());
      rewardedAd.setListener(new DortanexRewardedListener(listener));
      rewardedAd.loadAd(activity);
    }
  }

  @Override
  public void setAnalyticTracker(AnalyticTracker analyticTracker) {
    this.analyticTracker = analyticTracker;
  }

  @Override
  public void showInterstitial(Activity activity, AdapterParameters parameters, InterstitialAdapterListener listener) {
    if (interstitialAd == null) {
      listener.onAdShowFailed(new AdException(1, "interstitialAd is null"));
    } else {
      interstitialAd.setListener(new DortanexInterstitialListener(listener));
      interstitialAd.showAd(activity);
    }
  }

  @Override
  public void showRewarded(Activity activity, AdapterParameters parameters, RewardedAdapterListener listener) {
    if (rewardedAd == null) {
      listener.onAdShowFailed(new AdException(1, "rewardedAd is null"));
    } else {
      rewardedAd.setListener(new DortanexRewardedListener(listener));
      rewardedAd.showAd(activity);
    }
  }
}
