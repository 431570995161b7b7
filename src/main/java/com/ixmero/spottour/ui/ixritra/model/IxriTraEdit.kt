/*
 * A sealed hierarchy of edit-list rows: Header holds a title and Item wraps a PrintingPhoto, each
 * tagged with a PageType.
 */
package com.ixmero.spottour.ui.ixritra.model

import ixritra.PageType

sealed class IxriTraEdit() {

    /**
     * Both subclasses default type to TYPE_DUMMY, and their defaults make exactly one of isHeader
     * and isItem true.
     */
    abstract var type: PageType
    abstract var isHeader: Boolean
    abstract var isItem: Boolean

    data class Header(
        val title: String? = null,
        override var type: PageType = PageType.TYPE_DUMMY,
        override var isHeader: Boolean = true,
        override var isItem: Boolean = false
    ) : IxriTraEdit()

    data class Item(
        var item: PrintingPhoto? = null,
        override var type: PageType = PageType.TYPE_DUMMY,
        override var isHeader: Boolean = false,
        override var isItem: Boolean = true
    ) : IxriTraEdit()
}
