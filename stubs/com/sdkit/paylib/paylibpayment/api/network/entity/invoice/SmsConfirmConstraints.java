// Stand-in for the payment library's SMS confirmation limits (the library is not served).
package com.sdkit.paylib.paylibpayment.api.network.entity.invoice;

public final class SmsConfirmConstraints {
}
