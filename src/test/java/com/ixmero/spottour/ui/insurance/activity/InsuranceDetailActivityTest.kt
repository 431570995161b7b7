package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.di.common.commonModules
import app.di.serviceModule
import app.di.repository.repositoryModule
import app.di.storage.storageModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import language.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Job 34: the plan choice: light (40) or standard (41); going on hands the chosen plan to the traveller entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class InsuranceDetailActivityTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModules + listOf(serviceModule, di.injector, storageModule, repositoryModule, useCaseModule, viewModelModule))
        }
        // The language resource (local JSON text) the screen reads its plans from.
        LanguageManager.applyLanguage(
            Robolectric.buildActivity(Activity::class.java).get(),
            """{"SelectPlan":{"LightPlan":"Light","StandardPlan":"Standard"},"CompensationContent":{}}"""
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theStandardPlanChosenGoesOnToTheTravellerEntry() {
        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java).setup().get()
        assertEquals(40, activity.planType)
        assertTrue(activity.binding.radioOne.isChecked)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.planLayoutTwo.performClick()
        assertEquals(41, activity.planType)
        assertFalse(activity.binding.radioOne.isChecked)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.labelThree.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, started.requestCode)
        assertEquals(InputInfoActivity::class.java.name, started.intent.component?.className)
        val plan = started.intent.getSerializableExtra("PLAN") as InsuranceSubscriber
        assertEquals("41", plan.type)
        assertEquals("Standard", plan.type_name)
    }

    @Test
    fun aPlanChangeReturnsThePlanToTheCaller() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceDetailActivity::class.java)
            .putExtra("isChangedPlan", true).putExtra("PLAN", "41")
        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, intent).setup().get()
        assertTrue(activity.binding.radioTwo.isChecked)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.labelThree.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("41", shadowOf(activity).resultIntent.getStringExtra("PLAN"))
        assertTrue(activity.isFinishing)
    }
}
