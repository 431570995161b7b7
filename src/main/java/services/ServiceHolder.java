package services;

import app.solreza.EntityMapper;

/**
 * Holds one EntityMapper, built with the argument 24 and exposed as cachingClient2.
 */
public final class ServiceHolder {

	public final EntityMapper cachingClient2 = new EntityMapper(24);

}
