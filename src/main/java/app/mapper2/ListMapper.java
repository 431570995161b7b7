/*
 * Maps a list element by element through a single ModelMapper built with 23 and returns a new list
 * in input order. mapToModel exposes the same mapping with typed parameters.
 */
package app.mapper2;

import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel;
import com.ixmero.domain.component.location.entity.SpotDataLocationEntity;
import collection.CollectionUtils2;
import app.mapper.ModelMapper;
import app.mapping.Mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListMapper implements Mapper {

    public final ModelMapper mapper = new ModelMapper(23);

    public ListMapper() {
    }

    /**
     * Unlike the IxriTraMapper list functions, this method has no null check. A null list throws
     * NullPointerException when its iterator is requested.
     */
    public final List map(List list) {
        Iterable iterable = (Iterable) list;
        ModelMapper modelMapper = this.mapper;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(modelMapper.invoke(it.next()));
        }
        return arrayList;
    }

    /** The typed name IxriTraViewModel3 uses: the tour's spot data to spot models (ModelMapper 23). */
    @SuppressWarnings("unchecked")
    public final List<AllSpotModel> mapToModel(List<SpotDataLocationEntity> spots) {
        // The unchecked conversion relies on ModelMapper 23 returning AllSpotModel elements. The
        // returned list's contents are not checked.
        return map(spots);
    }
}
