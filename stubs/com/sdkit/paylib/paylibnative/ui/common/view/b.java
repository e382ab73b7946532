// Stand-in for the payment sheet's button view state (the payment library is not served).
package com.sdkit.paylib.paylibnative.ui.common.view;

public abstract class b {
    /** The default state. */
    public static final class b_2 extends b {
        public static final b b_3 = new b_2();
    }

    /** The state after an error the user can act on. */
    public static final class a extends b {
        public static final b b_3 = new a();
    }

    /** The state after any other failure. */
    public static final class h extends b {
        public static final b b_3 = new h();
    }

    /** A button with a title and a subtitle. */
    public static final class d extends b {
        public final String title;
        public final String subtitle;

        public d(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
