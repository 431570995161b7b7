/*
 * Converts multi-prize records between the cache models and the data entities, in both directions,
 * one conversion per mode. Each instance holds a mode and a back-reference to the
 * MultiPrizeMappers that created it, and looks up sibling mappers through it on every call. A
 * top-level conversion therefore descends the tree: prize, then its sub-prize list, each
 * sub-prize, its spot list, and each spot, whose element mapping is handed to a ModelMapper. A
 * null input is never dereferenced: object modes build an instance of null fields and list modes
 * return EmptyItemList.INSTANCE.
 */
package app.detail.cache;

import com.ixmero.data.component.detail.entity.MultiPrizeData;
import com.ixmero.data.component.detail.entity.MultiSubPrizeData;
import com.ixmero.local.component.detail.model.MultiPrizeCache;
import com.ixmero.local.component.detail.model.MultiSubPrizeCache;

import java.util.ArrayList;
import java.util.List;

import app.ixritra.mapper.ModelMapper;

import callback.ActionCallback;

import collection.CollectionUtils2;
import yt.EmptyItemList;

public final class MultiPrizeMapper implements ActionCallback {
    /**
     * Chooses the conversion in invoke; values 0 to 6 each have their own case, and every other
     * value, including 7, falls to the default spot-list case.
     */
    public final int mode;
    /**
     * Shared registry of sibling mappers; its fields are read only when invoke runs, so it does
     * not matter that they may be assigned after this instance is built.
     */
    public final MultiPrizeMappers mappers;

    public MultiPrizeMapper(MultiPrizeMappers multiPrizeMappers, int mode) {
        this.mode = mode;
        this.mappers = multiPrizeMappers;
    }

    @Override
    public final Object invoke(Object object) {
        // modes 0-3 map from the cache, modes 4-7 map to the cache
        switch (mode) {
            case 0:
                {
                    // Mode 0 builds MultiPrizeData from a cache; a null cache gives null id,
                    // image, title and text, and the prize list goes through
                    // subPrizeListFromCache, which turns null into EmptyItemList.INSTANCE.
                    MultiPrizeCache cache = (MultiPrizeCache) object;
                    return new MultiPrizeData(cache != null ? cache.getStampRallyId() : null,
                            cache != null ? cache.getImageUrl() : null, cache != null ? cache.getTitle() : null,
                            cache != null ? cache.getText() : null,
                            (List) mappers.subPrizeListFromCache.invoke(cache != null ? cache.getPrize() : null));
                }
            case 1:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        // Mode 1: each element is converted by subPrizeFromCache (mode 2) and
                        // collected in order, so the result has the same size as the input.
                        Iterable iterable = (Iterable) list;
                        MultiPrizeMapper subPrizeMapper = mappers.subPrizeFromCache;
                        // The helper's value only sets the initial capacity, with 10 passed as the
                        // default; it does not limit how many items are added.
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(subPrizeMapper.invoke(item));
                        }
                    } else {
                        // A null list maps to the shared EmptyItemList.INSTANCE rather than a new
                        // list, so every null input returns the same object.
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
            case 2:
                {
                    // Mode 2 passes all nineteen sub-prize fields in constructor order, matching
                    // the order case 6 uses in the other direction; only spotData is converted,
                    // through spotListFromCache, and the other getter values go straight to the
                    // constructor.
                    MultiSubPrizeCache cache = (MultiSubPrizeCache) object;
                    return new MultiSubPrizeData(cache != null ? cache.getPrizeSubId() : null,
                            cache != null ? cache.getImageUrl() : null, cache != null ? cache.getTitle() : null,
                            cache != null ? cache.getRichTextUrl() : null,
                            cache != null ? cache.isRequiredStamp() : null,
                            cache != null ? cache.getMustAcquisitionCount() : null,
                            cache != null ? cache.getAcquisitionMode() : null,
                            cache != null ? cache.getExpirationText() : null,
                            (List) mappers.spotListFromCache.invoke(cache != null ? cache.getSpotData() : null),
                            cache != null ? cache.getMovieUrl() : null, cache != null ? cache.getMovieId() : null,
                            cache != null ? cache.getPrice() : null, cache != null ? cache.getTax() : null,
                            cache != null ? cache.isPurchased() : null, cache != null ? cache.getAcquisitionDt() : null,
                            cache != null ? cache.getStatus() : null, cache != null ? cache.getPassCode() : null,
                            cache != null ? cache.getPrizeUrl() : null, cache != null ? cache.isWebView() : null);
                }
            case 3:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // Mode 3 maps each spot through spotFromCache, a ModelMapper rather than
                        // another mode of this class.
                        ModelMapper spotMapper = mappers.spotFromCache;
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(spotMapper.invoke(item));
                        }
                    } else {
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
            case 4:
                {
                    // Mode 4 reverses mode 0: a null MultiPrizeData gives a MultiPrizeCache of
                    // null fields whose prize list is EmptyItemList.INSTANCE via prizeListToCache.
                    MultiPrizeData data = (MultiPrizeData) object;
                    return new MultiPrizeCache(data != null ? data.getStampRallyId() : null,
                            data != null ? data.getImageUrl() : null, data != null ? data.getTitle() : null,
                            data != null ? data.getText() : null,
                            (List) mappers.prizeListToCache.invoke(data != null ? data.getPrize() : null));
                }
            case 5:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // Mode 5 maps each sub-prize through subPrizeToCache (mode 6), keeping
                        // input order.
                        MultiPrizeMapper subPrizeMapper = mappers.subPrizeToCache;
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(subPrizeMapper.invoke(item));
                        }
                    } else {
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
            case 6:
                {
                    // Mode 6 mirrors mode 2 field for field, sending spotData through
                    // spotListToCache so the nested spots are converted too.
                    MultiSubPrizeData data = (MultiSubPrizeData) object;
                    return new MultiSubPrizeCache(data != null ? data.getPrizeSubId() : null,
                            data != null ? data.getImageUrl() : null, data != null ? data.getTitle() : null,
                            data != null ? data.getRichTextUrl() : null, data != null ? data.isRequiredStamp() : null,
                            data != null ? data.getMustAcquisitionCount() : null,
                            data != null ? data.getAcquisitionMode() : null,
                            data != null ? data.getExpirationText() : null,
                            (List) mappers.spotListToCache.invoke(data != null ? data.getSpotData() : null),
                            data != null ? data.getMovieUrl() : null, data != null ? data.getMovieId() : null,
                            data != null ? data.getPrice() : null, data != null ? data.getTax() : null,
                            data != null ? data.isPurchased() : null, data != null ? data.getAcquisitionDt() : null,
                            data != null ? data.getStatus() : null, data != null ? data.getPassCode() : null,
                            data != null ? data.getPrizeUrl() : null, data != null ? data.isWebView() : null);
                }
            // Reached for mode 7 and for any mode not matched above; the input is cast to List, so
            // a non-list argument raises ClassCastException.
            default:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // Each spot element is handed to spotToCache, and the results are kept in
                        // input order.
                        ModelMapper spotMapper = mappers.spotToCache;
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(spotMapper.invoke(item));
                        }
                    } else {
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
