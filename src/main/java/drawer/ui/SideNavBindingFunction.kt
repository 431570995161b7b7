/*
 * Produces a FragmentSideNavBinding from an inflated side-nav root view. It is packaged as a
 * function-reference object whose metadata names FragmentSideNavBinding.bind with its JVM
 * signature, so the shared INSTANCE can be passed wherever a View-to-binding function is expected.
 */
package drawer.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ixmero.spottour.databinding.FragmentSideNavBinding
import jp.lanrador.spotstamprally.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SideNavBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    /**
     * Both checks run before the binding exists. A missing recycler_drawer throws with the
     * readable resource name in the message, and a root that is not a RelativeLayout throws
     * ClassCastException.
     */
    override fun invoke(p0: View): FragmentSideNavBinding {
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(p0, R.id.recycler_drawer)
        if (recyclerView == null) {
            val message = "Missing required view with ID: " + p0.resources.getResourceName(R.id.recycler_drawer)
            throw NullPointerException(message)
        }
        // the root view must be a RelativeLayout
        p0 as RelativeLayout
        return FragmentSideNavBinding(recyclerView)
    }

    companion object {
        @JvmField
        val INSTANCE = SideNavBindingFunction(
            1,
            FragmentSideNavBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/ixmero/spottour/databinding/FragmentSideNavBinding;",
            0
        )
    }
}
