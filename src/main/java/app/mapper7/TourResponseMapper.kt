/*
 * Holds one builder and hands each tour response to it, returning the builder's result.
 */
package app.mapper7

import com.ixmero.remote.component.tour.response.BaseTourResponse

/**
 * The tour list answer's mapping (TourApiHolder.mapper; TourResponseMapperFunction kinds 1-3):
 * server response to data, through the landed tour response mapping.
 */
class TourResponseMapper {
    /**
     * Created once per mapper and reused for every call.
     */
    private val builder = mapper.SingleBuilder()

    fun mapTour(response: BaseTourResponse) = builder.toBaseTourData(response)
}
