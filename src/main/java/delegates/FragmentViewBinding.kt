/*
 * Caches one view binding per fragment view lifetime. The delegate creates the binding lazily, and
 * nested lifecycle observers clear it when that view is destroyed.
 */
package delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding as a property: bound with [bind] from the fragment's view on first
 * read, and dropped when the fragment's view is destroyed, so the next view gets a new binding.
 */
class FragmentViewBindingDelegate<T : Any>(
    fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    /**
     * Waits for the fragment's onCreate before observing viewLifecycleOwnerLiveData, with the
     * fragment itself as owner.
     */
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Runs for each new view. A null owner means there is no view, and it is skipped.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Clearing here means a later read binds the new view instead of
                            // returning views from the destroyed one.
                            binding = null
                        }
                    })
                }
            }
        })
    }

    /**
     * requireView throws when the fragment has no view, for example before onCreateView or after
     * the view is destroyed.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: bind(thisRef.requireView()).also { binding = it }
}

/** Binds this fragment's view with [bind] the first time the property is read. */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, bind)
