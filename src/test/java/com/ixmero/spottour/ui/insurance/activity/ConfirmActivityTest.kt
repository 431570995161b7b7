/*
 * Checks the insurance notice screens under Robolectric, with the test texts applied before any
 * screen is built and Koin stopped after each test. Screens are read by their texts, through a
 * helper that gathers every view containing a given string. The first test follows the traveller
 * entry into the prior confirmation and taps its PDF link. It then checks that a confirmation
 * started in auto mode moves on without a tap. The other tests check the notice detail and the
 * completion screens.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.binding.ViewBindings
import app.databinding.NoticeCompletedBinding
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import language.LanguageManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * The prior confirmation shows its notices; its link opens the notice PDF (request 1001);
 * launched in auto mode it goes straight on to the notice matters with the subscriber.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class ConfirmActivityTest {

    /**
     * Applies entry "1" of texts.json through a bare Activity, so the labels on every screen built
     * later resolve to the "JA ..." texts the assertions search for.
     */
    @Before
    fun setUp() {
        // The stand-in's texts (its base data's language, Japanese).
        LanguageManager.applyLanguage(Robolectric.buildActivity(Activity::class.java).get(),
            JSONObject(File("stubs/server/data/texts.json").readText()).getJSONObject("1").toString())
    }

    @After
    fun tearDown() {
        // Stops the global Koin context so it does not carry over into the next test.
        stopKoin()
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so a
     * longer label that includes it also matches; an empty list means no view matched.
     */
    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun intent(auto: Boolean) = Intent(RuntimeEnvironment.getApplication(), ConfirmActivity::class.java)
        .putExtra("plan", InsuranceSubscriber(type = "40")).putExtra("is_auto", auto)

    @Test
    fun theNoticeLinkOpensItsPdfAndAutoModeGoesOnToTheNoticeMatters() {
        // The traveller entry's important-confirmation title opens the prior confirmation with its plan.
        val entry = Robolectric.buildActivity(InputInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InputInfoActivity::class.java).putExtra("PLAN", InsuranceSubscriber(type = "40"))).setup().get()
        entry.binding.postalLabel.performClick()
        // nextStartedActivity takes the plain start off the entry's queue; if the tap started
        // nothing it is null and the next line throws.
        val opened = shadowOf(entry).nextStartedActivity
        assertEquals(ConfirmActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(ConfirmActivity::class.java, opened).setup().get()
        val root = activity.window.decorView
        assertTrue(root.findViewsWithText("JA Must read").isNotEmpty())
        assertTrue(root.findViewsWithText("JA Prior confirmation: back").isNotEmpty())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // single() also checks that exactly one view contains this text; no match or a second
        // match fails the test.
        root.findViewsWithText("JA Prior confirmation: important matters (PDF)").single().performClick()
        val pdf = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1001, pdf.requestCode)
        assertEquals(PDFViewerActivity::class.java.name, pdf.intent.component?.className)
        assertEquals("https://insurance.example/ja/important-matters.pdf", pdf.intent.getStringExtra("pdf_url"))

        // A second confirmation, built straight from intent(true) with no tap, must have started
        // the notice matters during its setup alone.
        val auto = Robolectric.buildActivity(ConfirmActivity::class.java, intent(true)).setup().get()
        val next = shadowOf(auto).nextStartedActivityForResult
        assertEquals(1002, next.requestCode)
        assertEquals(NoticeMattersActivity::class.java.name, next.intent.component?.className)
        assertEquals("40", (next.intent.getSerializableExtra("plan") as InsuranceSubscriber).type)
        assertTrue(next.intent.getBooleanExtra("is_auto", false))
    }

    /** The notice detail reads its "NoticeDitail" texts; the completion shows its message. */
    @Test
    fun theNoticeDetailAndTheCompletionShowTheirTexts() {
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java).setup().get()
        assertTrue(detail.window.decorView.findViewsWithText("JA Notice ditail: message 1").isNotEmpty())
        val completed = Robolectric.buildActivity(NoticeCompletedActivity::class.java).setup().get()
        assertEquals("JA Notice completed: message 1", completed.binding.rightLabel.text.toString())
    }

    /** The notice detail's toolbar shows its left (back) button; a tap on it closes the screen. */
    @Test
    fun theNoticeDetailsBackButtonClosesIt() {
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java).setup().get()
        detail.binding.toolbar.btnLeft.performClick()
        assertTrue(detail.isFinishing)
    }

    /** The completion's second caution card keeps its full width and, like the first, is 90 high. */
    @Test
    fun theCompletionsCautionCardsAreBothNinetyHigh() {
        val completed = Robolectric.buildActivity(NoticeCompletedActivity::class.java).setup().get()
        val binding = completed.binding as NoticeCompletedBinding
        // Runs the pending data bindings now, so the layout parameters they set are in place
        // before they are read.
        binding.executePendingBindings()
        // The expected height is 90 scaled and then truncated: a scale factor of 1.5 gives 135,
        // and one of 1.33 gives 119 (from 119.7).
        val height = (90f * ViewBindings.scaleConfig.scaleFactor).toInt()
        assertEquals(height, binding.messageCaution1Card.layoutParams.height)
        assertEquals(height, binding.messageCaution3Card.layoutParams.height)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, binding.messageCaution3Card.layoutParams.width)
    }
}
