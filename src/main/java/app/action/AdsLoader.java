/*
 * Loads ads as an observable, fetched either for a given String key or for no key.
 * createObservable takes the API from the settings store's AdSyncHolder and calls the matching
 * getAds overload. It wraps that call in a spot mapping function bound to the holder, then in a
 * list transformer bound to the store.
 */
package app.action;

import app.mapper9.FunctionAdapter;
import app.executor.ActionCallback;
import app.executor.ErrorHandler;
import app.spot.mapping.AdSyncHolder;
import app.spot.mapping.SpotMappingFunction;
import app.tour.ListTransformer;
import app.tour.SettingsStore;
import app.tour.SwitchDelegate;

import bt.p0_2;

import com.ixmero.domain.component.tour.entity.AdEntity;

import java.util.List;

import rs.e_2;

import vu.h_2;

public final class AdsLoader extends ObservableAction<String, List<AdEntity>> {
    public final SettingsStore repository;

    public AdsLoader(SettingsStore settingsStore, ActionCallback actionCallback, ErrorHandler errorHandler) {
        super(actionCallback, errorHandler);
        this.repository = settingsStore;
    }

    @Override
    public final e_2 createObservable(Object input) {
        SettingsStore settingsStore = this.repository;
        AdSyncHolder adSyncHolder = settingsStore.adSyncHolder;
        // The generic input arrives as Object and is cast here, so a non-String input throws
        // ClassCastException.
        String str = (String) input;
        // A missing or blank key loads the unfiltered ads.
        if (str == null || h_2.r0(str)) {
            return new p0_2(new p0_2(adSyncHolder.api.getAds(), new FunctionAdapter(new SpotMappingFunction(adSyncHolder, 0), 16), 0), new SwitchDelegate(new ListTransformer(settingsStore, 0), 0), 0);
        }
        // With a key, every stage gets its second variant: SpotMappingFunction 1, FunctionAdapter
        // 17, ListTransformer and SwitchDelegate 1.
        return new p0_2(new p0_2(adSyncHolder.api.getAds(str), new FunctionAdapter(new SpotMappingFunction(adSyncHolder, 1), 17), 0), new SwitchDelegate(new ListTransformer(settingsStore, 1), 1), 0);
    }
}
