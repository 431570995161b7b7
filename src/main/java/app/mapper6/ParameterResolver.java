/*
 * Wraps a ModelMapper of one fixed kind as an ActionCallback, so code that takes callbacks can run
 * that conversion.
 */
package app.mapper6;

import callback.ActionCallback;

/**
 * One of MapperRegistry's single-object mappers (tour parts between the presentation models and
 * the screen models, by kind); the conversion itself is ModelMapper's for the same kind.
 */
public final class ParameterResolver implements ActionCallback {
    public final ModelMapper mapper;

    public ParameterResolver(int kind) {
        this.mapper = new ModelMapper(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns whatever the mapper returns for obj, unchanged.
        return mapper.invoke(obj);
    }
}
