/*
 * Supplies a view-model store owner on demand: the kind fixed at construction picks the hosting
 * activity or the fragment, so one class serves both scopes.
 */
package app.spot

import kotlin.jvm.internal.Lambda

/**
 * StoryFragment's view-model owners (ActionLambda kinds 17/18): kind 0 the activity hosting
 * [owner], any other kind the fragment itself, the same as ActivityProvider for StampFragment.
 */
class HostActivityProvider(@JvmField val owner: StoryFragment, @JvmField val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        // Throws if the fragment is not attached.
        0 -> owner.requireActivity()
        else -> owner
    }
}
