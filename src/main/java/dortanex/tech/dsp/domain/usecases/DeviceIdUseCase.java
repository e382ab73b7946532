package dortanex.tech.dsp.domain.usecases;

import android.content.Context;

import unnamed.AdvertisingIdRepository;
import unnamed.ResultCallback;

public final class DeviceIdUseCase {
    public static final String ZERO_UUID = "00000000-0000-0000-0000-000000000000";

    public void fetchDeviceId(Context context, ResultCallback callback, AdvertisingIdRepository deviceIdProvider) {
        // Wrap callback so an empty id falls back to the zero UUID
        ResultCallback wrappedCallback = new DeviceIdCallback(this, callback);
        deviceIdProvider.fetchAdvertisingId(context, wrappedCallback);
    }
}
