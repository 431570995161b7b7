/*
 * Pushes tour participation, suspension and stamp data stored on the device to the server, and
 * reports back through two LiveData streams. Each send method starts from a local store read of
 * joined tours, suspended tours or stamps. It copies or fills the caller's base parameters with
 * record fields and calls the matching server use case. A server answer other than -1 clears the
 * local record, or marks the stamps acquired and sent. sendOfflineData and
 * sendOfflineDataWithStamps post the not-yet-acquired stamps to offlineLive, and
 * sendOfflineDataWithoutStamp posts to offlineWithoutStampLive; outer subscriptions live in
 * disposable until onCleared, while inner server calls are subscribed on their own.
 */
package offline

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixmero.domain.component.detail.entity.JoinTourEntity
import com.ixmero.domain.component.detail.entity.SuspendTourEntity
import com.ixmero.domain.component.stamp.entity.SpotEntity
import com.ixmero.domain.component.stamp.entity.SpotSentUpdateEntity
import com.ixmero.presentation.component.stamp.model.SpotModel
import com.ixmero.presentation.component.tour.model.SpotDataModel
import app.logging2.ApiError
import app.logging2.DefaultApiError as ApiSuccess
import app.logging2.BaseViewModel
import app.logging2.formatTokyoTimestamp
import app.logging2.toFailure
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import types.listTypeOf
import app.mapping2.TypeListMapper
import tour.params.GetTourParam
import json.JsonConverter.moshi
import stamp.ClearStampsUseCase
import stamp.GetStampsUseCase
import app.stamp.usecase.UpdateStampSentStatusUseCase
import app.stamp.usecase.UpdateStampsUseCase
import tour.GetTourUseCase
import tourmapping.TypeTourEntityListMapper
import tourstatus.ClearJoinedTourUseCase
import tourstatus.ClearSuspendedTourUseCase
import app.tour.usecase.GetJoinedTourUseCase
import tourstatus.GetJoinedToursUseCase
import app.tour.usecase.GetSuspendedTourUseCase
import app.tour.usecase.JoinTourUseCase
import app.tour.usecase.SetSpotUseCase
import app.tour.usecase.SuspendTourUseCase
import java.text.SimpleDateFormat

class OfflineSyncViewModel(
    private val getTourUseCase: GetTourUseCase,
    private val joinTourUseCase: JoinTourUseCase,
    private val getJoinedToursUseCase: GetJoinedToursUseCase,
    private val getJoinedTourUseCase: GetJoinedTourUseCase,
    private val clearJoinedTourUseCase: ClearJoinedTourUseCase,
    private val suspendTourUseCase: SuspendTourUseCase,
    private val getSuspendedTourUseCase: GetSuspendedTourUseCase,
    private val clearSuspendedTourUseCase: ClearSuspendedTourUseCase,
    private val setSpotUseCase: SetSpotUseCase,
    private val getStampsUseCase: GetStampsUseCase,
    private val updateStampsUseCase: UpdateStampsUseCase,
    private val updateStampSentStatusUseCase: UpdateStampSentStatusUseCase,
    private val clearStampsUseCase: ClearStampsUseCase,
    private val mapper: TypeListMapper,
    private val tourMapper: TypeTourEntityListMapper
) : BaseViewModel() {
    /**
     * Holds the outer subscriptions of the three sendOfflineData variants and the zip nested in
     * sendOfflineData. It is disposed in onCleared, and any subscription added after that is
     * disposed at once by the composite.
     */
    private val disposable = CompositeDisposable()
    /**
     * Carries either an ApiSuccess wrapping a pair of unsent stamp models and a flag, or the
     * failure of the outer stream; the flag is true only when sendOfflineData got a null
     * stampList.
     */
    private val _offlineLive = MutableLiveData<ApiError>()
    val offlineLive: LiveData<ApiError> = _offlineLive
    /**
     * Set only by sendOfflineDataWithoutStamp, whose success payload is the constant false.
     */
    private val _offlineWithoutStampLive = MutableLiveData<ApiError>()
    val offlineWithoutStampLive: LiveData<ApiError> = _offlineWithoutStampLive

    /**
     * Disposes the composite first, then each use case listed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        getJoinedToursUseCase.dispose()
        getJoinedTourUseCase.dispose()
        clearJoinedTourUseCase.dispose()
        suspendTourUseCase.dispose()
        getSuspendedTourUseCase.dispose()
        clearSuspendedTourUseCase.dispose()
        setSpotUseCase.dispose()
        getStampsUseCase.dispose()
        clearStampsUseCase.dispose()
        updateStampSentStatusUseCase.dispose()
    }

    @SuppressLint("CheckResult")
    fun sendOfflineAllJoinedTour(base: MutableMap<String, String>) {
        // Each emission of the joined-tour list runs the loop again, sending every tour in that
        // list.
        getJoinedToursUseCase.execute(null)
                .map { joinedTours ->
                    for (tour in joinedTours) {
                        // base is shared across iterations, so these fields are overwritten for
                        // each tour; HashMap(base) below snapshots them before the call.
                        base["stamprally_id"] = tour.stampRallyId.toString()
                        base["campaign_cd"] = tour.campaignCode.toString()
                        // A null accessDt sends an empty string; otherwise the value is converted
                        // and formatted by formatTokyoTimestamp with the yyyyMMddHHmmss pattern.
                        base["access_dt"] = tour.accessDt
                            ?.toLong()
                            ?.formatTokyoTimestamp(
                                SimpleDateFormat("yyyyMMddHHmmss")
                            ) ?: ""
                        // Only true maps to 1; false and null both send 0.
                        base["is_offline"] = if (tour.isOffline == true) "1" else "0"
                        joinTourUseCase.execute(HashMap(base))
                            .subscribeOn(Schedulers.io())
                            .subscribe { page ->
                                // The stored record is kept only when the server answers -1
                                if (page.result == null || page.result != -1) {
                                    // A null result also clears the record, since only an explicit
                                    // -1 keeps it.
                                    clearJoinedTourUseCase.execute(tour.stampRallyId).subscribe()
                                }
                            }
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * stampList is compared with the server's tour in verifyRemoteStamp, and whether it is null
     * decides the second value of the posted pair.
     */
    fun sendOfflineData(tourId: String, base: MutableMap<String, String>, stampList: List<SpotDataModel>?) {
        disposable.add(
            getStampsUseCase.execute(null)
                .doOnSubscribe {
                    // The zip runs once when the stamp store is subscribed and is added to
                    // disposable; its result is discarded and errors from the three sends do
                    // not reach _offlineLive.
                    disposable.add(Flowable.zip(
                        sendOfflineJoinedTour(tourId, base).subscribeOn(Schedulers.io()),
                        sendOfflineSuspendedTour(tourId, base).subscribeOn(Schedulers.io()),
                        sendOfflineStamp(tourId, base, stampList).subscribeOn(Schedulers.io()),
                        Function3 { _: List<JoinTourEntity>, _: List<SuspendTourEntity>, _: List<SpotEntity> -> }
                    ).subscribe())
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ spotData ->
                    val unsentSpots = spotData.filter { it.isAcquired == false || it.isAcquired == null }
                    // Example: stored stamps with isAcquired true, false and null give two models;
                    // with stampList null the pair is (those two, true).
                    _offlineLive.postValue(ApiSuccess(mapper.mapToModelList(unsentSpots) to (stampList == null)))
                }, {
                    // Only a failure of the stamp store stream reaches this branch.
                    _offlineLive.postValue(it.toFailure())
                }))
    }

    fun sendOfflineDataWithoutStamp(tourId: String, base: MutableMap<String, String>) {
        // zip pairs the nth joined emission with the nth suspended emission, so a success is
        // posted for each pair rather than once.
        val observable = Flowable.zip(
            sendOfflineJoinedTour(tourId, base),
            sendOfflineSuspendedTour(tourId, base),
            BiFunction { _: List<JoinTourEntity>, _: List<SuspendTourEntity> -> })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Observers learn only that both sends emitted, not what the server answered.
                _offlineWithoutStampLive.postValue(ApiSuccess(false))
            }, {
                _offlineWithoutStampLive.postValue(it.toFailure())
            })
        disposable.add(observable)
    }

    /**
     * sendOfflineData for stamps already read from the local store (app.core.DialogActionHandler
     * kind 4): the joined and suspended state of tourId go first, then the stamps whose spot key is
     * in spotKeys; the stamps not yet acquired are posted as in sendOfflineData.
     */
    fun sendOfflineDataWithStamps(tourId: String, base: Map<String?, String?>, spotKeys: List<String?>, stamps: MutableList<SpotEntity>) {
        val params = HashMap<String, String>()
        // Entries with a null key are dropped and null values become empty strings. Example: {a=1,
        // null=2, b=null} gives {a=1, b=}.
        base.forEach { (key, value) -> if (key != null) params[key] = value.orEmpty() }
        // Example: spotKeys [A] with stamps A and B sends only A; B is still posted below if it is
        // not acquired.
        val sending = stamps.filter { it.spotKey in spotKeys }
        disposable.add(
            Flowable.zip(
                sendOfflineJoinedTour(tourId, params),
                sendOfflineSuspendedTour(tourId, params),
                BiFunction { _: List<JoinTourEntity>, _: List<SuspendTourEntity> -> })
                // The stores' lists emit again on each change: the stamps go out once.
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // With no matching stamps no spot call is made, and the result is posted
                    // straight away.
                    if (sending.isNotEmpty()) {
                        // The joined and suspended sends copied params when they were created, so
                        // adding data here does not reach their requests.
                        params["data"] = moshi.adapter<List<SpotModel>>(listTypeOf(SpotModel::class.java))
                            .toJson(mapper.mapToModelList(sending))
                        // Offline the send fails: the stamps stay kept (is_sent 0) for sendOfflineData once the tour screen opens online.
                        setSpotUseCase.execute(params)
                            .subscribe({ page ->
                                if (page.result == null || page.result != -1) {
                                    // Only the stamps actually sent are stored as acquired and
                                    // sent; the error branch ignores failures of the spot call.
                                    updateAcquiredStamps(mapper.mapToModelList(sending.map { it.copy(isAcquired = true, isSent = true) }))
                                }
                            }, {})
                    }
                    // Posted right after the zip's first pair, without waiting for the spot call.
                    // isAcquired false and null both count as unsent, and the flag is always false
                    // here.
                    _offlineLive.postValue(ApiSuccess(mapper.mapToModelList(stamps.filter { it.isAcquired != true }) to false))
                }, {
                    _offlineLive.postValue(it.toFailure())
                }))
    }

    /**
     * Maps the models back to entities and writes them to the stamp store; the write's
     * subscription is not kept.
     */
    fun updateAcquiredStamps(spots: List<SpotModel>) {
        updateStampsUseCase.execute(mapper.mapList<SpotEntity, SpotModel>(spots)).subscribe()
    }

    @SuppressLint("CheckResult")
    private fun sendOfflineJoinedTour(tourId: String, base: MutableMap<String, String>): Flowable<List<JoinTourEntity>> {
        // Copied once per call, so every later emission of the store rewrites this same copy.
        val params = HashMap(base)
        // The store list passes through unchanged, so zip receives it whether or not a send
        // happened.
        return getJoinedTourUseCase.execute(tourId).doOnNext { tours ->
            val tour = tours.singleOrNull { it.stampRallyId == tourId }
            // singleOrNull gives null when no tour or more than one tour matches tourId, and in
            // either case nothing is sent.
            if (tour != null) {
                // Own copy of base: the joined and suspended sends run in parallel, so each
                // writes its fields into a separate map.
                params["stamprally_id"] = tour.stampRallyId.toString()
                params["campaign_cd"] = tour.campaignCode.toString()
                params["access_dt"] = tour.accessDt
                    ?.toLong()
                    ?.formatTokyoTimestamp(
                        SimpleDateFormat("yyyyMMddHHmmss")
                    ) ?: ""
                params["is_offline"] = if (tour.isOffline == true) "1" else "0"
                // The send runs on its own subscription, so zip does not wait for the server's
                // answer.
                joinTourUseCase.execute(params)
                    .subscribeOn(Schedulers.io())
                    .subscribe { page ->
                        if (page.result == null || page.result != -1) {
                            clearJoinedTourUseCase.execute(tour.stampRallyId).subscribe()
                        }
                    }
            }
        }
    }

    /** Removes the stored suspension of [tour] unless the server answered -1 (as the offline send does). */
    fun clearSuspendedTourOnResult(tour: SuspendTourEntity, page: com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity) {
        // The null check makes a missing result count as success, which clears the record.
        if (page.result == null || page.result != -1) {
            clearSuspendedTourUseCase.execute(tour.stampRallyId).subscribe()
        }
    }

    @SuppressLint("CheckResult")
    private fun sendOfflineSuspendedTour(tourId: String, base: MutableMap<String, String>): Flowable<List<SuspendTourEntity>> {
        // A separate copy per call, as in sendOfflineJoinedTour, because both sends run side by
        // side.
        val params = HashMap(base)
        return getSuspendedTourUseCase.execute(tourId).doOnNext { tours ->
            val tour = tours.singleOrNull { it.stampRallyId == tourId }
            if (tour != null) {
                params["stamprally_id"] = tour.stampRallyId.toString()
                // Only true maps to 1; false and null send 0.
                params["is_suspending"] = if (tour.isSuspending == true) "1" else "0"
                // As with the joined send, the server answer is handled outside the returned
                // stream.
                suspendTourUseCase.execute(params)
                    .subscribeOn(Schedulers.io())
                    .subscribe { page ->
                        if (page.result == null || page.result != -1) {
                            clearSuspendedTourUseCase.execute(tour.stampRallyId).subscribe()
                        }
                    }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun sendOfflineStamp(tourId: String, base: MutableMap<String, String>, stampList: List<SpotDataModel>?): Flowable<List<SpotEntity>> {
        // Reads the tour from the server with stamprally_id set to tourId before the local stamps
        // are read.
        return getTourUseCase.execute(GetTourParam(mapOf("stamprally_id" to tourId), false))
            .map { baseTour ->
                verifyRemoteStamp(stampList, tourMapper.spotDataMapper(baseTour.data?.firstOrNull()?.spotData))
            }
            .flatMap { getStampsUseCase.execute(null).take(1) }
            .doOnNext { stamps ->
                if (!stamps.isNullOrEmpty()) {
                    // Every stored stamp is sent, not only the unsent ones; an empty or null list
                    // skips the call but still flows on to zip.
                    val data = moshi.adapter<List<SpotModel>>(listTypeOf(SpotModel::class.java))
                        .toJson(mapper.mapToModelList(stamps))
                    // Unlike the joined and suspended sends, this writes data into the caller's
                    // own map.
                    base["data"] = data
                    setSpotUseCase.execute(base)
                        .subscribeOn(Schedulers.io())
                        .subscribe { page ->
                            if (page.result == null || page.result != -1) {
                                // After a non -1 answer every sent stamp is stored as acquired and sent,
                                // which drops it from the unsent list built in sendOfflineData.
                                updateAcquiredStamps(mapper.mapToModelList(stamps.map { it.copy(isAcquired = true, isSent = true) }))
                            }
                        }
                }
            }
    }

    /**
     * Marks as not sent each stamp in dbStampList that has no acquisitionDt while its counterpart
     * in localStampList, matched by spotKey, has a non-blank localAcquisitionDt. Example: A and B
     * both lack acquisitionDt, and only A's counterpart has localAcquisitionDt, so only A is
     * marked; a spot with no counterpart gives null and is skipped.
     */
    private fun verifyRemoteStamp(dbStampList: List<SpotDataModel>?, localStampList: List<SpotDataModel>?) {
        val updateStampList = dbStampList
                ?.filter { it.acquisitionDt.isNullOrBlank() }
                ?.filter { local -> localStampList?.firstOrNull { it.spotKey == local.spotKey }?.localAcquisitionDt.let { !it.isNullOrBlank() } }

        // A null dbStampList or no matches makes no store call.
        if (!updateStampList.isNullOrEmpty()) {
            val sentStatuses: List<SpotSentUpdateEntity> = updateStampList.map {
                SpotSentUpdateEntity(it.spotKey, false)
            }
            // The status write is subscribed on its own and its subscription is not kept.
            updateStampSentStatusUseCase.execute(sentStatuses).subscribe()
        }
    }

    companion object {
        /** sendOfflineData's zip combiner (TripleMapperFunction kind 3): the three sends' results are dropped. */
        @JvmStatic
        fun combineLists(joinedTours: List<*>?, suspendedTours: List<*>?, stamps: List<*>?) = Unit

        /** sendOfflineDataWithoutStamp's zip combiner (IndexedFactoryB kind 22): both sends' results are dropped. */
        @JvmStatic
        fun ignoreWithoutStampArgs(joinedTours: List<*>?, suspendedTours: List<*>?) = Unit
    }
}
