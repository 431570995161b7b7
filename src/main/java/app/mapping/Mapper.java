package app.mapping;

/**
 * The type of the mapper holders (IxriTraMapper, ListMapper, OrderMappers, InsuranceMapper, ...)
 * that the Koin modules build and hand out; it has no members of its own.
 */
public interface Mapper {
}
