/*
 * Sets the property's binding to null when the lifecycle this observer is attached to is
 * destroyed.
 */
package com.ixmero.spottour.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import listeners.ViewBindingProperty

class FragmentBinderViewLifecycleObserver(
    private val property: ViewBindingProperty
): DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // ビューの破棄時にバインディングを解放する
        property.binding = null
    }
}
