/*
 * Inflates the pause dialog layout under Robolectric, wraps it in DialogBinding, and checks the
 * views, tags and sizes the binding sets up. Koin is started before each test so that SizeManager
 * and LanguageManager resolve. It is stopped after each test, because the container is global and
 * a second startKoin on a running one throws. Sizes are checked only after executePendingBindings,
 * since the scaling runs in that pass.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.binding.ViewBindings
import app.manager.SizeManager
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Maps dialog_pause through the binding's own view constructor (the one the app's layout mapper
 * calls) and checks the slots, the cleared tags and the scaled sizes of the first pass.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own Application needs screens not built yet; a plain one hosts the layouts.
@Config(application = android.app.Application::class)
class DialogBindingTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startContainer() {
        // These two singletons are the container's only definitions. A binding that asks Koin for
        // anything else fails to build here.
        startKoin { modules(module { single { SizeManager(context) }; single { LanguageManager() } }) }
    }

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun mapsTaggedAndIdViewsAndScalesThem() {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_pause, null, false)
        val binding = DialogBinding(root)

        assertSame(root.findViewById<View>(R.id.img_close), binding.rightIcon)
        assertSame(root.findViewById<View>(R.id.tv_dialog_title), binding.messageText)
        assertNull(binding.leftButton.tag)
        assertNull(binding.actionText.tag)
        // The binding stores itself on the root view under the data-binding library's own tag id.
        // DataBindingUtil.getBinding finds it there.
        assertSame(binding, root.getTag(androidx.databinding.library.R.id.dataBinding))

        // Before this call the layout params still hold the unscaled values.
        binding.executePendingBindings()
        // Expected sizes are the layout's numbers times the shared factor, truncated by toInt. For
        // example, 85 at a factor of 1.5 gives 127.5, which becomes 127.
        val scale = ViewBindings.scaleConfig.scaleFactor
        assertEquals((85f * scale).toInt(), binding.leftButton.layoutParams.height)
        assertEquals((300f * scale).toInt(), binding.container.layoutParams.height)
        assertEquals(24f * scale, binding.captionText.textSize, 0.01f)
    }
}
