/*
 * Implements GalleryPhotoCacheDao by delegating to GalleryPhotoDao and converting between cache
 * and database models through GalleryPhotoRoomMapper. The clear calls pass their key straight to
 * the dao and return its result unchanged. The reads convert each list the dao yields into
 * GalleryPhotoCache objects, and the writes convert their input before handing it to the dao. The
 * companion functions run the same list conversion as the two read methods, taking the source
 * instance as an explicit argument.
 */
package com.ixmero.database.source

import com.ixmero.database.dao.GalleryPhotoDao
import com.ixmero.database.mapper.GalleryPhotoRoomMapper
import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache
import app.cache.dao.GalleryPhotoCacheDao
import at.f as a_2
import rs.ObservableFactory as e_2

class GalleryPhotoSourceImpl(
    private val dao: GalleryPhotoDao,
    private val mapper: GalleryPhotoRoomMapper
): GalleryPhotoCacheDao {
    override fun clearById(id: String): a_2 {
        return dao.clearById(id)
    }

    override fun clearBySpotKey(spotKey: String): a_2 {
        return dao.clearBySpotKey(spotKey)
    }

    override fun clearByTourId(tourId: String): a_2 {
        return dao.clearByTourId(tourId)
    }

    override fun getGalleryPhotos(spotKey: String): e_2<List<GalleryPhotoCache>> {
        return dao.getGalleryPhotos(spotKey).map {
            mapper.mapFromDatabase(it)
        }.d()
    }

    override fun getGalleryPhotosByTourId(tourId: String): e_2<List<GalleryPhotoCache>> {
        return dao.getGalleryPhotosByTourId(tourId).map {
            mapper.mapFromDatabase(it)
        }.d()
    }

    override fun saveGalleryPhoto(photo: GalleryPhotoCache): a_2 {
        // A single photo is converted with the mapper's galleryRoom function, while
        // updateGalleryPhotos below uses the list conversion mapToDatabase.
        return dao.saveGalleryPhoto(mapper.galleryRoom.invoke(photo))
    }

    override fun updateGalleryPhotos(photos: List<GalleryPhotoCache>): a_2 {
        return dao.updateGalleryPhotos(mapper.mapToDatabase(photos))
    }

    companion object {
        @JvmStatic fun mapGalleryPhotos(source: GalleryPhotoSourceImpl, list: List<com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom>) = source.mapper.mapFromDatabase(list)
        @JvmStatic fun mapGalleryPhotosByTourId(source: GalleryPhotoSourceImpl, list: List<com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom>) = source.mapper.mapFromDatabase(list)
    }
}
