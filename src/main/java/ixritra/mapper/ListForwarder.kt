/*
 * Callable adapter that casts its argument to a List and returns the owner's photoMapper.mapList
 * result for it; a non-list argument throws ClassCastException.
 */
package ixritra.mapper

import ixritra.mapping.BookUseCases.Repository as GalleryPhotoRepository

class ListForwarder(
    private val owner: GalleryPhotoRepository,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val list = param as List<*>
        return when (kind) {
            0 -> owner.photoMapper.mapList(list)
            else -> owner.photoMapper.mapList(list)
        }
    }
}
