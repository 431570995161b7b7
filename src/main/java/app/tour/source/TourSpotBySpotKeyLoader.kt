/*
 * Builds the reactive chain that fetches tour spots for one spot key. The key is cast to a String
 * and sent to the API's getTourSpotBySpotKey. The response passes through SpotEntityMapper and
 * then IxriTraListMapper via ResultAdapter, with each step wrapped in MappingSingle.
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

class TourSpotBySpotKeyLoader(
    private val spotUseCases: SpotUseCases,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler,
) : BaseObservableUseCase(actionCallback, errorHandler) {
    override fun createObservable(key: Any?): ReactiveSource<Any?> {
        val spotKey = key as String
        val dataSource = spotUseCases.dataSource
        val spots = dataSource.api.getTourSpotBySpotKey(spotKey)
        // TourSpotLoader uses the same two mapper types with codes 0 and 1 where this chain uses 1
        // and 0.
        val mapped = MappingSingle(spots, FunctionAdapter(SpotEntityMapper(dataSource, 1), 18), 0)
        return MappingSingle(mapped, ResultAdapter(IxriTraListMapper(spotUseCases, 0), 0), 0)
    }
}
