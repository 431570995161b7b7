package app.mapper2;

import app.mapper.ModelMapper;
import resolver.ParameterResolver;

/**
 * The mappers read sibling fields only when invoked, so they work whatever the field order.
 */
public final class IxriTraStatusMappers implements ParameterResolver {
    public final IxriTraStatusMapper modelMapper = new IxriTraStatusMapper(this, 0);
    public final ModelMapper resultMapper = new ModelMapper(15);

    {
        // created but not kept
        new IxriTraStatusMapper(this, 1);
    }

    /**
     * Used by the id 1 mapper; that mapper is built in the block above and kept nowhere.
     */
    public final ModelMapper errorMapper = new ModelMapper(17);
    public final IxriTraStatusMapper photoListMapper = new IxriTraStatusMapper(this, 2);
    public final ModelMapper messageMapper = new ModelMapper(18);
}
