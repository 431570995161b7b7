/*
 * Declared as a fun interface, so Kotlin callers can pass a lambda for it.
 */
package selection

/**
 * What a tap on a home tab reports (TabClickListener): the tapped tab's id, or null when the tap cleared the
 * selection.
 */
fun interface TabSelectedCallback {
    fun invoke(tabId: Int?)
}
