package app.detail

import com.ixmero.network.service.API

/**
 * The tour detail remote client: [detailApi] holds the API service the detail calls (set_spot,
 * suspend_tour, steps and spot distances) are posted to.
 */
class DetailClient(val detailApi: DetailApi) {

    /** The API service the detail use cases call. */
    class DetailApi(val service: API)
}
