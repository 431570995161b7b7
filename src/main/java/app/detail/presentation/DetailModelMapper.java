/*
 * Converts detail-screen domain entities into presentation models, one conversion per mode, with
 * BaseJoinTourStatusMapper holding every instance. Each call looks up sibling mappers on that
 * shared object, so converting a wrapper descends through its nested entities: a base prize
 * wrapper to its prize, a multi-prize to its sub-prize list, each sub-prize to its spot list, and
 * a join-tour status to its geofence list. Leaf items such as spots, geofences and the single
 * prize go to ModelMapper instances. A null entity is never dereferenced; it becomes a model of
 * null fields, and a null list becomes EmptyItemList.INSTANCE.
 */
package app.detail.presentation;

import com.ixmero.domain.component.detail.entity.BaseMultiPrizeEntity;
import com.ixmero.domain.component.detail.entity.BasePrizeEntity;
import com.ixmero.domain.component.detail.entity.JoinTourStatusEntity;
import com.ixmero.domain.component.detail.entity.MultiPrizeEntity;
import com.ixmero.domain.component.detail.entity.MultiSubPrizeEntity;
import com.ixmero.presentation.component.detail.model.BaseMultiPrizeModel;
import com.ixmero.presentation.component.detail.model.BasePrizeModel;
import com.ixmero.presentation.component.detail.model.JoinTourStatusModel;
import com.ixmero.presentation.component.detail.model.MultiPrizeModel;
import com.ixmero.presentation.component.detail.model.MultiSubPrizeModel;
import com.ixmero.presentation.component.detail.model.PrizeModel;

import java.util.ArrayList;
import java.util.List;

import app.ixritra.mapper.ModelMapper;

import callback.ActionCallback;

import collection.CollectionUtils2;
import yt.EmptyItemList;

public final class DetailModelMapper implements ActionCallback {
    /**
     * Modes 0 to 6 have their own cases; any other value runs the default geofence-list case.
     */
    public final int mode;
    /**
     * Fields are read on each invoke, not at construction, so it does not matter that this mapper
     * is created before some of them are assigned.
     */
    public final BaseJoinTourStatusMapper mappers;

    public DetailModelMapper(BaseJoinTourStatusMapper baseJoinTourStatusMapper, int mode) {
        this.mode = mode;
        this.mappers = baseJoinTourStatusMapper;
    }

    @Override
    public final Object invoke(Object object) {
        // mode selects which of the entity-to-model mappings this instance performs
        switch (mode) {
            case 0:
                {
                    // Mode 0: the geofence list goes through geofenceListMapper, the default case,
                    // while status and interval are taken from the getters.
                    JoinTourStatusEntity entity = (JoinTourStatusEntity) object;
                    return new JoinTourStatusModel(entity != null ? entity.getStatus() : null,
                            (List) mappers.geofenceListMapper.invoke(entity != null ? entity.getGeofence() : null),
                            entity != null ? entity.getGeofenceInterval() : null);
                }
            case 1:
                {
                    // Mode 1 unwraps result, data and nowDt; data is converted by the prizeMapper
                    // ModelMapper, which receives null when the wrapper is null.
                    BasePrizeEntity entity = (BasePrizeEntity) object;
                    return new BasePrizeModel(entity != null ? entity.getResult() : null,
                            (PrizeModel) mappers.prizeMapper.invoke(entity != null ? entity.getData() : null),
                            entity != null ? entity.getNowDt() : null);
                }
            case 2:
                {
                    // Mode 2 has the same wrapper shape as mode 1 but converts data through
                    // multiPrizeMapper, mode 3.
                    BaseMultiPrizeEntity entity = (BaseMultiPrizeEntity) object;
                    return new BaseMultiPrizeModel(entity != null ? entity.getResult() : null,
                            (MultiPrizeModel) mappers.multiPrizeMapper.invoke(entity != null ? entity.getData() : null),
                            entity != null ? entity.getNowDt() : null);
                }
            case 3:
                {
                    MultiPrizeEntity entity = (MultiPrizeEntity) object;
                    // Mode 3 takes id, image, title and text from the getters and sends the prize
                    // list through subPrizeListMapper (mode 4).
                    return new MultiPrizeModel(entity != null ? entity.getStampRallyId() : null,
                            entity != null ? entity.getImageUrl() : null, entity != null ? entity.getTitle() : null,
                            entity != null ? entity.getText() : null,
                            (List) mappers.subPrizeListMapper.invoke(entity != null ? entity.getPrize() : null));
                }
            case 4:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        DetailModelMapper subPrizeMapper = mappers.subPrizeMapper;
                        // Capacity hint only; the loop below adds one mapped element per input
                        // element, so a three-item list yields three sub-prize models in the same
                        // order.
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(subPrizeMapper.invoke(item));
                        }
                    } else {
                        // Returning the shared instance means that every null list maps to one and
                        // the same object.
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
            case 5:
                {
                    MultiSubPrizeEntity entity = (MultiSubPrizeEntity) object;
                    // Mode 5 keeps the nineteen-argument order of MultiSubPrizeModel; only
                    // spotData is converted, via spotListMapper (mode 6), and a null entity still
                    // gets an empty spot list there.
                    return new MultiSubPrizeModel(entity != null ? entity.getPrizeSubId() : null,
                            entity != null ? entity.getImageUrl() : null, entity != null ? entity.getTitle() : null,
                            entity != null ? entity.getRichTextUrl() : null,
                            entity != null ? entity.isRequiredStamp() : null,
                            entity != null ? entity.getMustAcquisitionCount() : null,
                            entity != null ? entity.getAcquisitionMode() : null,
                            entity != null ? entity.getExpirationText() : null,
                            (List) mappers.spotListMapper.invoke(entity != null ? entity.getSpotData() : null),
                            entity != null ? entity.getMovieUrl() : null, entity != null ? entity.getMovieId() : null,
                            entity != null ? entity.getPrice() : null, entity != null ? entity.getTax() : null,
                            entity != null ? entity.isPurchased() : null,
                            entity != null ? entity.getAcquisitionDt() : null,
                            entity != null ? entity.getStatus() : null, entity != null ? entity.getPassCode() : null,
                            entity != null ? entity.getPrizeUrl() : null, entity != null ? entity.isWebView() : null);
                }
            case 6:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // Mode 6 delegates each spot element to the spotMapper ModelMapper.
                        ModelMapper spotMapper = mappers.spotMapper;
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
            // Handles mode 7, which geofenceListMapper uses, and every other unmatched mode; the
            // input must be a List or null, or the cast fails.
            default:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // Each geofence goes to the geofenceMapper ModelMapper, and output order
                        // follows the input.
                        ModelMapper geofenceMapper = mappers.geofenceMapper;
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(geofenceMapper.invoke(item));
                        }
                    } else {
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
