/*
 * A one-argument list mapping whose kind, fixed at construction, picks the element mapper read
 * from the owning IxriTraMapper. Kind 0 uses pageMapper, kind 1 uses spotMapper, and any other
 * value uses orderMapper. Each branch returns EmptyItems.INSTANCE for a null list, and otherwise a
 * new ArrayList of the mapped elements in input order.
 */
package app.mapper2;

import collection.CollectionUtils2;
import app.collections.EmptyItems;
import callback.ActionCallback;
import app.mapper.ModelMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListMapFunction implements ActionCallback {

    /**
     * Any value other than 0 or 1 behaves like 2, the orderMapper branch.
     */
    public final int kind;

    public final IxriTraMapper mapper;

    public ListMapFunction(IxriTraMapper ixriTraMapper, int kind) {
        this.kind = kind;
        this.mapper = ixriTraMapper;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The cast runs before the null checks. A null value passes the cast and ends in the empty
        // result, while a value that is not a List throws ClassCastException.
        List list = (List) value;
        switch (kind) {
            case 0:
                IxriTraMapper ixriTraMapper = this.mapper;
                if (list == null) {
                    return EmptyItems.INSTANCE;
                }
                Iterable iterable = (Iterable) list;
                // The mapper field is read on each call and not cached here, so it reflects the
                // IxriTraMapper as it was constructed.
                ModelMapper modelMapper = ixriTraMapper.pageMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(modelMapper.invoke(it.next()));
                }
                return arrayList;
            case 1:
                IxriTraMapper ixriTraMapper2 = this.mapper;
                if (list == null) {
                    return EmptyItems.INSTANCE;
                }
                Iterable iterable2 = (Iterable) list;
                ModelMapper modelMapper2 = ixriTraMapper2.spotMapper;
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(modelMapper2.invoke(it2.next()));
                }
                return arrayList2;
            // The default branch covers kind 2, which IxriTraMapper uses for orderListMapper.
            default:
                IxriTraMapper ixriTraMapper3 = this.mapper;
                if (list == null) {
                    return EmptyItems.INSTANCE;
                }
                Iterable iterable3 = (Iterable) list;
                ModelMapper modelMapper3 = ixriTraMapper3.orderMapper;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(modelMapper3.invoke(it3.next()));
                }
                return arrayList3;
        }
    }
}
