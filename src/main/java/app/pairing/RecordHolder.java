/*
 * Pairs a search result source with a single converter holder. Both are fixed at construction and
 * exposed as final fields.
 */
package app.pairing;

import app.converter.pair.SingleConverterHolder;
import app.search.cache.SearchResultSource;

public final class RecordHolder {
    public final SearchResultSource primary;
    public final SingleConverterHolder secondary;

    public RecordHolder(SearchResultSource primary, SingleConverterHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
