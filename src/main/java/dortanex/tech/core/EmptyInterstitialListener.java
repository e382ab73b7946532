/*
 * No-op InterstitialListener. All five callbacks have empty bodies, so interstitial events are
 * accepted and ignored.
 */
package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

public final class EmptyInterstitialListener implements InterstitialListener
{
    @Override
    public void onInterstitialClosed(final AdPayload adPayload)
    {
    }

    /**
     * A failed load is discarded without reading the AdException, so the caller gets no sign that
     * loading failed.
     */
    @Override
    public void onInterstitialLoadFail(final AdPayload adPayload, final AdException adException)
    {
    }

    @Override
    public void onInterstitialLoaded(final AdPayload adPayload)
    {
    }

    @Override
    public void onInterstitialShowFailed(final AdPayload adPayload, final AdException adException)
    {
    }

    @Override
    public void onInterstitialShown(final AdPayload adPayload)
    {
    }
}
