/*
 * Shows the walkthrough fragment under a toolbar, then lets the user reach the main screen only
 * after a location permission check. The walkthrough's end calls finishWalkthrough, which either
 * opens MainActivity or shows a dialog whose OK requests the permissions under ReqireLocation.
 * onRequestPermissionsResult then either opens MainActivity or shows a denied dialog. From the
 * denied dialog the user can open app settings, request again, or go to the main screen anyway.
 * openMainActivity stores "initial_load" as false, forwards the incoming bundle and finishes this
 * activity.
 */
package com.ixmero.spottour.ui.menus.tutorial.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import androidx.fragment.app.commit
import app.databinding.ToolbarContainerBinding2
import app.tour.join.PermissionConstants
import app.tutorial2.WalkthroughFragment
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.activity.MainActivity
import dialog.BottomSheetUtils
import jp.lanrador.spotstamprally.R
import listeners.gone
import listeners.visible
import w1.i_2

class TutorialActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on one thread; here
     * that access is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ToolbarContainerBinding2.inflate(layoutInflater) }

    /**
     * Set from the intent in onCreate; it decides whether the toolbar is shown and is passed to
     * the walkthrough fragment.
     */
    private var isWalkThrough = false

    /**
     * Finishes after the default back handling, and passing (0, 0) removes the exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val fromSetting = intent.getBooleanExtra("from_setting", false)
        // A missing extra, or a null intent, counts as false.
        isWalkThrough = intent?.getBooleanExtra("is_walk_through", false) ?: false

        // In walkthrough mode the toolbar is hidden; it is shown otherwise.
        if (isWalkThrough) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.visible()
        }
        binding.toolbar.setVisibilities(true, false, false)

        // The title comes from languageManager, using the how-to-use JSON key and the header title
        // key.
        binding.toolbar.setToolBarTitle(
            languageManager.getLocalizedString(this, getString(R.string.json_how_to_use), getString(R.string.header_title))
        )
        binding.toolbar.btnLeft.setOnClickListener {
            onBackPressed()
        }

        // The fragment goes into R.id.content under the tag "tutorial_fragment", with the
        // walkthrough flag as its argument.
        supportFragmentManager.commit {
            val fragment = WalkthroughFragment.newInstance(isWalkThrough)
            add(R.id.content, fragment, "tutorial_fragment")
        }
        setPaddingBottom(R.id.root)
    }

    /**
     * Only ReqireLocation is handled. On API 34 and up, the main screen needs
     * FOREGROUND_SERVICE_LOCATION plus either fine or coarse location. So fine denied, coarse
     * granted and foreground-service granted still opens MainActivity. Below API 34,
     * permissionUtil.hasLocationPermission decides.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            ReqireLocation -> {
                if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val hasFine = i_2.a(
                        permissionUtil.activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    val hasCoarse = i_2.a(
                        permissionUtil.activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    val hasForegroundServiceLocation = i_2.a(
                        permissionUtil.activity,
                        Manifest.permission.FOREGROUND_SERVICE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasForegroundServiceLocation && (hasFine || hasCoarse)) {
                        openMainActivity()
                    } else {
                        showPermissionDeniedDialog(requestCode, permissions.toList())
                    }
                } else {
                    if (permissionUtil.hasLocationPermission()) {
                        openMainActivity()
                    } else {
                        showPermissionDeniedDialog(requestCode, permissions.toList())
                    }
                }
            }
            else -> {}
        }
    }

    /** The walkthrough's end (TutorialButtonListener): the location check, then the main screen. */
    fun finishWalkthrough() = checkPermissions()

    /** The permission dialog's skip (TutorialButtonClickListener type 0): on to the main screen without asking. */
    fun skipPermissionRequest() = openMainActivity()

    /**
     * Picks the permission list by API level. If any permission in it is missing, the request
     * dialog is shown; otherwise the main screen opens without asking.
     */
    private fun checkPermissions() {
        if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!permissionUtil.areAllGranted(PermissionConstants.locationServicePermissions)) {
                showLocationPermissionDialog()
            } else {
                openMainActivity()
            }
        } else {
            if (!permissionUtil.areAllGranted(PermissionConstants.locationPermissions)) {
                showLocationPermissionDialog()
            } else {
                openMainActivity()
            }
        }
    }

    /**
     * The incoming extras under "intent_bundle" are copied when present, and DEEP_LINK is always
     * set to true. Calling finish keeps back navigation from returning to the tutorial.
     */
    private fun openMainActivity() {
        appSharedPreferences.putBoolean("initial_load", false)
        // This reads the activity's own intent; the local val declared on the next line shadows it
        // from then on.
        val intentBundle = intent?.getBundleExtra("intent_bundle")
        val intent = Intent(this, MainActivity::class.java)
        intentBundle?.let {
            intent.putExtras(it)
        }
        intent.putExtra("DEEP_LINK", true)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * The dialog has only a positive button and cannot be cancelled, so the only way on is OK,
     * which requests locationPermissions. If create returns null, nothing is shown.
     */
    private fun showLocationPermissionDialog() {
        val dialog = BottomSheetUtils.createDialogBuilder(
            context = this,
            title = null,
            content = languageManager.getLocalizedString(
                this,
                getString(R.string.json_common),
                getString(R.string.key_common_location_permission_message)
            ),
            labelPositive = getString(android.R.string.ok),
            labelNegative = null,
            listener =  { _, _ ->
                permissionUtil.requestPermissions(ReqireLocation, PermissionConstants.locationPermissions)
            },
        ).create()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * gotoSettings chooses what the action button does. It either opens app settings or requests
     * again with the same requestCode, which leads back into onRequestPermissionsResult. The other
     * button opens the main screen whatever the outcome.
     */
    private fun showPermissionDeniedDialog(requestCode: Int, permissions: List<String>) {
        val gotoSettings = permissionUtil.hasAllPermissions(permissions)
        permissionUtil.showAlertDialog(
            title = "",
            message = getString(R.string.splash_dialog_permission_not_granted_message),
            gotoSettingPage = gotoSettings,
            actionDoneBtn = getLocalizedMessage(R.string.json_common, R.string.common_dialog_ok),
            actionSettingBtn = getLocalizedMessage(R.string.json_common, R.string.common_dialog_setting),
            measurePermissionRequestAction = {
                if (gotoSettings) {
                    permissionUtil.openAppSettings()
                } else {
                    permissionUtil.requestPermissions(requestCode, PermissionConstants.locationPermissions)
                }
            },
            actionCancelBtn = getString(android.R.string.cancel),
            btnOnClickListener = { _, _ -> openMainActivity() }
        )
    }

    companion object {
        /**
         * This request code is matched in onRequestPermissionsResult.
         */
        private const val ReqireLocation = 2
    }
}
