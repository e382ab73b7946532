/*
 * Turns an HTTP response into an ad response by handing it to the given serializer's parser.
 */
package dortanex.tech.dsp.domain.usecases;

import unnamed.AdSerializer;
import unnamed.AdResponse;
import okhttp3.Response;

public final class BannerUseCase {
    public AdResponse execute(Response response, AdSerializer repository) {
        return repository.parseResponse(response);
    }
}
