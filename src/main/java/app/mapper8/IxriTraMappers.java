/*
 * Groups ModelMapper instances of kinds 28 and 29 with an EntityMapper of kind 0, one set per
 * holder.
 */
package app.mapper8;

import app.mapper.order.ModelMapper;

public final class IxriTraMappers {
    public final ModelMapper photoMapper = new ModelMapper(28);
    public final ModelMapper ixriTraMapper = new ModelMapper(29);
    public final EntityMapper mapper = new EntityMapper(0);
}
