/*
 * Handles the OkHttp reply to initialization. It stores the parsed mediation context on the AdCore
 * and stops on an error or when SdkUtils flags 1.4.4 as deprecated. Otherwise it logs any newer
 * version, records the publisher id, loads adapters and starts analytics before reporting success.
 */
package dortanex.tech.core;

import java.io.IOException;

import dortanex.tech.core.services.Services;
import dortanex.tech.unfiled.AdException;
import dortanex.tech.unfiled.utils.SdkUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import unnamed.ResponseParser;

public final class InitCallback implements Callback {
    final AdCore sdk;
    final String publisherId;
    final InitializationListener listener;

    public InitCallback(AdCore sdk, InitializationListener listener, String publisherId)
    {
        this.sdk = sdk;
        this.listener = listener;
        this.publisherId = publisherId;
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        // A network failure reports code 2, the same code used for an error in the parsed reply.
        listener.onInitializeFailed(new AdException(2));
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        // The context is stored before it is checked, so it stays on the AdCore even when
        // initialization fails.
        AdCore.setMediationContext(sdk, ResponseParser.parse(response));
        if (AdCore.getMediationContext(sdk).error != null) {
            listener.onInitializeFailed(new AdException(2));
            return;
        }
        if (SdkUtils.isDeprecatedVersion(AdCore.getMediationContext(sdk).minSupportedVersion, "1.4.4")) {
            AdCore.logMessage(sdk, "You use SDK 1.4.4 which is deprecated. Please upgrade to SDK " + AdCore
                    .getMediationContext(sdk).latestVersion);
            // Code 8 marks a deprecated SDK apart from other failures.
            listener.onInitializeFailed(new AdException(8));
            return;
        }
        if (SdkUtils.isNewVersionAvailable(AdCore.getMediationContext(sdk).latestVersion, "1.4.4")) {
            AdCore.logMessage(sdk, "You use SDK 1.4.4. Please upgrade to SDK " + AdCore.getMediationContext(sdk).latestVersion);
        }
        // The publisher id is set only after every check passes, and isInitialized checks for it,
        // so a rejected reply leaves the SDK uninitialized.
        AdCore.setPublisherId(sdk, publisherId);
        Services.adapterManager.loadAdapters();
        Services.analytics.initialize(publisherId, (String) AdCore.getCustomParams(sdk).get("CABINET"));
        AdCore.logMessage(sdk, "SDK initialized (" + sdk.getVersion() + ").");
        listener.onInitializeSuccess();
    }
}
