package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

/**
 * Receives interstitial events; load and show failures also carry the AdException with the cause.
 */
public interface InterstitialListener
{
    void onInterstitialClosed(final AdPayload adPayload);

    void onInterstitialLoadFail(final AdPayload adPayload, final AdException adException);

    void onInterstitialLoaded(final AdPayload adPayload);

    void onInterstitialShowFailed(final AdPayload adPayload, final AdException adException);

    void onInterstitialShown(final AdPayload adPayload);
}
