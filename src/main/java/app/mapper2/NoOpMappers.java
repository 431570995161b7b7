package app.mapper2;

import resolver.ParameterResolver;

/**
 * Has no members; it only meets the ParameterResolver type.
 */
public final class NoOpMappers implements ParameterResolver {
}
