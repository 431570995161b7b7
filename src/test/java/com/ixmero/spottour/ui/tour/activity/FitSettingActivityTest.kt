package com.ixmero.spottour.ui.tour.activity

import android.app.Application
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 13: fitness settings; without Health Connect on the device the link switch can't be turned on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class FitSettingActivityTest {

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
    fun switchFallsBackOffWhenHealthConnectIsMissing() {
        val activity = Robolectric.buildActivity(FitSettingActivity::class.java).setup().get()
        val switch = activity.binding.switchView
        assertFalse(switch.isChecked)

        switch.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(switch.isChecked)
    }
}
