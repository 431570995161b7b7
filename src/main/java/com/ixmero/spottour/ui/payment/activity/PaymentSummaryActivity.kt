/*
 * Confirms a finished payment. onCreate reads the tour and order sent by PaymentOptionsActivity,
 * marks the tour as joined or purchased by order type, saves it through the view model, and shows
 * the order details under localized titles. The close icon and the OK button both go through
 * PaymentSummaryClickListener, and back calls finishWithResult. Every way out therefore returns
 * RESULT_OK with the updated tour, which PaymentOptionsActivity passes on to its own caller.
 */
package com.ixmero.spottour.ui.payment.activity

import app.ui.action.PaymentSummaryClickListener
import app.ui.action.ViewBindingFactory
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.y_2
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.purchased
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import app.databinding.PaymentScreenBinding
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import app.mapper6.MapperRegistry

class PaymentSummaryActivity : BaseActivity() {

    /**
     * Created on first use without locking, so it must only be read from the main thread.
     */
    private val binding: PaymentScreenBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(2, this) as () -> PaymentScreenBinding)
    private val tourViewModel: TourViewModel by lazy (LazyThreadSafetyMode.NONE, y_2(this, 4) as () -> TourViewModel)
    private lateinit var tour: TourType.Tour
    private lateinit var order: Order
    private lateinit var mapper: MapperRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both extras are required. The flags were already set by PaymentOptionsActivity, and
        // setting them again here gives the same values.
        tour = intent.getParcelableExtra("tour")!!
        order = intent.getSerializableExtra("order") as Order
        mapper = MapperRegistry()
        // For example, a MULTI_PRIZE order sets prize.purchased to "1" and prize.acquisitionMode
        // to "5"; types not listed change nothing.
        when (order.type) {
            PaymentType.COURSE_LIMITED_INFORMATION.value -> {
                tour.joining = "1"
                tour.limitedOption?.purchased = "1"
            }

            PaymentType.TOUR.value -> {
                tour.joining = "1"
            }

            PaymentType.TOUR_OPTION.value -> {
                tour.joining = "1"
                tour.limitedOption?.purchased = "1"
            }

            PaymentType.PRIZE.value -> {
                tour.prize?.purchased = "1"
            }

            PaymentType.MULTI_PRIZE.value -> {
                tour.prize?.purchased = "1"
                tour.prize?.acquisitionMode = "5"
            }

            PaymentType.IXRITRA_OPTION.value, PaymentType.IXRITRA_OPTION_HARD_COVER.value -> {
                tour.limitedOption?.purchased = "1"
            }
        }
        tourViewModel.updateTour(mapper.tourModelMapper(tour) as com.ixmero.presentation.component.tour.model.TourModel)
        val toolbar = binding.toolbar
        // Only the right toolbar icon is shown, and it is set to a close image.
        toolbar.setVisibilities(false, false, true)
        ViewUtils.setImage(toolbar.imageRight, R.drawable.ic_close_white)
        toolbar.textTitle.text =
            languageManager.getString(this, getString(R.string.json_about_payment), getString(R.string.header_title))
        binding.paymentView.apply {
            // Any exception while filling the order view is swallowed, so the screen still opens
            // with its buttons working.
            try {
                this.bindOrder(this@PaymentSummaryActivity, order, tour, languageManager)
            } catch (e: Exception) {
                // binding errors are ignored
            }
        }
        binding.submitButton.text = languageManager.getString(this, getString(R.string.json_common), getString(R.string.key_dialog_ok_button))
        // The close icon and the OK button use the same listener type, told apart by the code
        // passed with it.
        binding.toolbar.imageRight.setOnClickListener(PaymentSummaryClickListener(this, RESULT_NONE))
        binding.submitButton.setOnClickListener(PaymentSummaryClickListener(this, 1))
        setPaddingBottom(R.id.layout_payment_root)
    }

    /**
     * Returns only the tour; PaymentOptionsActivity forwards this intent unchanged as its own
     * result.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("tour", tour)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /** The close and OK buttons' action (PaymentSummaryClickListener): the updated tour goes back as the result. */
    fun store() = finishWithResult()

    /**
     * Back also returns RESULT_OK, so leaving this screen in any way completes the purchase flow.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
