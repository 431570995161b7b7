package app.insurance.ui

import android.content.Intent
import android.os.Handler
import android.view.View
import com.ixmero.spottour.ui.web.activity.WebViewActivity

/**
 * The kind picks the action, and the picker kinds map to different DelayedPickerRunnable kinds: 0
 * date, 3 member, 4 year, 5 month, 6 day, any other occupation.
 */
class ClickHandler(
    private val owner: InsuranceStep1Fragment,
    private val kind: Int
) : View.OnClickListener {

    // The picker sheets open only after a short delay so the keyboard can close first.
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                owner.hideKeyboard()
                Handler().postDelayed(DelayedPickerRunnable(owner, 3), 200L)
            }
            1 -> {
                // While the keyboard is shown the click is stored and only the keyboard is hidden;
                // otherwise the click is handled at once. Non-null view is required on that path.
                if (owner.isKeyboardShown) {
                    owner.lastClickedView = view
                    owner.hideKeyboard()
                } else {
                    owner.onViewClicked(view!!)
                }
            }
            2 -> {
                // Opens the postal-code lookup page inside the app's web view instead of an
                // external browser.
                val intent = Intent(owner.context, WebViewActivity::class.java)
                intent.putExtra("url", "https://www.post.japanpost.jp/zipcode/index.html")
                owner.startActivity(intent)
            }
            3 -> {
                owner.hideKeyboard()
                Handler().postDelayed(DelayedPickerRunnable(owner, 6), 200L)
            }
            4 -> {
                owner.hideKeyboard()
                Handler().postDelayed(DelayedPickerRunnable(owner, 4), 200L)
            }
            5 -> {
                owner.hideKeyboard()
                Handler().postDelayed(DelayedPickerRunnable(owner, 1), 200L)
            }
            6 -> {
                owner.hideKeyboard()
                Handler().postDelayed(DelayedPickerRunnable(owner, 5), 200L)
            }
            else -> {
                owner.hideKeyboard()
                Handler().postDelayed(DelayedPickerRunnable(owner, 2), 200L)
            }
        }
    }
}
