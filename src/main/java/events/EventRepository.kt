/*
 * Thin pass-through: the API's return value comes back unchanged.
 */
package events

import com.ixmero.network.service.API

/** The status endpoint of the app's API server (get_status). */
class EventRepository(val api: API) {
    fun getStatus(param: Map<String, String>) = api.getStatus(param)
}
