// Stand-in for the payment library's config (not served), which CoreConfigHolder builds through
// Kotlin's default-arguments constructor: mask 6 leaves both options at their defaults (off, none).
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaylibConfig {
    public PaylibConfig(String name, boolean option, Object extra, int mask, DefaultConstructorMarker marker) {
    }
}
