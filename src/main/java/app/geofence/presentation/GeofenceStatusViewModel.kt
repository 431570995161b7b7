/*
 * Fetches status and interruption information for a screen and sends stored geofences in the
 * background. The three status calls share one use case but use separate handlers and separate
 * LiveData, so observers of a plain load, a resume and a base resume each see only their own
 * result. Every success is mapped by StatusMapper and wrapped in Success, and every error goes
 * through toFailure. sendPendingGeofence reads the stored geofences, keeps those whose sent flag
 * is 1, and for each one chains a create request with a sent flag update; its subscriber is handed
 * to disposables, which onCleared disposes.
 */
package app.geofence.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.geofence2.GeofenceUseCase
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError as Success
import app.logging2.toFailure
import app.source2.GetGeofencesUseCase
import app.source2.GetInterruptedUseCase
import app.status.usecase.GetStatusUseCase
import app.status.usecase.UpdateGeoSentUseCase
import app.status2.StatusMapper
import com.ixmero.domain.component.geofence.entity.BaseGeofenceEntity
import com.ixmero.domain.component.status.entity.BaseStatusEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity

class GeofenceStatusViewModel(
    private val getStatusUseCase: GetStatusUseCase,
    private val getGeofencesUseCase: GetGeofencesUseCase,
    private val updateGeoSentUseCase: UpdateGeoSentUseCase,
    private val createGeofenceUseCase: GeofenceUseCase,
    private val getInterruptedUseCase: GetInterruptedUseCase,
    private val mapper: StatusMapper
) : BaseViewModel(getStatusUseCase, mapper) {
    /**
     * sendPendingGeofence hands its subscriber to this object, and onCleared disposes it after the
     * base class cleanup.
     */
    private val disposables = ts.a_2()

    private val _statusLive = MutableLiveData<ApiError>()
    val statusLive: LiveData<ApiError> = _statusLive

    private val _statusResumeLive = MutableLiveData<ApiError>()
    val statusResumeLive: LiveData<ApiError> = _statusResumeLive

    private val _statusBaseLive = MutableLiveData<ApiError>()
    val statusBaseLive: LiveData<ApiError> = _statusBaseLive

    private val _interruptedLive = MutableLiveData<ApiError>()
    val interruptedLive: LiveData<ApiError> = _interruptedLive

    /**
     * No parameters are needed; the mapped list or the failure ends up in interruptedLive.
     */
    fun getInterrupted() {
        getInterruptedUseCase.execute(
            param = null,
            onSuccess = this::onInterruptedLoaded,
            onError = this::onInterruptedError
        )
    }

    fun getStatus(param: Map<String, String>) {
        getStatusUseCase.execute(
            param = param,
            onSuccess = this::onStatusLoaded,
            onError = this::onStatusError
        )
    }

    /**
     * Same request as getStatus, but the outcome goes to statusBaseLive, so a base resume can be
     * observed apart from a plain load.
     */
    fun getStatusOnBaseResume(param: Map<String, String>) {
        getStatusUseCase.execute(
            param = param,
            onSuccess = this::onStatusBaseLoaded,
            onError = this::onStatusBaseResumeError
        )
    }

    /**
     * Same request again, with the outcome in statusResumeLive.
     */
    fun getStatusOnResume(param: Map<String, String>) {
        getStatusUseCase.execute(
            param = param,
            onSuccess = this::onStatusResumeLoaded,
            onError = this::onStatusResumeError
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * The list arrives untyped; StatusMapper's interruptedInformationListMapper turns it into the
     * model that is posted.
     */
    private fun onInterruptedLoaded(list: List<*>) {
        _interruptedLive.postValue(
            Success(mapper.interruptedInformationListMapper(list))
        )
    }

    private fun onInterruptedError(throwable: Throwable) {
        _interruptedLive.postValue(toFailure(throwable))
    }

    /**
     * postValue may be called from any thread; the three loaded handlers differ only in the
     * LiveData they fill.
     */
    private fun onStatusLoaded(resEntity: BaseStatusEntity) {
        _statusLive.postValue(Success(mapper.toModel(resEntity)))
    }

    private fun onStatusResumeLoaded(resEntity: BaseStatusEntity) {
        _statusResumeLive.postValue(Success(mapper.toModel(resEntity)))
    }

    private fun onStatusBaseLoaded(resEntity: BaseStatusEntity) {
        _statusBaseLive.postValue(Success(mapper.toModel(resEntity)))
    }

    private fun onStatusError(throwable: Throwable) {
        _statusLive.postValue(toFailure(throwable))
    }

    private fun onStatusResumeError(throwable: Throwable) {
        _statusResumeLive.postValue(toFailure(throwable))
    }

    private fun onStatusBaseResumeError(throwable: Throwable) {
        _statusBaseLive.postValue(toFailure(throwable))
    }

    fun sendPendingGeofence(param: Map<String, String>) {
        // The read of the stored geofences takes null as its parameter.
        val geofences = getGeofencesUseCase.getGeofences(null)
            .c { list: List<GeofenceEntity> -> bt.d0_2(list, 1) }
        // only geofences whose sent flag is 1 are sent
        val pending = bt.l_2(geofences, { geofence: GeofenceEntity -> geofence.sent == 1 }, 2)
        val flowable = pending
            .c { geofence: GeofenceEntity ->
                val body = mapOf(
                    "stamprally_id" to geofence.stampRallyId.toString(),
                    "geofence_id" to geofence.geofenceId.toString(),
                    "geofence_type" to geofence.geofenceType.toString()
                )
                // In param + body the body wins on duplicate keys: if param holds geofence_id 5
                // and this geofence's id is 9, the request carries 9.
                val create = createGeofenceUseCase.createGeofence(param + body)
                // The sent flag update receives the pair of 0 and this geofence's id as a string.
                val markSent = updateGeoSentUseCase.updateGeoSent(0 to geofence.geofenceId.toString())
                bt.l_2(create, markSent, 0)
            }
            .n(nt.f.c)
            .h(ss.b.a())
        // results and errors of the sending are ignored
        val subscriber = ht.c_2(
            { _: BaseGeofenceEntity -> },
            { _: Throwable -> },
            {}
        )
        flowable.l(subscriber)
        disposables.c(subscriber)
    }

    /**
     * The request of [sendPendingGeofence] for one geofence (ActivityAction kind 14): the create
     * request with the geofence's body, then its sent flag update.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildGeofenceRequest(param: Map<*, *>, geofence: GeofenceEntity): Any {
        // Builds the same per-geofence step as sendPendingGeofence for callers outside this class,
        // with the same body keys and the same override of param's entries by the body.
        val body = mapOf(
            "stamprally_id" to geofence.stampRallyId.toString(),
            "geofence_id" to geofence.geofenceId.toString(),
            "geofence_type" to geofence.geofenceType.toString()
        )
        // The cast is unchecked, so a map with entries that are not Strings is not caught here.
        val create = createGeofenceUseCase.createGeofence((param as Map<String, String>) + body)
        val markSent = updateGeoSentUseCase.updateGeoSent(0 to geofence.geofenceId.toString())
        return bt.l_2(create, markSent, 0)
    }

    /** The steps of [sendPendingGeofence] as app.converter.EntityMapper 19-22 call them. */
    companion object {
        /** A sent geofence's answer is not used. */
        @JvmStatic
        fun ignoreSentGeofence(entity: BaseGeofenceEntity) {}

        /** The sending's completion: nothing to do. */
        @JvmStatic
        fun noop() {}

        /** A failed send is not reported. */
        @JvmStatic
        fun ignoreSendError(throwable: Throwable) {}

        /** The stored geofences one by one. */
        @JvmStatic
        fun listAsFlow(list: List<*>) = bt.d0_2(list, 1)

        // The handlers as StatusResultCallback (the lambda class) calls them.
        @JvmStatic
        fun onInterruptedLoaded(vm: GeofenceStatusViewModel, list: List<*>): Any = vm.onInterruptedLoaded(list)

        /**
         * Each forwarder calls the private handler on the given instance; the Any it returns is
         * that handler's Unit.
         */
        @JvmStatic
        fun onInterruptedError(vm: GeofenceStatusViewModel, t: Throwable): Any = vm.onInterruptedError(t)

        @JvmStatic
        fun onStatusLoaded(vm: GeofenceStatusViewModel, entity: BaseStatusEntity): Any = vm.onStatusLoaded(entity)

        @JvmStatic
        fun onStatusResumeLoaded(vm: GeofenceStatusViewModel, entity: BaseStatusEntity): Any = vm.onStatusResumeLoaded(entity)

        @JvmStatic
        fun onStatusBaseLoaded(vm: GeofenceStatusViewModel, entity: BaseStatusEntity): Any = vm.onStatusBaseLoaded(entity)

        @JvmStatic
        fun onStatusError(vm: GeofenceStatusViewModel, t: Throwable): Any = vm.onStatusError(t)

        @JvmStatic
        fun onStatusResumeError(vm: GeofenceStatusViewModel, t: Throwable): Any = vm.onStatusResumeError(t)

        @JvmStatic
        fun onStatusBaseResumeError(vm: GeofenceStatusViewModel, t: Throwable): Any = vm.onStatusBaseResumeError(t)

        /** Only geofences whose sent flag is 1 are sent. */
        @JvmStatic
        fun isUnsent(geofence: GeofenceEntity): Boolean = geofence.sent == 1
    }
}
