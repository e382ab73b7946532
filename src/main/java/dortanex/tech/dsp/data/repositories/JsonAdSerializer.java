/*
 * Converts ad requests into JSON and HTTP responses into AdResponse objects. requestToJson builds
 * the request body with nested geo and sdk_info objects. parseResponse first fills the mediation
 * network IDs. It stops early if the server's err object has a nonzero id; otherwise it fills the
 * creative, companion, trackers and display settings, using defaults for absent fields. Neither
 * path throws on bad JSON: request building returns null, and response parsing returns an
 * AdResponse carrying an error.
 */
package dortanex.tech.dsp.data.repositories;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdError;
import unnamed.AdRequest;
import unnamed.AdResponse;
import unnamed.AdSerializer;
import unnamed.CompanionAd;
import unnamed.GeoPoint;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.SdkInfo;

public final class JsonAdSerializer implements AdSerializer {

    /**
     * Used as the default for sizes, padding and ad count when the server leaves them out.
     */
    static final int defaultValue = 0;

    private JSONObject locationToJson(GeoPoint geo) {
        // A null result put into the request removes the "geo" key in org.json, so the request
        // simply has no geo field.
        if (geo == null) {
            return null;
        }
        try {
            JSONObject geoJson = new JSONObject();
            geoJson.put("latitude", geo.getLatitude());
            geoJson.put("longitude", geo.getLongitude());
            geoJson.put("precision", geo.getPrecision());
            return geoJson;
        } catch (JSONException e) {
            return null;
        }
    }


    @Override
    public JSONObject requestToJson(AdRequest request) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("pubID", request.getPubId());
            requestJson.put("unitID", request.getUnitId());
            requestJson.put("bundle", request.getBundle());
            requestJson.put("ifa", request.getIfa());
            requestJson.put("userAgent", request.getUserAgent());
            requestJson.put("appName", request.getAppName());
            requestJson.put("wifiMacAddress", request.getWifiMacAddress());
            // requestID is sent only when it is set.
            if (request.getRequestId() != null) {
                requestJson.put("requestID", request.getRequestId());
            }
            JSONObject geoJson = locationToJson(request.getGeo());
            // getSdkInfo must not be null: sdkInfoToJson would throw a NullPointerException, which
            // is not caught here.
            JSONObject sdkInfoJson = sdkInfoToJson(request.getSdkInfo());
            requestJson.put("sdk_info", sdkInfoJson);
            requestJson.put("geo", geoJson);
            return requestJson;
        } catch (JSONException e) {
            // Callers get null instead of an exception.
            return null;
        }
    }

    @Override
    public AdResponse parseResponse(Response response) {
        // Creating the response first means every exit, including the catch, returns the same
        // object with whatever fields were already filled.
        AdResponse dspResponse = new AdResponse();

        try {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                AdError error = new AdError();
                // A missing body is reported with the same code 500 that parse failures use.
                error.setCode(500);
                error.setMessage("Failed parsing JSON response: response body is null");
                dspResponse.setError(error);
                return dspResponse;
            }
            // string() reads the whole body and consumes it, so it can be read only once; a read
            // failure throws IOException, which the catch below handles.
            JSONObject responseJson = new JSONObject(responseBody.string());
            JSONObject errorJson = responseJson.optJSONObject("err");

            // optString returns "" for an absent key, so each ID set here is non-null.
            dspResponse.setRequestId(responseJson.optString("requestID"));
            dspResponse.setIronSourceAppId(responseJson.optString("ironSourceAppID"));
            dspResponse.setIronSourceInterstitialPlacementId(responseJson.optString("ironSourceInterstitialPlacementID"));
            dspResponse.setIronSourceRewardedPlacementId(responseJson.optString("ironSourceRewardedPlacementID"));
            dspResponse.setYandexInterstitialUnitId(responseJson.optString("yandexInterstitialUnitID"));
            dspResponse.setYandexRewardedUnitId(responseJson.optString("yandexRewardedUnitID"));
            dspResponse.setMintegralAppId(responseJson.optString("mintegralAppID"));
            dspResponse.setMintegralApiKey(responseJson.optString("mintegralApiKey"));
            dspResponse.setMintegralInterstitialUnitId(responseJson.optString("mintegralInterstitialUnitID"));
            dspResponse.setMintegralInterstitialPlacementId(responseJson.optString("mintegralInterstitialPlacementID"));
            dspResponse.setMintegralRewardedUnitId(responseJson.optString("mintegralRewardedUnitID"));
            dspResponse.setMintegralRewardedPlacementId(responseJson.optString("mintegralRewardedPlacementID"));
            dspResponse.setApplovinInterstitialUnitId(responseJson.optString("applovinInterstitialUnitID"));
            dspResponse.setApplovinRewardedUnitId(responseJson.optString("applovinRewardedUnitID"));

            // The network IDs are set before this check, so even an error response carries them.
            // An err object with id 0 or no id counts as success: {"err":{"id":0}} goes on to
            // parse the ad, while {"err":{"id":7}} returns code 7 with the default message when
            // none is given.
            if (errorJson != null) {
                int errorId = errorJson.optInt("id", 0);
                if (errorId != 0) {
                    AdError error = new AdError();
                    String message = errorJson.optString("message", "No error description provided from server");
                    error.setCode(errorId);
                    error.setMessage(message);
                    dspResponse.setError(error);
                    return dspResponse;
                }
            }

            // optInt gives 0 when "type" is absent.
            dspResponse.setType(responseJson.optInt("type"));
            dspResponse.setAdm(responseJson.optString("adm"));
            JSONObject companionJson = responseJson.optJSONObject("companion");
            if (companionJson != null) {
                CompanionAd companion = new CompanionAd();
                // Companion fields default to "" for adm and 0 for width and height.
                companion.setAdm(companionJson.optString("adm", ""));
                companion.setWidth(companionJson.optInt("width", defaultValue));
                companion.setHeight(companionJson.optInt("height", defaultValue));

                JSONObject companionTrackerJson = companionJson.optJSONObject("tracker");
                if (companionTrackerJson != null) {
                    // Tracker URLs that are absent become "" because no default is given.
                    companion.setViewTracker(companionTrackerJson.optString("view"));
                    companion.setClickTracker(companionTrackerJson.optString("click"));
                }
                dspResponse.setCompanion(companion);
            }

            JSONObject trackerJson = responseJson.optJSONObject("tracker");

            if (trackerJson != null) {
                dspResponse.setViewTracker(trackerJson.optString("view"));
                dspResponse.setClickTracker(trackerJson.optString("click"));
            }

            dspResponse.setWidth(responseJson.optInt("width", defaultValue));
            dspResponse.setHeight(responseJson.optInt("height", defaultValue));
            // The defaults when a field is absent are 1000 for closeTimeout, 2000 for closeDelay,
            // 28 for closeButtonSize, 1.0 for playbackRate and 5000 for adDisplayTime.
            dspResponse.setCloseTimeout(responseJson.optLong("closeTimeout", 1000));
            dspResponse.setCloseDelay(responseJson.optLong("closeDelay", 2000));
            dspResponse.setCloseButtonSize(responseJson.optInt("closeButtonSize", 28));
            dspResponse.setAdvertiser(responseJson.optString("advertiser", ""));
            dspResponse.setContentPadding(responseJson.optInt("contentPadding", defaultValue));
            dspResponse.setAdCount(responseJson.optInt("adCount", defaultValue));
            dspResponse.setPlaybackRate(responseJson.optDouble("playbackRate", 1));
            dspResponse.setAdDisplayTime(responseJson.optLong("adDisplayTime", 5000));
            return dspResponse;

        } catch (JSONException | IOException e) {
            // A malformed body or a failed read ends here, and any fields set before the failure
            // stay on the response alongside the error.
            AdError error = new AdError();
            error.setCode(500);
            error.setMessage("Failed parsing JSON response: " + e.getMessage());
            dspResponse.setError(error);
        }
        return dspResponse;
    }

    private JSONObject sdkInfoToJson(SdkInfo sdkInfo) {
        try {
            JSONObject sdkInfoJson = new JSONObject();
            sdkInfoJson.put("version", sdkInfo.getVersion());
            sdkInfoJson.put("platform", sdkInfo.getPlatform());
            return sdkInfoJson;
        } catch (JSONException e) {
            return null;
        }
    }


}
