package app.spot

import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity hosting [fragment] for kind 0, the fragment itself otherwise.
 */
class ActivityProvider(val fragment: StampFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 0 calls requireActivity, which throws if the fragment is not attached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
