/*
 * Applies one of the owning ListMappers' two EntityMappers to each element of a list and returns a
 * new ArrayList in the same order. The type field picks the mapper: 0 selects firstTransform, and
 * every other value selects secondTransform. Apart from that choice, the two branches are
 * identical.
 */
package app.dispatch3;

import java.util.ArrayList;
import java.util.List;

import ku.l_2;

import app.mapper8.EntityMapper;

import yt.q;
import yt.x_2;

public final class ListMapper implements l_2 {
    /**
     * Set once and never changed. ListMappers builds the values 0 and 1, so firstListMapper maps
     * with firstTransform and secondListMapper with secondTransform.
     */
    public final int type;
    /**
     * The transform is read from the owner on every call rather than stored here. Because the
     * owner's fields are final, the same mapper is used each time.
     */
    public final ListMappers owner;

    public ListMapper(ListMappers owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    // Maps every element with the owner's first or second mapper; a null list gives an empty one.
    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        List list = (List) o;
        switch (type) {
            case 0:
                {
                    Object result;
                    // A null list skips allocation and mapping and returns the shared x_2.a value
                    // instead of a fresh list.
                    if (list != null) {
                        Iterable items = (Iterable) list;
                        EntityMapper firstTransform = owner.firstTransform;
                        // The list is presized from the input, and one result is added per input
                        // element in iteration order. For example, three items give a
                        // three-element list with index 0 mapped from the first item.
                        ArrayList destination = new ArrayList<>(q.Y(items, 10));
                        result = destination;
                        for (Object item : items) {
                            destination.add(firstTransform.invoke(item));
                        }
                    } else {
                        result = x_2.a;
                    }
                    return result;
                }
            default:
                {
                    Object result;
                    if (list != null) {
                        Iterable items = (Iterable) list;
                        EntityMapper secondTransform = owner.secondTransform;
                        ArrayList destination = new ArrayList<>(q.Y(items, 10));
                        result = destination;
                        for (Object item : items) {
                            destination.add(secondTransform.invoke(item));
                        }
                    } else {
                        result = x_2.a;
                    }
                    return result;
                }
        }
    }
}
