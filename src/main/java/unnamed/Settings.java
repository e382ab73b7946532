/*
 * Stores up to ten integer settings indexed by id, with a bit mask recording which ids have been
 * assigned. Typed getters return a stored value only when its bit is set, and otherwise a fixed
 * default or the caller's default. merge copies only the assigned entries of another instance,
 * overwriting same-id values here.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public static final Companion Companion = new Companion(null);
    /**
     * Bit n is set once id n has a value; for example, set(4, 100) sets bit 16, so
     * getMaxConcurrentStreams then returns 100.
     */
    private int assignedFields;
    private final int[] values = new int[10];

    public final int get(int id) {
        // Does no range or assignment check: unset ids read 0, and ids outside 0 to 9 throw
        // ArrayIndexOutOfBoundsException.
        return this.values[id];
    }

    public final int getHeaderTableSize() {
        return (this.assignedFields & 2) != 0 ? this.values[1] : -1;
    }

    public final int getInitialWindowSize() {
        return (this.assignedFields & 128) != 0 ? this.values[7] : 65535;
    }

    public final int getMaxConcurrentStreams() {
        return (this.assignedFields & 16) != 0 ? this.values[4] : Integer.MAX_VALUE;
    }

    public final int getMaxFrameSize(int defaultValue) {
        return (this.assignedFields & 32) != 0 ? this.values[5] : defaultValue;
    }

    public final boolean isSet(int id) {
        return ((1 << id) & this.assignedFields) != 0;
    }

    public final void merge(Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int i = 0;
        do {
            int id = i;
            i++;
            if (other.isSet(id)) {
                set(id, other.get(id));
            }
        } while (i < 10);
    }

    public final Settings set(int id, int value) {
        // Out-of-range ids are ignored, leaving both the mask and the values unchanged.
        if (id >= 0 && id < this.values.length) {
            this.assignedFields = (1 << id) | this.assignedFields;
            this.values[id] = value;
        }
        return this;
    }

    public final int size() {
        return Integer.bitCount(this.assignedFields);
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
