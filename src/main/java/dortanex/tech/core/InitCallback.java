package dortanex.tech.core;

import java.io.IOException;

import dortanex.tech.core.services.Services;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.utils.SdkUtils;

import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpResponse;
import unnamed.ResponseParser;

/**
 * Handles the init response: stores the mediation context, rejects a server error or an SDK
 * version below the reported minimum, then starts adapters and analytics.
 */
public final class InitCallback implements HttpCallback {
    final DortanexManager sdk;
    final String algId;
    final InitializationListener listener;

    public InitCallback(DortanexManager sdk, InitializationListener listener, String algId)
    {
        this.sdk = sdk;
        this.listener = listener;
        this.algId = algId;
    }

    /**
     * A transport failure reports the same error code 2 as a server-side error.
     */
    @Override
    public void onFailure(HttpCall call, IOException e)
    {
        listener.onInitializeFailed(new AdException(2));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response)
    {
        // The context must be stored first, because every check below reads it back from the
        // manager.
        DortanexManager.setMediationContext(sdk, ResponseParser.parse(response));
        if (DortanexManager.getMediationContext(sdk).error != null) {
            listener.onInitializeFailed(new AdException(2));
            return;
        }
        if (SdkUtils.isDeprecatedVersion(DortanexManager.getMediationContext(sdk).minVersion, "1.4.4")) {
            DortanexManager.logMessage(sdk, "You use SDK 1.4.4 which is deprecated. Please upgrade to SDK " + DortanexManager
                    .getMediationContext(sdk).latestVersion);
            listener.onInitializeFailed(new AdException(8));
            return;
        }
        if (SdkUtils.isNewVersionAvailable(DortanexManager.getMediationContext(sdk).latestVersion, "1.4.4")) {
            DortanexManager.logMessage(sdk, "You use SDK 1.4.4. Please upgrade to SDK " + DortanexManager.getMediationContext(sdk).latestVersion);
        }
        // The publisher id is set only after every check passes, so a failed init leaves it unset.
        DortanexManager.setPublisherId(sdk, algId);
        Services.adapterManager.init();
        Services.analytics.initialize(algId, (String) DortanexManager.getCustomParams(sdk).get("CABINET"));
        DortanexManager.logMessage(sdk, "SDK initialized (" + sdk.getVersion() + ").");
        listener.onInitializeSuccess();
    }
}
