package app.logging2

import androidx.lifecycle.Observer

/**
 * An [Observer] for [ValueBox]es, simplifying the pattern of checking if the [ValueBox]'s content has
 * already been handled.
 */
class EventObserver (private val callback: (Any?) -> Unit) : Observer<ValueBox> {
    override fun onChanged(value: ValueBox) {
        // A box with enabled already true was handled, so it is skipped; a null value never
        // reaches the callback.
        val v = if (value.enabled) {
            null
        } else {
            // Marked before reading so a later redelivery of the same box is ignored.
            value.enabled = true
            value.value
        }
        v?.let {
            callback.invoke(it)
        }
    }
}
