/*
 * Holds two EntityMapper instances built with arguments 3 and 4 through field initializers.
 */
package app.converter.pair;

import app.converter.EntityMapper;

public final class ConverterPairHolder {
    public final EntityMapper firstConverter = new EntityMapper(3);
    public final EntityMapper secondConverter = new EntityMapper(4);
}
