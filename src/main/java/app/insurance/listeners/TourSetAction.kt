/*
 * Runs one TourSetActivity action as a no-argument function, chosen by the code given at
 * construction. Code 0 opens the postal-code lookup page in the in-app web view. Code 1 animates
 * the info section open or shut and flips unusedFlag. Codes 2 and 3 close the screen, and 4
 * submits the insurance form. Any other code opens the confirmation screen with the current
 * subscriber and easy_application false. Codes 0 and the default also reset lastFocusID to 0
 * first.
 */
package app.insurance.listeners

import android.content.Intent
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.activity.ConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.web.activity.WebViewActivity

class TourSetAction(private val activity: TourSetActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.lastFocusID = 0

                val intent = Intent(activity.getActivity(), WebViewActivity::class.java)
                intent.putExtra("url", "https://www.post.japanpost.jp/zipcode/index.html")
                activity.startActivity(intent)
            }
            1 -> {
                // The flag is read before it is flipped. True collapses the section with the arrow
                // up and false expands it, so the flag tracks whether the section is open.
                if (activity.unusedFlag) {
                    BaseActivity.rotateArrowUp(activity.binding.imgShowInfo)
                    BaseActivity.collapseView(activity.binding.expandInfo)
                } else {
                    BaseActivity.rotateArrowDown(activity.binding.imgShowInfo)
                    BaseActivity.expandView(activity.binding.expandInfo)
                }
                activity.unusedFlag = !activity.unusedFlag
            }
            2, 3 -> {
                activity.finish()
            }
            4 -> {
                TourSetActivity.submitInsurance(activity)
            }
            else -> {
                activity.lastFocusID = 0
                // The current subscriber, or a fresh one if none exists yet (the lateinit property
                // is unset until stored user info or Next fills it), is passed to the confirmation
                // screen.
                activity.insuranceSubscriber = try {
                    activity.insuranceSubscriber
                } catch (_: UninitializedPropertyAccessException) {
                    InsuranceSubscriber()
                }
                // The subscriber is put into the intent as the "plan" extra for the confirmation
                // screen.
                val intent = Intent(activity, ConfirmActivity::class.java)
                intent.putExtra("plan", activity.insuranceSubscriber)
                intent.putExtra("easy_application", false)
                activity.startActivity(intent)
            }
        }
    }
}
