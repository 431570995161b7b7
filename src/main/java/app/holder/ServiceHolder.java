/*
 * Pairs mapper sources with a converter pair. Both are fixed at construction and exposed as final
 * fields.
 */
package app.holder;

import app.converter.ConverterPair;
import app.mapping.sources.MapperSources;

public final class ServiceHolder {
    public final MapperSources service;
    public final ConverterPair client;

    public ServiceHolder(MapperSources service, ConverterPair client) {
        this.service = service;
        this.client = client;
    }
}
