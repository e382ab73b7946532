package dortanex.tech.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import dortanex.tech.analytics.domain.models.EventRequest;
import dortanex.tech.analytics.domain.usecases.ConfigFetchUseCase;
import dortanex.tech.analytics.domain.usecases.EventRequestGateway;
import dortanex.tech.analytics.domain.usecases.EventRequestUseCase;
import dortanex.tech.analytics.domain.usecases.EventSenderUseCase;
import dortanex.tech.analytics.domain.usecases.PreferencesReader;
import dortanex.tech.analytics.domain.usecases.RequestEnqueuer;
import dortanex.tech.analytics.domain.usecases.StoredEventRequestUseCase;
import dortanex.tech.unfiled.MediationInfo;

import okhttp3.Callback;
import okhttp3.Request;
import unnamed.EventRequestBuilder;
import unnamed.StorageHelper;

/**
 * Sends ad analytics as HTTP requests that helper use cases build and then enqueue asynchronously.
 * setCredentials and setActivityInfo fill in the publisher id, cabinet name, package name and a
 * private preference store. createEvent stamps these onto each event before handing the request to
 * a sender that also receives that store. The first setActivityInfo call opens the store and
 * resends every event it already holds. View tracking, click tracking and request registration
 * build requests from a request id and a fixed path, and they skip the work when that id is null.
 */
public final class AnalyticsCore {
    private String cabinetName;
    private String publisherId;
    private String packageName;
    /**
     * Null until setActivityInfo runs. createEvent passes it on as it is, so events created
     * earlier reach the sender with no store.
     */
    private SharedPreferences eventStorage;
    /**
     * Static, so enabling debug on one instance turns logging on for all of them.
     */
    private static boolean debugEnabled = false;
    /**
     * Shared by trackView and trackClick; all it does is close the response body.
     */
    final Callback responseCallback = new ResponseCloser(this);

    public void setCredentials(String publisherId, String cabinetName) {
        this.publisherId = publisherId;
        this.cabinetName = cabinetName;
    }

    public void setActivityInfo(Activity activity) {
        // Opening the store only once keeps stored events from being resent on every later call.
        if (this.eventStorage == null) {
            eventStorage = activity.getSharedPreferences(
                    "DortanexEventStorage", Context.MODE_PRIVATE);
            sendStoredEvents();
        }

        // Only the first activity's package name is kept.
        if (this.packageName == null) {
            this.packageName = activity.getPackageName();
        }
    }

    public void registerRequest(
            MediationInfo mediationInfo,
            String requestIdentifier,
            String requestType,
            Callback completion
    ) {
        // A null identifier returns without ever invoking completion, so callers must not wait on
        // it in that case.
        if (requestIdentifier == null) {
            return;
        }

        EventRequestBuilder httpClient = new EventRequestBuilder();
        EventRequestGateway requestUseCase = new EventRequestGateway(httpClient);
        Request request = requestUseCase.buildRequest(
                requestIdentifier, requestType, "/ssp_mediation/register", mediationInfo);
        RequestEnqueuer requestEnqueuer = new RequestEnqueuer();
        requestEnqueuer.enqueue(request, completion);
    }

    // Sends every event that was persisted in the event storage.
    private void sendStoredEvents() {
        EventRequestBuilder httpClient = new EventRequestBuilder();
        StorageHelper preferences = new StorageHelper();
        PreferencesReader reader = new PreferencesReader(preferences);
        Map<String, ?> configHashes = reader.loadAll(eventStorage);
        // One fetch use case is created for each stored key, and all of them share one request
        // builder and one storage helper.
        for (String eventHash : configHashes.keySet()) {
            ConfigFetchUseCase fetchUseCase = new ConfigFetchUseCase(
                    eventStorage,
                    eventHash,
                    preferences
            );
            fetchUseCase.fetchConfig(httpClient);
        }
    }

    public void createEvent(EventRequest event) {
        EventRequestBuilder httpClient = new EventRequestBuilder();
        StorageHelper preferences = new StorageHelper();
        EventRequestUseCase requestUseCase = new EventRequestUseCase(httpClient);

        // The event object is changed in place, so the caller's instance carries these fields
        // afterwards. The values are null if setCredentials or setActivityInfo has not run.
        event.setPublisherID(this.publisherId);
        event.setBundleID(packageName);
        event.setCabinetName(this.cabinetName);
        Request request = requestUseCase.createRequest(event);

        EventSenderUseCase sender = new EventSenderUseCase(eventStorage, preferences);
        sender.enqueue(request);
    }

    public void enableDebug(boolean enabled) {
        debugEnabled = enabled;
    }

    private void logDebug(String message) {
        if (!debugEnabled) {
            return;
        }

        // cabinetName serves as the log tag, so the tag is null before setCredentials.
        Log.i(cabinetName, message);
    }

    /**
     * Posts to the show path and ignores null ids. The message is logged once the request is
     * enqueued, not after the server replies.
     */
    public void trackView(String requestID) {
        if (requestID == null) {
            return;
        }

        EventRequestBuilder httpClient = new EventRequestBuilder();
        StoredEventRequestUseCase eventUseCase = new StoredEventRequestUseCase(httpClient);
        Request request = eventUseCase.buildRequest(requestID, "/ssp_mediation/show");
        RequestEnqueuer requestEnqueuer = new RequestEnqueuer();
        requestEnqueuer.enqueue(request, responseCallback);
        logDebug("Tracked the view with request id " + requestID);
    }

    /**
     * Follows the same flow as trackView, but against the click path.
     */
    public void trackClick(String requestID) {
        if (requestID == null) {
            return;
        }

        EventRequestBuilder httpClient = new EventRequestBuilder();
        StoredEventRequestUseCase eventUseCase = new StoredEventRequestUseCase(httpClient);
        Request request = eventUseCase.buildRequest(requestID, "/ssp_mediation/click");
        RequestEnqueuer requestEnqueuer = new RequestEnqueuer();
        requestEnqueuer.enqueue(request, responseCallback);
        logDebug("Tracked the click with request id " + requestID);
    }
}
