/*
 * Holds the state for the tour screens. Each public method starts one use case or Rx chain. It
 * either maps the result through mapper into a DefaultApiError or turns the throwable into a
 * failure with toFailure, then posts that to the matching LiveData. getLocalTour and
 * mergeLocalTour reconcile a fetched tour with the cached one: they copy the cached local
 * acquisition dates and the ixriTra lastGeneratedDate onto the fetched tour, write it back through
 * updateTourUseCase, and post it. Ad clicks are kept per ad as JSON in clicked_dt; saveClick
 * appends to that list, and sendAds gathers every ad's list, clears it and sends the lot through
 * setAdUseCase. onCleared releases the fetch use cases, disposes the update use cases, and
 * disposes compositeDisposable, which holds only the getTourByPublicId chain.
 */
package com.ixmero.presentation.component.tour.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.AdClickSaver
import app.action.AdsLoader
import app.action.AppLinkInfoFetcher
import app.action.ClickSaver
import app.action.ClickUpdater
import app.action.JoinTourUpdater
import app.action.StampImageUpdater
import app.action.StampRallyFetcher
import app.action.SuspendTourUpdater
import app.action.TourByPublicIdFetcher
import app.action.TourIdFetcher
import app.action.TourInserter
import app.action.TourKeywordSearcher
import app.action.TourRangeSearcher
import app.action.TourSaver
import app.action.ToursFetcher
import app.action.ClearTourAction
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.ValueBox
import app.logging2.toFailure
import app.tour.mapper2.LocalPushUseCase
import app.util.BitmapDescriptorWrapper
import cleanup.CacheCleanupTask
import com.ixmero.domain.component.tour.entity.AdEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.presentation.component.tour.model.AdClickModel
import com.ixmero.presentation.component.tour.model.TourModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import json.JsonConverter
import okhttp3.OkHttpClient
import okhttp3.Credentials
import okhttp3.Request
import tour.params.GetTourParam
import tour.params.SearchTourParam

/**
 * Every collaborator is injected. getTourUseCase is also handed to BaseViewModel, whose _loading
 * several methods below raise and lower.
 */
class TourViewModel(
    private val getTourUseCase: StampRallyFetcher,
    private val getTourByPublicIdUseCase: TourByPublicIdFetcher,
    private val getToursUseCase: ToursFetcher,
    private val searchToursUseCase: TourKeywordSearcher,
    private val searchToursByRangeUseCase: TourRangeSearcher,
    private val saveTourUseCase: TourInserter,
    private val updateTourUseCase: TourSaver,
    private val updateJoinTourUseCase: JoinTourUpdater,
    private val updateSuspendTourUseCase: SuspendTourUpdater,
    private val updateStampImageUseCase: StampImageUpdater,
    private val clearToursUseCase: ClearTourAction,
    private val updateAdUseCase: ClickUpdater,
    private val setClickUseCase: ClickSaver,
    private val setAdUseCase: AdClickSaver,
    private val getAdsUseCase: AdsLoader,
    private val searchTourUseCase: TourIdFetcher,
    private val clearAllSpotsUseCase: CacheCleanupTask,
    private val getAppLinkInfoUseCase: AppLinkInfoFetcher,
    private val mapper: LocalPushUseCase
) : BaseViewModel(getTourUseCase) {

    /** Built by the screens' ViewModelProvider(this) with no arguments: the use cases and mapper come from Koin. */
    constructor() : this(
        koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(),
        koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get()
    )

    /**
     * Only getTourByPublicId adds to this. Once onCleared disposes it, RxJava disposes anything
     * added afterwards at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /** A stamp receive is in progress; the receive-error retry (TourErrorRetryCoroutine) clears it. */
    var isReceiving = false

    private val _toursLive = MutableLiveData<ApiError>()
    val toursLive: LiveData<ApiError> = _toursLive

    private val _tourLive = MutableLiveData<ApiError>()
    val tourLive: LiveData<ApiError> = _tourLive

    private val _tourByPublicIdLive = MutableLiveData<ApiError>()
    val tourByPublicIdLive: LiveData<ApiError> = _tourByPublicIdLive

    /**
     * This is the only channel that wraps its value in ValueBox. Both searchTour and
     * searchTourByRange post here, so the observer cannot tell which of the two produced a value.
     */
    private val _searchTourLive = MutableLiveData<ValueBox>()
    val searchTourLive: LiveData<ValueBox> = _searchTourLive

    /**
     * Fed only by searchTourByCode, which runs the same exact-match search as searchTour but
     * without ValueBox.
     */
    private val _searchTourByCodeLive = MutableLiveData<ApiError>()
    val searchTourByCodeLive: LiveData<ApiError> = _searchTourByCodeLive

    private val _updateTourLive = MutableLiveData<ApiError>()
    val updateTourLive: LiveData<ApiError> = _updateTourLive

    @JvmField
    val _spotImageLive = MutableLiveData<ApiError>()
    val spotImageLive: LiveData<ApiError> = _spotImageLive

    private val _updateSuspendTourLive = MutableLiveData<ApiError>()
    val updateSuspendTourLive: LiveData<ApiError> = _updateSuspendTourLive

    /**
     * Fed only by getTourByCK.
     */
    private val _tourByCKLive = MutableLiveData<ApiError>()
    val tourByCKLive: LiveData<ApiError> = _tourByCKLive

    private val _appLinkLive = MutableLiveData<ApiError>()
    val appLinkLive: LiveData<ApiError> = _appLinkLive

    /**
     * Both subscriptions start in this order and their Disposables are discarded, so neither
     * completion nor errors are observed here.
     */
    fun clearTour() {
        clearAllSpotsUseCase.execute(null).subscribe()
        clearToursUseCase.execute(true).subscribe()
    }

    /**
     * A null data or applink is posted as a successful empty string, so observers get a
     * DefaultApiError unless the call itself fails.
     */
    fun getAppLink(map: Map<String, String>) {
            getAppLinkInfoUseCase.execute(
                map,
                onSuccess = { baseResponseEntity ->
                    _appLinkLive.postValue(
                        DefaultApiError(baseResponseEntity.data?.applink ?: "")
                    )
                },
                onError = { e -> _appLinkLive.postValue(e.toFailure()) }
            )
    }

    /**
     * Tries the public id first. When that response has no tours, it switches to an exact keyword
     * search built from map and keyword, and whichever response comes through is passed to mapper.
     * For example, an unknown public id with keyword "abc" posts the result of searching "abc".
     */
    fun getTourByPublicId(publicId:String,map: Map<String, String>, keyword:String) {
        // Kept in compositeDisposable so that onCleared cancels a lookup that is still running.
        compositeDisposable.add(
            getTourByPublicIdUseCase(publicId)
                .flatMap {
                    // Null data counts as empty, because null?.isNotEmpty() == true is false.
                    if(it.data?.isNotEmpty() == true) {
                        Flowable.just(it)
                    } else {
                        // The true flag is the same one searchTourByCode passes for exact matches.
                        searchToursUseCase(SearchTourParam(map, keyword, true))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { baseResponseEntity ->
                        _tourByPublicIdLive.postValue(DefaultApiError(mapper(baseResponseEntity)))
                    },

                    { e -> _tourByPublicIdLive.postValue(e.toFailure()) }
                )
        )
    }

    /**
     * Only getTour and searchTourByRange raise _loading before fetching. Both lower it on success,
     * on error and again in onFinally, so the spinner ends on every path.
     */
    fun getTour(map: Map<String, String>, isOnly:Boolean, loading:Boolean = true, isDetail:Boolean = false) {

        // Passing loading = false lets a caller refresh without showing the spinner. It is still
        // posted false at the end.
        _loading.postValue(loading)
        // The map is copied, so adding from_detail leaves the caller's map unchanged.
        var param2 = map.toMutableMap()
        // from_detail is always sent: "1" for a detail screen, otherwise "0".
        param2["from_detail"] = if(isDetail) "1" else "0"
        getTourUseCase.execute(
            GetTourParam(param2, isOnly),
        onSuccess = { baseResponseEntity ->
            _tourLive.postValue(DefaultApiError(mapper(baseResponseEntity)))
            _loading.postValue(false)
        },
        onError = { e ->
            _tourLive.postValue(e.toFailure())
            _loading.postValue(false)
        },
            onFinally = {
                this@TourViewModel._loading.postValue(false)
            }
        )
    }

    /**
     * A null or blank url does nothing. Otherwise this builds a GET request with an HTTP Basic
     * Authorization header from username and password, and enqueues it asynchronously.
     */
    fun getSpotImage(username: String, password: String, url: String? = null){
        url?.let {
            if(it.isNotBlank()){
                val call = Request.Builder().let { client ->
                    client.url(url)
                    // OkHttp requires a null body for GET.
                    client.method("GET", null)
                    client.header("Authorization", Credentials.basic(username, password))
                    client.build()
                }
                // A new client is built for every call, so calls share no connection pool. The
                // response goes to a BitmapDescriptorWrapper built from this view model and 2.
                call.let { OkHttpClient().newBuilder().build().newCall(it) }.enqueue(BitmapDescriptorWrapper(this, 2))
            }
        }

    }


    /**
     * Reads the cached tour for map with isOnly false. With a null base, the cached tour itself is
     * posted. Otherwise the cache-only fields are merged into base, which is then posted. On a
     * cache read error, base is posted unmerged as a success.
     */
    fun getLocalTour(map:Map<String, String>, base:BaseTourEntity?, isStampImage:Boolean){
        getTourUseCase.execute(GetTourParam(map, false),
            onSuccess = { cached ->
                val currentData = cached.data?.firstOrNull()
                var resTour: TourEntity? = null

                if(base==null){
                    // With no fetched tour to merge, nothing is written back to the cache.
                    _tourLive.postValue(DefaultApiError(mapper(cached)))
                    _loading.postValue(false)
                }else{
                    // When base is non-null, the cache result must hold at least one tour; data!!
                    // and first() throw otherwise.
                    val responseTourEntity = cached.data!!.first()
                    // Only base's last tour is merged. The stamp-image date check reads base's
                    // first tour; the two are the same tour when base holds one.
                    base.data?.lastOrNull()?.let{ tour ->
                        // the stamp image changed when the server and cached dates differ
                        val isStampImageChanged = base.data?.first()?.stampImageUpdateDt!=currentData?.stampImageUpdateDt
                        // Spots are matched by spotKey. A fetched spot with no cached match gets
                        // localAcquisitionDt null. The fetched spot objects are modified in place.
                        val spotData = tour.spotData?.map{ receiveSpot ->
                            receiveSpot.localAcquisitionDt = responseTourEntity.spotData?.firstOrNull{ currentSpot ->
                                receiveSpot.spotKey == currentSpot.spotKey
                            }?.localAcquisitionDt
                            return@map receiveSpot
                        }
                        // The cached lastGeneratedDate replaces the fetched one. A fetched tour
                        // with no ixriTra keeps null.
                        val ixriTra = tour.ixriTra?.copy(lastGeneratedDate = responseTourEntity.ixriTra?.lastGeneratedDate)
                        // isDefaultIxriTraCover becomes true whenever the stamp image dates
                        // differ. For example, a server date of 2 against a cached date of 1 makes
                        // it true, and equal dates make it false.
                        resTour = tour.copy(spotData = spotData, ixriTra = ixriTra, updateStampImage = isStampImageChanged)
                    }

                    // Both branches write the merged tour to the cache. Only the stamp-image
                    // branch blanks stampImageZipUrl in the cached copy.
                    if (isStampImage) {
                        resTour?.let { tour ->
                            val newSpot = mapper.toModel.invoke(tour)
                            // The empty URL goes only to the cache. The posted base keeps the
                            // fetched stampImageZipUrl.
                            updateCachedTour(newSpot.copy(stampImageZipUrl = ""))
                        }
                    } else {
                        val newSpot = resTour?.let { tour ->
                            mapper.toModel.invoke(tour)
                        }
                        newSpot?.let {
                            updateCachedTour(newSpot)
                        }

                    }
                    // base.data shrinks to the single merged tour. When base had no tours, resTour
                    // stays null and base is posted as fetched.
                    resTour?.let { base.data = listOf(it) }
                    _tourLive.postValue(DefaultApiError(mapper(base)))
                    _loading.postValue(false)
                }
            },
            onError = { e ->
                _tourLive.postValue(DefaultApiError(mapper(base)))
                _loading.postValue(false)
            }
        )
    }
    /** getLocalTour's error path as a method (app.ui.action.ActivityAction kind 21): the fetched tour is shown unmerged. */
    fun onLocalTourError(base: BaseTourEntity?, e: Throwable) {
        // Same as the error path in getLocalTour: the throwable is ignored, and base is posted as
        // a success.
        _tourLive.postValue(DefaultApiError(mapper(base)))
        _loading.postValue(false)
    }

    /**
     * Unlike getTourByPublicId, this has no keyword fallback and does not touch
     * compositeDisposable.
     */
    fun getTourByCK(publicId:String) {
        searchTourUseCase.execute(publicId,
            onSuccess = { data ->
                _tourByCKLive.postValue(DefaultApiError(mapper(data)))
            },
            onError = { e ->
                _tourByCKLive.postValue(e.toFailure())
            })
    }

    /**
     * Unlike getTour, this leaves _loading untouched.
     */
    fun getTours(map: Map<String, String>, isOnly:Boolean) {
        getToursUseCase.execute(
            GetTourParam(map, isOnly),
            onSuccess = { baseResponseEntity ->
                _toursLive.postValue(DefaultApiError(mapper(baseResponseEntity)))
            },
            onError = { e -> _toursLive.postValue(e.toFailure()) }
        )
    }

    /**
     * Calls super first. Then the fetch use cases are released and the update use cases disposed.
     * saveTourUseCase, setClickUseCase, getAdsUseCase, searchTourUseCase and clearAllSpotsUseCase
     * are not touched here.
     */
    override fun onCleared() {
        super.onCleared()
        getToursUseCase.release()
        getTourUseCase.release()
        getTourByPublicIdUseCase.release()
        searchToursUseCase.release()
        searchToursByRangeUseCase.release()
        updateTourUseCase.disposeIfNotDisposed()
        updateJoinTourUseCase.disposeIfNotDisposed()
        updateSuspendTourUseCase.disposeIfNotDisposed()
        updateStampImageUseCase.disposeIfNotDisposed()
        clearToursUseCase.disposeIfNotDisposed()
        updateAdUseCase.disposeIfNotDisposed()
        setAdUseCase.disposeIfNotDisposed()
        getAppLinkInfoUseCase.release()
        // Disposed last, which cancels a getTourByPublicId chain that is still running.
        compositeDisposable.dispose()
    }

    /**
     * With a non-blank coin, this loads the ads for id and appends a click to the first ad's
     * stored list. For example, stored [c1] with coin "5" saves [c1, AdClickModel(id, "5", type)].
     * A null or blank coin saves an empty click string for id instead.
     */
    fun saveClick(id: String, coin:String?, type: String) {
        if (!coin.isNullOrBlank()) {
            getAdsUseCase(id)
                .map {
                    // When id has no ads, nothing is saved and the click is dropped.
                    if(it.isNotEmpty())
                    {
                        // An empty or unparseable clicked_dt gives an empty list (see
                        // convertToObjects), so the new click starts a fresh list.
                        val clicks = convertToObjects(it.first().clicked_dt?:"").toMutableList()
                        // Both branches append, serialise and save in the same way, so empty and
                        // non-empty stored lists end alike.
                        if(clicks.isEmpty()){
                            clicks.add(AdClickModel(id, coin, type))
                            // The list is written with Moshi's raw MutableList adapter and read
                            // back with Gson in convertToObjects.
                            val modelString = JsonConverter.moshi.adapter(MutableList::class.java).toJson(clicks)
                            setClickUseCase.execute(Triple(id, modelString, type)).subscribe()
                        } else {
                            clicks.add(AdClickModel(id, coin, type))
                            val modelString = JsonConverter.moshi.adapter(MutableList::class.java).toJson(clicks)
                            setClickUseCase.execute(Triple(id, modelString, type)).subscribe()
                        }
                    }
                }
                .doOnError {
                    // Errors from the ad load are only logged. No LiveData hears about them.
                    Log.d("MMM", it.toString())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ()
            // Returning here skips the empty-string save below, which is only for a missing coin.
            return
        }
        // Saves an empty click string with type for id.
        setClickUseCase.execute(Triple(id, "", type)).subscribe()
    }

    /**
     * The tour is mapped to an entity and inserted. The result is not observed.
     */
    fun saveTour(tour: TourModel) {
        saveTourUseCase.execute(mapper.toEntity.invoke(tour)).subscribe()
    }

    /**
     * isOnly is passed through unchanged. Success and failure both arrive wrapped in ValueBox.
     */
    fun searchTour(map: Map<String, String>, keyword: String, isOnly:Boolean) {
        searchToursUseCase.execute(SearchTourParam(map, keyword, isOnly),
            onSuccess = { baseResponseEntity ->
                _searchTourLive.postValue(ValueBox(DefaultApiError(mapper(baseResponseEntity))))
            },
            onError = { e -> _searchTourLive.postValue(ValueBox(e.toFailure())) })
    }

    /**
     * Same search as searchTour with isOnly fixed to true, posted to its own channel without
     * ValueBox.
     */
    fun searchTourByCode(map: Map<String, String>, keyword:String) {
        searchToursUseCase.execute(SearchTourParam(map, keyword, true),
            onSuccess = { baseResponseEntity ->
                _searchTourByCodeLive.postValue(DefaultApiError(mapper(baseResponseEntity)))
            },
            onError = { e -> _searchTourByCodeLive.postValue(e.toFailure()) })
    }

    fun searchTourByRange(stampRallyIds: List<String>, isLoading:Boolean = true) {
        // isLoading = false skips the spinner. All three callbacks still post false.
        _loading.postValue(isLoading)
        searchToursByRangeUseCase.execute(stampRallyIds,
            onSuccess = { baseResponseEntity ->
                _searchTourLive.postValue(ValueBox(DefaultApiError(mapper(baseResponseEntity))))
                _loading.postValue(false)
            },
            onError = { e ->
                _searchTourLive.postValue(ValueBox(e.toFailure()))
                _loading.postValue(false)
            },
            onFinally = { _loading.postValue(false) })
    }

    /**
     * The fallback step of [getTourByPublicId] (MultiActionFunction kind 6): a tour found by its
     * public id passes on; an empty result searches the keyword for exact matches.
     */
    fun searchTourByPublicId(map: Map<String, String>, keyword: String, entity: BaseTourEntity): Flowable<BaseTourEntity> =
        if (entity.data?.isNotEmpty() == true) Flowable.just(entity) else searchToursUseCase(SearchTourParam(map, keyword, true))

    /**
     * The step of [sendAds] for the loaded ads (MultiActionFunction kind 7): collects and clears
     * each ad's stored clicks, adds [clickedToId] and sends them when there are any.
     */
    fun onAdsLoaded(clickedToId: AdClickModel?, params: Map<String, String>, ads: List<*>) {
        // Gathers clicks from every ad, not only the first as saveClick does.
        val adsClicked = mutableListOf<AdClickModel>()
        ads.forEach { ad ->
            val adModel = ad as AdEntity
            // Clicks that cannot be parsed count as none (see convertToObjects).
            val clicks = convertToObjects(adModel.clicked_dt ?: "")
            if (clicks.isNotEmpty()) {
                adsClicked.addAll(clicks)
            }
            // Every ad's stored clicks are reset to an empty string, whether or not it had any.
            // adModel.id must be non-null.
            setClickUseCase.execute(Triple(adModel.id!!, "", "")).subscribe()
        }
        // clickedToId is sent even when no ad held clicks. For example, two ads with one click
        // each plus clickedToId send three clicks.
        if (clickedToId != null) adsClicked.add(clickedToId)
        if (adsClicked.isNotEmpty()) {
            // A map whose runtime class is mutable is written into directly, so the caller's map
            // gains the data key. Any other map is copied first.
            val request = params as? MutableMap<String, String> ?: params.toMutableMap()
            // The request carries the clicks under data as a Moshi JSON array.
            request["data"] = JsonConverter.moshi.adapter(MutableList::class.java).toJson(adsClicked)
            setAdUseCase.execute(request).subscribe()
        }
    }

    /**
     * The step of [saveClick] for the loaded ads (DialogActionHandler kind 3): the click is added
     * to the first ad's stored clicks and saved.
     */
    fun onSaveClickWithAds(id: String, coin: String, type: String, ads: List<*>) {
        // An empty ads list saves nothing. Unlike saveClick, there is no coin check.
        if (ads.isNotEmpty()) {
            val clicks = convertToObjects((ads.first() as AdEntity).clicked_dt ?: "").toMutableList()
            clicks.add(AdClickModel(id, coin, type))
            val modelString = JsonConverter.moshi.adapter(MutableList::class.java).toJson(clicks)
            setClickUseCase.execute(Triple(id, modelString, type)).subscribe()
        }
    }

    /**
     * The cached-tour step of [getLocalTour] for a fetched [base] (TourIntentFunction id 1): the
     * last tour of base takes the cached spots' acquisition dates and the photo book's generation
     * date, is written back to the cache and posted.
     */
    private fun mergeLocalTour(base: BaseTourEntity, isStampImage: Boolean, cached: BaseTourEntity) {
        // cached must hold at least one tour; data!! and first() throw otherwise.
        val responseTourEntity = cached.data!!.first()
        var resTour: TourEntity? = null
        base.data?.lastOrNull()?.let { tour ->
            val isStampImageChanged = base.data?.first()?.stampImageUpdateDt != responseTourEntity.stampImageUpdateDt
            val spotData = tour.spotData?.map { receiveSpot ->
                receiveSpot.localAcquisitionDt = responseTourEntity.spotData?.firstOrNull { currentSpot ->
                    receiveSpot.spotKey == currentSpot.spotKey
                }?.localAcquisitionDt
                // The fetched spot is modified in place and returned as it is.
                receiveSpot
            }
            val ixriTra = tour.ixriTra?.copy(lastGeneratedDate = responseTourEntity.ixriTra?.lastGeneratedDate)
            resTour = tour.copy(spotData = spotData, ixriTra = ixriTra, updateStampImage = isStampImageChanged)
        }
        resTour?.let { tour ->
            val newSpot = mapper.toModel.invoke(tour)
            // The same cache write as getLocalTour: stampImageZipUrl is blanked only when
            // isStampImage is true.
            updateCachedTour(if (isStampImage) newSpot.copy(stampImageZipUrl = "") else newSpot)
        }
        // When base has no last tour, base is posted as fetched, and nothing is written back.
        resTour?.let { base.data = listOf(it) }
        _tourLive.postValue(DefaultApiError(mapper(base)))
        _loading.postValue(false)
    }

    /**
     * Loads all ads with an empty id and, in doOnNext, does the same work as onAdsLoaded. It
     * writes data straight into params.
     */
    fun sendAds(params: MutableMap<String, String>, clickedToId:AdClickModel? = null) {
        getAdsUseCase("")
            .doOnNext {
                var adsClicked = mutableListOf<AdClickModel>()
                it.forEach{ adModel ->
                    val clicks = convertToObjects(adModel.clicked_dt?:"").toMutableList()
                    if(clicks.isNotEmpty()) {
                        adsClicked.addAll(clicks)
                    }
                    // The clear runs for each ad before the send below is started.
                    setClickUseCase.execute(Triple(adModel.id!!, "", "")).subscribe()
                }
                if(clickedToId!=null) adsClicked.add(clickedToId)
                if (adsClicked.isNotEmpty()) {
                    // params is the caller's own map and keeps the data key afterwards.
                    params["data"] = JsonConverter.moshi.adapter(MutableList::class.java).toJson(adsClicked)
                    setAdUseCase.execute(params).subscribe()
                }

            }
            .doOnError {
                // Only logged. The caller gets no signal that the ads failed to load.
                Log.d("TAG", it.toString())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ()
    }

    /**
     * Blank input and any exception during parsing both give an empty list. Stored clicks that
     * fail to parse are treated as none and are replaced by the next save.
     */
    private fun convertToObjects(jsonString: String): List<AdClickModel> {
        return try {
            if (jsonString.isBlank()) emptyList() else {
                // Gson reads the list with the Type taken from this closure's type property.
                val type = TourViewModelConvertToObjectsInlinedToListOfTypeClosure().type
                JsonConverter.gson.fromJson<List<AdClickModel>>(jsonString, type)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * params is sent as given, and the result is not observed.
     */
    fun setAd(params: Map<String, String>)
    {
        setAdUseCase.execute(params).subscribe()
    }
    /**
     * id and last are sent as a Pair. The result is not observed.
     */
    fun updateAd(id: String, last: String)
    {
        updateAdUseCase.execute(Pair(id, last)).subscribe()
    }

     /**
      * Fire-and-forget: nothing is posted for this update.
      */
     fun updateJoinTour(tour:TourModel) {
        updateJoinTourUseCase.execute(mapper.toEntity.invoke(tour)).subscribe()
    }

    /**
     * Fire-and-forget, like updateJoinTour.
     */
    fun updateStampImage(tour:TourModel) {
        updateStampImageUseCase.execute(mapper.toEntity.invoke(tour)).subscribe()
    }

    /**
     * Success is posted from the onStart callback as DefaultApiError(true). Any error posts
     * HttpFailure with the fixed message "Error", and the throwable is not passed on.
     */
    fun updateSuspendTour(tour: TourModel){
        updateSuspendTourUseCase.executeWithCallbacks(
            mapper.toEntity.invoke(tour),
            onStart = {
                _updateSuspendTourLive.postValue(DefaultApiError(true))
            },
            onError = { _updateSuspendTourLive.postValue(HttpFailure(message = "Error")) }
        )
    }
    /**
     * Writes with no callbacks, so nothing reaches updateTourLive, unlike updateTour.
     */
    private fun updateCachedTour(cached:TourModel)
    {
        updateTourUseCase.execute(mapper.toEntity.invoke(cached)).subscribe()
    }

    /**
     * isHandled is carried as the success value so that observers can tell this update's purpose.
     * Errors post the fixed "Error" failure.
     */
    fun updateTour(tour: TourModel, isHandled:Boolean = true) {
        updateTourUseCase.executeWithCallbacks(
            mapper.toEntity.invoke(tour),
            onStart = {
                _updateTourLive.postValue(DefaultApiError(isHandled))
            },
            onError = { _updateTourLive.postValue(HttpFailure(message = "Error")) }
        )
    }

    companion object {
        /** [mergeLocalTour] as TourIntentFunction id 1 calls it. */
        @JvmStatic
        fun onLocalTourLoaded(base: BaseTourEntity, vm: TourViewModel, isStampImage: Boolean, cached: BaseTourEntity): Any =
            vm.mergeLocalTour(base, isStampImage, cached)

        /** The error handling of sendAds' ad load (ModelConverter mode 26): logged only. */
        @JvmStatic
        fun onSendAdsError(e: Throwable) {
            // Same tag as the doOnError in sendAds.
            Log.d("TAG", e.toString())
        }

        /** The error handling of saveClick's ad load (ModelConverter mode 27): logged only. */
        @JvmStatic
        fun onSaveClickError(e: Throwable) {
            // Same tag as the doOnError in saveClick.
            Log.d("MMM", e.toString())
        }

        // The view model's Rx lambdas as the SAM wrapper (ViewCallbackAdapter ids 1 to 6) calls them:
        // each hands the value on to the lambda it wraps.
        private fun handOn(fn: Function<*>, value: Any?): Any? = (fn as (Any?) -> Any?).invoke(value)

        /**
         * Each wrapper casts fn to a one-argument function. An fn of any other arity throws
         * ClassCastException.
         */
        @JvmStatic fun onTourEvent(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onTourUpdate(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onSubscribed(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onCountUpdated(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onCountReceived(fn: Function<*>, value: Any?) { handOn(fn, value) }
        /**
         * These two return the lambda's result. The five above discard it.
         */
        @JvmStatic fun mapSubscription(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapResponse(fn: Function<*>, value: Any?) = handOn(fn, value)
    }
}

/**
 * Resolves from the global Koin context, which must be started before the no-argument constructor
 * runs. Each get() resolves by its parameter's type, in order.
 */
private fun koin() = org.koin.core.context.GlobalContext.get()
