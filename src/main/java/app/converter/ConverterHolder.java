/*
 * Holds a single EntityMapper built with argument 2, created once with each holder.
 */
package app.converter;

public final class ConverterHolder {
    public final EntityMapper converter;

    public ConverterHolder() {
        this.converter = new EntityMapper(2);
    }
}
