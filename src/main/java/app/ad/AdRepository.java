package app.ad;

import java.util.List;

import reactive.ObservableFactory;
import reactive.SaveResult;

/**
 * Ad storage: reads return observables, while writes and clearing return a save result.
 */
public interface AdRepository {

    ObservableFactory getAds(String adId);

    ObservableFactory getAds();

    SaveResult saveAds(List ads);

    SaveResult clear();

    SaveResult update(String adId, String campaignId);

    SaveResult setClick(String adId, String tabId, String groupId);
}
