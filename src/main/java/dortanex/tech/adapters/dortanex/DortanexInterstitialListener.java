package dortanex.tech.adapters.dortanex;

import dortanex.tech.dsp.unfiled.InterstitialListener;
import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.unfiled.InterstitialAdapterListener;

/**
 * Forwards each interstitial SDK callback to the mediation listener. Load, show and click events
 * get a fresh MediationInfo, and SDK error messages become AdException values through
 * DortanexAdapter.mapError.
 */
class DortanexInterstitialListener implements InterstitialListener {
  private final InterstitialAdapterListener listener;

  DortanexInterstitialListener(InterstitialAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAdClicked() {
    listener.onClicked(DortanexAdapter.mapMediationInfo());
  }

  @Override
  public void onAdClosed() {
    listener.onAdClosed();
  }

  @Override
  public void onAdLoadFailed(String message, RequestInfo requestInfo) {
    listener.onAdLoadFailed(DortanexAdapter.mapError(message, requestInfo));
  }

  @Override
  public void onAdLoaded() {
    listener.onAdLoaded(DortanexAdapter.mapMediationInfo());
  }

  @Override
  public void onAdShowFailed(String message) {
    // Show failures carry no RequestInfo, so the mapped error has an empty ext info map.
    listener.onAdShowFailed(DortanexAdapter.mapError(message, null));
  }

  @Override
  public void onAdShown() {
    listener.onAdShown(DortanexAdapter.mapMediationInfo());
  }
}
