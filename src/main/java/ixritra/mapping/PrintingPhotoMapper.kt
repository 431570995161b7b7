/*
 * Maps printing photo data to domain objects with owner's mappers, choosing by id.
 * CallbackDispatcher reaches it through apply_2 with ids 9 and 10.
 */
package ixritra.mapping

import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData
import com.ixmero.data.component.ixritra.entity.printing.PrintingTourPhotoData
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity

class PrintingPhotoMapper(
	val owner: ProductUseCases,
	val id: Int
) : (Any) -> Any {
	override fun invoke(p1 : Any) : Any {
		return when (id) {
			// Id 0 expects PrintingTourPhotoData and builds the entity from mapTour on its tour
			// and mapPhotos on its photos; any other id expects PrintingPhotoData, and a mismatch
			// throws ClassCastException.
			0 -> {
				val p1 = p1 as PrintingTourPhotoData
				PrintingTourPhotoEntity(owner.tourPhotoMapper.mapTour(p1.tour), owner.tourPhotoMapper.mapPhotos(p1.photos))
			}
			else -> owner.photoMapper.mapPhoto(p1 as PrintingPhotoData)
		}
	}
}
