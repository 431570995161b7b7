/*
 * One Runnable that adds an event bundle to the measurement component's event list.
 */
package work

import android.os.Bundle
import app.adapter.ObjectWrapper
import measurement.MeasurementComponent

/**
 * Records one analytics event (origin, name, params) in the measurement component the wrapper
 * holds; run on the component's scheduler. [kind] tells the posting sites apart.
 */
class LogEventTask(
    val wrapper: ObjectWrapper,
    val origin: String?,
    val name: String?,
    val params: Bundle?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // The keys go on a copy of params, or on an empty bundle when params is null, so the
        // caller's bundle is left unchanged.
        val event = Bundle(params ?: Bundle())
        event.putString("_o", origin)
        event.putString("_n", name)
        (wrapper.target as MeasurementComponent).events.add(event)
    }
}
