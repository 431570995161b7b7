package app.cache.dao;

import com.ixmero.local.component.ixritra.model.all.AllSpotCache;

import java.util.List;

import app.rx.ObservableFactory;
import app.rx.SaveResult;

/**
 * Spot cache storage, queried by tour id or spot key.
 */
public interface SpotCacheDao {

    SaveResult saveSpot(AllSpotCache allSpotCache);

    SaveResult saveSpot(List allSpotCacheList);

    SaveResult updateSpot(List allSpotCache);

    SaveResult updateSpotDate(String id, Long lastUpdateDateSpot);

    SaveResult updateSpotPhoto(List allSpotPhotoCache, String spotKey);

    SaveResult updateSpotPhotos(List allSpotPhotoCache);

    ObservableFactory getTourSpot(String tourId);

    ObservableFactory getTourSpotBySpotKey(String spotKey);

    /**
     * Clears by tour number; the no-argument overload clears every spot.
     */
    SaveResult clear(String tourNumber);

    SaveResult clearByTourId(String tourId);

    SaveResult clear();

}
