/*
 * Wraps a string identifier for metrics events, with equality, hashing and printing based only on
 * that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MetricsEventUuid {

    public final String value;

    public MetricsEventUuid(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricsEventUuid)) {
            return false;
        }
        // The comparison is null-safe, so two instances that both wrap null are equal here.
        return Intrinsics.areEqual(this.value, ((MetricsEventUuid) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "MetricsEventUuid(value=" + this.value + ')';
    }
}
