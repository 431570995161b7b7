package ixritra.mapper

/**
 * The purchased photo books' source as app/briritra/PurchaseIxriTraAction reads it ([api].getPurchasePhotoBooks()); app/di/factories/FactoryDispatcher 13 builds it from two scope lookups.
 */
class IxriTraRemoteModule(
    @JvmField val api: app.cache.dao.PurchaseIxriTraCacheDao,
    @JvmField val mapper: Any
)
