// Stand-in for the marker type of an SDK config feature (origin unidentified).
package unnamed;

public interface ConfigFeature {
}
