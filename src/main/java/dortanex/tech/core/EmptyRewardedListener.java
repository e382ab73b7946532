/*
 * No-op RewardedListener. All six callbacks have empty bodies, so rewarded-ad events reach
 * nothing.
 */
package dortanex.tech.core;

import dortanex.tech.unfiled.AdException;

public final class EmptyRewardedListener implements RewardedListener
{
    @Override
    public void onRewardedClosed(final AdPayload adPayload)
    {
    }

    /**
     * The finished event, which is separate from shown and closed, is ignored as well, so nothing
     * acts on a completed rewarded ad through this listener.
     */
    @Override
    public void onRewardedFinished(final AdPayload adPayload)
    {
    }

    @Override
    public void onRewardedLoadFail(final AdPayload adPayload, final AdException adException)
    {
    }

    @Override
    public void onRewardedLoaded(final AdPayload adPayload)
    {
    }

    @Override
    public void onRewardedShowFailed(final AdPayload adPayload, final AdException adException)
    {
    }

    @Override
    public void onRewardedShown(final AdPayload adPayload)
    {
    }
}
