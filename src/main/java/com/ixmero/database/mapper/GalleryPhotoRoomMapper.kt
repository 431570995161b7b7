/*
 * Maps gallery photo rows to cache objects and back, field for field. List conversions sit on the
 * instance and single-photo conversions in the companion, and list results keep the input's order
 * and length.
 */
package com.ixmero.database.mapper

import com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom
import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache

class GalleryPhotoRoomMapper : RoomMapper<List<GalleryPhotoRoom>, List<GalleryPhotoCache>> {

    /**
     * Exposed as function values so that mapFromDatabase and mapToDatabase can pass them straight
     * to map.
     */
    val gallery: (GalleryPhotoRoom?) -> GalleryPhotoCache = { toGalleryPhotoCache(it) }
    val galleryRoom: (GalleryPhotoCache?) -> GalleryPhotoRoom = { toGalleryPhotoRoom(it) }

    override fun mapFromDatabase(type: List<GalleryPhotoRoom>): List<GalleryPhotoCache> {
        return type.map(gallery)
    }

    override fun mapToDatabase(type: List<GalleryPhotoCache>): List<GalleryPhotoRoom> {
        return type.map(galleryRoom)
    }

    companion object {
        /** One stored gallery photo to the cache (MapperFunction 26). */
        @JvmStatic fun mapFromRoom(from: GalleryPhotoRoom?) = toGalleryPhotoCache(from)
        /** One cached gallery photo to its row (MapperFunction 27). */
        @JvmStatic fun mapFromCache(from: GalleryPhotoCache?) = toGalleryPhotoRoom(from)

        /**
         * A null row yields a cache object with every field null.
         */
        private fun toGalleryPhotoCache(from: GalleryPhotoRoom?): GalleryPhotoCache {
            return GalleryPhotoCache(
                id = from?.id,
                tourId = from?.tourId,
                spotKey = from?.spotKey,
                path = from?.path,
                dateTime = from?.dateTime,
                isSelected = from?.isSelected
            )
        }

        private fun toGalleryPhotoRoom(from: GalleryPhotoCache?): GalleryPhotoRoom {
            return GalleryPhotoRoom(
                id = from?.id.toString(),
                tourId = from?.tourId,
                spotKey = from?.spotKey,
                path = from?.path,
                dateTime = from?.dateTime,
                isSelected = from?.isSelected
            )
        }
    }
}
