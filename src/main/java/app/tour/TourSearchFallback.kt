/*
 * Chooses the next Observable in a tour-code search. Kind 0 takes an error and reads the stored
 * tour whose stamp-rally id is the keyword; other kinds pass a result with tours through, else run
 * searchTourByCode2.
 */
package app.tour

import com.ixmero.domain.component.tour.entity.BaseTourEntity
import io.reactivex.rxjava3.core.Observable

class TourSearchFallback<T : Any>(
    val repository: TourRepository,
    keyword: String,
    val kind: Int
) : (T) -> Observable<BaseTourEntity> {
    val keyword = keyword

    override fun invoke(p1: T): Observable<BaseTourEntity> = when (kind) {
        0 -> {
            val throwable = p1 as Throwable
            print("An error occurred: ${throwable.message}")
            repository.getTourByStampRallyId(keyword)
        }

        else -> {
            val result = p1 as BaseTourEntity
            val tours = result.data
            // Null and empty tour lists both fall through to the retry, whose result goes out
            // through TourResultMapper kind 9.
            if (!tours.isNullOrEmpty()) {
                Observable.just(result)
            } else {
                // No tour found by code: retry with the second code search.
                val dataSource = repository.dataSource
                dataSource.repository.searchTourByCode2(keyword)
                    .map(dataSource.toFallbackSpotDataList())
                    .map(TourResultMapper<Any, BaseTourEntity>(repository, 9)) as Observable<BaseTourEntity>
            }
        }
    }
}
