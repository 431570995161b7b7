/*
 * Inflates two layouts through DataBindingUtil under Robolectric and checks which binding class
 * each yields, with Koin started around each test and holding a SizeManager and a LanguageManager
 * as singletons.
 */
package app.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ViewBindings
import app.manager.SizeManager
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's layouts inflate through DataBindingUtil, which hands each tagged layout to the app's
 * com.ixmero.spottour.DataBinderMapperImpl: an abstract binding's Impl with its first pass, and a
 * view-binding holder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class BindingMapperTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startContainer() {
        // stopKoin in the @After is needed because startKoin throws if a global Koin is already
        // running.
        startKoin { modules(module { single { SizeManager(context) }; single { LanguageManager() } }) }
    }

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun theMapperBuildsEachFamilyFromItsLayoutTag() {
        val inflater = LayoutInflater.from(context)

        val card = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.holder_detail_tour, null, false)
        assertTrue(card is TitleCardBindingImpl)
        card as TitleCardBindingImpl
        // executePendingBindings runs the binding's first pass now, so the text size it sets is in
        // place before the assert.
        card.executePendingBindings()
        // The expected size is 28 times the shared scale factor, so a factor of 1.5 gives 42
        // pixels; the 0.01 tolerance absorbs float rounding.
        assertEquals(28f * ViewBindings.scaleConfig.scaleFactor, card.detailText.textSize, 0.01f)

        val terms = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_term_condition, null, false)
        assertTrue(terms is ScrollTextBinding)
        // getBinding on the root returning the same object shows the binding is attached to its
        // view.
        assertSame(terms, DataBindingUtil.getBinding<ViewDataBinding>(terms.root))
    }
}
