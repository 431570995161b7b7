/*
 * Bundles two EntityMapper instances, built with arguments 0 and 1, which are fixed when the pair
 * is constructed.
 */
package app.converter;

public final class ConverterPair {
    public final EntityMapper firstConverter;
    public final EntityMapper secondConverter;

    public ConverterPair() {
        this.firstConverter = new EntityMapper(0);
        this.secondConverter = new EntityMapper(1);
    }
}
