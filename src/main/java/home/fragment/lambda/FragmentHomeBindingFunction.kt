/*
 * Function object that binds an inflated View to FragmentHomeBinding; invoke casts its argument to
 * View, so any other type throws ClassCastException.
 */
package home.fragment.lambda

import android.view.View
import com.ixmero.spottour.databinding.FragmentHomeBinding
import kotlin.jvm.internal.FunctionReferenceImpl

public object FragmentHomeBindingFunction : FunctionReferenceImpl(1, FragmentHomeBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/ixmero/spottour/databinding/FragmentHomeBinding;", 0), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any {
        return FragmentHomeBinding.bind(obj as View)
    }
}
