/*
 * Handles the walkthrough buttons by calling back into the owning WalkthroughFragment. The next
 * button advances its pager. Skip and the tour button both log an analytics event and then end the
 * walkthrough through the fragment's activity.
 */
package app.tutorial2

import android.content.Context
import android.view.View
import analytics.AlertHelper

// Mode 0 skips the walkthrough, 1 moves to the next page, any other value opens the tour.
class TutorialButtonListener(
    private val fragment: WalkthroughFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                fragment.nextPage()
                return
            }

            0 -> {
                AlertHelper.logEvent(fragment.context as Context, "ウォークスルー_スキップ", "")
                fragment.activity.finishWalkthrough()
                return
            }

            else -> {
                // This is the same exit as skip; only the logged event name differs.
                AlertHelper.logEvent(fragment.context as Context, "ウォークスルー_ツアーを見る", "")
                fragment.activity.finishWalkthrough()
                return
            }
        }
    }
}
