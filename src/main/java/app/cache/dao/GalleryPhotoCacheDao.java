/*
 * Contract for storing and removing cached gallery photos: writes return a SaveResult and reads
 * return an ObservableFactory. Photos are read by id or tour id, and cleared by tour id, id or
 * spot key.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.gallery.GalleryPhotoCache;

import java.util.List;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface GalleryPhotoCacheDao {

    SaveResult saveGalleryPhoto(GalleryPhotoCache galleryPhotoCache);

    SaveResult updateGalleryPhotos(List<GalleryPhotoCache> photos);

    ObservableFactory getGalleryPhotos(String id);

    ObservableFactory getGalleryPhotosByTourId(String tourId);

    SaveResult clearByTourId(String tourId);

    SaveResult clearById(String id);

    SaveResult clearBySpotKey(String spotKey);
}
