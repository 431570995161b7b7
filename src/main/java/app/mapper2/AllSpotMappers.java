package app.mapper2;

import app.mapper.ModelMapper;
import resolver.ParameterResolver;

/**
 * Field order matters: the mappers built with this are made as the instance is set up, and they
 * look up siblings only when invoked.
 */
public final class AllSpotMappers implements ParameterResolver {
    public final ModelMapper entityMapper = new ModelMapper(10);
    public final SpotModelMapper entityListMapper = new SpotModelMapper(this, 0);
    public final SpotModelMapper modelMapper = new SpotModelMapper(this, 1);
    public final SpotModelMapper modelListMapper = new SpotModelMapper(this, 2);
    public final ModelMapper photoMapper = new ModelMapper(11);
    public final SpotModelMapper photoListMapper = new SpotModelMapper(this, 3);
    public final ModelMapper tourMapper = new ModelMapper(12);
}
