package dortanex.tech.adapters.dortanex;

import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.dsp.unfiled.RewardedAdListener;
import dortanex.tech.unfiled.RewardedAdapterListener;

/**
 * Forwards rewarded ad SDK callbacks to the mediation listener the same way the interstitial
 * wrapper does: MediationInfo on load, show and click, and mapError for failures.
 */
class DortanexRewardedListener implements RewardedAdListener {
  private final RewardedAdapterListener listener;

  DortanexRewardedListener(RewardedAdapterListener listener) {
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

  /**
   * Finishing the ad is what grants the reward; no reward amount or type is passed on.
   */
  @Override
  public void onAdFinished() {
    listener.onUserRewarded();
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
    listener.onAdShowFailed(DortanexAdapter.mapError(message, null));
  }

  @Override
  public void onAdShown() {
    listener.onAdShown(DortanexAdapter.mapMediationInfo());
  }
}
