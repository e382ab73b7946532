package dortanex.tech.dsp.domain.usecases;

import org.json.JSONObject;

import dortanex.tech.dsp.data.repositories.AdRepository;
import unnamed.AdDataSource;
import unnamed.AdRequest;

public final class ConfigUseCase {
    public JSONObject execute(AdRequest request, AdDataSource repository) {
        // Throws ClassCastException unless the source is an AdRepository.
        return ((AdRepository) repository).requestToJson(request);
    }
}
