/*
 * Acts as a one-argument function whose behaviour comes from an id, two captured values and a
 * flag. The first constructor fixes id 0 with a SharedIxriTraViewModel and a String; the second
 * takes any id with untyped values, so the casts inside invoke enforce the pairing. Id 0 forwards
 * a Unit event to handleIxriTraEvent, id 1 forwards a loaded BaseTourEntity to onLocalTourLoaded,
 * and any other id fills an Intent with purchase extras.
 */
package app.tour.bridge

import android.content.Intent
import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.tour.activity.TourActivity

class TourIntentFunction : (Any) -> Any {
    private val first: Any?
    private val second: Any?
    private val fl: Boolean
    private val id: Int
    constructor(fl: Boolean, first: SharedIxriTraViewModel, second: String) {
        this.id = 0
        this.fl = fl
        this.first = first
        this.second = second
    }
    constructor(id: Int, first: Any?, second: Any?, fl: Boolean) {
        this.id = id
        this.first = first
        this.second = second
        this.fl = fl
    }

    override fun invoke(p1: Any): Any {
        when (this.id) {
            0 -> {
                with(p1 as Unit) {
                    return SharedIxriTraViewModel.handleIxriTraEvent(this@TourIntentFunction.fl, this@TourIntentFunction.first as SharedIxriTraViewModel, this@TourIntentFunction.second as String, this)
                }
            }
            1 -> {
                with(p1 as BaseTourEntity) {
                    return TourViewModel.onLocalTourLoaded(first as BaseTourEntity, second as TourViewModel, this@TourIntentFunction.fl, this)
                }
            }
            else -> {
                // Adds four extras to the given Intent in place and returns Unit; purchase_type is
                // always the string "1" and include_course carries the flag.
                with(p1 as Intent) {
                    putExtra(
                        "tour",
                        (this@TourIntentFunction.first as TourActivity).detail
                    )
                    putExtra(
                        "payment_type",
                        second as String
                    )
                    putExtra(
                        "purchase_type",
                        "1"
                    )
                    putExtra(
                        "include_course",
                        this@TourIntentFunction.fl
                    )
                    return Unit
                }
            }
        }
    }

}
