/*
 * Asks the given location repository for the last known location; the result arrives through the
 * callback, not as a return value.
 */
package dortanex.tech.dsp.domain.usecases;

import android.content.Context;

import unnamed.LocationRepository;
import unnamed.ResultCallback;

public final class DataCollectionUseCase {
    /**
     * Pure pass-through to the location provider.
     */
    public void collect(Context context, ResultCallback callback, LocationRepository dataProvider) {
        dataProvider.fetchLastLocation(context, callback);
    }
}
