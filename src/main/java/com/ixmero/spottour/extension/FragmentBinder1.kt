/*
 * Adds one observer to the fragment's view-lifecycle-owner LiveData in onCreate and removes that
 * same instance in onDestroy. Whatever lifecycle this is attached to sets how long the observer is
 * active.
 */
package com.ixmero.spottour.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.logging2.ObserverDispatcher
import listeners.ViewBindingProperty

class FragmentBinder1(
    private val host: ViewBindingProperty,
) : DefaultLifecycleObserver {

    private val observer: Observer<Any?> =
        ObserverDispatcher(host, 1)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to any owner, so the matching removeObserver in onDestroy is
        // the only thing that stops delivery.
        host.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        host.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }

}
