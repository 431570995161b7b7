/*
 * Lets the user type a pass code to claim a prize on a tour. onCreate reads the tour and prize ids
 * from the intent and asks TourDetailViewModel for the prize. It also starts high-accuracy
 * location updates and observes the view model. When the prize arrives its pass code is kept and
 * the form texts are localized. On submit the typed code is compared with that pass code on the
 * device, and only a match sends setPrize, carrying the latest location if one is known. The
 * loading state swaps the form for a progress bar, and location updates stop in onDestroy.
 */
package com.ixmero.spottour.ui.tour.activity

import analytics.AlertHelper.logEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import com.ixmero.presentation.component.detail.model.BasePrizeModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.Prize
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.EditFormBinding
import jp.lanrador.spotstamprally.R
import keyboard.toggleKeyboard
import app.functional.LocationProvider
import app.tour.callbacks.PrizeCodeResultHandler
import detailmapper.SpotDataMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import locale.AppLocale
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.MessageApiError
import app.logging2.observeInLifecycle
import detail.viewmodel.TourDetailViewModel
import views.fadeOut
import listeners.hide
import listeners.show

class PrizeCodeActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read on the main
     * thread; setContentView in onCreate is its first read.
     */
    private val binding: EditFormBinding by lazy(LazyThreadSafetyMode.NONE) { EditFormBinding.inflate(layoutInflater) }
    private val tourDetailViewModel: TourDetailViewModel by viewModel()

    var prizeTitle: String? = null
    /**
     * Stays null when the intent has no tour_id, and then neither getPrize nor setPrize is ever
     * sent.
     */
    var tourId: String? = null
    private var prizeId: String? = null
    /**
     * Null until a DefaultApiError prize result arrives; while null, every submit takes the error
     * branch because validCode is null.
     */
    private var prize: Prize? = null
    /**
     * Overwritten by every location fix; while still null, setPrize is sent without latitude and
     * longitude.
     */
    private var latLng: LatLng? = null

    /** [latLng] as the location callbacks set it. */
    var currentLatLng: LatLng?
        get() = latLng
        set(value) {
            latLng = value
        }
    /**
     * Falls back to 0 when the intent carries no stamp_count.
     */
    var stampCount: Int = 0
    /**
     * Passed as the context argument of every languageManager.localize call, so it must be set
     * before the toolbar and the result handlers run.
     */
    private var passDetailText: String = ""
    private val locationProvider: LocationProvider by inject()

    /**
     * Assigned in onCreate before observeViewModel, so handlePrizeResult can always use it.
     */
    lateinit var tourMapper: SpotDataMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Analytics
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            PrizeCodeActivity::class.java.simpleName,
            PrizeCodeActivity::class.java.simpleName
        )

        // Intent data
        tourId = intent.getStringExtra("tour_id")
        prizeTitle = intent.getStringExtra("prize_title")
        prizeId = intent.getStringExtra("prize_id")
        stampCount = intent.getIntExtra("stamp_count", 0)

        // Text
        passDetailText = getString(R.string.json_prize_pass_detail)

        // Mapper
        tourMapper = SpotDataMapper()

        // Toolbar
        binding.toolbar.apply {
            // Only the right toolbar button is shown.
            setVisibilities(
                isShowRight = true,
                isShowLeft = false,
                isShowOnlyLeft = false
            )

            setToolBarTitle(
                languageManager.localize(
                    this@PrizeCodeActivity,
                    passDetailText,
                    getString(R.string.header_title)
                )
            )
        }

        // Load prize
        tourId?.let {
            // prize_sub_id is added only for a non-blank prizeId, so an id of "" or " " is left
            // out and the request has just the tour and user ids.
            tourDetailViewModel.getPrize(
                AppLocale.createParams().apply {
                    put("stamprally_id", it)
                    put("stamprally_user_id", AppLocale.getUserId())
                    prizeId?.let {
                        if (it.isNotBlank()) {
                            put("prize_sub_id", it)
                        }
                    }
                }
            )
        }

        // Closes the screen the same way as back, with no transition animation.
        binding.toolbar.btnLeft.setOnClickListener {
            onBackPressed()
        }

        // The label acts as the submit button.
        binding.labelView.setOnClickListener {
            submitPassCode()
        }

        // Observe
        getLocationUpdates()
        observeViewModel()
    }

    /**
     * Asks for one-second high-accuracy fixes; each fix only replaces latLng, and the callback's
     * second argument is ignored.
     */
    private fun getLocationUpdates() {
        locationProvider.requestUpdates(
            this, LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1000L
                fastestInterval = 1000L
            }, { resultLatLng, _ ->
                latLng = resultLatLng
            })
    }

    private fun observeViewModel() {
        observeInLifecycle(tourDetailViewModel.getPrizeLive, this) { result ->
            handlePrizeResult(result)
        }

        // setPrize results go to PrizeCodeResultHandler, built with this activity and 1, not to a
        // lambda in this class.
        observeInLifecycle(tourDetailViewModel.setPrizeLive, this, PrizeCodeResultHandler(this, 1))

        observeInLifecycle(tourDetailViewModel.loading, this) { loading ->
            setSubmitting(loading)
        }
    }

    /**
     * The analytics event is logged on every tap, before the code is checked; a null tourId is
     * logged as an empty string.
     */
    private fun submitPassCode() {
        // Analytics
        logEvent(
            this@PrizeCodeActivity,
            "\u30d1\u30b9\u30b3\u30fc\u30c9\u753b\u9762_\u53d7\u4ed8\u3059\u308b",
            tourId ?: ""
        )

        val code = binding.inputField.text.toString()
        val validCode = prize?.passCode

        // Exact, case-sensitive match: for example, "abc" against a pass code "ABC" fails, shows
        // the error and clears the field.
        if (validCode != null && code == validCode) {
            hideKeyboard()
            tourId?.let {
                tourDetailViewModel.setPrize(
                    AppLocale.createParams().apply {
                        put("stamprally_id", it)
                        put("stamprally_user_id", AppLocale.getUserId())
                        put("passcode", code)
                        // Coordinates are sent as decimal strings, and only when a fix exists.
                        latLng?.let {
                            put("latitude", it.latitude.toString())
                            put("longitude", it.longitude.toString())
                        }
                        prizeId?.let {
                            if (it.isNotBlank()) {
                                put("prize_sub_id", it)
                            }
                        }
                    }
                )
            }
        } else {
            showPassCodeError()
        }
    }

    /**
     * Only DefaultApiError changes the screen; HttpFailure and MessageApiError leave it as it is.
     */
    private fun handlePrizeResult(result: ApiError) {
        when (result) {
            is DefaultApiError -> {
                (result.body as BasePrizeModel?)?.let {
                    prize = tourMapper.toPrize(it.data)
                }

                binding.errorView.text = languageManager.localize(
                    this,
                    passDetailText,
                    getString(R.string.key_caption)
                )
                binding.counterView.text = languageManager.localize(
                    this,
                    passDetailText,
                    getString(R.string.key_prize_accept_message)
                )
                binding.prizeCodeError.text = languageManager.localize(
                    this,
                    passDetailText,
                    getString(R.string.key_prize_accept_error_message)
                )

                binding.inputField.requestFocus()
                // Masks the typed code the way a password field does.
                binding.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
                toggleKeyboard(this, binding.inputField, false)

                binding.labelView.text = languageManager.localize(
                    this,
                    passDetailText,
                    getString(R.string.key_accept_button)
                )
            }

            is HttpFailure -> {
            }

            is MessageApiError -> {
            }
        }
    }

    /**
     * A successful setPrize reports RESULT_OK to the caller and closes the screen; the other
     * result types do nothing.
     */
    private fun handleSetPrizeResult(result: ApiError) {
        when (result) {
            is DefaultApiError -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            is HttpFailure -> {
            }

            is MessageApiError -> {
            }
        }
    }

    /**
     * While submitting, the form fades out and is disabled; when loading ends it is shown and
     * enabled again.
     */
    private fun setSubmitting(submitting: Boolean) {
        if (submitting) {
            binding.passCodeProgressBar.show()
            binding.formLayout.fadeOut()
            binding.formLayout.isEnabled = false
        } else {
            binding.passCodeProgressBar.hide()
            binding.formLayout.show()
            binding.formLayout.isEnabled = true
        }
    }

    /**
     * Shows the error text and clears the input so the user can type again.
     */
    fun showPassCodeError() {
        binding.prizeCodeError.show()
        binding.inputField.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 200 with RESULT_OK is acted on, passing RESULT_OK on and closing;
        // other codes and results are ignored.
        when (requestCode) {
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        finish()
        // Zero animations drop the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Stops the updates before super.onDestroy, so no fix arrives for a destroyed screen.
        locationProvider.stopUpdates()
        super.onDestroy()
    }

    companion object {
        /** Read by the callbacks before a click (the shrunk static read); no meaning of its own. */
        const val DEFAULT_FLAG = 0

        // The screen's members in the static form its decompiled callbacks call them by.
        /** The label's click: submit the pass code. */
        @JvmStatic
        fun handleActionClick(activity: PrizeCodeActivity) = activity.submitPassCode()

        /**
         * Static form of handlePrizeResult that takes the activity explicitly.
         */
        @JvmStatic
        fun handlePrizeResult(activity: PrizeCodeActivity, result: ApiError) = activity.handlePrizeResult(result)

        /** A null loading state counts as not loading. */
        @JvmStatic
        fun setSubmitting(activity: PrizeCodeActivity, submitting: Boolean?) = activity.setSubmitting(submitting == true)
    }
}
