/*
 * Observes for the fragment view's lifetime; a ValueBox passes only once, because its enabled flag
 * marks it as handled.
 */
package app.logging2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * [observeInView] in the receiver form SearchFragment calls it (`liveData.observeInView(fragment, callback)`): each
 * value goes to [callback] while the fragment's view lives. A [ValueBox] is an event (as [EventObserver] takes it):
 * handled once, so a view made later is not handed it again.
 */
fun <T> LiveData<T>.observeInView(fragment: Fragment, callback: (T) -> Any?) {
    observe(fragment.viewLifecycleOwner, Observer {
        if (it is ValueBox) {
            // The flag lives on the box itself, so a box delivered again to a recreated view, or
            // seen by another observer, is skipped.
            if (it.enabled) return@Observer
            it.enabled = true
        }
        callback(it)
    })
}
