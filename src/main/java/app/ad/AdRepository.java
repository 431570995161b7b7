/*
 * Declares storage operations for cached ads. Lookups return an ObservableFactory, while saving,
 * clearing, updating and recording a click each return a SaveResult.
 */
package app.ad;

import com.ixmero.local.component.tour.model.AdCache;
import java.util.List;

import reactive.ObservableFactory;
import reactive.SaveResult;

public interface AdRepository {

    ObservableFactory getAds(String adId);

    ObservableFactory getAds();

    SaveResult saveAds(List<AdCache> ads);

    SaveResult clear();

    SaveResult update(String adId, String campaignId);

    SaveResult setClick(String adId, String tabId, String groupId);
}
