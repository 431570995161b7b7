/*
 * Declares storage access for GalleryPhotoRoom records. Reads by spot key or tour id each return a
 * Flow of lists, and the save, update and clear calls each return a SaveResult.
 */
package com.ixmero.database.dao

import com.ixmero.database.model.ixritra.gallery.GalleryPhotoRoom
import rs.m_2 as Flow
import at.f as SaveResult

interface GalleryPhotoDao {

    fun getGalleryPhotos(spotKey: String): Flow<List<GalleryPhotoRoom>>

    fun getGalleryPhotosByTourId(tourId: String): Flow<List<GalleryPhotoRoom>>

    fun saveGalleryPhoto(photo: GalleryPhotoRoom): SaveResult

    fun updateGalleryPhotos(photos: List<GalleryPhotoRoom>): SaveResult

    fun clearById(id: String): SaveResult

    fun clearBySpotKey(spotKey: String): SaveResult

    fun clearByTourId(tourId: String): SaveResult
}
