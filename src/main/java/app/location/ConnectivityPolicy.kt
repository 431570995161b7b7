/*
 * Builds the visits request as a two-step mapped stream: the API response is turned into data,
 * then that data into the domain entity, each step wrapping the one before. The API is resolved
 * from Koin lazily, on the first call.
 */
package app.location

import app.bundle.LocationMapper
import app.bundle.ServiceBundle
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.usecase.BaseObservableUseCase
import com.ixmero.network.service.API
import location.mapping.LocationResponseMapper
import operators.MappingSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tour.FunctionAdapter

/**
 * The user's visits of a tour (get_user_location; IxriTraViewModel3's getUserLocationUseCase, built by
 * app/di3/DefinitionFactory kind 2): the server response is mapped to data by LocationResponseMapper (kind 1), then
 * to the domain entity by the bundle's LocationMapper (kind 2). The API comes from the Koin graph.
 */
class ConnectivityPolicy(
    private val bundle: ServiceBundle,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler,
) : BaseObservableUseCase(actionCallback, errorHandler), KoinComponent {

    /**
     * Resolved on first access, so a missing Koin definition fails at the first request, not at
     * construction.
     */
    private val api: API by inject()

    @Suppress("UNCHECKED_CAST")
    override fun createObservable(param: Any?): rs.e_2<*> {
        // The parameter is the request map; anything else fails the cast here.
        val userLocation = api.getUserLocation(param as Map<String, String>)
        val data = MappingSingle(userLocation, FunctionAdapter(LocationResponseMapper(bundle.configStore, 1), 0), 0)
        // Wraps the data step, so the entity mapping always runs on the data mapper's output.
        return MappingSingle(data, FunctionAdapter(LocationMapper(bundle, 2), 0), 0)
    }
}
