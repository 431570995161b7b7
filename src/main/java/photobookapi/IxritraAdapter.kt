/*
 * A function object that maps a list element by element.
 */
package photobookapi

import app.ixritra.IxritraApi

/**
 * Maps loaded stamps from their data form to domain entities through the stamp API's mapper (StampsLoader: the
 * step after the cache rows were mapped to data). [kind] 0 takes the whole list; no other kind is built.
 */
class IxritraAdapter(
    val store: IxritraApi,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The input must be a List; each element is mapped on its own, keeping order and size.
     */
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).map { store.entityDataMapper.toSpotEntity(it) }
}
