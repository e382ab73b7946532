package dortanex.tech.dsp.presentation.activities;

final public class SizeConfig {
    public final String name;
    public final float width;
    public final float height;

    /**
     * Values are stored as given; width and height get no range check.
     */
    public SizeConfig(String str, float f, float f2) {
        this.name = str;
        this.width = f;
        this.height = f2;
    }
}
