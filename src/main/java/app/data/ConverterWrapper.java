/*
 * Implements ParameterResolver while holding one EntityMapper built with argument 6 at
 * construction.
 */
package app.data;

import app.converter.EntityMapper;
import resolver.ParameterResolver;

public final class ConverterWrapper implements ParameterResolver {
    public final EntityMapper converter;

    public ConverterWrapper() {
        this.converter = new EntityMapper(6);
    }
}
