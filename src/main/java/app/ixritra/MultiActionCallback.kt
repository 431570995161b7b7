/*
 * Adapts the two-argument callback for listeners that report one value: ItemActionCallback drops
 * the first argument and passes the second to onItemClick.
 */
package app.ixritra

/**
 * A two-argument callback handed to adapters, dialogs and listeners (GalleryDialogClickListener,
 * ClickDispatcher, TabClickListener...): invoke(p0, p1) with whatever pair the caller reports.
 */
interface MultiActionCallback {
    fun invoke(p0: Any?, p1: Any?): Any?

    /** Reports only the tapped item (the second argument), e.g. the badge of a passport row. */
    fun interface ItemActionCallback : MultiActionCallback {
        fun onItemClick(item: Any?)

        override fun invoke(p0: Any?, p1: Any?): Any? {
            onItemClick(p1)
            // The result is always Unit, never null.
            return Unit
        }
    }
}
