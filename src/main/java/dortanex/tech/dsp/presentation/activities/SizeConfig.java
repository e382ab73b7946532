package dortanex.tech.dsp.presentation.activities;

final public class SizeConfig {
    public final String adId;
    public final float currentTime;
    public final float duration;

    /**
     * Values are stored as given; the times get no range check.
     */
    public SizeConfig(String str, float f, float f2) {
        this.adId = str;
        this.currentTime = f;
        this.duration = f2;
    }
}
