/*
 * Banner ad event callbacks: each one receives the ad's AdPayload, and the load and show failure
 * callbacks also receive an AdException.
 */
package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

public interface BannerListener
{
    void onBannerClicked(final AdPayload adPayload);

    void onBannerLoadFailed(final AdPayload adPayload, final AdException adException);

    void onBannerLoaded(final AdPayload adPayload);

    void onBannerShowFailed(final AdPayload adPayload, final AdException adException);

    void onBannerShown(final AdPayload adPayload);
}
