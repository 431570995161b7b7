/*
 * A static launcher that passes an intent and an optional options bundle, which may be null,
 * through ContextCompat.
 */
package w1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

/** Starts an activity with options through AndroidX ContextCompat.startActivity. */
object a_2 {
    @JvmStatic
    fun b(context: Context, intent: Intent, options: Bundle?) = ContextCompat.startActivity(context, intent, options)
}
