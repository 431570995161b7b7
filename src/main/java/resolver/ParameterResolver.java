package resolver;

/**
 * The type of the mapper holders (SpotMappers, ListMappers, ConverterWrapper, ...) that the Koin
 * modules build and hand out; it has no members of its own.
 */
public interface ParameterResolver {
}
