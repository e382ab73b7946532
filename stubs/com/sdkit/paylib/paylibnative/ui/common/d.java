// Stand-in for the payment sheet's close reasons (the payment library is not served).
package com.sdkit.paylib.paylibnative.ui.common;

public enum d {
    SUCCESSFUL_PAYMENT, CLOSED_BY_USER, UNHANDLED_FORM_ERROR, PAYMENT_TIMEOUT
}
