/*
 * Serves two unrelated callbacks through one three-argument function chosen by mode. Mode 0 resets
 * photo selections on the photo edit activity and returns Unit, while any other mode treats the
 * target as a TourRepository and returns a BaseTourEntity built by its mappers.
 */
package app.solreza

import app.tour.TourRepository
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import com.ixmero.spottour.ui.ixritra.model.ChoosePhoto

class IxriTraPhotoEditCallback(val target: Any, val mode: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val photo = p1 as ChoosePhoto
                val otherPhoto = p2 as ChoosePhoto?
                p3 as Int
                IxriTraPhotoEditActivity.resetPhotoSelections(
                    target as IxriTraPhotoEditActivity,
                    photo,
                    otherPhoto
                )
                return Unit
            }
            else -> {
                // These casts check only that each argument is a List, not its elements.
                val tours = p1 as List<Nothing>
                val tabs = p2 as List<Nothing>
                val ads = p3 as List<Nothing>
                val mappers = (target as TourRepository).mappers
                return BaseTourEntity(
                    data = mappers.tourMapper(tours),
                    recommend = mappers.tabMapper(tabs),
                    ads = mappers.adMapper(ads)
                )
            }
        }
    }
}
