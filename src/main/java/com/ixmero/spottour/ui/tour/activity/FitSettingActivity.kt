/*
 * Keeps one switch in step with the app's Health Connect read grants for steps and distance. The
 * switch listener routes user toggles to connect or disconnect. Both syncSwitch, which runs on
 * every resume, and the permission result push the real grant state back through setSwitch, which
 * tags its own change so the listener ignores it. The work runs in lifecycleScope; the MainScope
 * delegated to the class is cancelled in onDestroy.
 */
package com.ixmero.spottour.ui.tour.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.lifecycle.lifecycleScope
import app.healthconnect.HealthConnectUtils
import app.tour.callbacks.HealthConnectPermissionCheck
import app.databinding.SettingsBinding
import com.ixmero.spottour.app.BaseActivity
import com.google.android.gms.fitness.data.DataType
import fitness.FitnessScopes
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 歩数連携設定画面 (opened from the map, request 270). One switch connects the tour's step and
 * distance stats to Health Connect: on asks for read access to steps and distance, off revokes it.
 * A switch tag of 1 marks a change made by the screen itself, which the switch listener skips.
 */
class FitSettingActivity : BaseActivity(), CoroutineScope by MainScope() {

    lateinit var binding: SettingsBinding

    /**
     * Created on first use and reached only after the SDK status check, because getOrCreate throws
     * when Health Connect is unavailable.
     */
    val healthConnectClient: HealthConnectClient by lazy { HealthConnectClient.getOrCreate(this) }

    /** Google Fit read access to steps and distance, for the Google sign-in flow (MultiAdapter). */
    val fitnessOptions = FitnessScopes(listOf(STEP_COUNT_DELTA, DISTANCE_DELTA), false)

    /** Health Connect's permission screen; the granted set comes back. */
    val requestPermissions: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->
            setSwitch(granted.containsAll(SUPPORTED_TYPES))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fit_setting)
        binding.toolbar.btnLeft.setOnClickListener { onBackPressed() }
        binding.switchView.setOnCheckedChangeListener { view, isChecked ->
            if (view.tag == 1) {
                // The listener runs synchronously inside setSwitch's isChecked write, so it sees
                // tag 1 here and clears it at once.
                view.tag = 0
                return@setOnCheckedChangeListener
            }
            // Example: the user turns the switch on, so isChecked is true and the tag is 0, and
            // onPrimaryButtonClick starts the connect flow.
            if (isChecked) onPrimaryButtonClick() else onSecondaryButtonClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Grants can change in Health Connect's own settings while the screen is away, so every
        // resume reads them again.
        syncSwitch()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * Connect: without Health Connect the install prompt (Play Store); with it the permission check
     * (HealthConnectPermissionCheck: granted turns the switch on, else the permissions are asked for,
     * or after two denials Health Connect's own settings are offered).
     */
    fun onPrimaryButtonClick() {
        if (HealthConnectClient.getSdkStatus(this) != HealthConnectClient.SDK_AVAILABLE) {
            // The user's on is undone before the install prompt, so the switch never shows a
            // connection without Health Connect.
            setSwitch(false)
            HealthConnectUtils.showInstallDialog(this, languageManager)
            return
        }
        // HealthConnectPermissionCheck is invoked with the launched coroutine's scope and does the
        // grant check and any request itself.
        lifecycleScope.launch { HealthConnectPermissionCheck(healthConnectClient, this@FitSettingActivity)(this) }
    }

    /** Disconnect: revokes every permission the app holds in Health Connect. */
    fun onSecondaryButtonClick() {
        if (HealthConnectClient.getSdkStatus(this) != HealthConnectClient.SDK_AVAILABLE) return
        lifecycleScope.launch {
            healthConnectClient.permissionController.revokeAllPermissions()
            setSwitch(false)
        }
    }

    /** After a Health Connect dialog: the switch shows the granted state again. */
    fun onFitDialogDismissed() {
        syncSwitch()
    }

    fun skipFitSetting() {
        finish()
    }

    private fun syncSwitch() {
        if (HealthConnectClient.getSdkStatus(this) != HealthConnectClient.SDK_AVAILABLE) {
            setSwitch(false)
            return
        }
        lifecycleScope.launch {
            val granted = healthConnectClient.permissionController.getGrantedPermissions()
            // Both read permissions must be held; holding steps alone leaves the switch off.
            setSwitch(granted.containsAll(SUPPORTED_TYPES))
        }
    }

    private fun setSwitch(on: Boolean) {
        if (binding.switchView.isChecked != on) {
            // Tag 1 around the write marks the change as the screen's own, so the listener does
            // not start connect or disconnect again; 0 afterwards lets user taps through. Nothing
            // is written when the state already matches.
            binding.switchView.tag = 1
            binding.switchView.isChecked = on
            binding.switchView.tag = 0
        }
    }

    companion object {
        /**
         * Google Fit data types built from their names, fields and read and write scopes; only
         * fitnessOptions uses them.
         */
        private val STEP_COUNT_DELTA = DataType(
            "com.google.step_count.delta", listOf("steps"),
            "https://www.googleapis.com/auth/fitness.activity.read", "https://www.googleapis.com/auth/fitness.activity.write"
        )
        private val DISTANCE_DELTA = DataType(
            "com.google.distance.delta", listOf("distance"),
            "https://www.googleapis.com/auth/fitness.location.read", "https://www.googleapis.com/auth/fitness.location.write"
        )

        /** Read access to steps and distance. */
        val SUPPORTED_TYPES: Set<String> = setOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getReadPermission(DistanceRecord::class),
        )

        /**
         * Both static accessors return the same binding, which onCreate must set first, or
         * lateinit access throws.
         */
        @JvmStatic
        fun getActivityBinding(activity: FitSettingActivity): SettingsBinding = activity.binding

        @JvmStatic
        fun bindingOf(activity: FitSettingActivity): SettingsBinding = activity.binding
    }
}
