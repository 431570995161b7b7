/*
 * Declares storage for multi-prize caches: save a whole cache, fetch one by string key, or replace
 * its sub-prize list by key.
 */
package app.cache;

import com.ixmero.local.component.detail.model.MultiPrizeCache;
import com.ixmero.local.component.detail.model.MultiSubPrizeCache;

import java.util.List;

import rs.a_2;
import rs.e_2;

public interface MultiPrizeCacheStore {
    e_2 getMultiPrize(String str);

    a_2 saveMultiPrize(MultiPrizeCache multiPrizeCache);

    a_2 updateSubPrize(String str, List<MultiSubPrizeCache> list);
}
