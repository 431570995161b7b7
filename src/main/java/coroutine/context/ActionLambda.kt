/*
 * A two-argument function whose variant picks one of four unrelated jobs: filling an array of
 * context elements, acting on a photo save task, forwarding a photo change to an adapter's
 * listener, or merging a remote tour result with the cached one. receiver and argument are cast
 * per variant, so each caller must pass the types its variant expects.
 */
package coroutine.context

import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.SpotDataEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto
import adapters.ChangePhotoAdapter
import adapters.PhotoHolder
import app.tour.SpotSaveFunction
import app.tour.TourRepository
import gallery.PhotoSaveTask
import rx.ObservableFactory
import schedulers.SchedulerProvider as SchedulersHolder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ActionLambda (
    val receiver: Any?,
    val variant: Int,
    val argument: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Variants 0, 1 and 2 return Unit. Every other value, negative ones included, runs the tour
     * merge and returns a BaseTourEntity.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val element2 = p2 as CoroutineContext.Element
            val elements = argument as Ref.IntRef
            val array = receiver as Array<CoroutineContext>
            // The post-increment writes at the current count and then advances it. With the
            // counter at 2, the element goes to slot 2 and the counter becomes 3, so successive
            // calls fill the array in order.
            val i = elements.element++
            array[i] = element2
            Unit
        }
        1 -> {
            // -1 saves the task's photos with the task's own target, mode, options and extras, -2
            // calls onBackPressed on the task's activity, and any other p2 does nothing.
            if (p2 == -1) {
                val task = receiver as PhotoSaveTask
                val photos = task.photos
                val saveTarget = task.saveTarget
                val saveMode = task.saveMode
                val saveOptions = task.saveOptions
                val saveExtras = task.saveExtras

                task.save(photos, saveTarget, saveMode, saveOptions, saveExtras)
            } else if (p2 == -2) {
                val task = receiver as PhotoSaveTask

                val pendingCount = task.photos.size
                val selectedPhotos = argument as ArrayList<*>

                if (pendingCount == selectedPhotos.size) {
                    task.activity!!.onBackPressed()
                } else {
                    task.activity!!.onBackPressed()
                }
            }
            Unit
        }
        2 -> {
            val holder = receiver as PhotoHolder
            val photo = p1 as ChoosePhoto
            val photo1 = p2 as ChoosePhoto?
            (argument as ChangePhotoAdapter).listener.invoke(photo, photo1, holder.bindingAdapterPosition)
            Unit
        }
        else -> {
            val remote = p1 as BaseTourEntity
            val cache = p2 as BaseTourEntity
            val data = remote.data?.lastOrNull()
            val publicId = data?.publicId
            val tourRepository = receiver as TourRepository
            // A null or blank publicId on the last remote tour means the remote result is not
            // used, and data2 is the cached list.
            val data2 = if (publicId != null && !publicId.isBlank()) {

                // The second test is true unless the first remote tour has both isJoining and
                // isSuspending equal to "0". For example, "0" and "1" gives true.
                if (!cache.data.isNullOrEmpty()
                    && remote.data?.first().let { tour -> tour?.isJoining != "0" || tour?.isSuspending != "0" })
                {
                    // Every remote tour is compared with the same cached tour, the last one, not
                    // with a matching one.
                    remote.data?.map { it_ ->
                        val newData = cache.data?.lastOrNull()
                        // The flag is true whenever the update times differ, including when only
                        // one side has a time.
                        it_.updateStampImage = (it_.stampImageUpdateDt != newData?.stampImageUpdateDt)
                        // Each spot takes argument as its stampRallyId. It gets the
                        // localAcquisitionDt of the cached spot with the same spotKey, or null
                        // when no spot matches.
                        val newSpot = it_.spotData?.map { spot_ ->
                            spot_.copy(stampRallyId = argument as String?,
                                localAcquisitionDt = newData?.spotData?.firstOrNull { ils -> (spot_.spotKey == ils.spotKey) }?.localAcquisitionDt)
                        }
                        it_.spotData = newSpot
                        it_.sortIdx = newData?.sortIdx ?: it_.sortIdx
                        it_.isJoining = newData?.isJoining ?: it_.isJoining
                        // The remote ixriTra is kept, or the cached one if the remote has none.
                        // The result takes the cached lastGeneratedDate.
                        it_.ixriTra = (it_.ixriTra ?: newData?.ixriTra)?.copy(lastGeneratedDate = newData?.ixriTra?.lastGeneratedDate)
                        it_
                    }
                } else {
                    remote.data?.map { it_ ->
                        val newData = cache.data?.lastOrNull()
                        // In this branch the flag is true only when the cached tour has no update
                        // time.
                        it_.updateStampImage = newData?.stampImageUpdateDt.isNullOrBlank()
                        it_.sortIdx = newData?.sortIdx ?: it_.sortIdx
                        it_
                    }
                }

            } else {
                cache.data
            }

            // Only the first merged tour is written. It is updated if the cache had tours and
            // saved otherwise. Both writes run on the io scheduler without waiting.
            if (data2 != null && data2.lastOrNull() != null) {
                val lastPublicId = data2.lastOrNull()?.publicId
                if (lastPublicId != null && !lastPublicId.isBlank()) {
                    if (!cache.data.isNullOrEmpty()) {
                        tourRepository.updateTour(data2.first()).subscribeOn(SchedulersHolder.io).subscribe()
                    } else {
                        tourRepository.saveTour(data2.first()).subscribeOn(SchedulersHolder.io).subscribe()
                    }
                }
            }

            // Spots from all merged tours are flattened into one list, with null spot lists
            // counted as empty, and saved in the background.
            val spotData = data2?.flatMap { it3 -> it3.spotData ?: emptyList() }
            if (!(spotData == null || spotData.isEmpty())) {
                ObservableFactory.just(spotData).map(SpotSaveFunction<List<SpotDataEntity>>(tourRepository, ArrayList(spotData), 1)).subscribeOn(SchedulersHolder.io).subscribe()
            }

            when {
                // Whenever the cache has tours, the result is the cache list. It is changed in
                // place only if its last publicId is set. The raw remote list is returned only for
                // a null or empty cache.
                !cache.data.isNullOrEmpty() -> {
                    val cachedPublicId = cache.data?.lastOrNull()?.publicId
                    if (cachedPublicId != null && !cachedPublicId.isBlank()) {
                        // Replaces cached tours that also came from the remote with the remote versions, in place
                        (cache.data as MutableList<TourEntity>?)?.apply {
                            val sendData = data2 ?: emptyList()
                            val iterator = listIterator()
                            val sendDataCopy = sendData.toMutableList()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (data2 != null && data2.any { it4 -> it4.stampRallyId == item.stampRallyId }) {
                                    // Takes from a working copy and removes what it takes, so each
                                    // remote tour replaces at most one cached entry; the lambda
                                    // matches the remote tour with item's stampRallyId.
                                    iterator.set(sendDataCopy.find { it5 -> it5.stampRallyId == item.stampRallyId }!!)
                                    sendDataCopy.remove(sendDataCopy.find { it5 -> it5.stampRallyId == item.stampRallyId }!!)
                                }
                            }
                        }
                    } else {
                        cache.data
                    }
                }
                else -> remote.data
            }.let { it6 ->
                BaseTourEntity(data = tourRepository.mapper.convert(tourRepository.mapper.prepare(it6)))
            }
        }
    }
}
