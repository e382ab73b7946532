/*
 * Reads the device MAC address from the repository and substitutes DEFAULT_MAC_ADDRESS when the
 * repository returns null or an empty string, so callers never receive either of those.
 */
package dortanex.tech.dsp.domain.usecases;

import dortanex.tech.dsp.data.repositories.MacAddressRepository;

public final class MacAddressUseCase {
    public static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";

    public String getMacAddress(MacAddressRepository deviceRepository) {
        String macAddress = deviceRepository.getMacAddress();
        
        // Fall back to the placeholder address when none is available
        if (macAddress == null || macAddress.isEmpty()) {
            return DEFAULT_MAC_ADDRESS;
        }
        
        return macAddress;
    }
}
