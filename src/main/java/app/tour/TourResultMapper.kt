/*
 * Runs one step of the tour Rx chains, picked by the kind TourRepository passes for map or
 * doOnNext. Kinds 0, 3, 4, 9, 12 and 14 wrap a List<TourData> in a BaseTourEntity; 7, 8, 10 and 11
 * convert BaseTourData through toTour. Kinds 2, 5 and any unlisted value start saves as side
 * effects, returning Unit or, for 5, a Disposable. The input must match its kind's cast.
 */
package app.tour

import app.tour.mapper.TourMapper
import com.ixmero.data.component.tour.entity.BaseAppLinkInfoData
import com.ixmero.data.component.tour.entity.BaseTourData
import com.ixmero.data.component.tour.entity.SpotDataData
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.domain.component.tour.entity.AppLinkInfoEntity
import com.ixmero.domain.component.tour.entity.BaseAppLinkInfoEntity
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

// One mapping or saving step of the tour streams, selected by kind.
class TourResultMapper<T : Any, R : Any>(
    val repository: TourRepository,
    val kind: Int
) : (T) -> R {
    override fun invoke(p1: T): R {
        val repository = repository
        return when (kind) {
            0 -> {
                // Only the List part of this cast is checked at run time; wrong element types fail
                // later, inside the mapper.
                val result = p1 as List<TourData>
                BaseTourEntity(
                    data = repository.mapper.spotDataListMapper.invoke(result),
                ) as R
            }

            1 -> {
                val result = p1 as List<TourData>
                repository.mapper.tourListMapper.invoke(result) as R
            }

            2 -> {
                val result = p1 as BaseTourEntity
                val tabs = result.recommend
                // Null and empty tab lists skip the save; otherwise the save starts at once, its
                // completion and error both go to empty callbacks, and Unit returns without
                // waiting.
                if (!tabs.isNullOrEmpty()) {
                    repository.saveTabs(result.recommend!!).subscribe({ }, { })
                }
                Unit as R
            }

            3 -> {
                val result = p1 as List<TourData>
                BaseTourEntity(
                    data = repository.mapper.spotDataListMapper.invoke(result),
                ) as R
            }

            4 -> {
                val result = p1 as List<TourData>
                BaseTourEntity(
                    data = repository.mapper.spotDataListMapper.invoke(result),
                ) as R
            }

            5 -> {
                val result = p1 as List<TourEntity>
                // Saves the tours with flag true on the io scheduler; the result is the running
                // subscription's Disposable, not the Completable.
                Completable.wrap(repository.saveTours(result, true)).subscribeOn(Schedulers.io()).subscribe() as R
            }

            6 -> {
                val tourData = p1 as SpotDataData
                repository.mapper.spotDataMapper.invoke(tourData) as R
            }

            7 -> {
                val tourData = p1 as BaseTourData
                repository.mapper.toTour(tourData) as R
            }

            8 -> {
                val tourData = p1 as BaseTourData
                repository.mapper.toTour(tourData) as R
            }

            9 -> {
                val result = p1 as List<TourData>
                BaseTourEntity(
                    data = repository.mapper.spotDataListMapper.invoke(result),
                ) as R
            }

            10 -> {
                val tourData = p1 as BaseTourData
                repository.mapper.toTour(tourData) as R
            }

            11 -> {
                val tourData = p1 as BaseTourData
                repository.mapper.toTour(tourData) as R
            }

            12 -> {
                val result = p1 as List<TourData>
                BaseTourEntity(
                    data = repository.mapper.spotDataListMapper.invoke(result),
                ) as R
            }

            13 -> {
                val result = p1 as BaseAppLinkInfoData
                BaseAppLinkInfoEntity(
                    AppLinkInfoEntity(
                        result.data?.applink
                    ),
                ) as R
            }

            14 -> {
                val result = p1 as List<TourData>
                BaseTourEntity(
                    data = repository.mapper.spotDataListMapper.invoke(result),
                ) as R
            }

            else -> {
                // Kind 15 and any unlisted kind: the cache step getTours runs on each server
                // answer, starting saves of tours, tabs and spots in that order.
                val result = p1 as BaseTourEntity
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    // Subscribed without a scheduler or callbacks; the tab and spot saves below
                    // start without waiting for it.
                    repository.saveTours(result.data!!, false).subscribe()
                }
                val tabs = result.recommend
                if (!tabs.isNullOrEmpty()) {
                    repository.saveTabs(result.recommend ?: emptyList()).subscribe({ }, { })
                }

                // Named spots get their tour's stamp rally id; every spot of every tour is collected.
                val spotDataList = result.data?.flatMapTo(ArrayList<SpotDataEntity>()) { tourEntity ->
                    tourEntity.spotData
                        ?.filter { !it.spotName.isNullOrBlank() }
                        ?.map { spot -> spot.stampRallyId = tourEntity.stampRallyId }
                    // The lambda's value is this full list, so a tour with named spot A and
                    // blank-named spot B adds both, but only A gets the stamp rally id.
                    tourEntity.spotData ?: emptyList()
                }

                if (!spotDataList.isNullOrEmpty()) {
                    // chunked with a size equal to the list's length makes exactly one chunk, so
                    // SpotSaveFunction runs once, during this call, on the whole list: 7 spots
                    // give one saveSpots call of 7. The outer just only carries the resulting
                    // Disposable list.
                    Observable.just(
                        spotDataList.chunked(
                            spotDataList.size,
                            SpotSaveFunction<List<SpotDataEntity>>(repository, spotDataList, 2)
                        )
                    ).subscribeOn(Schedulers.io()).subscribe()
                }

                Unit as R
            }
        }
    }
}
