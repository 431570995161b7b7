/*
 * Turns an already inflated view into its binding through bind; SearchFragment passes an instance
 * to its viewBinding delegate.
 */
package app.search

import android.view.View
import app.databinding.AbstractRecyclerBinding as FragmentSearchBinding

class FragmentSearchBindingFactory() : Function1<View, FragmentSearchBinding> {

    override fun invoke(view: View): FragmentSearchBinding {
        return FragmentSearchBinding.bind(view)
    }
}
