package api

/**
 * The API client HomeFragmentServiceProvider (kind 0) asks Koin for: the app's Retrofit service,
 * registered as a singleton in the network module.
 */
typealias ApiClient = com.ixmero.network.service.API
