/*
 * Looks up the device's Google advertising ID. fetchAdvertisingId hands the work to an
 * AdvertisingIdTask, which reaches the private queryAdId through the static resolveAdId and passes
 * the result to the callback.
 */
package dortanex.tech.dsp.data.repositories;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import unnamed.AdvertisingIdRepository;
import unnamed.ResultCallback;

public final class AdvertisingIdProvider implements AdvertisingIdRepository {

    /**
     * This static accessor lets AdvertisingIdTask call the private lookup.
     */
    public static String resolveAdId(AdvertisingIdProvider provider, Context context) {
        return provider.queryAdId(context);
    }

    @Override
    public void fetchAdvertisingId(Context context, ResultCallback callback) {
        AdvertisingIdTask advertisingIdTask = new AdvertisingIdTask(this, context, callback);
        advertisingIdTask.execute();
    }

    private String queryAdId(Context context) {
        String adId = null;
        try {
            // This Play services call blocks, so it runs on the task's worker thread; if Play
            // services are missing or the lookup fails, the ID stays null.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            adId = adInfo.getId();

        } catch (GooglePlayServicesNotAvailableException |
                GooglePlayServicesRepairableException |
                IOException ignored) {
        }
        return adId;
    }
}
