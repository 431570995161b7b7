/*
 * LiveData observation helpers for a fragment's view and for any lifecycle owner; the callback's
 * return value is ignored.
 */
package app.logging2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * [observeInView] in the form the fragments call it, with the fragment as first argument: each
 * value of [liveData] goes to [callback] while the fragment's view lives.
 */
fun <T> observeInView(fragment: Fragment, liveData: LiveData<T>, callback: (T) -> Any?) {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so call this
    // between onCreateView and onDestroyView.
    liveData.observe(fragment.viewLifecycleOwner, Observer { callback(it) })
}

/** Each value of [liveData] goes to [callback] while [owner] is at least started. */
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, callback: (T) -> Any?) {
    // The observer is removed when the owner is destroyed.
    liveData.observe(owner, Observer { callback(it) })
}
