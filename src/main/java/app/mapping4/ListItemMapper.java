/*
 * Maps a list element by element with one of the four item mappers held by MapperHolder: index 0
 * uses the first, 1 the second, 2 the third and any other index the fourth. Every branch follows
 * the same steps: return the shared empty list for null input, size an ArrayList to the input, and
 * append each mapped element in order. The item mapper is read from the owner on every call.
 */
package app.mapping4;

import app.mapper5.ModelMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * リストの各要素を保持しているマッパーでマッピングするための関数。
 */
public final class ListItemMapper implements Function1 {
    public final int index;
    public final MapperHolder owner;

    public ListItemMapper(MapperHolder mapperHolder, int index) {
        this.index = index;
        this.owner = mapperHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;

        // The cast happens before the switch, so every index expects a List, and any other
        // argument type throws ClassCastException.
        List selectedItem = (List) obj;
        switch (index) {
            case 0: {
                // Null input returns Kotlin's shared immutable empty list; an empty list input
                // returns a new empty ArrayList.
                if (selectedItem == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) selectedItem;
                MapperHolder mapperHolder = this.owner;
                ModelMapper mapper = mapperHolder.firstItemMapper;
                // The capacity equals the list's size, so there is no resizing; for example, a
                // four-element list yields four mapped items in the same order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(mapper.invoke(iterator.next()));
                }
                return arrayList;
            }
            case 1: {
                if (selectedItem == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) selectedItem;
                MapperHolder mapperHolder = this.owner;
                ModelMapper mapper = mapperHolder.secondItemMapper;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(mapper.invoke(iterator.next()));
                }
                return arrayList;
            }
            case 2: {
                if (selectedItem == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) selectedItem;
                MapperHolder mapperHolder = this.owner;
                ModelMapper mapper = mapperHolder.thirdItemMapper;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(mapper.invoke(iterator.next()));
                }
                return arrayList;
            }
            // Reached by index 3, which MapperHolder uses, and by any other unlisted index.
            default: {
                if (selectedItem == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) selectedItem;
                MapperHolder mapperHolder = this.owner;
                ModelMapper mapper = mapperHolder.fourthItemMapper;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(mapper.invoke(iterator.next()));
                }
                return arrayList;
            }
        }
    }
}
