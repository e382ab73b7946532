/*
 * Wraps a result callback so that a missing device id reaches the caller as
 * DeviceIdUseCase.ZERO_UUID instead of null or an empty string, while any other id passes through
 * unchanged.
 */
package dortanex.tech.dsp.domain.usecases;

import unnamed.ResultCallback;

public final class DeviceIdCallback extends ResultCallback {
    final ResultCallback delegate;
    final DeviceIdUseCase useCase;

    public DeviceIdCallback(DeviceIdUseCase useCase, ResultCallback delegate) {
        this.useCase = useCase;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a String or null; any other type throws ClassCastException here.
        onIdReceived((String) result);
    }

    public void onIdReceived(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            delegate.onResult(DeviceIdUseCase.ZERO_UUID);
        } else {
            delegate.onResult(deviceId);
        }
    }
}
