/*
 * Supplies cached search results through an ObservableFactory.
 */
package app.search.cache;

import reactive.ObservableFactory;

public interface SearchResultSource {
    ObservableFactory getCacheResults();
}
