/*
 * Builds the reactive chain that loads every tour for one language. The key is cast to a String
 * and passed to the API's getAllTour. The result is mapped first by SingleMapperFunction and then
 * by TourDataMapper through ResultAdapter, with each stage wrapped in MappingSingle.
 */
package app.tour.source

import app.mapper2.SingleMapperFunction
import app.usecase.BaseObservableUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import tour.FunctionAdapter
import mappers.TourDataMapper
import operators.MappingSingle
import ixritra.mapping.ResultAdapter
import ixritra.mapping.TourUseCases
import reactive.ReactiveSource

class AllTourLoader(
    private val tourUseCases: TourUseCases,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler,
) : BaseObservableUseCase(actionCallback, errorHandler) {
    override fun createObservable(key: Any?): ReactiveSource<Any?> {
        // A null or non-String key throws here, before any request is built.
        val languageKey = key as String
        val dataSource = tourUseCases.dataSource
        val allTour = dataSource.api.getAllTour(languageKey)
        val mapped = MappingSingle(allTour, FunctionAdapter(SingleMapperFunction(dataSource, 11), 19), 0)
        return MappingSingle(mapped, ResultAdapter(TourDataMapper(tourUseCases, 22), 2), 0)
    }
}
