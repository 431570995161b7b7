/*
 * Builds KoinContainer instances, each backed by a new SynchronizedPool of the given capacity and
 * the caller's Provider. All of them share one ConfigHelper created with 27.
 */
package app.pipeline;

import app.config3.ConfigHelper;
import pools.KoinContainer;
import pooling.SynchronizedPool;

public abstract class CacheFactory {

    public static final ConfigHelper defaultMapper = new ConfigHelper(27);

    public static KoinContainer create(int capacity, Provider provider) {
        return new KoinContainer(new SynchronizedPool(capacity), provider, defaultMapper, 14, false);
    }
}
