/*
 * Bundles the web authorization info repository and the system time repository into one holder so
 * both can be passed together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationRepositories {
    public final WebAuthorizationInfoRepository webAuthorizationInfoRepository;
    public final SystemTimeRepository systemTimeRepository;

    public AuthorizationRepositories(WebAuthorizationInfoRepository webAuthorizationInfoRepository, SystemTimeRepository systemTimeRepository) {
        // Both references must be non-null, and checkNotNullParameter throws at construction
        // otherwise.
        Intrinsics.checkNotNullParameter(webAuthorizationInfoRepository, "webAuthorizationInfoRepository");
        Intrinsics.checkNotNullParameter(systemTimeRepository, "systemTimeRepository");
        this.webAuthorizationInfoRepository = webAuthorizationInfoRepository;
        this.systemTimeRepository = systemTimeRepository;
    }
}
