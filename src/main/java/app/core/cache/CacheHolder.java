/*
 * Holds one ModelMapper of variant 16, created with the holder and never replaced.
 */
package app.core.cache;

import app.mapper3.ModelMapper;

public final class CacheHolder {
    public final ModelMapper cache = new ModelMapper(16);
}
