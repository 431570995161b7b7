/*
 * Posts handler to target's queue with the activity's window as its argument, so it runs later on
 * the main thread and not during this call.
 */
package common

import android.app.Activity
import android.view.View

/**
 * Applies a loading-state change ([handler], given the activity's window) once [target] has taken its
 * new visibility: the change is posted to the target view, so it runs on the main thread after it.
 */
fun applyLoadingState(activity: Activity, target: View, handler: (Any?) -> Unit) {
    target.post { handler(activity.window) }
}
