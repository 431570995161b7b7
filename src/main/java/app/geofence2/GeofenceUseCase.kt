/*
 * Builds the reactive pipeline that posts geofence form fields. The API response is mapped,
 * combined with the local source's load result, and then passed through two GeofenceMapper stages.
 * postGeofence and createGeofence both just return createObservable, so they build the same
 * pipeline.
 */
package app.geofence2

import app.executor.ActionCallback
import app.executor.ErrorHandler
import com.ixmero.remote.component.geofence.response.BaseGeofenceResponse
import functions.Functions
import app.geofence.GeofenceMapper
import app.geofence.RequestBundle
import app.database.adapter.FunctionDispatcher as MappingFunction
import operators.MappingSingle
import ixritra.mapping.CallbackDispatcher
import reactive.ObservableFactory
import app.usecase.BaseObservableUseCase

class GeofenceUseCase(
    val requestBundle: RequestBundle,
    resultCallback: ActionCallback,
    errorCallback: ErrorHandler,
) : BaseObservableUseCase(resultCallback, errorCallback){

    /** Posts the geofence form fields (the enter worker's geofence event). */
    fun postGeofence(params: Map<String, String>): ObservableFactory<*> = createObservable(params)

    /** The same request under the name GeofenceStatusViewModel calls it. */
    fun createGeofence(params: Map<String, String>): ObservableFactory<*> = createObservable(params)

    override fun createObservable(param: Any?): ObservableFactory<*> {
        // A null param throws at the !!, and a param that is not a map throws at the cast.
        val map = (param as Map<String, String>?)!!
        val repository = requestBundle.config
        val geofence: ObservableFactory<BaseGeofenceResponse> = ObservableFactory(repository.first.api.getGeofence(map))
        // リモートの結果と localSource の結果を合成する
        val combined = ObservableFactory.p(
            MappingSingle(geofence, CallbackDispatcher(MappingFunction(repository, 28), 16), 0),
            requestBundle.localSource.load(),
            Functions.combiner
        )
        // The GeofenceMapper built with 0 runs on the combined result first, and the one built
        // with 1 runs on its output, so the order of the stages matters.
        return MappingSingle(
            MappingSingle(combined, GeofenceMapper(requestBundle, 0), 0),
            GeofenceMapper(requestBundle, 1),
            0
        )
    }
}
