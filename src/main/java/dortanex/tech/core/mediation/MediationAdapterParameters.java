/*
 * Picks interstitial settings out of the bridge's parameter map, based on the adapter class name
 * it was built with and matched by substring. Values are read from the bridge on every call rather
 * than copied at construction. An adapter that matches no branch gets null ids and an empty server
 * map.
 */
package dortanex.tech.core.mediation;

import java.util.HashMap;

import dortanex.tech.unfiled.AdapterParameters;

/**
 * Parameter storage for interstitial.
 */
public final class MediationAdapterParameters implements AdapterParameters {

    final InterstitialMediationBridge bridge;
    final String adapterClassName;

    public MediationAdapterParameters(InterstitialMediationBridge bridge, String adapterClassName) {
        this.bridge = bridge;
        this.adapterClassName = adapterClassName;
    }

    @Override
    public String getAdUnitId() {
        // Branches are checked in order and the first match wins. For example, a name containing
        // the Yandex adapter path returns the value under "yandexInterstitialUnitID". A missing
        // key yields null, and a non-String value throws ClassCastException at the cast.
        if (adapterClassName.contains("dortanex.tech.adapters.dortanex.DortanexAdapter")) {
            return (String) bridge.getAllParams().get("coreInterstitialUnitId");
        }
        if (adapterClassName.contains("dortanex.tech.adapters.yandex.YandexAdapter")) {
            return (String) bridge.getAllParams().get("yandexInterstitialUnitID");
        }
        if (adapterClassName.contains("dortanex.tech.adapters.mintegral.MintegralAdapter")) {
            return (String) bridge.getAllParams().get("mintegralInterstitialUnitId");
        }
        if (adapterClassName.contains("dortanex.tech.adapters.applovin.ApplovinAdapter")) {
            return (String) bridge.getAllParams().get("applovinInterstitialUnitID");
        }
        return null;
    }

    @Override
    public HashMap<String, Object> getServerParameters() {
        if (adapterClassName.contains("dortanex.tech.adapters.dortanex.DortanexAdapter")) {
            // Only the core adapter receives the full map, the same object the bridge returns.
            // Every other adapter gets a new empty map.
            return bridge.getAllParams();
        }
        return new HashMap<>();
    }

    @Override
    public String getThirdPartyAdPlacementId() {
        // IronSource has a placement id here but no branch in getAdUnitId, so its unit id comes
        // back null.
        if (adapterClassName.contains("dortanex.tech.adapters.mintegral.MintegralAdapter")) {
            return (String) bridge.getAllParams().get("mintegralInterstitialPlacementId");
        }
        if (adapterClassName.contains("dortanex.tech.adapters.ironsource.IronSourceAdapter")) {
            return (String) bridge.getAllParams().get("ironSourceInterstitialPlacementID");
        }
        return null;
    }

    @Override
    public boolean hasUserConsent() {
        // Consent is asked of the bridge on each call, so later changes to it are seen.
        return bridge.hasConsent();
    }
}
