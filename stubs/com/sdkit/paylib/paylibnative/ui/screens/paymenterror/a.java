// Stand-in for the payment sheet's error screen content (the payment library is not served).
package com.sdkit.paylib.paylibnative.ui.screens.paymenterror;

public abstract class a {
    public final String details;
    public final String code;

    a(String details, String code) {
        this.details = details;
        this.code = code;
    }

    /** A screen whose message is a string resource. */
    public static final class a_2 extends a {
        public final int messageRes;

        public a_2(int messageRes, String details, String code) {
            super(details, code);
            this.messageRes = messageRes;
        }
    }

    /** A screen whose message is the error's own text. */
    public static final class b extends a {
        public final String message;

        public b(String message, String details, String code) {
            super(details, code);
            this.message = message;
        }
    }
}
