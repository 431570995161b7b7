/*
 * Supplies the view-binding delegate with a callable that turns a root View into this screen's
 * binding. The class is both a Kotlin function reference of arity 1 naming bind and a (View) ->
 * binding function. Its invoke forwards to the generated bind, and binder is the single shared
 * instance passed to viewBinding.
 */
package app.agreement.ui2

import android.view.View
import app.databinding.TextRowBinding2 as FragmentTermConditionBinding
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class TermConditionBindingReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentTermConditionBinding {
    override fun invoke(p0: View): FragmentTermConditionBinding = FragmentTermConditionBinding.bind(p0)

    companion object {
        @JvmField
        val binder = TermConditionBindingReference(
            1,
            FragmentTermConditionBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/ixmero/spottour/databinding/FragmentTermConditionBinding;",
            0
        )
    }
}
