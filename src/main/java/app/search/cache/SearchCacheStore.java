/*
 * Cache contract for search keywords: save one, obtain the cached ones as an ObservableFactory, or
 * clear the store.
 */
package app.search.cache;

import com.ixmero.local.component.search.model.SearchKeywordCache;

import reactive.ObservableFactory;
import reactive.SaveResult;

public interface SearchCacheStore {
    SaveResult clear();

    ObservableFactory getCacheKeywords();

    SaveResult saveKeyword(SearchKeywordCache searchKeywordCache);
}
