/*
 * Extends Kotlin's Lambda with arity 0 and implements the function type, so it can be passed
 * wherever a no-argument function is expected.
 */
package app.injection

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambdas sharing one class, [kind] picks the body: 29 is WalkthroughFragment's
 * view-model owner (the hosting activity, so the agreement view model is the activity's), every
 * other kind hands back the captured [instance] (8: OkHttp's Handshake peer certificate list; the
 * purchase history screen reads [instance] as its owner directly, ActionLambda kind 14).
 */
class ResolverLambda(@JvmField val instance: Any, @JvmField val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * kind is fixed at construction, so an instance always takes the same branch; for kind 29 the
     * cast fails if instance isn't a Fragment.
     */
    override fun invoke(): Any = when (kind) {
        // Throws if the fragment is not attached to an activity.
        29 -> (instance as Fragment).requireActivity()
        else -> instance
    }
}
