/*
 * Performs one of four chained tour and spot mappings chosen by kind, reaching siblings through
 * the owning TourSpotMappers. Kind 0 builds AllTourSpotData from AllTourSpotCache, mapping the
 * tour with ModelMapper 24 and the spot list with kind 1. Kind 1 maps each spot cache with kind 2,
 * and kind 2 builds AllSpotData, sending photos to kind 3. Any other kind maps a list with
 * ModelMapper 25. Null lists become x_2.a and null objects give null fields.
 */
package app.data.mapper;

import com.ixmero.data.component.ixritra.entity.all.AllSpotData;
import com.ixmero.data.component.ixritra.entity.all.AllTourData;
import com.ixmero.data.component.ixritra.entity.all.AllTourSpotData;
import com.ixmero.local.component.ixritra.model.all.AllSpotCache;
import com.ixmero.local.component.ixritra.model.all.AllTourSpotCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapper3.ModelMapper;

import ku.l_2;

import yt.q;
import yt.x_2;

public final class TourSpotMapper implements l_2 {
    // Selects which of the tour and spot mappings this instance performs.
    public final int kind;
    public final TourSpotMappers owner;

    public TourSpotMapper(TourSpotMappers tourSpotMappers, int kind) {
        this.kind = kind;
        this.owner = tourSpotMappers;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TourSpotMappers tourSpotMappers = this.owner;
        ArrayList arrayList = null;
        ArrayList mutableList = null;
        Object result = null;
        switch (kind) {
            case 0:
                // Example: a cache with tour t and spots [s1, s2] gives AllTourSpotData(M24(t),
                // [kind2(s1), kind2(s2)]). A null cache passes null to ModelMapper 24 and gets
                // x_2.a as its spot list.
                return new AllTourSpotData((AllTourData) tourSpotMappers.tourSpotListMapper.invoke(((AllTourSpotCache) obj) != null ? ((AllTourSpotCache) obj).getTour() : null), (List) tourSpotMappers.spotMapper.invoke(((AllTourSpotCache) obj) != null ? ((AllTourSpotCache) obj).getSpot() : null));
            case 1:
                // An empty list yields an empty ArrayList; only a null list leaves mutableList
                // null and returns x_2.a.
                if (((List) obj) != null) {
                    Iterable iterable = (Iterable) ((List) obj);
                    TourSpotMapper tourSpotMapper = tourSpotMappers.spotCacheMapper;
                    mutableList = new ArrayList(q.Y(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        mutableList.add(tourSpotMapper.invoke(next));
                    }
                }
                if (mutableList != null) {
                    result = mutableList;
                }
                else {
                    result = x_2.a;
                }
                return result;
            case 2:
                // Copies the same fields as EntityMapper kind 0, but photos go through this
                // class's kind 3, so ModelMapper 25 is used rather than 17.
                return new AllSpotData(((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getSpotKey() : null, ((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getSpotName() : null, ((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getLastModified() : null, ((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getCenterTimeRange() : null, ((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getNearInDate() : null, (List) tourSpotMappers.spotDataMapper.invoke(((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getSpotPhoto() : null), ((AllSpotCache) obj) != null ? ((AllSpotCache) obj).getTourId() : null);
            default:
                if (((List) obj) != null) {
                    Iterable iterable2 = (Iterable) ((List) obj);
                    ModelMapper spotListMapper2 = tourSpotMappers.spotListMapper;
                    arrayList = new ArrayList(q.Y(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        arrayList.add(spotListMapper2.invoke(next2));
                    }
                }
                if (arrayList != null) {
                    result = arrayList;
                }
                else {
                    result = x_2.a;
                }
                return result;
        }
    }
}
