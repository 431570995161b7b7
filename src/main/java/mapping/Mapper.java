/*
 * Implementations convert one entity at a time through toModel.
 */
package mapping;

/** Maps a domain entity of type E to its presentation model of type M. */
public interface Mapper<E, M> {
    M toModel(E entity);
}
