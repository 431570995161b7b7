/*
 * Maps a list element by element through firstMapper, keeping the order.
 */
package app.mapper2;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtils2;
import app.mapper.ModelMapper;
import resolver.ParameterResolver;

public final class ListMappers implements ParameterResolver {
    public final ModelMapper firstMapper = new ModelMapper(13);
    public final ModelMapper secondMapper = new ModelMapper(14);

    /**
     * There is no null guard, so source must not be null; an empty source gives an empty new
     * ArrayList.
     */
    public final List mapAll(List source) {
        Iterable iterable = source;
        ModelMapper modelMapper = this.firstMapper;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            arrayList.add(modelMapper.invoke(item));
        }
        return arrayList;
    }
}
