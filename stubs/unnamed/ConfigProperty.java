// Stand-in for a config feature's property delegate (origin unidentified): the source's value, or
// the default when there is no source.
package unnamed;

import kotlin.reflect.KProperty;

public final class ConfigProperty {
    private final ValueSource source;
    private final Object defaultValue;

    public ConfigProperty(ValueSource source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    public Object getValue(Object thisRef, KProperty property) {
        return source != null ? source.value : defaultValue;
    }
}
