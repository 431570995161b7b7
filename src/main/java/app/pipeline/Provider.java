/*
 * Supplies objects; CacheFactory.create hands one to each container it builds.
 */
package app.pipeline;

public interface Provider {
    Object provide();
}
