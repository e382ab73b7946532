// Stand-in for the map factory StringIndexMap uses (origin unidentified): a new insertion-ordered map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map createMap() {
        return new LinkedHashMap();
    }
}
