/*
 * Maps one spot model to a screen spot through the registry, then sets that spot's tourId from the
 * key.
 */
package app.spot

import app.mapper6.MapperRegistry
import com.ixmero.presentation.component.tour.model.SpotDataModel
import com.ixmero.spottour.ui.home.model.tour.SpotData

/**
 * A tour's spot models to the screens' spots (GetInsuranceLocalUseCase kind 8): each spot through
 * MapperRegistry's spot mapper, tagged with the tour it belongs to ([key], the tour's id).
 */
class SpotDataMapper(private val registry: MapperRegistry = MapperRegistry()) {
    /**
     * A null or non-numeric key such as "12a" sets tourId to null rather than failing, while "12"
     * gives 12.
     */
    fun convertFrom(model: SpotDataModel, key: String?): SpotData =
        (registry.spotDataMapper.invoke(model) as SpotData).also { it.tourId = key?.toIntOrNull() }
}
