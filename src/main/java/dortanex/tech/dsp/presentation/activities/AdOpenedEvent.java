/*
 * Event carrying an ad id, posted when RewardedAdActivity is created.
 */
package dortanex.tech.dsp.presentation.activities;

public final class AdOpenedEvent {
    public final String adId;

    public AdOpenedEvent(String adId) {
        this.adId = adId;
    }
}
