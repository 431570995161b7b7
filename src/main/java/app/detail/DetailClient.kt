package app.detail

import com.ixmero.network.service.API

/**
 * The tour detail remote client: [detailApi] holds the API service the detail calls (set_spot,
 * suspend_tour, steps and spot distances) are posted to; [joinTourStatusMapper] turns their
 * responses into data objects (DetailResponseMapper).
 */
class DetailClient(val detailApi: DetailApi, val joinTourStatusMapper: DetailDataMapper = DetailDataMapper()) {

    /** The API service the detail use cases call. */
    class DetailApi(val service: API)
}
