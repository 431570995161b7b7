/*
 * Wraps one of three deferred actions as a one-argument function, with the mode set by which
 * public constructor is used and the private primary constructor holding the shared fields. Mode 0
 * fills a passed Intent with payment result extras, and modes 1 and 2 forward the stored values
 * plus the argument to static helpers on SharedIxriTraViewModel. The fields extra and holder mean
 * different things in each mode.
 */
package app.solreza

import android.content.Intent
import android.os.Bundle
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity

/**
 * Only the three secondary constructors below reach this one, so mode is always 0, 1 or 2; note
 * that the mode 1 constructor takes result last.
 */
class IxriTraResultAction private constructor(
    val mode: Int,
    val source: Any,
    val method: String,
    val result: String,
    val extra: Any?,
    val holder: Any?,
) : Function1<Any?, Any?> {

    // Mode 0: Intent.putExtras(Bundle)
    constructor(source: Bundle, method: String, result: String, extra: String?, holder: IxriTraDetailActivity) : this(0, source, method, result, extra, holder)
    // Mode 2: buildPrintingIxriTra (SharedIxriTraViewModel)
    constructor(source: SharedIxriTraViewModel, method: String, result: String, extra: String, holder: List<*>) : this(2, source, method, result, extra, holder)
    // Mode 1: enqueueAndProcess (SharedIxriTraViewModel)
    constructor(source: SharedIxriTraViewModel, method: String, extra: Map<*, *>, holder: Map<*, *>, result: String) : this(1, source, method, result, extra, holder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val intent = p1 as Intent
                // The bundle is copied first, so the method, result and order_id set next win over
                // any same-named keys it holds.
                intent.putExtras(source as Bundle)
                intent.putExtra("method", method)
                intent.putExtra("result", result)
                intent.putExtra("order_id", extra as String?)
                if (method == "card") {
                    val activity = holder as IxriTraDetailActivity
                    // Card fields come from the activity's own launching intent, and a missing one
                    // comes back null and is put as null.
                    val cardNum = activity.getIntent().getStringExtra("card_num")
                    val expMonth = activity.getIntent().getStringExtra("card_exp_month")
                    val expYear = activity.getIntent().getStringExtra("card_exp_year")
                    intent.putExtra("card_num", cardNum)
                    intent.putExtra("card_exp_month", expMonth)
                    intent.putExtra("card_exp_year", expYear)
                }
                return Unit
            }
            1 -> {
                return SharedIxriTraViewModel.enqueueAndProcess(
                    source as SharedIxriTraViewModel,
                    method,
                    extra as Map<Int, Int>,
                    holder as Map<Int, Int>,
                    result,
                    p1 as Unit
                )
            }
            else -> {
                val entity = p1 as PrintingTourPhotoEntity
                return SharedIxriTraViewModel.buildPrintingIxriTra(
                    source as SharedIxriTraViewModel,
                    method,
                    holder as List<Nothing>,
                    result,
                    extra as String,
                    entity
                )
            }
        }
    }
}
