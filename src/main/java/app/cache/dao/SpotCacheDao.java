/*
 * Contract for cached spots and their photos, with writes returning SaveResult and reads returning
 * ObservableFactory. Spots are saved singly or as a list and updated in bulk through update-cache
 * objects, and a spot's last-update date is set by id. Photos are replaced for one spot key or
 * updated in bulk, and reads go by tour id or spot key.
 */
package app.cache.dao;

import com.ixmero.local.component.ixritra.model.all.AllSpotCache;
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoUpdateCache;
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoCache;
import com.ixmero.local.component.ixritra.model.all.AllSpotUpdateCache;

import java.util.List;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

public interface SpotCacheDao {

    SaveResult saveSpot(AllSpotCache allSpotCache);

    SaveResult saveSpot(List<AllSpotCache> allSpotCacheList);

    SaveResult updateSpot(List<AllSpotUpdateCache> allSpotCache);

    SaveResult updateSpotDate(String id, Long lastUpdateDateSpot);

    SaveResult updateSpotPhoto(List<AllSpotPhotoCache> allSpotPhotoCache, String spotKey);

    SaveResult updateSpotPhotos(List<AllSpotPhotoUpdateCache> allSpotPhotoCache);

    ObservableFactory getTourSpot(String tourId);

    ObservableFactory getTourSpotBySpotKey(String spotKey);

    /**
     * Three clear overloads differ only in their key: a tour number here, a tour id in the next
     * one, or no key at all.
     */
    SaveResult clear(String tourNumber);

    SaveResult clearByTourId(String tourId);

    SaveResult clear();

}
