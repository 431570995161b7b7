/*
 * Maps a LabeledValue to its label lowercased with Locale.ROOT, so the result does not vary with
 * the device locale; any other input fails the cast with ClassCastException.
 */
package app.insurance.listeners

import callback.ActionCallback
import values.LabeledValue
import java.util.Locale

class LowercaseMapper(val id: Int) : ActionCallback {
    override fun invoke(value: Any): Any {
        return (value as LabeledValue).label.lowercase(Locale.ROOT)
    }

    companion object {
        val INSTANCE_0: LowercaseMapper = LowercaseMapper(0)
        val INSTANCE_1: LowercaseMapper = LowercaseMapper(1)
        val INSTANCE_2: LowercaseMapper = LowercaseMapper(2)
        val INSTANCE_3: LowercaseMapper = LowercaseMapper(3)
    }
}
