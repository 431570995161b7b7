/*
 * Performs one of the spot mappings between AllSpotCache and AllSpotData, chosen by kind, and
 * reaches sibling mappers through the owning AllSpotMappers. Kind 0 converts cache to data and
 * kind 2 converts data to cache, copying each field and sending the photo list through the owner's
 * kind 1 or kind 3. Kinds 1 and 3 map a photo list element by element with ModelMapper 17 or 18.
 * Every getter call is guarded against null input, so null yields null fields plus the photo list
 * from the list kind's null branch.
 */
package app.data.mapper;

import com.ixmero.data.component.ixritra.entity.all.AllSpotData;
import com.ixmero.local.component.ixritra.model.all.AllSpotCache;

import java.util.ArrayList;
import java.util.List;

import app.mapper3.ModelMapper;

import ku.l_2;

import yt.q;
import yt.x_2;

public final class EntityMapper implements l_2 {
    // Selects which of the spot mappings this instance performs.
    public final int kind;
    public final AllSpotMappers owner;

    public EntityMapper(AllSpotMappers allSpotMappers, int kind) {
        this.kind = kind;
        this.owner = allSpotMappers;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 takes the default branch, so kind 3 and any unexpected
        // value both map a data photo list.
        switch (this.kind) {
            case 0:
                AllSpotCache allSpotCache = (AllSpotCache) obj;
                return new AllSpotData(allSpotCache != null ? allSpotCache.getSpotKey() : null, allSpotCache != null ? allSpotCache.getSpotName() : null, allSpotCache != null ? allSpotCache.getLastModified() : null, allSpotCache != null ? allSpotCache.getCenterTimeRange() : null, allSpotCache != null ? allSpotCache.getNearInDate() : null, (List) this.owner.spotCacheListToData.invoke(allSpotCache != null ? allSpotCache.getSpotPhoto() : null), allSpotCache != null ? allSpotCache.getTourId() : null);
            case 1:
                // A non-List input throws ClassCastException, as does handing any kind the wrong
                // input type.
                List list = (List) obj;
                Object arrayList3;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ModelMapper modelMapper = this.owner.spotPhotoListMapper;
                    ArrayList arrayList2 = new ArrayList(q.Y(iterable, 10));
                    for (Object invoke : iterable) {
                        arrayList2.add(modelMapper.invoke(invoke));
                    }
                    arrayList3 = arrayList2;
                }
                else {
                    // A null list yields x_2.a rather than null, while an empty list still gives a
                    // new empty ArrayList.
                    arrayList3 = x_2.a;
                }
                return arrayList3;
            case 2:
                AllSpotData allSpotData = (AllSpotData) obj;
                return new AllSpotCache(allSpotData != null ? allSpotData.getSpotKey() : null, allSpotData != null ? allSpotData.getSpotName() : null, allSpotData != null ? allSpotData.getLastModified() : null, allSpotData != null ? allSpotData.getCenterTimeRange() : null, allSpotData != null ? allSpotData.getNearInDate() : null, (List) this.owner.spotDataPhotoMapper.invoke(allSpotData != null ? allSpotData.getSpotPhoto() : null), allSpotData != null ? allSpotData.getTourId() : null);
            default:
                List list2 = (List) obj;
                Object arrayList5;
                if (list2 != null) {
                    Iterable iterable2 = (Iterable) list2;
                    ModelMapper modelMapper2 = this.owner.spotDataListMapper;
                    ArrayList arrayList4 = new ArrayList(q.Y(iterable2, 10));
                    for (Object invoke2 : iterable2) {
                        arrayList4.add(modelMapper2.invoke(invoke2));
                    }
                    arrayList5 = arrayList4;
                    return arrayList5;
                }
                arrayList5 = x_2.a;
                return arrayList5;
        }
    }
}
