/*
 * Holds a time as millis in the wall-clock form of a TimeZone and derives the UTC instant by
 * subtracting that zone's whole-minute offset. Ordering, equality and hashing read only the
 * derived instant, so values from different zones naming the same moment are equal. toString
 * lazily builds a UTC Calendar from the raw millis, so it prints the stored wall-clock time rather
 * than the UTC one.
 */
package unnamed;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ZonedTimestamp implements java.lang.Comparable {
    @org.jetbrains.annotations.NotNull
    public static final unnamed.ZonedTimestamp.Companion Companion;
    @org.jetbrains.annotations.NotNull
    private static final java.util.SimpleTimeZone UTC;
    @org.jetbrains.annotations.NotNull
    private final Lazy calendar;
    private final int offsetMinutes;
    private final long millis;
    @org.jetbrains.annotations.NotNull
    private final java.util.TimeZone timezone;
    /**
     * The only value that compareUtc, equals and hashCode read.
     */
    private final long utcMillis;
    static {
        Companion = new Companion();
        UTC = new SimpleTimeZone(0, "UTC");
    }

    public ZonedTimestamp(final long millis, @org.jetbrains.annotations.NotNull final java.util.TimeZone timezone) {
        this.millis = millis;
        this.timezone = timezone;
        // NONE adds no locking, so a first call from several threads at once is not guarded.
        this.calendar = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CalendarProvider());
        // Integer division drops any seconds of the offset, which includes daylight saving at that
        // time. Example: a +03:00 zone gives 180, so utcMillis = millis - 10,800,000.
        this.offsetMinutes = (timezone.getOffset(millis - timezone.getRawOffset()) / 60000);
        // shift by the whole-minute offset of the zone
        this.utcMillis = millis - this.offsetMinutes * 60000;
    }

    public static final java.util.SimpleTimeZone utcZone() {
        return UTC;
    }

    private final java.util.Calendar getCalendar() {
        return (Calendar) this.calendar.getValue();
    }

    public int compareUtc(@org.jetbrains.annotations.NotNull final unnamed.ZonedTimestamp other) {
        return Long.compare(this.utcMillis, other.utcMillis);
    }

    @Override
    public int compareTo(final Object other) {
        // A null argument passes the cast but fails with NullPointerException in compareUtc; any
        // other type throws ClassCastException.
        return compareUtc((ZonedTimestamp) other);
    }

    public final long getMillis() {
        return millis;
    }

    @org.jetbrains.annotations.NotNull
    public final java.util.TimeZone getTimezone() {
        return timezone;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZonedTimestamp)) {
            return false;
        }
        // Example: millis 7,200,000 in a fixed +02:00 zone and millis 0 in UTC both give utcMillis
        // 0, so they are equal and share a hash.
        if (this.utcMillis != ((ZonedTimestamp) other).utcMillis) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.utcMillis);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public java.lang.String toString() {
        return Companion.format(this.getCalendar());
    }

    public static final class Companion {
        private Companion() {
        }

        /** Formats as yyyy-MM-dd HH:mm:ss. */
        public final String format(final Calendar c) {
            // MONTH is zero-based, hence the +1; every field except the year is zero-padded to two
            // digits, so day 9 at 7:05:03 ends in -09 07:05:03.
            return String.valueOf(c.get(Calendar.YEAR)) + "-" + StringsKt.padStart(String.valueOf(c.get(Calendar.MONTH) + 1), 2, '0') + "-"
                    + StringsKt.padStart(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), 2, '0') + " " + StringsKt.padStart(String.valueOf(c.get(Calendar.HOUR_OF_DAY)), 2, '0') + ":"
                    + StringsKt.padStart(String.valueOf(c.get(Calendar.MINUTE)), 2, '0') + ":" + StringsKt.padStart(String.valueOf(c.get(Calendar.SECOND)), 2, '0');
        }
    }

    private final class CalendarProvider extends Lambda implements Function0 {

        @Override
        public final java.util.Calendar invoke() {
            // The zone is UTC and the time is millis, not utcMillis, so the fields show the stored
            // wall clock: millis 10,800,000 gives hour 03 whatever the timestamp's zone.
            java.util.Calendar instance = Calendar.getInstance(ZonedTimestamp.utcZone());
            instance.setTimeInMillis(ZonedTimestamp.this.getMillis());
            return instance;
        }

        private CalendarProvider() {
            super(0);
        }

    }
}
