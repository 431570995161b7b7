/*
 * Runs a QR scan screen and warns the user when they stand outside the stamp spot's range. A
 * CaptureManager drives the barcode view, and each lifecycle callback forwards to it, so setUpView
 * must assign it in onCreate before any of those callbacks run. The spot is loaded by key through
 * TourDetailViewModel, and location updates compare the device position with the spot's
 * coordinates to show or hide the alert card. The torch button flips the flash, and TorchListener
 * callbacks swap its icon. A camera permission result with code 250 either resumes the view or
 * shows a dialog that re-requests the permission or closes the screen.
 */
package com.ixmero.spottour.ui.tour.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import dialog.queue.DialogManager
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.tour.receiver.StampReceiver
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import app.databinding.ScannerBinding as ActivityCustomQrScanBinding
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import listeners.hide
import listeners.show
import jp.lanrador.spotstamprally.R
import js.CaptureManager
import js.TorchListener
import detail.viewmodel.TourDetailViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapper6.MapperRegistry
import extensions.setClickListener
import app.functional.LocationProvider

class CustomQRScanActivity : BaseActivity(), TorchListener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCustomQrScanBinding.inflate(layoutInflater) }
    private val viewModel by viewModel<TourDetailViewModel>()
    /**
     * Stays null until the spot result arrives. Until then, updateSpotAlert changes nothing.
     */
    private var spot: SpotData? = null
    private var isTorchOn = false // whether the torch is on.
    private val mapper by lazy { MapperRegistry() }
    private val notificationManager by lazy { get<DialogManager>() }
    private val stampReceiver by lazy { StampReceiver(this, notificationManager, appSharedPreferences) }
    private val locationProvider by lazy { get<LocationProvider>() }
    private var stampSpotKey = ""
    /**
     * Assigned in setUpView and read by onPause, onResume, onDestroy and onSaveInstanceState,
     * which all rely on onCreate having run first.
     */
    private lateinit var capture: CaptureManager

    fun onSpotLoaded(result: ApiError) {
        if (result is DefaultApiError) {
            // A failed result leaves the previous spot in place.
            this.spot = mapper.spotDataMapper(result.body) as SpotData?
        }
    }

    private fun setUpView(savedInstanceState: Bundle?) {
        // initialize activity
        stampSpotKey = intent.getStringExtra("stamp_spot_key").toString()
        intent.getStringExtra("tour_id")
        binding.titleText.text = languageManager.localize(
            this, getString(R.string.json_spot_info), getString(R.string.key_qr_header_title_1)
        )

        binding.valueText.text = languageManager.localize(
            this, getString(R.string.json_spot_info), getString(R.string.key_qr_outside_area_title)
        )

        binding.subtitleText.text = languageManager.localize(
            this, getString(R.string.json_spot_info), getString(R.string.key_qr_outside_area_message)
        )

        binding.noteText.text = languageManager.localize(
            this, getString(R.string.json_spot_info), getString(R.string.key_qr_outside_area_external)
        )

        capture = CaptureManager(this, binding.barcodeView)
        // The intent and saved state are handed over before decode starts scanning.
        capture.initialize(intent, savedInstanceState)

        capture.decode()

        // The flash button is hidden on devices without a flash, so toggleTorch can only be
        // reached where a flash exists.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            binding.btnFlash.hide()
        }

        binding.barcodeView.setTorchListener(this)

        // turns off the light by default.
        binding.barcodeView.setTorchOff()

        // lets the window extend beyond the screen bounds.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun showTorchOffIcon() {
        binding.btnFlash.setImageResource(R.drawable.ic_btn_qr_light_off)
    }

    // updates the status icon when the torch is turned on.
    override fun showTorchOnIcon() {
        binding.btnFlash.setImageResource(R.drawable.ic_btn_qr_light_on)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request 240, any result other than OK closes the scanner. Both outcomes return
        // without calling super.
        if (requestCode == 240) {
            if (resultCode != Activity.RESULT_OK) {
                finish()
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpView(savedInstanceState)
        // The "calc_interval" preference defaults to 10, so updates come at most every 1000 ms and
        // only after moving at least 10 metres.
        val minUpdateDistance = locationProvider.preferences.getInt("calc_interval", 10).toFloat()
        locationProvider.requestLocationUpdates(
            this,
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
                .setMinUpdateDistanceMeters(minUpdateDistance)
                .build()
        ) { location, _ -> updateSpotAlert(location) }
        binding.imageStart.setOnClickListener { finish() }
        binding.btnFlash.setClickListener { toggleTorch() }
        // This only hides the card, so the next location update can show it again.
        binding.noteText.setOnClickListener { binding.cardSpotAlert.hide() }

        // The observer is registered before the request, so the spot result is not missed.
        observeInLifecycle(this, viewModel.getSpotLive, this, ::onSpotLoaded)
        viewModel.getSpot(stampSpotKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
        locationProvider.removeLocationUpdates()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view handles key events first, and the activity's default handling runs only
        // if the view declines them.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the camera is granted, the view resumes. Otherwise the dialog's first action
        // re-requests code 250 when hasPermissions is true and closes the screen when it is false,
        // and the second action does nothing.
        if (requestCode == 250) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeView.resume()
            } else {
                val hasPermissions = permissionUtil.hasAllPermissions(listOf(Manifest.permission.CAMERA))
                val title = languageManager.localize(
                    this, getString(R.string.json_common), getString(R.string.common_dialog_camera_permission_title)
                )
                val description = languageManager.localize(
                    this, getString(R.string.json_common), getString(R.string.common_dialog_camera_permission_message)
                )
                permissionUtil.showAlertDialog(
                    title, description, hasPermissions,
                    getLocalizedMessage(R.string.json_common, R.string.common_dialog_ok),
                    getLocalizedMessage(R.string.json_common, R.string.common_dialog_setting),
                    {
                        if (hasPermissions) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 250)
                        } else {
                            finish()
                        }
                    },
                    {}
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        capture.resume()
        // Each resume starts with the flash off.
        binding.barcodeView.setTorchOff()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    private fun toggleTorch() {
        // The flag is flipped after the matching setTorch call, so it tracks the last command sent
        // to the view.
        isTorchOn = if (isTorchOn) {
            binding.barcodeView.setTorchOff()
            false
        } else {
            binding.barcodeView.setTorchOn()
            true
        }
    }

    fun updateSpotAlert(location: Location?) {
        // distanceBetween writes the distance in metres into result[0]. Example: a stampRange of
        // 50 with a distance of 30.2 hides the card, and a distance of 80 shows it. With no
        // location or spot coordinates, the card keeps its current state.
        val radius = spot?.stampRange ?: 0
        val result = FloatArray(3)
        if (spot?.latitude != null && spot?.longitude != null &&
            location != null) {
            Location.distanceBetween(
                spot!!.latitude!!, spot!!.longitude!!,
                location.latitude, location.longitude, result
            )
            if (result[0] < radius) {
                binding.cardSpotAlert.hide()
            } else {
                binding.cardSpotAlert.show()
            }
        }
    }

    companion object {
        /** Read by the callbacks before building the dialog manager (the shrunk static read); no meaning of its own. */
        const val INITIAL_VALUE = 0

        // The screen's members in the static form CustomQRScanFactory calls them by.
        /** The flash button's click. */
        @JvmStatic
        fun handleScanAction(activity: CustomQRScanActivity) = activity.toggleTorch()

        /** The stamp receiver lazy's body. */
        @JvmStatic
        fun createLazyValue(activity: CustomQRScanActivity): StampReceiver = activity.stampReceiver
    }
}
