/*
 * Turns a View into its view binding through a function-reference object: BINDER is a shared
 * instance whose invoke casts its argument to View and calls bind.
 */
package app.spot

import android.view.View

import app.databinding.RecyclerBinding as FragmentStampBinding

import kotlin.jvm.internal.FunctionReferenceImpl

class FragmentStampBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
	FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		val fragmentStampDataBinding = FragmentStampBinding.bind(p1 as View)
		return fragmentStampDataBinding
	}

	companion object {
		@JvmField
		val BINDER = FragmentStampBinder(1, FragmentStampBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/ixmero/spottour/databinding/FragmentStampBinding;", 0)
	}
}
