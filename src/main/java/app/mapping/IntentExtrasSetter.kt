/*
 * Writes hasJoinedTour into the passed Intent as has_joined_tour; every kind writes the same key
 * and value, and the argument must be an Intent.
 */
package app.mapping

import android.content.Intent
import callback.ActionCallback

class IntentExtrasSetter(val kind: Int, val hasJoinedTour: Boolean) :
    ActionCallback {
    override fun invoke(p1: Any?): Unit {
        val intent = p1 as Intent
        when (kind) {
            0 -> intent.putExtra("has_joined_tour", hasJoinedTour)
            else -> intent.putExtra("has_joined_tour", hasJoinedTour)
        }
    }
}
