/*
 * Wraps LiveData.observe so callers get only non-null values, and observing ends when the owner is
 * destroyed.
 */
package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [liveData] for as long as [owner] lives and hands each non-null value to [onChanged]. */
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, context: Any?, onChanged: (T) -> Unit) {
    // A null posted to liveData is skipped, so the callback never sees one.
    liveData.observe(owner) { value -> if (value != null) onChanged(value) }
}
