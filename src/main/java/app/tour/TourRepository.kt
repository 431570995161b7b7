package app.tour

import app.spot.mapping.AdSyncHolder
import app.spot.mapping.SpotDataMapper
import app.tour.mapper.TourMapper
import app.tour2.TourApiHolder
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
    val dataSource: SpotDataMapper,
    val adSource: AdSyncHolder,
    val mapper: TourMapper
) {
    fun getTourByStampRallyId(stampRallyId: String): Observable<BaseTourEntity> {
        // The result is mapped with kind 0, which keeps only the spot data and leaves the tour
        // list unset.
        return dataSource.repository.getTour(stampRallyId)
            .map(dataSource.toSpotDataList())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 0))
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
        // The clear is started here, at call time, and is not sequenced before the returned save.
        // The save itself runs only when the caller subscribes.
        repository.clearTab().subscribe()
        val tabs = mapper.recommendDataListMapper.invoke(entity)
        return repository.saveTab(dataSource.mapperRegistry.tabCacheListMapper.invoke(tabs))
    }

    fun saveTour(tour: TourEntity): Completable {
        val data: TourData = mapper.tourDataMapper.invoke(tour)
        val cache = dataSource
        val tourCache: TourCache = cache.mapperRegistry.tourMapper.invoke(data)
        return cache.repository.saveTour(tourCache)
    }

    fun saveTours(tour: List<TourEntity>, flag: Boolean): Completable {
        val data = mapper.tourDataListMapper.invoke(tour)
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
                .map(TourResultMapper<Any, BaseTourEntity>(this, 14))
        }
        // A code search that comes back with an empty result falls through to searchTourByCode2
        // inside TourSearchFallback.
        return dataSource.repository.searchTourByCode(keyword)
            .map(dataSource.toBaseSpotDataLists())
            .map(TourResultMapper<Any, BaseTourEntity>(this, 12))
            .flatMap(TourSearchFallback<BaseTourEntity>(this, keyword, 1))
    }

    fun updateTour(tour: TourEntity): Completable {
        val data: TourData = mapper.tourDataMapper.invoke(tour)
        val cache = dataSource
        val tourCache: TourCache = cache.mapperRegistry.tourMapper.invoke(data)
        // This follows the same conversion chain as saveTour but calls the cache update instead of
        // the insert.
        return cache.repository.updateTour(tourCache)
    }
}
