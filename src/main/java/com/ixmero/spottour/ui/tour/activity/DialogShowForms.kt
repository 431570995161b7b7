package com.ixmero.spottour.ui.tour.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

// The show calls of the tour screens under the names they use.

/** [DialogFragment.show] under the multi-prize screen's name. */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

/** Shows the dialog unless the screen's state is already saved (a show then would throw). */
fun DialogFragment.showSafely(manager: FragmentManager, tag: String?) {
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
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
