/*
 * Handles results delivered to PrizeCodeActivity, with kind choosing how the untyped result is
 * read. Kind 0 hands it as an ApiError to handlePrizeResult. Kind 1 checks the ApiError subtype
 * itself. Any other kind reads it as a nullable Boolean for setSubmitting. A result of another
 * type throws on the cast.
 */
package app.tour.callbacks

import android.content.Intent
import androidx.fragment.app.a0_2
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.MessageApiError
import com.ixmero.spottour.ui.tour.activity.PrizeAcceptAnimationActivity
import com.ixmero.spottour.ui.tour.activity.PrizeCodeActivity
import analytics.AlertHelper

class PrizeCodeResultHandler(
    private val activity: PrizeCodeActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    public override fun invoke(result: Any?) {
        when (this.kind) {
            0 -> PrizeCodeActivity.handlePrizeResult(this.activity, result as ApiError)
            1 -> {
                val error = result as ApiError
                when (error) {
                    is DefaultApiError -> {
                        AlertHelper.logEvent(this.activity, "パスコード画面_景品受付完了", this.activity.tourId ?: "")
                        val intent = Intent(this.activity, PrizeAcceptAnimationActivity::class.java)
                        intent.putExtra("prize_title", this.activity.prizeTitle)
                        intent.putExtra("tour_id", this.activity.tourId)
                        intent.putExtra("stamp_count", this.activity.stampCount)
                        this.activity.startActivityForResult(intent, 200)
                        this.activity.overridePendingTransition(0, 0)
                        this.activity.overridePendingTransition(0, 0)
                    }
                    is HttpFailure -> this.activity.showPassCodeError()
                    is MessageApiError -> {
                    }
                    else -> throw a0_2(15)
                }
            }
            else -> PrizeCodeActivity.setSubmitting(this.activity, result as Boolean?)
        }
    }

}
