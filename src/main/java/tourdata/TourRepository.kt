/*
 * Passes the parameter map unchanged to the API's setOrder and returns its result as is; no keys
 * are added or checked here.
 */
package tourdata

import com.ixmero.network.service.API
import com.ixmero.remote.component.order.response.BaseOrderResponse
import rs.e_2

/**
 * The order's server side in app.mapper9.ContextProvider: set_order through the app's API.
 */
class TourRepository(private val api: API) {
    fun setOrder(param: Map<String, String>): e_2<BaseOrderResponse> = api.setOrder(param)
}
