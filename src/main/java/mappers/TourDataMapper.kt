/*
 * Turns each AllTourData into an AllTourEntity that keeps only tourId and tourTitle, in the same
 * order.
 */
package mappers

import com.ixmero.data.component.ixritra.entity.all.AllTourData
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import ixritra.mapping.TourUseCases

/**
 * The tours read from the store, data to domain (AllTourLoader's last step; the list is mapped
 * element by element, an empty list gives an empty list). [id] is the shrinker's merge tag.
 */
class TourDataMapper(val owner: TourUseCases, val id: Int) : (List<Any>) -> List<Any> {
    /**
     * Every element must be an AllTourData; any other type throws ClassCastException partway
     * through the mapping.
     */
    override fun invoke(p1: List<Any>): List<Any> =
        p1.map { (it as AllTourData).let { t -> AllTourEntity(tourId = t.tourId, tourTitle = t.tourTitle) } }
}
