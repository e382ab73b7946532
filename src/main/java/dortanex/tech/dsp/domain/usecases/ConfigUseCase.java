/*
 * Builds the JSON form of an ad request by passing it to the given serializer.
 */
package dortanex.tech.dsp.domain.usecases;

import org.json.JSONObject;

import unnamed.AdSerializer;
import unnamed.AdRequest;

public final class ConfigUseCase {
    public JSONObject execute(AdRequest request, AdSerializer repository) {
        return repository.requestToJson(request);
    }
}
