/*
 * Chooses the repository query from the param map. A null param, a missing key or an empty
 * stamprally_id reads every tour; otherwise only that id's tour is read.
 */
package tour

import app.ad.TourRepository
import com.ixmero.local.component.tour.model.TourCache
import io.reactivex.rxjava3.core.Observable
import tour.params.GetTourParam

/**
 * Reads the stored tours: the one named by the param's stamprally_id, or all of them.
 */
class TourFetcher(private val repository: TourRepository) {
    @Suppress("UNCHECKED_CAST")
    fun fetch(param: GetTourParam?): Observable<List<TourCache>> {
        val stampRallyId = param?.param?.get("stamprally_id")
        val source = if (stampRallyId.isNullOrEmpty()) repository.getTours() else repository.getTour(stampRallyId)
        return source as Observable<List<TourCache>>
    }
}
