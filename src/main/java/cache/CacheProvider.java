package cache;

/**
 * Marks a holder that provides the app's cache mappers (see providers.CacheHolder).
 */
public interface CacheProvider extends resolver.ParameterResolver {
}
