/*
 * Declares storage for cached tours, spots and recommendation tabs. Reads and searches return an
 * ObservableFactory and writes return a SaveResult. A tour can be looked up by id or public id, or
 * searched by keyword, by code or by a list of tabs.
 */
package app.ad;

import com.ixmero.local.component.tour.model.RecommendCache;
import com.ixmero.local.component.tour.model.SpotDataCache;
import com.ixmero.local.component.tour.model.TourCache;

import java.util.List;

import reactive.ObservableFactory;
import reactive.SaveResult;

public interface TourRepository {

    ObservableFactory getTours();

    ObservableFactory getTour(String id);

    ObservableFactory getTourByPublicId(String id);

    ObservableFactory getSpot(String id);

    SaveResult saveTours(List<TourCache> tours, boolean home);

    SaveResult saveSpots(List<SpotDataCache> spots);

    SaveResult saveTour(TourCache tour);

    SaveResult updateTour(TourCache tour);

    ObservableFactory getTabs();

    SaveResult saveTab(List<RecommendCache> tab);

    SaveResult clearTab();

    SaveResult clearTour();

    SaveResult updateStampImage(TourCache tour);

    SaveResult updateIxriTraGeneratedDate(TourCache tour);

    /**
     * Fetches several spots in one call from a list of ids, where getSpot takes a single id.
     */
    ObservableFactory getSpots(List<String> spotIds);

    ObservableFactory searchTourByKeyword(String keyword);

    SaveResult updateJoinTour(TourCache tour);

    SaveResult updateSuspendTour(TourCache tour);

    ObservableFactory searchTourByCode(String code);

    /**
     * Has the same signature as searchTourByCode, so the interface alone does not tell the two
     * lookups apart.
     */
    ObservableFactory searchTourByCode2(String code);

    ObservableFactory searchTourByRange(List<String> tabs);
}
