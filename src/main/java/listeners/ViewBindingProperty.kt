/*
 * A mutable holder of one fragment's binding.
 */
package listeners

import androidx.fragment.app.Fragment

/**
 * A fragment's view binding, held only while the fragment's view exists: FragmentBinder1 watches
 * the fragment's view lifecycle (ObserverDispatcher mode 1) and FragmentBinderViewLifecycleObserver
 * drops the binding when that view is destroyed.
 */
class ViewBindingProperty(val fragment: Fragment) {
    /**
     * Typed Any?, so readers must cast it; it is null before the first set and after the view is
     * destroyed.
     */
    var binding: Any? = null
}
