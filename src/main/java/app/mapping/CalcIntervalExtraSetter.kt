/*
 * Puts calcInterval into the passed Intent under new_calc_interval; a non-Intent argument throws
 * ClassCastException.
 */
package app.mapping

import android.content.Intent
import callback.ActionCallback

class CalcIntervalExtraSetter(val calcInterval: Int) : ActionCallback {
    override fun invoke(p1: Any?): Unit {
        val intent = p1 as Intent
        intent.putExtra("new_calc_interval", calcInterval)
    }
}
