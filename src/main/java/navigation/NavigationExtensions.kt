package navigation

import android.content.Context
import android.content.Intent

/** Starts [target] from this context, with the extras [extras] puts into the intent (ActivityNavigator.startActivityWith). */
fun Context.startActivityWith(target: Class<*>, extras: Intent.() -> Unit = {}) =
    ActivityNavigator.startActivityWith(this, target) { intent -> intent.extras() }
