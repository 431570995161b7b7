/*
 * Holds the tour-side mappers between cache models and data entities, each built once in the
 * constructor and kept in a final field. IxriTraConverter instances receive this object. The
 * getters hand out the same shared instances under names that differ from the fields, e.g.
 * getCouponDataMapper returns photoMapper. mapList and toPrintingPhotoCaches convert a whole list
 * with IxriTraMapper variant 1.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapper3.ModelMapper;

import com.ixmero.data.component.ixritra.entity.printing.PrintingPhotoData;
import com.ixmero.local.component.ixritra.model.printing.PrintingPhotoCache;

import kotlin.jvm.functions.Function1;

import yt.q;

public final class AllTourMappers {
    public final ModelMapper tourListMapper;
    public final IxriTraMapper tourMapper;
    public final IxriTraConverter tourCacheMapper;
    public final IxriTraMapper spotMapper;
    public final IxriTraConverter spotCacheMapper;
    public final IxriTraMapper spotDataMapper;
    public final IxriTraConverter spotListMapper;
    public final ModelMapper photoMapper;
    public final IxriTraConverter photoListMapper;
    public final IxriTraMapper tourDataMapper;

    /**
     * Construction order matters: each IxriTraConverter receives this while the fields assigned
     * later in the constructor are still null.
     */
    public AllTourMappers() {
        this.tourListMapper = new ModelMapper(28);
        this.tourMapper = new IxriTraMapper(1);
        this.tourCacheMapper = new IxriTraConverter(this, 3);
        this.spotMapper = new IxriTraMapper(2);
        this.spotCacheMapper = new IxriTraConverter(this, 4);
        new IxriTraConverter(this, 5);
        this.spotDataMapper = new IxriTraMapper(3);
        this.spotListMapper = new IxriTraConverter(this, 0);
        this.photoMapper = new ModelMapper(29);
        this.photoListMapper = new IxriTraConverter(this, 1);
        new IxriTraConverter(this, 2);
        this.tourDataMapper = new IxriTraMapper(0);
    }

    /**
     * Builds a new list in input order by passing each element through tourMapper. An empty list
     * gives an empty list, and since there is no null check, a null list fails instead.
     */
    public final ArrayList mapList(List list) {
        Iterable iterable = (Iterable) list;
        IxriTraMapper modelMapper = this.tourMapper;
        ArrayList arrayList = new ArrayList(q.Y(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(modelMapper.invoke(it.next()));
        }
        return arrayList;
    }

    // The mappers under the names IxriTraConverter reads them.

    /** SpotTourCache to SpotTourData (IxriTraConverter kind 1). */
    public final IxriTraConverter getSpotTourDataMapper() {
        return this.photoListMapper;
    }

    /** CouponCache to the purchase CouponData (ModelMapper 29). */
    public final ModelMapper getCouponDataMapper() {
        return this.photoMapper;
    }

    /** PrintingPhotoCache to PrintingPhotoData (ModelMapper 28). */
    public final Function1<Object, PrintingPhotoData> getPrintingPhotoDataMapper() {
        // The lambda casts each result of ModelMapper 28, so a wrong type throws
        // ClassCastException at call time. Every getter call makes a new lambda.
        return cache -> (PrintingPhotoData) this.tourListMapper.invoke(cache);
    }

    /** One PrintingIxriTraCache of a list to its data (IxriTraConverter kind 0). */
    public final IxriTraConverter getDataListItemMapper() {
        return this.spotListMapper;
    }

    /** SpotTourData to SpotTourCache (IxriTraConverter kind 4). */
    public final IxriTraConverter getSpotTourCacheMapper() {
        return this.spotCacheMapper;
    }

    /** The purchase CouponData to CouponCache (kind 2). */
    public final IxriTraMapper getCouponCacheMapper() {
        return this.spotMapper;
    }

    /** One PrintingIxriTraData of a list to its cache (IxriTraConverter kind 3). */
    public final IxriTraConverter getCacheListItemMapper() {
        return this.tourCacheMapper;
    }

    /** Each PrintingPhotoData to its cache, in order ([mapList]). */
    @SuppressWarnings("unchecked")
    public final List<PrintingPhotoCache> toPrintingPhotoCaches(List<PrintingPhotoData> list) {
        // The cast is unchecked, so element types are not verified here and a mismatch shows up
        // only when a caller reads an element.
        return (List<PrintingPhotoCache>) mapList(list);
    }
}
