/*
 * Holds the element mappers and the list functions that apply them to IxriTra models. The list
 * functions receive this instance in their constructors and read its element-mapper fields only
 * when invoked. A list mapping returns the shared EmptyItems.INSTANCE for a null list, and
 * otherwise a new ArrayList with one mapped element per input, in input order.
 */
package app.mapper2;

import collection.CollectionUtils2;
import app.collections.EmptyItems;
import app.di.ServiceDefinitions;
import app.mapper.ModelMapper;
import app.mapping.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IxriTraMapper implements Mapper {

    public final ListMapFunction pageListMapper;

    public final ModelMapper pageMapper;

    public final ModelMapper photoMapper;

    public final IxriTraSpotFunction userPhotoListMapper;

    public final TripleMapperFunction spotPhotoLookup;

    public final ListMapFunction orderListMapper;

    public final ModelMapper orderMapper;

    public final ListMapFunction spotListMapper;

    public final ModelMapper spotMapper;

    public final IxriTraSpotFunction printingPhotoListMapper;

    public final ServiceDefinitions userListMapper;

    public final ModelMapper itemMapper;

    public final ServiceDefinitions pairMapper;

    public IxriTraMapper() {
        // Creating the list functions before pageMapper, spotMapper, orderMapper, userListMapper
        // and spotPhotoLookup are assigned is harmless, because those fields are read on invoke
        // and never during construction.
        this.pageListMapper = new ListMapFunction(this, 0);
        this.pageMapper = new ModelMapper(26);
        this.photoMapper = new ModelMapper(27);
        // Kind 1 takes the spot-photo branch: each photo goes through spotPhotoLookup together
        // with the spot and a position counted from 1.
        this.userPhotoListMapper = new IxriTraSpotFunction(this, 1);
        this.spotPhotoLookup = new TripleMapperFunction(0);
        this.orderListMapper = new ListMapFunction(this, 2);
        this.orderMapper = new ModelMapper(28);
        this.spotListMapper = new ListMapFunction(this, 1);
        this.spotMapper = new ModelMapper(24);
        // Kind 0 maps each element with userListMapper and passes the second argument as a String.
        this.printingPhotoListMapper = new IxriTraSpotFunction(this, 0);
        this.userListMapper = new ServiceDefinitions(26);
        this.itemMapper = new ModelMapper(25);
        this.pairMapper = new ServiceDefinitions(27);
    }

    /**
     * Maps each element through photoMapper. A null list returns the shared EmptyItems.INSTANCE
     * instead of a new list.
     */
    public final List mapPhotos(List list) {
        if (list == null) {
            return EmptyItems.INSTANCE;
        }
        Iterable iterable = (Iterable) list;
        ModelMapper modelMapper = this.photoMapper;
        // sizeOrDefault supplies the starting capacity, with 10 as its fallback. The capacity only
        // affects allocation, not the contents of the result.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(modelMapper.invoke(it.next()));
        }
        return arrayList;
    }

    /** The spot photos of a spot as user photo-book pages (userPhotoListMapper, typed for Kotlin callers). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.jvm.functions.Function2<java.util.List<com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity>, com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity, java.util.List<com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel>> getSpotPhotoFunction() {
        // The cast holds because IxriTraSpotFunction implements Function2. The generic element
        // types are not checked at runtime.
        return (kotlin.jvm.functions.Function2) userPhotoListMapper;
    }

    /** The printing photos as user photo-book pages (orderListMapper). */
    @SuppressWarnings("unchecked")
    public final java.util.List<com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel> printMapper(java.util.List<com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity> photos) {
        // orderListMapper has kind 2, which falls to ListMapFunction's default branch and maps
        // each photo with orderMapper. A null list yields EmptyItems.INSTANCE.
        return (java.util.List<com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel>) orderListMapper.invoke(photos);
    }
}
