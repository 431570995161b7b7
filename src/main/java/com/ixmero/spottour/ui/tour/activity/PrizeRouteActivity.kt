/*
 * Routes to the right prize screen without showing a layout of its own. It loads the tour for the
 * intent's tour_id, then starts one or two prize activities and finishes. A purchase_type extra,
 * when present, decides the target by itself. Otherwise the first tour in the response decides it:
 * a non-blank prize_id opens MultiPrizeDetailActivity, a multi-prize tour opens
 * MultiPrizeActivity, and any other tour opens PrizeDetailActivity. Every start drops the
 * transition animation, and a failed load just closes the screen.
 */
package com.ixmero.spottour.ui.tour.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isMultiPrize
import org.koin.androidx.viewmodel.ext.android.viewModel
import locale.AppLocale
import app.logging2.ApiError
import app.logging2.DefaultApiError
import result.observeResult as observeInLifecycle
import app.mapper6.MapperRegistry as TourMapper

class PrizeRouteActivity : AppCompatActivity() {

    private var tourId: String = ""
    private val tourViewModel: TourViewModel by viewModel()
    private var prizeId: String? = null
    /**
     * Built on first use, which is the first successful result that has no purchase_type.
     */
    private val tourMapper: TourMapper by lazy { TourMapper() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tourId = intent?.getStringExtra("tour_id").toString()
        intent?.getStringExtra("tour_id")
        prizeId = intent?.getStringExtra("prize_id")

        tourId.let {
            // Requests the tour with gzip set to "0" and stamprally_id set to tourId; the two true
            // flags are passed through to getTour as they are.
            tourViewModel.getTour(
                AppLocale.createParams().apply {
                    put("gzip", "0")
                    put("stamprally_id", it)
                }, true, true
            )
        }

        // Every tourLive result goes to handleTourResult, which starts the next screen.
        observeInLifecycle(tourViewModel.tourLive, this) { result -> handleTourResult(result) }
    }

    /** The tour arrived: open the prize screen the purchase type or the tour names (DialogActionHandler 12). */
    fun handleTourResult(result: ApiError) {
            when (result) {
                is DefaultApiError -> {

                    // purchase_type takes priority over the loaded tour's data; a value other than
                    // 7, 10, 11 or 12 starts nothing.
                    if (intent.hasExtra("purchase_type")) {
                        when (intent.getStringExtra("purchase_type")) {
                            "7" -> { // PrizeDetailActivity
                                val intent = Intent(this, PrizeDetailActivity::class.java)
                                intent.putExtra("tour_id", tourId)
                                // Copies every extra of this screen's intent, including
                                // purchase_type and prize_id, onto the new intent.
                                intent.putExtras(getIntent())
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()
                            }

                            "10" -> { // MultiPrizeActivity
                                val intent = Intent(this, MultiPrizeActivity::class.java)
                                intent.putExtra("tour_id", tourId)
                                intent.putExtras(getIntent())
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()
                            }

                            "11" -> { // MultiPrizeActivity, then MultiPrizeDetailActivity
                                // Starts the list and then the detail on top of it, so going back
                                // from the detail shows the list; only the detail gets the
                                // original extras.
                                val intent = Intent(this, MultiPrizeActivity::class.java)
                                intent.putExtra("tour_id", tourId)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()

                                val prizeIntent =
                                    Intent(this, MultiPrizeDetailActivity::class.java)
                                prizeIntent.putExtra("tour_id", tourId)
                                prizeIntent.putExtra("prize_id", prizeId)
                                prizeIntent.putExtras(getIntent())
                                startActivity(prizeIntent)
                                overridePendingTransition(0, 0)
                                finish()
                            }

                            "12" -> {
                                // Same sequence as "11": MultiPrizeActivity first, then
                                // MultiPrizeDetailActivity with the original extras.
                                val intent = Intent(this, MultiPrizeActivity::class.java)
                                intent.putExtra("tour_id", tourId)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()

                                val prizeIntent =
                                    Intent(this, MultiPrizeDetailActivity::class.java)
                                prizeIntent.putExtra("tour_id", tourId)
                                prizeIntent.putExtra("prize_id", prizeId)
                                prizeIntent.putExtras(getIntent())
                                startActivity(prizeIntent)
                                overridePendingTransition(0, 0)
                                finish()
                            }
                        }
                    } else {
                        // A null body or null data maps as an empty list.
                        val tourList = tourMapper.toTourList((result.body as BaseTourModel?)?.data ?: listOf())

                        // Only the first entry counts; with an empty list the result is null and
                        // no screen is started.
                        val tour: TourType.Tour? = tourList.firstOrNull() as TourType.Tour?

                        if (tour != null) {
                            // A non-blank prizeId goes straight to the detail, ahead of the
                            // multi-prize check; unlike the purchase_type branches, no original
                            // extras are copied.
                            if (!prizeId.isNullOrBlank()) {
                                val prizeIntent =
                                    Intent(this, MultiPrizeDetailActivity::class.java)
                                prizeIntent.putExtra("tour_id", tourId)
                                prizeIntent.putExtra("prize_id", prizeId)
                                startActivity(prizeIntent)
                                overridePendingTransition(0, 0)
                                finish()
                            } else if (tour.prize?.isMultiPrize() == true) {
                                val intent = Intent(this, MultiPrizeActivity::class.java)
                                intent.putExtra("tour_id", tourId)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()
                            } else {
                                val intent = Intent(this, PrizeDetailActivity::class.java)
                                intent.putExtra("tour_id", tourId)
                                startActivity(intent)
                                overridePendingTransition(0, 0)
                                finish()
                            }
                        }
                    }
                }

                else -> {
                    // Any result other than DefaultApiError closes the screen without opening
                    // another.
                    finish()
                }
            }
        }

    companion object {
        /** Read by the callbacks before they run (the shrunk static read); no meaning of its own. */
        const val DEFAULT_FLAG = 0
    }
}
