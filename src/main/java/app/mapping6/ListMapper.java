/*
 * Maps a list element by element with one of its owner's converters. Mode 0 uses primaryMapper and
 * any other mode uses secondaryMapper. A null list returns the shared EmptyListHolder.INSTANCE
 * instead of a new list.
 */
package app.mapping6;

import java.util.ArrayList;
import java.util.List;

import mapper.FactoryBuilder;

import collection.CollectionUtils2;
import collectionutil.EmptyListHolder;

import callback.ActionCallback;

public final class ListMapper implements ActionCallback
{

    public final int mode;

    /**
     * The converter is read from the owner at each call, not at construction. That is why
     * PreferenceSource can build this mapper before it has assigned its converters.
     */
    public final PreferenceSource owner;

    public ListMapper ( PreferenceSource owner, int mode )
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value)
    {
        int mode = this.mode;
        List list = (List) value;

        switch (mode) {
            case 0:
            {
                Object mapped;
                // Element order is kept. For example, a three-element list gives a new ArrayList
                // holding the three converted values in the same order, presized through
                // CollectionUtils2.sizeOrDefault with 10 as its second argument.
                if (list != null) {
                    Iterable items = (Iterable) list;
                    FactoryBuilder converter = owner.primaryMapper;
                    ArrayList results = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
                    mapped = results;
                    for (Object item : items) {
                        results.add(converter.invoke(item));
                    }
                } else {
                    mapped = EmptyListHolder.INSTANCE;
                }
                return mapped;
            }
            // Same loop as mode 0, but with the owner's secondaryMapper. So mode 1, or any value
            // other than 0, maps in the reverse direction used by PreferenceSource.mapper.
            default:
            {
                Object mapped;
                if (list != null) {
                    Iterable items = (Iterable) list;
                    FactoryBuilder converter = owner.secondaryMapper;
                    ArrayList results = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
                    mapped = results;
                    for (Object item : items) {
                        results.add(converter.invoke(item));
                    }
                } else {
                    mapped = EmptyListHolder.INSTANCE;
                }
                return mapped;
            }
        }
    }

}
