/*
 * Runs the advertising ID lookup on an AsyncTask worker thread and passes the result, which may be
 * null, to the callback from onPostExecute on the main thread.
 */
package dortanex.tech.dsp.data.repositories;

import android.content.Context;
import android.os.AsyncTask;

import unnamed.ResultCallback;

public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

    final AdvertisingIdProvider provider;
    final Context context;
    final ResultCallback callback;

    public AdvertisingIdTask(AdvertisingIdProvider provider, Context context, ResultCallback callback) {
        this.provider = provider;
        this.context = context;
        this.callback = callback;
    }

    /**
     * doInBackground calls this, so it runs on the worker thread, where the blocking lookup is
     * allowed.
     */
    public String fetchAdId(Void... params) {
        return AdvertisingIdProvider.resolveAdId(provider, context);
    }

    public void deliverResult(String id) {
        callback.onResult(id);
    }

    @Override
    public String doInBackground(Void... params) {
        return fetchAdId(params);
    }

    @Override
    public void onPostExecute(String advertisingId) {
        deliverResult(advertisingId);
    }
}
