/*
 * Assigns each distinct non-null string a stable integer, drawn from IdGenerator the first time
 * the string is seen and reused afterwards; null always maps to -1.
 */
package unnamed;

import java.util.Map;

public final class StringIndexMap {
    private final Map indices = MapFactory.createMap();

    public final int idFor(String key) {
        if (key == null) {
            return -1;
        }
        Map map = this.indices;
        Object value = map.get(key);
        if (value == null) {
            value = IdGenerator.nextId();
            map.put(key, value);
        }
        return ((Number) value).intValue();
    }
}
