/*
 * Holds one of each mapper, made when the store is built; @JvmField exposes them to Java as plain
 * fields without getters.
 */
package app.config

import app.information.mapping.StatusMapper
import de.UserLocationMapper

/**
 * The response-to-data mappers of ServiceBundle (location.mapping.LocationResponseMapper reads them);
 * registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12).
 */
class ConfigStore {
    @JvmField val statusMapper = StatusMapper()
    @JvmField val userLocationMapper = UserLocationMapper()
}
