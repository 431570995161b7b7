/*
 * Maps a list element by element with the secondary EntityMapper, keeping order and size.
 */
package app.mapping.lists;

import java.util.ArrayList;
import java.util.List;

import app.mapper8.EntityMapper;

import yt.q;

public final class ListMappers {

    public final EntityMapper primaryMapper = new EntityMapper(7);
    public final EntityMapper secondaryMapper = new EntityMapper(8);

    // Maps every element of the list with the secondary mapper.
    public final ArrayList mapList(List list) {
        // The list must be non-null, because the for-each loop throws NullPointerException on
        // null, unlike the kind-based list steps that check for null.
        Iterable iterable;
        EntityMapper entityMapper;
        iterable = (Iterable) list;
        entityMapper = this.secondaryMapper;
        ArrayList dest = new ArrayList(q.Y(iterable, 10));
        for (Object it : iterable) {
            dest.add(entityMapper.invoke(it));
        }
        return dest;
    }
}
