/*
 * Holds two ModelMapper instances, created with 19 and 20, as final fields.
 */
package app.mapper2;

import app.mapper.ModelMapper;
import resolver.ParameterResolver;

public final class SupplementaryMappers implements ParameterResolver {
    public final ModelMapper mapperOne = new ModelMapper(19);
    public final ModelMapper mapperTwo = new ModelMapper(20);
}
