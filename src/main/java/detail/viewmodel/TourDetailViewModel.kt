/*
 * Exposes the tour detail screen's server calls and local saves to the UI as LiveData streams.
 * Each fetch or post method hands a param to one use case, maps a success into a model wrapped in
 * DefaultApiError or turns the error into a failure, and posts the result to that call's own
 * ApiError stream. Most of these calls also set the inherited _loading flag around the request.
 * The offline and save methods only build a use case's work from a mapped entity or param and hand
 * it to d(), and no stream reports their result. getMultiPrizeAndDetail chains the most steps: sub
 * prize and prize detail are merged, the stored multi prize list is rewritten with the merged
 * state, and a sub prize model is posted.
 */
package detail.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import bt.p0_2
import bt.x_2

import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity
import com.ixmero.domain.component.detail.entity.BasePrizeEntity
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity
import com.ixmero.presentation.component.detail.model.BaseStayTimeModel
import com.ixmero.presentation.component.detail.model.JoinTourModel
import com.ixmero.presentation.component.detail.model.StayTimesModel
import com.ixmero.presentation.component.detail.model.SuspendTourModel
import com.ixmero.presentation.component.detail.model.TourSetStatusModel

import app.action.SpotFetcher
import app.action.StayTimeFetcher
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.toFailure
import app.detail.presentation.BaseJoinTourStatusMapper
import app.tour.mapper2.LocalPushUseCase
import app.tour.usecase.BillingEvents
import app.tour.usecase.BillingLogger
import app.tour.usecase.ClearTourSetStatusUseCase
import app.tour.usecase.EntitlementChecker
import app.tour.usecase.GetJoinedTourUseCase
import app.tour.usecase.GetMultiPrizeUseCase
import app.tour.usecase.GetMultiSubPrizeUseCase
import app.tour.usecase.GetPrizeUseCase
import app.tour.usecase.GetSuspendedTourUseCase
import app.tour.usecase.GetTourSetStatusUseCase
import app.tour.usecase.JoinTourUseCase
import app.tour.usecase.PaywallConfig
import app.tour.usecase.ReceiptStore
import app.tour.usecase.SaveSuspendedTourUseCase
import app.tour.usecase.SetSpotUseCase
import app.tour.usecase.SetStepsDistanceUseCase
import app.tour.usecase.SetUserSpotDistanceUseCase
import app.tour.usecase.SuspendTourUseCase
import app.tour.usecase.UpdateSubPrizeUseCase

import app.prize.params.GetMultiPrizeParam
import app.prize.params.GetMultiSubPrizeParam
import app.prize.params.UpdateMultiSubPrizeParam

/**
 * Every dependency is private and used only through its parameter name in this class. Some names
 * differ from their types: setPrizeUseCase is a ReceiptStore and saveTourSetStatusUseCase is a
 * PaywallConfig. When tracing a call, follow the parameter name.
 */
class TourDetailViewModel(
    private val setSpotUseCase: SetSpotUseCase,
    private val getPrizeUseCase: GetPrizeUseCase,
    private val getMultiPrizeUseCase: GetMultiPrizeUseCase,
    private val getMultiSubPrizeUseCase: GetMultiSubPrizeUseCase,
    private val updateMultiSubPrizeUseCase: UpdateSubPrizeUseCase,
    private val setPrizeUseCase: ReceiptStore,
    private val joinTourUseCase: JoinTourUseCase,
    private val suspendTourUseCase: SuspendTourUseCase,
    private val joinTourOfflineUseCase: EntitlementChecker,
    private val getJoinedTourUseCase: GetJoinedTourUseCase,
    private val clearJoinedTourUseCase: BillingEvents,
    private val suspendTourOfflineUseCase: SaveSuspendedTourUseCase,
    private val getSuspendedTourUseCase: GetSuspendedTourUseCase,
    private val clearSuspendedTourUseCase: BillingLogger,
    private val getTourSetStatusUseCase: GetTourSetStatusUseCase,
    private val saveTourSetStatusUseCase: PaywallConfig,
    private val clearTourSetStatusUseCase: ClearTourSetStatusUseCase,
    private val setUserSpotDistanceUseCase: SetUserSpotDistanceUseCase,
    private val getSpotsUseCase: SpotFetcher,
    private val mapper: BaseJoinTourStatusMapper,
    private val tourMapper: LocalPushUseCase,
    private val getStayTimeUseCase: StayTimeFetcher,
    private val setStepsDistanceUseCase: SetStepsDistanceUseCase,
) : BaseViewModel() {
    /**
     * Each private MutableLiveData below is written only inside this class and read through its
     * read-only LiveData getter. Success and failure share one ApiError stream, and a success
     * arrives wrapped in DefaultApiError.
     */
    private val _setSpotLive = MutableLiveData<ApiError>()
    val setSpotLive: LiveData<ApiError>
        get() = _setSpotLive

    private val _getPrizeLive = MutableLiveData<ApiError>()
    val getPrizeLive: LiveData<ApiError>
        get() = _getPrizeLive

    private val _setPrizeLive = MutableLiveData<ApiError>()
    val setPrizeLive: LiveData<ApiError>
        get() = _setPrizeLive

    private val _joinTourLive = MutableLiveData<ApiError>()
    val joinTourLive: LiveData<ApiError>
        get() = _joinTourLive

    private val _suspendTourLive = MutableLiveData<ApiError>()
    val suspendTourLive: LiveData<ApiError>
        get() = _suspendTourLive

    private val _getJoinedTourLive = MutableLiveData<ApiError>()
    val getJoinedTourLive: LiveData<ApiError>
        get() = _getJoinedTourLive

    private val _getSuspendedTourLive = MutableLiveData<ApiError>()
    val getSuspendedTourLive: LiveData<ApiError>
        get() = _getSuspendedTourLive

    private val _getTourSetStatusLive = MutableLiveData<ApiError>()
    val getTourSetStatusLive: LiveData<ApiError>
        get() = _getTourSetStatusLive

    /**
     * Besides getMultiPrize results, this stream also receives the failures of getMultiSubPrize
     * and getMultiPrizeAndDetail.
     */
    private val _getMultiPrizeLive = MutableLiveData<ApiError>()
    val getMultiPrizeLive: LiveData<ApiError>
        get() = _getMultiPrizeLive

    /**
     * Carries the sub prize models from getMultiSubPrize and getMultiPrizeAndDetail. The errors of
     * both calls are posted to _getMultiPrizeLive, not here.
     */
    private val _getMultiSubPrizeLive = MutableLiveData<ApiError>()

    val getMultiSubPrizeLive: LiveData<ApiError>
        get() = _getMultiSubPrizeLive

    private val _getSpotLive = MutableLiveData<ApiError>()
    val getSpotLive: LiveData<ApiError>
        get() = _getSpotLive

    private val _getStayTimeLive = MutableLiveData<ApiError>()
    val getStayTimeLive: LiveData<ApiError>
        get() = _getStayTimeLive

    fun clearTourSetStatus() {
        // The clear work is built with a null param and handed to d(). No stream here receives its
        // outcome.
        clearTourSetStatusUseCase.create(null).d()
    }

    fun getMultiPrize(
        param: Map<String, String>,
        isSortDesc: Boolean
    ) {
        // Loading turns on before the request. In this method only onComplete turns it off, unlike
        // joinTour, which also resets it on success and on error.
        _loading.postValue(true)
        // param and isSortDesc travel together in GetMultiPrizeParam. The response is converted by
        // mapper.toMultiPrizeModel before it is posted.
        getMultiPrizeUseCase.execute(
            param = GetMultiPrizeParam(param, isSortDesc),
            onSuccess = {
                _getMultiPrizeLive.postValue(
                    DefaultApiError(
                        mapper.toMultiPrizeModel(
                            it
                        )
                    )
                )
            },
            onError = {
                _getMultiPrizeLive.postValue(it.toFailure())
            },
            onComplete = {
                _loading.postValue(false)
            })
    }

    /**
     * The CheckResult lint warning is suppressed because the value returned by the chain below is
     * not kept in any field.
     */
    @SuppressLint("CheckResult")
    fun getMultiPrizeAndDetail(
        param: Map<String, String>,
        prizeId: String
    ) {
        // param should carry stamprally_id. If the key is missing, toString gives the text "null",
        // and that text becomes the tour id of the sub prize, multi prize and update requests
        // below.
        val stampRallyId = param["stamprally_id"].toString()
        // スタンプ取得
        val getMultiPrizeSingle = getMultiSubPrizeUseCase
            .build(
                GetMultiSubPrizeParam(
                    tourId = stampRallyId,
                    prizeId = prizeId
                )
            ).n(nt.f.c)
        // スタンプ詳細取得
        val getPrizeSingle = getPrizeUseCase.build(
            param.toMutableMap()
                .apply {
                    // Only the copy gets prize_sub_id set to prizeId, which replaces any value
                    // already under that key. The caller's map is left unchanged.
                    put(
                        "prize_sub_id",
                        prizeId
                    )
                }
        )
        // The lambda passed with both requests receives one result of each and merges them with
        // mergePrizeDetail. For example, a detail with passCode "X" and status 2 leaves the sub
        // prize entity with passCode "X" and status "2".
        val singleGetDetails = getPrizeSingle.n(nt.f.c)

        // zip方式
        x_2(
            rs.e_2
                .p(
                    getMultiPrizeSingle,
                    singleGetDetails
                ) { t1: MultiSubPrizeEntity, t2: BasePrizeEntity ->
                    mergePrizeDetail(t1, t2)
                },
            { multi: MultiSubPrizeEntity ->
                // Copies the merged purchase state of this sub prize into the stored multi prize list
                val prizeSubId = multi.prizeSubId
                // The stored list is requested again with only stamprally_id and isSortDesc false,
                // so any other keys in param are dropped.
                p0_2(
                    getMultiPrizeUseCase.build(
                        GetMultiPrizeParam(mapOf("stamprally_id" to stampRallyId), false)
                    ),
                    { multiPrize: BaseMultiPrizeEntity ->
                        if (!multiPrize.data?.prize.isNullOrEmpty()) {
                            // The isNullOrEmpty guard means prize was non-null when checked, so
                            // map yields the list that list!! relies on.
                            val list = multiPrize.data?.prize?.map { prize ->
                                val isPurchased =
                                    if (prize.prizeSubId == prizeSubId) multi.isPurchased else prize.isPurchased
                                val status =
                                    if (prize.prizeSubId == prizeSubId) multi.status else prize.status
                                // copy keeps every other field of the row, so a row whose
                                // prizeSubId does not match comes out equal to the original.
                                prize.copy(
                                    isPurchased = isPurchased,
                                    acquisitionDt = if (prize.prizeSubId == prizeSubId) multi.acquisitionDt
                                    else prize.acquisitionDt,
                                    status = status
                                )
                            }
                            // The whole rewritten list is handed to the update together with the
                            // tour id, not just the changed row.
                            updateMultiSubPrizeUseCase.create(UpdateMultiSubPrizeParam(stampRallyId, list!!)).d()
                        }
                    },
                    0
                ).j()
            },
            xs.a_2.c,
            xs.a_2.b
        )
            .i(
                getMultiSubPrizeUseCase
                    .build(
                        GetMultiSubPrizeParam(
                            tourId = stampRallyId,
                            prizeId = prizeId
                        )
                    )
            )
            .n(nt.f.c)
            .h(ss.b.a())
            .l(
                ht.c_2(
                    { entity: MultiSubPrizeEntity ->
                        _getMultiSubPrizeLive.postValue(DefaultApiError(mapper.toMultiSubPrizeModel(entity)))
                    },
                    { error: Throwable ->
                        _getMultiPrizeLive.postValue(
                            error.toFailure()
                        )
                    },
                    {

                    }
                )
            )

    }

    /**
     * The stored-list update of [getMultiPrizeAndDetail] as a method (app/core/DialogActionHandler kind 1 calls it): the row
     * of [prizeSubId] in the stored multi prize list takes the merged sub prize's purchase state, acquisition time and status.
     */
    fun getMultiPrizeAndDetailUpdate(
        stampRallyId: String,
        prizeSubId: String,
        multi: MultiSubPrizeEntity,
        multiPrize: BaseMultiPrizeEntity
    ) {
        // When the stored list is null or empty, nothing happens and no update is issued. Example:
        // take rows a and b, both not purchased, with prizeSubId "b" and multi.isPurchased true.
        // Row a stays unchanged, while b becomes purchased and also takes multi's acquisitionDt
        // and status.
        if (!multiPrize.data?.prize.isNullOrEmpty()) {
            // Matching uses equality on prizeSubId. Every row sharing that id is updated, and if
            // no row matches, the unchanged list is still saved.
            val list = multiPrize.data?.prize?.map { prize ->
                val isPurchased = if (prize.prizeSubId == prizeSubId) multi.isPurchased else prize.isPurchased
                val status = if (prize.prizeSubId == prizeSubId) multi.status else prize.status
                prize.copy(
                    isPurchased = isPurchased,
                    acquisitionDt = if (prize.prizeSubId == prizeSubId) multi.acquisitionDt else prize.acquisitionDt,
                    status = status
                )
            }
            // The list here comes from the same guarded map, so list!! has a list to unwrap.
            updateMultiSubPrizeUseCase.create(UpdateMultiSubPrizeParam(stampRallyId, list!!)).d()
        }
    }

    /**
     * [getMultiPrizeAndDetail]'s second step as a method (app.ui.action.ActivityAction kind 17): the stored multi prize
     * list is fetched again and its row of the merged sub prize updated ([getMultiPrizeAndDetailUpdate]).
     */
    fun getMultiPrizeAndDetailNext(stampRallyId: String, multi: MultiSubPrizeEntity) =
        p0_2(
            getMultiPrizeUseCase.build(GetMultiPrizeParam(mapOf("stamprally_id" to stampRallyId), false)),
            { multiPrize: BaseMultiPrizeEntity ->
                getMultiPrizeAndDetailUpdate(stampRallyId, multi.prizeSubId.orEmpty(), multi, multiPrize)
            },
            0
        ).j()

    /**
     * Writes into t1 and returns that same instance, not a copy, so the entity from the sub prize
     * request carries the detail's fields afterwards. Every field is overwritten even when t2.data
     * is null, which leaves all six null. status becomes text through toString, and a null status
     * stays null.
     */
    private fun mergePrizeDetail(
        t1: MultiSubPrizeEntity,
        t2: BasePrizeEntity
    ): MultiSubPrizeEntity {
        t1.apply {
            passCode = t2.data?.passCode
            prizeUrl = t2.data?.prizeUrl
            isWebView = t2.data?.isWebView
            status = t2.data?.status?.toString()
            acquisitionDt = t2.data?.acquisitionDt
            isPurchased = t2.data?.isPurchased
        }
        return t1
    }

    /**
     * Unlike most fetches here, this one never touches the loading flag. Success posts to
     * getMultiSubPrizeLive and failure posts to getMultiPrizeLive.
     */
    fun getMultiSubPrize(
        tourId: String,
        prizeId: String
    ) {
        getMultiSubPrizeUseCase
            .subscribe(
                param = GetMultiSubPrizeParam(
                    tourId = tourId,
                    prizeId = prizeId
                ),
                onSuccess = {
                    _getMultiSubPrizeLive.postValue(DefaultApiError(mapper.toMultiSubPrizeModel(it)))
                },
                onError = {
                    _getMultiPrizeLive.postValue(it.toFailure())
                })
    }

    fun getPrize(
        param: Map<String, String>
    ) {
        _loading.postValue(true)
        // The prize detail response goes through mapper.toPrizeModel, the same mapping setPrize
        // uses for a successful post.
        getPrizeUseCase.execute(
            param = param,
            onSuccess = {
                _getPrizeLive.postValue(DefaultApiError(mapper.toPrizeModel(it)))
            },
            onError = {
                _getPrizeLive.postValue(it.toFailure())
            },
            onComplete = {
                _loading.postValue(false)
            })
    }

    fun getSpot(spotKey: String) {
        _loading.postValue(true)
        // spotKey is passed as the use case's whole param. The result is mapped by tourMapper, not
        // by mapper.
        getSpotsUseCase.execute(
            param = spotKey,
            onSuccess = {
                _getSpotLive.postValue(DefaultApiError(tourMapper.toSpotModel(it)))
            },
            onError = {
                _getSpotLive.postValue(it.toFailure())
            },
            onComplete = {
                _loading.postValue(false)
            })
    }

    fun getStayTime(param: Map<String, String>) {
        _loading.postValue(true)
        getStayTimeUseCase.execute(
            param = param,
            onSuccess = {
                val models = StayTimesModel(
                    stamprallyId = it.data?.stamprallyId,
                    staytime = it.data?.staytime,
                    ranges = mapper.toStayTimeRangeModels.invoke(it.data?.ranges)
                )
                _getStayTimeLive.postValue(DefaultApiError(BaseStayTimeModel(models)))
            },
            onError = {
                _getStayTimeLive.postValue(it.toFailure())
            },
            onComplete = {
                _loading.postValue(false)
            })
    }

    fun getTourSetStatus(tourId: String) {
        // No loading flag is set here either. A success always posts a model: an empty result
        // gives a default TourSetStatusModel instead of a failure.
        getTourSetStatusUseCase
            .subscribe(
                param = tourId,
                onSuccess = {
                    if (it.isEmpty()) {
                        _getTourSetStatusLive.postValue(DefaultApiError(TourSetStatusModel()))
                    } else {
                        // When several entries arrive, only the first is mapped and the rest are
                        // ignored.
                        val entity = it[0]
                        _getTourSetStatusLive.postValue(DefaultApiError(mapper.toTourSetStatusModel(entity)))
                    }

                },
                onError = {
                    _getTourSetStatusLive.postValue(it.toFailure())
                })
    }

    fun joinTour(param: Map<String, String>, call: Boolean = true) {
        // call decides whether loading turns on, so with call false the request runs without a
        // spinner. Success and error each post false themselves, and onComplete posts false as
        // well, so false can be posted more than once.
        _loading.postValue(call)
        joinTourUseCase.execute(
            param = param,
            onSuccess = {
                _joinTourLive.postValue(DefaultApiError(mapper.toJoinTourStatusModel(it)))
                _loading.postValue(false)
            },
            onError = {
                _joinTourLive.postValue(it.toFailure())
                _loading.postValue(false)
            },
            onComplete = {
                _loading.postValue(false)

            }
        )
    }

    fun joinTourOffline(tour: JoinTourModel) {
        // The model is mapped to an entity, and the built work is handed to d(). No stream reports
        // whether the local save worked.
        joinTourOfflineUseCase.create(mapper.toJoinTourEntity(tour)).d()
    }

    override fun onCleared() {
        // The base cleanup runs first. Each listed use case is then ended with dispose() or
        // clear(), depending on its type.
        super.onCleared()
        setSpotUseCase.dispose()
        getMultiSubPrizeUseCase.dispose()
        getPrizeUseCase.dispose()
        getMultiPrizeUseCase.dispose()
        joinTourUseCase.dispose()
        suspendTourUseCase.dispose()
        joinTourOfflineUseCase.clear()
        getJoinedTourUseCase.dispose()
        clearJoinedTourUseCase.clear()
        suspendTourOfflineUseCase.clear()
        getSuspendedTourUseCase.dispose()
        clearSuspendedTourUseCase.clear()
        getTourSetStatusUseCase.dispose()
        saveTourSetStatusUseCase.clear()
        clearTourSetStatusUseCase.clear()
        setUserSpotDistanceUseCase.clear()
        updateMultiSubPrizeUseCase.clear()
        getSpotsUseCase.dispose()
    }

    fun saveTourSetStatus(tourSetStatusModel: TourSetStatusModel) {
        // Works the same way as joinTourOffline: a mapped entity is built into work and handed to
        // d(), with no result posted.
        saveTourSetStatusUseCase.create(mapper.toTourSetStatusEntity(tourSetStatusModel)).d()
    }

    fun setPrize(param: Map<String, String>) {
        _loading.postValue(true)
        setPrizeUseCase.execute(
            param = param,
            onSuccess = {
                if (it.result?.toInt() == -1) {
                    _setPrizeLive.postValue(
                        HttpFailure(
                            null,
                            "Error"
                        )
                    )
                } else {
                    _setPrizeLive.postValue(DefaultApiError(mapper.toPrizeModel(it)))
                }
            },
            onError = {
                _setPrizeLive.postValue(
                    HttpFailure(
                        null,
                        "Error"
                    )
                )
            },
            onComplete = {
                _loading.postValue(false)
            }
        )
    }

    fun setSpot(param: Map<String, String>) {
        _loading.postValue(true)
        setSpotUseCase.execute(
            param = param,
            onSuccess = {
                if (it.result?.toInt() == -1) {
                    _setSpotLive.postValue(
                        HttpFailure(
                            null,
                            "Error"
                        )
                    )
                } else {
                    _setSpotLive.postValue(DefaultApiError(mapper.toSetSpotModel(it)))
                }
            },
            onError = {
                _setSpotLive.postValue(it.toFailure())
            },
            onComplete = {
                _loading.postValue(false)
            })
    }

    fun setStepsDistance(param: Map<String, String>) {
        // param goes to the use case unchanged. Nothing is posted and the loading flag is not
        // touched; setUserSpotDistance below works the same way.
        setStepsDistanceUseCase.create(param).d()
    }

    fun setUserSpotDistance(param: Map<String, String>) {
        setUserSpotDistanceUseCase.create(param).d()
    }

    fun suspendTour(param: Map<String, String>, call: Boolean = true) {
        // Mirrors joinTour, including the call flag and the repeated false posts. The response is
        // also mapped with toJoinTourStatusModel.
        _loading.postValue(call)
        suspendTourUseCase.execute(
            param = param,
            onSuccess = {
                _suspendTourLive.postValue(DefaultApiError(mapper.toJoinTourStatusModel(it)))
                _loading.postValue(false)

            },
            onError = {
                _suspendTourLive.postValue(it.toFailure())
                _loading.postValue(false)

            },
            onComplete = {
                _loading.postValue(false)
            })
    }

    fun suspendTourOffline(tour: SuspendTourModel) {
        // The suspended tour is mapped to an entity and its built work handed to d(), like
        // joinTourOffline.
        suspendTourOfflineUseCase.create(mapper.toSuspendTourEntity(tour)).d()
    }

    companion object {
        // The SAM-conversion forms of the view model's Rx lambdas (app/prize/mapper/TourCallbackAdapter
        // ids 3 and 5 to 7, and its two-value path): each hands the value on to the lambda object [fn];
        // the on* (Consumer) forms drop its result.
        @Suppress("UNCHECKED_CAST")
        private fun handOn(fn: Function<*>, value: Any?): Any? = (fn as (Any?) -> Any?).invoke(value)

        /**
         * None of these checks the argument's type. A lambda that expects a specific type receives
         * value as it is, and fails inside its own call if the type differs.
         */
        @JvmStatic fun onStateUpdated(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onTourLoaded(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onTourSetStatus(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun mapResponse(fn: Function<*>, value: Any?) = handOn(fn, value)

        /**
         * The cast only checks at runtime that fn takes two arguments. A one-argument fn fails
         * with ClassCastException here.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun combineDetail(fn: Function<*>, first: Any?, second: Any?) =
            (fn as (Any?, Any?) -> Any?).invoke(first, second)

        /**
         * getMultiSubPrize's zip combiner as a static (app/definitions/DefinitionFactory kind 27): the
         * same merge as the instance one, t1 filled from t2's prize detail and returned.
         */
        fun mergePrizeDetail(t1: MultiSubPrizeEntity, t2: BasePrizeEntity): MultiSubPrizeEntity = t1.apply {
            // All six fields are overwritten, so a null t2.data clears each of them on t1.
            passCode = t2.data?.passCode
            prizeUrl = t2.data?.prizeUrl
            isWebView = t2.data?.isWebView
            status = t2.data?.status?.toString()
            acquisitionDt = t2.data?.acquisitionDt
            isPurchased = t2.data?.isPurchased
        }
    }
}
