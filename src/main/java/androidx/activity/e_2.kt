/*
 * Builds the value kind selects on each invoke. Kind 28 makes a TutorialPagerAdapter for the owner
 * fragment; every other kind throws IllegalArgumentException.
 */
package androidx.activity

import androidx.fragment.app.Fragment
import app.pager.TutorialPagerAdapter

/**
 * A lazy initializer under the shrunk name the fragments use (`lazy(e_2(this, kind))`): kind 28 builds the tutorial's
 * pager adapter for the WalkthroughFragment [owner].
 */
class e_2(private val owner: Any, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        28 -> TutorialPagerAdapter(owner as Fragment)
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
