/*
 * Scroll listener whose behaviour is fixed by the mode given at construction, and any other mode
 * makes both callbacks do nothing. Mode 1 slides the activity's bottom container while scrolling.
 * Mode 0 waits for the list to settle, then shows or hides the new badge, using the activity's
 * lastSnapPosition to detect a change.
 */
package passport

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.ui.passport.activity.PassportActivity

// mode 0 tracks the snapped badge, mode 1 slides the bottom view away while scrolling down
class PassportScrollListener(val activity : PassportActivity, val mode : Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
        when (mode) {
            1 -> {
                // Each downward delta starts a fresh 200 ms animation of translationY to 300
                // pixels, and each upward delta animates back to 0. A zero delta starts nothing.
                if (dy > 0) {
                    val anim = ObjectAnimator.ofFloat(PassportActivity.getBinding(activity).bottomContainer, "translationY", 300f)
                    anim.setDuration(200)
                    anim.start()
                } else if (dy < 0) {
                    val anim = ObjectAnimator.ofFloat(PassportActivity.getBinding(activity).bottomContainer, "translationY", 0f)
                    anim.setDuration(200)
                    anim.start()
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
        when (mode) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    val centerView : View? = if (layoutManager != null) {
                        activity.snapHelper.findSnapView(layoutManager)
                    } else {
                        null
                    }
                    val position = if (centerView != null) {
                        (centerView.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    } else {
                        RecyclerView.NO_POSITION
                    }
                    // Only a change in snapped position triggers work. For example, if the last
                    // position was 2 and it is now 3, the badge is updated and 3 is stored. The
                    // badge index comes from getCurrentPosition(), not from the position found
                    // here.
                    if (activity.lastSnapPosition != position) {
                        if (activity.getCurrentPosition() != RecyclerView.NO_POSITION) {
                            val passport = activity.passport
                            if (passport != null) {
                                val badge = passport.data?.badge?.get(activity.getCurrentPosition())
                                // Only the exact string "1" marks the badge as new. Null data, a
                                // null badge list or a null flag hides it.
                                if (badge?.is_new_acquisition == "1") {
                                    activity.showNewBadge()
                                } else {
                                    activity.hideNewBadge()
                                }
                            } else {
                                activity.hideNewBadge()
                            }
                        }
                        // The position is stored even when it is NO_POSITION, and the next settled
                        // position is compared against it.
                        activity.lastSnapPosition = position
                    }
                }
            }
        }
    }
}
