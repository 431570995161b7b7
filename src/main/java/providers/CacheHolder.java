/*
 * CacheProvider that owns one EntityMapper, created with the argument 23.
 */
package providers;

import app.solreza.EntityMapper;
import cache.CacheProvider;

public final class CacheHolder implements CacheProvider {

	public final EntityMapper mapper = new EntityMapper(23);

}
