package com.ixmero.spottour.ui.menus.tutorial.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding2
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.ui.home.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 4: the walkthrough's finish button asks for location (fine/coarse + foreground-service location on API 34+)
 * and, once granted, opens MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class TutorialActivityTest {

    private val location = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.FOREGROUND_SERVICE_LOCATION
    )

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun finishingTheWalkthroughAsksForLocationThenOpensMainActivity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TutorialActivity::class.java)
            .putExtra("is_walk_through", true)
        val activity = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("tutorial_fragment")!!
        val binding = DataBindingUtil.getBinding<TabPagerBinding2>(fragment.requireView())!!

        // Without location the finish button only asks (a dialog); the main screen does not open yet.
        binding.finishBtn.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        activity.onRequestPermissionsResult(2, location, IntArray(location.size) { PackageManager.PERMISSION_GRANTED })

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("DEEP_LINK", false))
        assertFalse(GlobalContext.get().get<AppSharedPreferences>().preferences.getBoolean("initial_load", true))
        assertTrue(activity.isFinishing)
    }
}
