/*
 * Converts detail-screen response objects into data objects, choosing the conversion by kind and
 * handing nested fields and list elements to mappers held by a JoinTourStatusMapper owner. Every
 * case tolerates a null input: scalar fields become null, nested values reach the owner's mapper
 * as null, and list cases return the shared EmptyListHolder instance. Instances are created per
 * kind and reach each other through the owner, so one list case can feed every element to another
 * TourDetailMapper.
 */
package app.detail.mapper;

import com.ixmero.data.component.detail.entity.BaseMultiPrizeData;
import com.ixmero.data.component.detail.entity.BasePrizeData;
import com.ixmero.data.component.detail.entity.JoinTourStatusData;
import com.ixmero.data.component.detail.entity.MultiPrizeData;
import com.ixmero.data.component.detail.entity.MultiSubPrizeData;
import com.ixmero.data.component.detail.entity.PrizeData;
import com.ixmero.remote.component.detail.response.BaseMultiPrizeResponse;
import com.ixmero.remote.component.detail.response.BasePrizeResponse;
import com.ixmero.remote.component.detail.response.JoinTourStatusResponse;
import com.ixmero.remote.component.detail.response.MultiPrizeResponse;
import com.ixmero.remote.component.detail.response.MultiSubPrizeResponse;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

import app.mapper.order.ModelMapper;

import collection.CollectionUtils2;
import collections.EmptyListHolder;

public final class TourDetailMapper implements ActionCallback {

    /**
     * Supplies every nested mapper the cases call, so those mappers must be assigned before invoke
     * runs.
     */
    public final JoinTourStatusMapper owner;
    /**
     * Picks the conversion in invoke: 0 to 6 each have a case, and any other value takes the
     * default list mapping.
     */
    public final int kind;

    public TourDetailMapper(JoinTourStatusMapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                JoinTourStatusResponse join = (JoinTourStatusResponse) p1;
                // A null response still yields a JoinTourStatusData, with a null status and
                // interval and whatever courseListMapper returns for a null geofence.
                return new JoinTourStatusData(join != null ? join.getStatus() : null,
                        (List) this.owner.courseListMapper.invoke(join != null ? join.getGeofence() : null), join != null ? join.getGeofenceInterval() : null);
            }
            case 2: {
                List sub = (List) p1;
                Object result;
                if (sub != null) {
                    ModelMapper mapper = this.owner.photoMapper;
                    // The capacity is only a starting size. The loop adds one mapped entry per
                    // input element, in order, so three photos give a three-entry list.
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sub, 10));
                    result = mapped;
                    for (Object item : sub) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    // A null list becomes the shared empty-list instance instead of a new list, so
                    // every null input returns the same object.
                    result = EmptyListHolder.INSTANCE;
                }
                return result;
            }
            case 3: {
                List sub = (List) p1;
                Object result;
                if (sub != null) {
                    // Same shape as the photo case, but each element goes through prizeMapper.
                    ModelMapper mapper = this.owner.prizeMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sub, 10));
                    result = mapped;
                    for (Object item : sub) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyListHolder.INSTANCE;
                }
                return result;
            }
            case 5: {
                BaseMultiPrizeResponse baseMultiPrize = (BaseMultiPrizeResponse) p1;
                // Whatever stampMapper returns is cast to MultiPrizeData, so it must return that
                // type or null.
                return new BaseMultiPrizeData(baseMultiPrize != null ? baseMultiPrize.getResult() : null,
                        (MultiPrizeData) this.owner.stampMapper.invoke(baseMultiPrize != null ? baseMultiPrize.getData() : null), baseMultiPrize != null ? baseMultiPrize.getNowDt() : null);
            }
            case 4: {
                BasePrizeResponse base = (BasePrizeResponse) p1;
                // The result of checkpointMapper is cast to PrizeData, so it must return that type
                // or null.
                return new BasePrizeData(base != null ? base.getResult() : null,
                        (PrizeData) this.owner.checkpointMapper.invoke(base != null ? base.getData() : null), base != null ? base.getNowDt() : null);
            }
            case 6: {
                MultiPrizeResponse multiPrize = (MultiPrizeResponse) p1;
                // Copies the id, image, title and text directly; only the prize list goes through
                // stampListMapper, whose result is cast to List.
                return new MultiPrizeData(multiPrize != null ? multiPrize.getStampRallyId() : null,
                        multiPrize != null ? multiPrize.getImageUrl() : null, multiPrize != null ? multiPrize.getTitle() : null, multiPrize != null ? multiPrize.getText() : null,
                        (List) this.owner.stampListMapper.invoke(multiPrize != null ? multiPrize.getPrize() : null));
            }
            case 1: {
                MultiSubPrizeResponse multiSubPrize = (MultiSubPrizeResponse) p1;
                // Copies each scalar straight across, Boolean flags included, and for a null
                // response those flags become null rather than false. Only the spot data is
                // mapped, through prizeListMapper.
                return new MultiSubPrizeData(multiSubPrize != null ? multiSubPrize.getPrizeSubId() : null, multiSubPrize != null ? multiSubPrize.getImageUrl() : null,
                        multiSubPrize != null ? multiSubPrize.getTitle() : null, multiSubPrize != null ? multiSubPrize.getRichTextUrl() : null,
                        multiSubPrize != null ? multiSubPrize.isRequiredStamp() : null, multiSubPrize != null ? multiSubPrize.getMustAcquisitionCount() : null,
                        multiSubPrize != null ? multiSubPrize.getAcquisitionMode() : null, multiSubPrize != null ? multiSubPrize.getExpirationText() : null,
                        (List) this.owner.prizeListMapper.invoke(multiSubPrize != null ? multiSubPrize.getSpotData() : null), multiSubPrize != null ? multiSubPrize.getMovieUrl() : null,
                        multiSubPrize != null ? multiSubPrize.getMovieId() : null, multiSubPrize != null ? multiSubPrize.getPrice() : null,
                        multiSubPrize != null ? multiSubPrize.getTax() : null, multiSubPrize != null ? multiSubPrize.isPurchased() : null,
                        multiSubPrize != null ? multiSubPrize.getAcquisitionDt() : null, multiSubPrize != null ? multiSubPrize.getStatus() : null,
                        multiSubPrize != null ? multiSubPrize.getPassCode() : null, multiSubPrize != null ? multiSubPrize.getPrizeUrl() : null,
                        multiSubPrize != null ? multiSubPrize.isWebView() : null);
            }
            default: {
                List sub = (List) p1;
                Object result;
                if (sub != null) {
                    // Each element goes to the owner's courseMapper, so what an element becomes
                    // depends on that instance's own kind.
                    TourDetailMapper mapper = this.owner.courseMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sub, 10));
                    result = mapped;
                    for (Object item : sub) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyListHolder.INSTANCE;
                }
                return result;
            }
        }

    }
}
