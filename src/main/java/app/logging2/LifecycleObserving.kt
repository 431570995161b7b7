/*
 * Binds a LiveData observer to a lifecycle: it is removed on destroy, and is handed the current
 * value, if any, once started.
 */
package app.logging2

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * [observeInLifecycle] in the form the screens call it, with the activity as first argument:
 * each value of [liveData] goes to [callback] while [lifecycle] is at least started.
 */
fun <T> observeInLifecycle(activity: Activity, liveData: LiveData<T>, lifecycle: LifecycleOwner, callback: (T) -> Unit) {
    // Must run on the main thread, as LiveData.observe requires.
    liveData.observe(lifecycle, Observer { callback(it) })
}
