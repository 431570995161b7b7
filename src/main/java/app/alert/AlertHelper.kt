package app.alert

import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity

/**
 * Placeholder pages of a printed photo book (IxriTraViewModel3): a book has 22 photo pages, the
 * pages a tour's photos don't fill are "empty.jpg" placeholders (as SharedIxriTraViewModel's
 * generatePrintingDummy builds them for the presentation side).
 */
object AlertHelper {

    /** Pages occupied+1..22; none when occupied >= 22. */
    fun createEmptyPhotos(occupied: Int, tourId: String): List<PrintingPhotoEntity> =
        (occupied until 22).map { photoCount ->
            PrintingPhotoEntity(
                id = "photo_dummy_${tourId}_${photoCount + 1}",
                tourId = tourId,
                spotKey = tourId,
                path = "empty.jpg",
                dateTime = 0,
                state = 1,
                page = photoCount + 1,
                isEdited = false,
                isCover = false
            )
        }
}
