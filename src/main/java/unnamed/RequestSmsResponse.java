/*
 * Carries the reply to an SMS request: response metadata, an optional error and the SMS
 * confirmation constraints. The first two are exposed through the SmsResponse getters and the
 * constraints through a getter of its own. Equality, hashing and the string form all cover the
 * same three fields. Two replies built from equal parts therefore compare equal and hash alike, so
 * either can serve as the same map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.sdkit.paylib.paylibpayment.api.network.entity.invoice.SmsConfirmConstraints;

public final class RequestSmsResponse implements SmsResponse {
    private final ResponseError error;

    private final ResponseMeta meta;
    private final SmsConfirmConstraints smsConfirmConstraints;

    public RequestSmsResponse(ResponseMeta meta, ResponseError error, SmsConfirmConstraints smsConfirmConstraints) {
        this.meta = meta;
        this.error = error;
        this.smsConfirmConstraints = smsConfirmConstraints;
    }

    public final SmsConfirmConstraints getSmsConfirmConstraints() {
        return this.smsConfirmConstraints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSmsResponse)) {
            return false;
        }
        RequestSmsResponse requestSmsResponse = (RequestSmsResponse) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so an
        // absent meta, error or constraints value compares without throwing.
        if (!Intrinsics.areEqual(getMeta(), requestSmsResponse.getMeta())) {
            return false;
        }
        if (!Intrinsics.areEqual(getError(), requestSmsResponse.getError())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsConfirmConstraints, requestSmsResponse.smsConfirmConstraints)) {
            return false;
        }
        return true;
    }

    @Override
    public ResponseError getError() {
        return this.error;
    }

    @Override
    public ResponseMeta getMeta() {
        return this.meta;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with multiplier 31, a null field adding 0. For example,
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((((getMeta() == null ? 0 : getMeta().hashCode()) * 31) + (getError() == null ? 0 : getError().hashCode())) * 31) + (this.smsConfirmConstraints == null ? 0 : this.smsConfirmConstraints.hashCode());
    }

    @Override
    public String toString() {
        return "RequestSmsResponse(meta=" + getMeta() + ", error=" + getError() + ", smsConfirmConstraints=" + this.smsConfirmConstraints + ")";
    }
}
