/*
 * Checks two rows of the about screen, which is built from the intent the drawer returns for index
 * 9. The contact test stores a user id and applies a language JSON to the activity before it is
 * created, so the texts are in place when setup runs. The contact URL and its parameter template
 * both come from that JSON, and the click must open them joined with the id. The licence test
 * follows the open-source row to the list screen and checks the library names and their order. It
 * then lays out the RecyclerView itself so one row can be tapped.
 */
package com.ixmero.spottour.ui.menus.about.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.app.GenericApplication
import com.ixmero.spottour.ui.menus.about.model.OssLicense
import dg.LicenseAdapter
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.ScreenRule
import testing.openFromDrawer

/**
 * The about screen (drawer item 10) opens the localized contact URL with the user id filled in, and its
 * open-source row lists the build's libraries from assets/oss_licenses, each with its licence text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericApplication::class, sdk = [35])
class AboutActivityTest {

    @get:Rule
    val rule = ScreenRule()
    private val screens get() = rule.screens

    /** The about screen as drawer item 10 opens it. */
    private fun fromDrawer(): ActivityController<AboutActivity> {
        val (main, intent) = openFromDrawer(9)
        screens += main
        return Robolectric.buildActivity(AboutActivity::class.java, intent).also { screens += it }
    }

    @Test
    fun contactRowOpensTheContactUrlWithTheUserId() {
        GlobalContext.get().get<AppSharedPreferences>().putString("user_id", "u-42")
        val controller = fromDrawer()
        // The texts are applied before setup so the screen reads them on creation; __userid__ in
        // the parameter template is replaced by the stored u-42.
        LanguageManager.applyLanguage(
            controller.get(),
            """{"About":{"ContactURLAndroid":"https://contact.example/form?","about_contact_url_android_param":"uid=__userid__"}}"""
        )
        val activity = controller.setup().get()
        // Idling the main looper runs the posted work before the row is tapped.
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.llUserContact)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The base and the filled parameter are joined with nothing between them, because the base
        // already ends in '?'.
        assertEquals("https://contact.example/form?uid=u-42", started.dataString)
    }

    @Test
    fun theLicenceRowListsTheLibrariesAndOpensATextOfOne() {
        val about = fromDrawer().setup().get()
        ShadowLooper.idleMainLooper()
        about.findViewById<View>(R.id.tvOpenSourceLicense)!!.performClick()
        val listIntent = shadowOf(about).nextStartedActivity
        assertEquals(OssLicenseActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(OssLicenseActivity::class.java, listIntent).setup().also { screens += it }.get()
        val recycler = list.findViewById<RecyclerView>(R.id.rv_oss)!!
        // items is the adapter's list of OssLicense entries; only their library names are
        // compared.
        val names = (recycler.adapter as LicenseAdapter).items.map { it.libraryName }
        assertTrue(names.containsAll(listOf("Retrofit", "OkHttp", "RxJava", "Koin", "Glide", "Lottie", "Android Jetpack (AndroidX)")))
        // Sorting a copy of the names case-insensitively must give the same order, so the list has
        // to arrive already sorted that way.
        assertEquals(names.sortedBy { it!!.lowercase() }, names)

        // a tap on a library opens its licence text
        val position = names.indexOf("Retrofit")
        // After scrolling, the list is measured and laid out at 1080 by 2400 by hand; without a
        // layout pass the view holder lookup below would return null.
        recycler.scrollToPosition(position)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 2400)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The licence screen's intent carries the OssLicense as a Serializable extra, and its text
        // must name both the Retrofit artifact and its licence.
        val licence = shadowOf(list).nextStartedActivity.getSerializableExtra("oss_license") as OssLicense
        assertEquals("Retrofit", licence.libraryName)
        assertTrue(licence.licenseText!!.contains("com.squareup.retrofit2:retrofit") && licence.licenseText!!.contains("Apache License, Version 2.0"))
    }
}
