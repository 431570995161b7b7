/*
 * Declares a single callback that takes no arguments and returns nothing, for dismissal events.
 */
package popup

/** Told when a dialog or popup was dismissed. */
interface DismissListener {
    fun onDismiss()
}
