package ixritra.mapping

import app.cache.dao.PurchaseIxriTraCacheDao

/**
 * The purchased ixritra repository; its cache side [cache] holds the store of purchases.
 */
class CartUseCases(@JvmField val cache: Cache) {
    /** The same store, as the purchase saver names it. */
    @JvmField val ixriTraRemote = cache

    /** The same store, as the purchase loader (PurchaseIxriTraAction) names it. */
    @JvmField val remoteModule = cache

    /** The cache side: the purchase ixritra store. */
    class Cache(@JvmField val dao: PurchaseIxriTraCacheDao) {
        /** The store, as the purchase loader reads it. */
        @JvmField val api = dao
    }
}
