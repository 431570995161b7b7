/*
 * Groups two EntityMappers with a ListMapper for each of them. The list mappers hold this object
 * and read its transforms when invoked.
 */
package app.dispatch3;

import app.mapper8.EntityMapper;

public final class ListMappers {
    public final EntityMapper firstTransform = new EntityMapper(27);
    public final EntityMapper secondTransform = new EntityMapper(28);
    public final ListMapper firstListMapper = new ListMapper(this, 0);
    public final ListMapper secondListMapper = new ListMapper(this, 1);
}
