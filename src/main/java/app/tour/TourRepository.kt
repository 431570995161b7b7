package app.tour

import app.spot.mapping.AdSyncHolder
import app.spot.mapping.SpotDataMapper
import app.tour.mapper.TourMapper
import app.tour2.TourApiHolder
import app.ixritra.dataSource
import app.ixritra.mapper
import app.ixritra.toAdModels
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.RecommendEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.local.component.tour.model.TourCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern

class TourRepository(
    val api: TourApiHolder,
    @JvmField val dataSource: SpotDataMapper,
    val adSource: AdSyncHolder,
    val mapper: TourMapper
) {
    fun getTourByStampRallyId(stampRallyId: String): Observable<BaseTourEntity> {
        // The result is mapped with kind 0, which keeps only the spot data and leaves the tour
        // list unset.
        return dataSource.repository.getTour(stampRallyId)
            .map(dataSource.toSpotDataList())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 0)) as Observable<BaseTourEntity>
    }

    /**
     * zip emits only after all three sources have each emitted, and it pairs them in order. An
     * error from any source ends the stream after the stack trace is printed.
     */
    fun getHomeData() =
        Observable.zip(
            dataSource.repository.getTours()
                .map(dataSource.toTourEntityList())
                .subscribeOn(Schedulers.io()),
            dataSource.repository.getTabs()
                .map(dataSource.toTourTabEntity())
                .subscribeOn(Schedulers.io()),
            adSource.repository.getAds()
                .map(adSource.toAdData())
                .subscribeOn(Schedulers.io())
        ) { tours, tabs, ads -> Triple(tours, tabs, ads) }
            .doOnError { throwable -> throwable.printStackTrace() }

    fun saveSpots(spot: ArrayList<SpotDataEntity>): Completable {
        val spotData = mapper.spotDataDataListMapper.invoke(spot)
        val cache = dataSource
        return cache.repository.saveSpots(
            cache.mapperRegistry.spotCacheListMapper.invoke(spotData)
        )
    }

    fun saveTabs(entity: List<RecommendEntity>): Completable {
        val repository = dataSource.repository
        // The clear is chained before the returned save.
        // Both run only when the caller subscribes.
        val clear = repository.clearTab()
        val tabs = mapper.recommendDataListMapper.invoke(entity)
        return clear.andThen(repository.saveTab(dataSource.mapperRegistry.tabCacheListMapper.invoke(tabs)))
    }

    fun saveTour(tour: TourEntity): Completable {
        val data: TourData = mapper.tourDataMapper.invoke(tour) as TourData
        val cache = dataSource
        val tourCache: TourCache = cache.mapperRegistry.tourMapper.invoke(data)
        return cache.repository.saveTour(tourCache)
    }

    fun saveTours(tour: List<TourEntity>, flag: Boolean): Completable {
        val data = mapper.tourDataListMapper.invoke(tour) as List<TourData>
        val cache = dataSource
        return cache.repository.saveTours(
            data.map(cache.mapperRegistry.tourMapper), flag
        )
    }

    fun searchTours(keyword: String): Observable<BaseTourEntity> {
        // Five- or ten-character alphanumeric keywords are tour codes; anything else is a keyword search.
        if (keyword.length != 5 && keyword.length != 10 || !Pattern.matches("^[0-9a-zA-Z]+$", keyword)) {
            return dataSource.repository.searchTourByKeyword(keyword)
                .map(dataSource.toBaseSpotDataList())
                .map(TourResultMapper<Any, BaseTourEntity>(this, 14)) as Observable<BaseTourEntity>
        }
        // A code search that comes back with an empty result falls through to searchTourByCode2
        // inside TourSearchFallback.
        return dataSource.repository.searchTourByCode(keyword)
            .map(dataSource.toBaseSpotDataLists())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 12))
            .flatMap(TourSearchFallback<Any>(this, keyword, 1)) as Observable<BaseTourEntity>
    }

    fun updateTour(tour: TourEntity): Completable {
        val data: TourData = mapper.tourDataMapper.invoke(tour) as TourData
        val cache = dataSource
        val tourCache: TourCache = cache.mapperRegistry.tourMapper.invoke(data)
        // This follows the same conversion chain as saveTour but calls the cache update instead of
        // the insert.
        return cache.repository.updateTour(tourCache)
    }

    // The calls of the tour use cases (app/action/*), in the same chains as the members above.

    /**
     * The tour list (get_tourlist) through [TourApiHolder.fetchTours], as a BaseTourEntity; each
     * answer goes through the home-data cache step (TourResultMapper's last kind). Without
     * forceUpdate a failed request falls back to the stored tours; with it the error is reported.
     */
    fun getTours(param: Map<String, String>, forceUpdate: Boolean): Observable<BaseTourEntity> {
        val remote = (api.fetchTours(LinkedHashMap(param)) as Observable<Any>)
            .map(TourResultMapper<Any, BaseTourEntity>(this, 10))
            .doOnNext { TourResultMapper<BaseTourEntity, Unit>(this, 15).invoke(it) }
            .doOnNext { keepStoredAds(it) }
        if (forceUpdate) return remote
        val stored = dataSource.repository.getTours()
            .map(dataSource.toTourEntityList())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 9)) as Observable<BaseTourEntity>
        return remote.onErrorResumeNext { stored }
    }

    /**
     * GetInsuranceLocalUseCase 4's ad step: the answer's ads take the stored rows' last_sent_dt (the date the hidden-ad
     * dialog stored, TourViewModel.updateAd) and clicks from the stored ads (getHomeData's read), and replace them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun keepStoredAds(answer: BaseTourEntity) {
        val stored = adSource.repository.getAds().map(adSource.toAdData()).blockingFirst() as List<com.ixmero.data.component.tour.entity.AdData>
        answer.ads?.forEach { ad -> stored.firstOrNull { it.ad_id == ad.id }.let { ad.last_sent_dt = it?.last_sent_dt; ad.clicked_dt = it?.clicked_dt } }
        adSource.dataSource.clear().andThen(adSource.dataSource.saveAds(adSource.mapper.toAdEntities(mapper.toAdModels(answer.ads)))).blockingAwait()
    }

    /**
     * One tour. forceUpdate asks the server (get_tourdetail); otherwise the stored copy of the
     * request's stamprally_id is read (TourViewModel.getLocalTour merges the two).
     */
    fun getTour(param: Map<String, String>, forceUpdate: Boolean): Observable<BaseTourEntity> {
        if (!forceUpdate) return getTourByStampRallyId(param["stamprally_id"].orEmpty())
        return api.repository.api.getTourDetail(param)
            .map { body -> api.mapper.mapTour(parseTourResponse(body)) as com.ixmero.data.component.tour.entity.BaseTourData }
            .map(TourResultMapper<com.ixmero.data.component.tour.entity.BaseTourData, BaseTourEntity>(this, 7))
    }

    // get_tourdetail's body: a zip body is cleaned before parsing, as app.mapper3.ModelMapper 12 does.
    private fun parseTourResponse(body: okhttp3.ResponseBody): com.ixmero.remote.component.tour.response.BaseTourResponse {
        val type = body.contentType()
        val text = if (type?.type == "application" && type.subtype == "zip") {
            app.stream.GetAccompaniesUseCase.sanitize(body.string()).orEmpty()
        } else {
            body.string()
        }
        return json.JsonConverter.gson.fromJson(text, com.ixmero.remote.component.tour.response.BaseTourResponse::class.java)
    }

    fun getTourByPublicId(publicId: String): Observable<BaseTourEntity> =
        dataSource.repository.getTourByPublicId(publicId)
            .map(dataSource.toSpotDataList())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 3)) as Observable<BaseTourEntity>

    /** The stored tours of the given stamp-rally ids. */
    fun searchTourByRange(ids: List<String>): Observable<BaseTourEntity> =
        dataSource.repository.searchTourByRange(ids)
            .map(dataSource.toSpotDataList())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 4)) as Observable<BaseTourEntity>

    /** The stored spot: cache -> data (SpotDataMappingFunction 8) -> entity (TourResultMapper 6). */
    @Suppress("UNCHECKED_CAST")
    fun getSpot(spotKey: String): Observable<SpotDataEntity> =
        dataSource.repository.getSpot(spotKey)
            .map(app.spot.mapping.SpotDataMappingFunction(dataSource, 8) as (Any) -> Any)
            .map(TourResultMapper<Any, SpotDataEntity>(this, 6)) as Observable<SpotDataEntity>

    /** Resolves a deep-link name on the server (get_applink_info). */
    fun getAppLinkInfo(param: Map<String, String>): Observable<com.ixmero.domain.component.tour.entity.BaseAppLinkInfoEntity> =
        api.repository.api.getAppLinkInfo(param)
            .map { response -> app.tour2.TourResponseMapperFunction(api, 0).invoke(response) as com.ixmero.data.component.tour.entity.BaseAppLinkInfoData }
            .map(TourResultMapper<com.ixmero.data.component.tour.entity.BaseAppLinkInfoData, com.ixmero.domain.component.tour.entity.BaseAppLinkInfoEntity>(this, 13))

    fun updateJoinTour(tour: TourEntity): Completable =
        dataSource.repository.updateJoinTour(toCache(tour))

    fun updateSuspendTour(tour: TourEntity): Completable =
        dataSource.repository.updateSuspendTour(toCache(tour))

    fun updateStampImage(tour: TourEntity): Completable =
        dataSource.repository.updateStampImage(toCache(tour))

    // The conversion chain of saveTour/updateTour.
    private fun toCache(tour: TourEntity): TourCache {
        val data: TourData = mapper.tourDataMapper.invoke(tour) as TourData
        return dataSource.mapperRegistry.tourMapper.invoke(data)
    }
}
