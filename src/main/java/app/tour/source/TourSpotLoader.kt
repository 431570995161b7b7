/*
 * Builds the reactive chain that fetches the spots of one tour. The key is cast to a String tour
 * key and passed to the API's getTourSpot. The response is mapped by SpotEntityMapper and then by
 * IxriTraListMapper through ResultAdapter, with each stage wrapped in MappingSingle.
 */
package app.tour.source

import app.usecase.BaseObservableUseCase
import datasource.SpotEntityMapper
import app.executor.ActionCallback
import app.executor.ErrorHandler
import tour.FunctionAdapter
import operators.MappingSingle
import ixritra.mapping.IxriTraListMapper
import ixritra.mapping.ResultAdapter
import ixritra.mapping.SpotUseCases
import reactive.ReactiveSource

class TourSpotLoader(
    private val spotUseCases: SpotUseCases,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler,
) : BaseObservableUseCase(actionCallback, errorHandler) {
    override fun createObservable(key: Any?): ReactiveSource<Any?> {
        // A null or non-String key throws here, before the API call is made.
        val tourKey = key as String
        val dataSource = spotUseCases.dataSource
        val spots = dataSource.api.getTourSpot(tourKey)
        val mapped = MappingSingle(spots, FunctionAdapter(SpotEntityMapper(dataSource, 0), 17), 0)
        return MappingSingle(mapped, ResultAdapter(IxriTraListMapper(spotUseCases, 1), 1), 0)
    }
}
