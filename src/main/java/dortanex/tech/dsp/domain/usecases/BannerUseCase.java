package dortanex.tech.dsp.domain.usecases;

import dortanex.tech.dsp.data.repositories.AdRepository;
import unnamed.AdDataSource;
import unnamed.AdResponse;
import unnamed.HttpResponse;

public final class BannerUseCase {
    public AdResponse execute(HttpResponse response, AdDataSource repository) {
        // Throws ClassCastException unless the source is an AdRepository.
        return ((AdRepository) repository).parseResponse(response);
    }
}
