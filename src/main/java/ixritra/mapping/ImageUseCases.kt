package ixritra.mapping

import app.cache.dao.PrintingIxriTraCacheDao

/**
 * The printing ixritra (ordered photo book) repository; its cache side [cache] holds the store of
 * printing orders.
 */
class ImageUseCases(@JvmField val cache: Cache) {
    /** The same store, as the passport clear action names it. */
    @JvmField val clearCacheStore = cache

    /** The cache side: the printing ixritra store. */
    class Cache(@JvmField val dao: PrintingIxriTraCacheDao)
}
