/*
 * Pairs a search cache store with a converter pair holder. Both are fixed at construction and
 * exposed as final fields.
 */
package app.pairing;

import app.converter.pair.ConverterPairHolder;
import app.search.cache.SearchCacheStore;

public final class RecordPair {
    public final SearchCacheStore primary;
    public final ConverterPairHolder secondary;

    public RecordPair(SearchCacheStore primary, ConverterPairHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
