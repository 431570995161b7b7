/*
 * Performs one of three photo-update mappings chosen by kind, using the owning SpotPhotoMappers
 * for nested work. Kind 0 maps a list with ModelMapper 19. Kind 1 builds AllSpotPhotoUpdateCache
 * from AllSpotPhotoUpdateData and maps its photo list through the owner's kind-2 instance. Any
 * other kind maps a list with ModelMapper 20, and the list kinds return x_2.a for a null list.
 */
package app.data.mapper;

import com.ixmero.data.component.ixritra.entity.all.AllSpotPhotoUpdateData;
import com.ixmero.local.component.ixritra.model.all.AllSpotPhotoUpdateCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapper3.ModelMapper;

import ku.l_2;

import yt.q;
import yt.x_2;

public final class PhotoUpdateMapper implements l_2 {
    // Selects which of the photo update mappings this instance performs.
    public final int kind;
    public final SpotPhotoMappers owner;

    public PhotoUpdateMapper(SpotPhotoMappers spotPhotoMappers, int kind) {
        this.kind = kind;
        this.owner = spotPhotoMappers;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object arrayList = null;
        // mapped becomes the new list only for a non-null input, so the later null test picks
        // between that list and x_2.a.
        Object mapped = null;
        switch (kind) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ModelMapper modelMapper = this.owner.spotListMapper;
                    ArrayList arrayList2 = new ArrayList(q.Y(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(modelMapper.invoke(it.next()));
                    }
                    mapped = arrayList2;
                }
                // An empty input still takes the mapped branch and gives an empty ArrayList, not
                // x_2.a.
                if (mapped != null) {
                    arrayList = mapped;
                }
                else {
                    arrayList = x_2.a;
                }
                return arrayList;
            case 1:
                AllSpotPhotoUpdateData allSpotPhotoUpdateData = (AllSpotPhotoUpdateData) obj;
                // Example: spotKey "s" with photos [a, b] gives a cache of "s" and [m(a), m(b)],
                // where m is ModelMapper 20. Null data gives a null key and x_2.a.
                return new AllSpotPhotoUpdateCache(allSpotPhotoUpdateData != null ? allSpotPhotoUpdateData.getSpotKey() : null, (List) owner.photoUpdateListMapper.invoke(allSpotPhotoUpdateData != null ? allSpotPhotoUpdateData.getSpotPhoto() : null));
            default:
                List list2 = (List) obj;
                if (list2 != null) {
                    Iterable iterable2 = (Iterable) list2;
                    ModelMapper modelMapper2 = this.owner.spotUpdateMapper;
                    ArrayList arrayList3 = new ArrayList(q.Y(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(modelMapper2.invoke(it2.next()));
                    }
                    mapped = arrayList3;
                }
                if (mapped != null) {
                    arrayList = mapped;
                }
                else {
                    arrayList = x_2.a;
                }
                return arrayList;
        }
    }
}
