package dortanex.tech.dsp.domain.usecases;

import android.content.Context;

import dortanex.tech.dsp.data.repositories.DataCollectionRepository;
import unnamed.DataCollector;
import unnamed.ResultCallback;

public final class DataCollectionUseCase {
    /**
     * Pure pass-through, and the provider must be a DataCollectionRepository or the cast throws.
     */
    public void collect(Context context, ResultCallback callback, DataCollector dataProvider) {
        ((DataCollectionRepository) dataProvider).collect(context, callback);
    }
}
