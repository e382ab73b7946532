/*
 * No-op BannerListener. Every callback has an empty body, so it can fill the listener slot when
 * banner events should be accepted but ignored.
 */
package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

public final class EmptyBannerListener implements BannerListener
{
    @Override
    public void onBannerClicked(final AdPayload adPayload)
    {
    }

    /**
     * Load failures are dropped silently, and the AdException is neither logged nor rethrown.
     */
    @Override
    public void onBannerLoadFailed(final AdPayload adPayload, final AdException adException)
    {
    }

    @Override
    public void onBannerLoaded(final AdPayload adPayload)
    {
    }

    @Override
    public void onBannerShowFailed(final AdPayload adPayload, final AdException adException)
    {
    }

    @Override
    public void onBannerShown(final AdPayload adPayload)
    {
    }
}
