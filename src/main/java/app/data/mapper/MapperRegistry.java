/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package app.data.mapper;

public final class MapperRegistry {
}
