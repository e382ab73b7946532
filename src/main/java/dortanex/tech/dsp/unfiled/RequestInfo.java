/*
 * Holds the identifiers one ad response hands out for mediation networks, plus its request id.
 * fromAdResponse copies each value across through its setter, and every setter ignores null or
 * empty input, so a field is either null or a non-empty string. Getters return the stored value as
 * is, with null meaning the response carried none.
 */
package dortanex.tech.dsp.unfiled;

import unnamed.AdResponse;

public class RequestInfo {
    // General
    private String requestID;
    /**
     * With no explicit constructor, every field starts null and stays so until its setter receives
     * a non-empty value.
     */
    private String yandexInterstitialUnitID;
    private String yandexRewardedUnitID;
    private String ironSourceAppID;
    private String ironSourceInterstitialPlacementID;
    private String ironSourceRewardedPlacementID;
    private String applovinInterstitialUnitID;
    private String applovinRewardedUnitID;
    /**
     * Six values in this group: an app id, an api key, and a unit id plus a placement id for each
     * of interstitial and rewarded.
     */
    private String mintegralAppID;
    private String mintegralApiKey;
    private String mintegralInterstitialUnitID;
    private String mintegralInterstitialPlacementID;
    private String mintegralRewardedUnitID;
    private String mintegralRewardedPlacementID;

    /**
     * Builds a fresh instance per response, so nothing carries over from an earlier one.
     * adResponse must be non-null or the first getter call throws NullPointerException. Example:
     * if getRequestId() returns "" the setter skips it, and getRequestID() later returns null.
     */
    public static RequestInfo fromAdResponse(AdResponse adResponse) {
        final var requestInfo = new RequestInfo();
        // Each setter touches only its own field, so the order of these calls does not change the
        // result.
        requestInfo.setRequestID(adResponse.getRequestId());
        requestInfo.setYandexInterstitialUnitID(adResponse.getYandexInterstitialUnitId());
        requestInfo.setYandexRewardedUnitID(adResponse.getYandexRewardedUnitId());
        requestInfo.setIronSourceAppID(adResponse.getIronSourceAppId());
        requestInfo.setIronSourceInterstitialPlacementID(adResponse.getIronSourceInterstitialPlacementId());
        requestInfo.setIronSourceRewardedPlacementID(adResponse.getIronSourceRewardedPlacementId());
        requestInfo.setMintegralAppID(adResponse.getMintegralAppId());
        requestInfo.setMintegralApiKey(adResponse.getMintegralApiKey());
        requestInfo.setMintegralInterstitialUnitID(adResponse.getMintegralInterstitialUnitId());
        requestInfo.setMintegralInterstitialPlacementID(adResponse.getMintegralInterstitialPlacementId());
        requestInfo.setMintegralRewardedUnitID(adResponse.getMintegralRewardedUnitId());
        requestInfo.setMintegralRewardedPlacementID(adResponse.getMintegralRewardedPlacementId());
        requestInfo.setApplovinInterstitialUnitID(adResponse.getApplovinInterstitialUnitId());
        requestInfo.setApplovinRewardedUnitID(adResponse.getApplovinRewardedUnitId());

        // Returned even when every value was missing, giving an object whose getters all return
        // null.
        return requestInfo;
    }

    /**
     * Returns null when the response had no non-empty value for this id.
     */
    public String getApplovinInterstitialUnitID() {
        return applovinInterstitialUnitID;
    }

    public String getApplovinRewardedUnitID() {
        return applovinRewardedUnitID;
    }

    public String getIronSourceAppID() {
        return ironSourceAppID;
    }

    public String getIronSourceInterstitialPlacementID() {
        return ironSourceInterstitialPlacementID;
    }

    public String getIronSourceRewardedPlacementID() {
        return ironSourceRewardedPlacementID;
    }

    public String getMintegralApiKey() {
        return mintegralApiKey;
    }

    public String getMintegralAppID() {
        return mintegralAppID;
    }

    public String getMintegralInterstitialPlacementID() {
        return mintegralInterstitialPlacementID;
    }

    public String getMintegralInterstitialUnitID() {
        return mintegralInterstitialUnitID;
    }

    public String getMintegralRewardedPlacementID() {
        return mintegralRewardedPlacementID;
    }

    public String getMintegralRewardedUnitID() {
        return mintegralRewardedUnitID;
    }

    /**
     * Null when the response carried no request id or an empty one.
     */
    public String getRequestID() {
        return requestID;
    }

    public String getYandexInterstitialUnitID() {
        return yandexInterstitialUnitID;
    }

    public String getYandexRewardedUnitID() {
        return yandexRewardedUnitID;
    }

    /**
     * Null or empty input is ignored rather than clearing the field: after a set to "a1", a call
     * with "" leaves "a1" in place, and only another non-empty value replaces it.
     */
    public void setApplovinInterstitialUnitID(String applovinInterstitialUnitID) {
        // isEmpty only tests for length zero, so a blank string such as " " is stored.
        if (applovinInterstitialUnitID != null && !applovinInterstitialUnitID.isEmpty()) {
            this.applovinInterstitialUnitID = applovinInterstitialUnitID;
        }
    }

    public void setApplovinRewardedUnitID(String applovinRewardedUnitID) {
        if (applovinRewardedUnitID != null && !applovinRewardedUnitID.isEmpty()) {
            this.applovinRewardedUnitID = applovinRewardedUnitID;
        }
    }

    public void setIronSourceAppID(String ironSourceAppID) {
        if (ironSourceAppID != null && !ironSourceAppID.isEmpty()) {
            this.ironSourceAppID = ironSourceAppID;
        }
    }

    public void setIronSourceInterstitialPlacementID(String ironSourceInterstitialPlacementID) {
        if (ironSourceInterstitialPlacementID != null && !ironSourceInterstitialPlacementID.isEmpty()) {
            this.ironSourceInterstitialPlacementID = ironSourceInterstitialPlacementID;
        }
    }

    public void setIronSourceRewardedPlacementID(String ironSourceRewardedPlacementID) {
        if (ironSourceRewardedPlacementID != null && !ironSourceRewardedPlacementID.isEmpty()) {
            this.ironSourceRewardedPlacementID = ironSourceRewardedPlacementID;
        }
    }

    /**
     * Same keep-on-empty rule as the other setters, so an api key once set cannot be reset to null
     * through here.
     */
    public void setMintegralApiKey(String mintegralApiKey) {
        if (mintegralApiKey != null && !mintegralApiKey.isEmpty()) {
            this.mintegralApiKey = mintegralApiKey;
        }
    }

    public void setMintegralAppID(String mintegralAppID) {
        if (mintegralAppID != null && !mintegralAppID.isEmpty()) {
            this.mintegralAppID = mintegralAppID;
        }
    }

    public void setMintegralInterstitialPlacementID(String mintegralInterstitialPlacementID) {
        if (mintegralInterstitialPlacementID != null && !mintegralInterstitialPlacementID.isEmpty()) {
            this.mintegralInterstitialPlacementID = mintegralInterstitialPlacementID;
        }
    }

    public void setMintegralInterstitialUnitID(String mintegralInterstitialUnitID) {
        if (mintegralInterstitialUnitID != null && !mintegralInterstitialUnitID.isEmpty()) {
            this.mintegralInterstitialUnitID = mintegralInterstitialUnitID;
        }
    }

    public void setMintegralRewardedPlacementID(String mintegralRewardedPlacementID) {
        if (mintegralRewardedPlacementID != null && !mintegralRewardedPlacementID.isEmpty()) {
            this.mintegralRewardedPlacementID = mintegralRewardedPlacementID;
        }
    }

    public void setMintegralRewardedUnitID(String mintegralRewardedUnitID) {
        if (mintegralRewardedUnitID != null && !mintegralRewardedUnitID.isEmpty()) {
            this.mintegralRewardedUnitID = mintegralRewardedUnitID;
        }
    }

    /**
     * The request id follows the same rule, so an empty id leaves any earlier request id in place
     * on a reused instance.
     */
    public void setRequestID(String requestID) {
        if (requestID != null && !requestID.isEmpty()) {
            this.requestID = requestID;
        }
    }

    public void setYandexInterstitialUnitID(String yandexInterstitialUnitID) {
        if (yandexInterstitialUnitID != null && !yandexInterstitialUnitID.isEmpty()) {
            this.yandexInterstitialUnitID = yandexInterstitialUnitID;
        }
    }

    /**
     * Checking null before isEmpty matters, because the reverse order would throw
     * NullPointerException on a null argument.
     */
    public void setYandexRewardedUnitID(String yandexRewardedUnitID) {
        if (yandexRewardedUnitID != null && !yandexRewardedUnitID.isEmpty()) {
            this.yandexRewardedUnitID = yandexRewardedUnitID;
        }
    }
}
