/*
 * Event carrying an ad id; a matching RewardedAdActivity shows its companion.
 */
package dortanex.tech.dsp.presentation.activities;

public final class AdFinishEvent {
    public final String adId;

    public AdFinishEvent(String adId) {
        this.adId = adId;
    }
}
