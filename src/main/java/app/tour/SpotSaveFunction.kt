/*
 * Saves a fixed spot list through TourRepository.saveSpots on the io scheduler whenever the
 * function is invoked.
 */
package app.tour

import com.ixmero.domain.component.tour.entity.SpotDataEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SpotSaveFunction<T : Any>(
    val repository: TourRepository,
    val spots: ArrayList<SpotDataEntity>,
    val kind: Int
) : (T) -> Disposable {
    /**
     * p1 is not read; the result is the running subscription.
     */
    override fun invoke(p1: T): Disposable =
        spots.run {
            Completable.wrap(repository.saveSpots(spots))
                .subscribeOn(Schedulers.io()).subscribe()
        }
}
