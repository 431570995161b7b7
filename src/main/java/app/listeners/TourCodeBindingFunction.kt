/*
 * Wraps InfoFormBinding.bind as a (View) -> Any? function reference. TourCodeFragment passes the
 * shared BIND instance to its viewBinding delegate, which calls invoke with the fragment's root
 * view to get its binding.
 */
package app.listeners

import android.view.View
import app.databinding.InfoFormBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class TourCodeBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {
    override fun invoke(view: View): InfoFormBinding {
        return InfoFormBinding.bind(view)
    }

    companion object {
        val BIND = TourCodeBindingFunction(
            1, InfoFormBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/ixmero/spottour/databinding/FragmentTourCodeBinding;", 0
        )
    }
}
