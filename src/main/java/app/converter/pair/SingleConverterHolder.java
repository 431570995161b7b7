/*
 * Holds one EntityMapper built with argument 5 at field initialization.
 */
package app.converter.pair;

import app.converter.EntityMapper;

public final class SingleConverterHolder {
    public final EntityMapper converter = new EntityMapper(5);
}
