/*
 * Converts a joined printing tour and its photos from Room form into cache form. mapFromDatabase
 * builds the tour part with the tour lambda and the photo list with photos, which maps each
 * element through photo. A null tour yields all-null tour fields, a null photo list becomes an
 * empty list, and each photo field is copied unchanged with nulls kept. The companion exposes the
 * tour and single-photo conversions as static methods, each building a new mapper per call.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom
import com.ixmero.database.model.ixritra.printing.PrintingTourPhotoRoom
import com.ixmero.database.model.ixritra.printing.PrintingTourRoom
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourCache
import com.ixmero.local.component.ixritra.model.printing.PrintingTourPhotoCache

/**
 * Mapper Kelas untuk mengubah class Database ke Cache class
 * berbeda dengan Mapper biasa, dia hanya mendukung mapping dari Database ke Cache
 */
class PrintingTourPhotoRoomMapper : RoomMapper<PrintingTourPhotoRoom, PrintingTourPhotoCache> {
    /**
     * tourId, tourName and canRegenerate are copied as they are. A null tour yields null for all
     * three.
     */
    private val tour: (tour: PrintingTourRoom?) -> PrintingTourCache = { room ->
        PrintingTourCache(
            tourId = room?.tourId,
            tourName = room?.tourName,
            canRegenerate = room?.canRegenerate
        )
    }
    /**
     * A null list returns an empty list. Otherwise each element is passed to photo, which is read
     * when this lambda runs, so being declared below it is not a problem.
     */
    private val photos: (photos: List<PrintingPhotoRoom>?) -> List<PrintingPhotoCache> =
        { photos -> photos?.map(transform = photo) ?: emptyList() }

    private val photo: (photo: PrintingPhotoRoom?) -> PrintingPhotoCache = { room ->
        PrintingPhotoCache(
            id = room?.id,
            tourId = room?.tourId,
            spotKey = room?.spotKey,
            spotName = room?.spotName,
            path = room?.path,
            dateTime = room?.dateTime,
            page = room?.page,
            state = room?.state,
            isEdited = room?.isEdited,
            isCover = room?.isCover
        )
    }

    /**
     * type must be non-null, but its tour and photos may be null. The returned photo list is never
     * null, because photos replaces a null list with an empty one.
     */
    override fun mapFromDatabase(type: PrintingTourPhotoRoom): PrintingTourPhotoCache {
        return PrintingTourPhotoCache(
            tour = tour(type.tour),
            photo = photos(type.photos)
        )
    }

    override fun mapToDatabase(type: PrintingTourPhotoCache): PrintingTourPhotoRoom {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Each call constructs a new PrintingTourPhotoRoomMapper just to reach a private lambda.
         */
        @JvmStatic fun toPrintingTourCache(from: PrintingTourRoom?) = PrintingTourPhotoRoomMapper().tour(from)
        @JvmStatic fun toPrintingPhotoCache(from: PrintingPhotoRoom?) = PrintingTourPhotoRoomMapper().photo(from)
    }
}
