package dortanex.tech.analytics;

import android.app.Activity;

import dortanex.tech.analytics.domain.models.EventRequest;
import dortanex.tech.unfiled.MediationInfo;

import okhttp3.Callback;

/**
 * Public entry point that passes every call straight to the single AnalyticsCore it owns.
 * initialize sets the credentials, and setActivityInfo should follow before createEvent so that
 * events get a package name and a store. Debug logging switched on here applies to all instances,
 * because the core keeps that flag static.
 */
public class SsptechAnalytics {
    final AnalyticsCore core = new AnalyticsCore();

    public void initialize(String publisherId, String cabinetName) {
        core.setCredentials(publisherId, cabinetName);
    }

    public void setActivityInfo(Activity activity) {
        core.setActivityInfo(activity);
    }

    public void createEvent(EventRequest event) {
        core.createEvent(event);
    }

    public void registerRequest(
            MediationInfo mediationInfo,
            String requestIdentifier,
            String requestType,
            Callback completion
    ) {
        core.registerRequest(mediationInfo, requestIdentifier, requestType, completion);
    }

    public void trackView(String requestID) {
        core.trackView(requestID);
    }

    public void trackClick(String requestID) {
        core.trackClick(requestID);
    }

    public void enableDebug(boolean enabled) {
        core.enableDebug(enabled);
    }
}
