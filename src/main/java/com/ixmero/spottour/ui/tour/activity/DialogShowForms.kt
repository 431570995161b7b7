/*
 * Small helpers the tour screens share: two ways of showing a DialogFragment, a connectivity check
 * before a prize is accepted, and a one-shot LiveData observer.
 */
package com.ixmero.spottour.ui.tour.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.fragment.app.FragmentManager

// The show calls of the tour screens under the names they use.

/** [DialogFragment.show] under the multi-prize screen's name. */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

/** Shows the dialog unless the screen's state is already saved (a show then would throw). */
fun DialogFragment.showSafely(manager: FragmentManager, tag: String?) {
    // The isAdded check also stops a second show of a dialog that is already on screen, which
    // would throw IllegalStateException.
    if (!manager.isStateSaved && !isAdded) {
        show(manager, tag)
    }
}

/**
 * Whether the prize can be accepted now: accepting posts to the server, so the device needs a
 * validated connection (APPROXIMATE: the multi-prize screen's shrunk navigator check).
 */
fun navigation.ActivityNavigator.canAcceptPrize(context: Context, activity: Activity): Boolean {
    if (activity.isFinishing) return false
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    // VALIDATED means the system has confirmed that internet access works, not just that a network
    // is connected; no active network, or no capabilities for it, returns false earlier.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

/**
 * The next value posted to the live data goes to [callback] once (a value already held when this
 * is called is skipped): the screens' stamp image download hands its result on this way.
 */
fun <T> LiveData<T>.observeNext(owner: LifecycleOwner, callback: (T) -> Unit) {
    // Example: if a value is already held, skip starts true, so the replay of that value on
    // observe is swallowed and the following post reaches the callback.
    var skip = value != null
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (skip) {
                skip = false
                return
            }
            // The observer removes itself before the callback runs, so the callback runs once even
            // if it posts again.
            removeObserver(this)
            callback(value)
        }
    })
}
