package ixritra.mapper

import com.ixmero.local.component.ixritra.model.purchase.PrintingIxriTraCache

class PrintingIxriTraListMapper(
    private val owner: ClearCacheStore,
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Both kind branches are identical; each element must be a PrintingIxriTraCache or the cast
     * throws.
     */
    override fun invoke(param: Any?): Any? {
        val cacheList = param as List<*>
        return when (kind) {
            // A null or foreign element fails the cast and aborts mapping of the whole list.
            0 -> cacheList.map { cache ->
                owner.purchaseMappers.purchaseIxriTraMapper(cache as PrintingIxriTraCache)
            }
            else -> cacheList.map { cache ->
                owner.purchaseMappers.purchaseIxriTraMapper(cache as PrintingIxriTraCache)
            }
        }
    }
}
