/*
 * Sets view sizes, paddings, margins, text sizes and card corner radii after multiplying the given
 * values by the scale of a SizeManager, and fills texts through a LanguageManager lookup by key
 * and part key. Both managers come from the global Koin container, and each is resolved once on
 * first use and reused afterward. The padding and margin setters share one parsing rule for
 * comma-separated strings. The short-named methods at the end only forward to the longer ones, so
 * behavior lives in one place.
 */
package app.binding

import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import parsing.parseInteger
import language.LanguageManager
import app.manager.SizeManager
import util.setMargins

/**
 * Overrides getKoin below so that get() inside the lazy blocks resolves from the global container,
 * which must be started before the first helper runs.
 */
object ViewBindings : KoinComponent {
    /**
     * SYNCHRONIZED lets only one thread run the lookup; later calls return the same instance even
     * if the container's binding changes.
     */
    private val styleLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LanguageManager>() }
    private val sizeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SizeManager>() }

    @JvmStatic
    val scaleConfig: SizeManager
        get() = sizeLazy.value

    @JvmStatic
    fun setHeightScaled(view: View, value: Float) {
        // The params are reassigned rather than only changed so the view learns of the new height;
        // a view without layout params would fail at the next line.
        val params = view.layoutParams
        // The product is truncated toward zero: a factor of 1.5 and a value of 33 give 49.5,
        // stored as 49.
        params.height = (scaleConfig.scaleFactor * value).toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setWidthScaled(view: android.view.View, value: Float) {
        val params = view.layoutParams
        params.width = (scaleConfig.scaleFactor * value).toInt()
        view.layoutParams = params
        // Unlike setHeightScaled, this also invalidates the view after setting the new params.
        view.invalidate()
    }

    @JvmStatic
    fun setPaddingFromString(view: android.view.View, paddingString: String) {
        // Parts are not trimmed before parsing. For example, "8,4" gives left 8, top 4, right 0,
        // bottom 0, while "1,2,3,4,5" has five parts and sets all four sides to 0.
        val padding = paddingString.split(",")

        val left: Int
        val top: Int
        val right: Int
        val bottom: Int

        // Values are read in the order left,top,right,bottom; missing or unparsable ones are 0
        when (padding.size) {
            1 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = 0
                right = 0
                bottom = 0
            }
            2 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = padding[1].parseInteger()?.toInt() ?: 0
                right = 0
                bottom = 0
            }
            3 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = padding[1].parseInteger()?.toInt() ?: 0
                right = padding[2].parseInteger()?.toInt() ?: 0
                bottom = 0
            }
            4 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = padding[1].parseInteger()?.toInt() ?: 0
                right = padding[2].parseInteger()?.toInt() ?: 0
                bottom = padding[3].parseInteger()?.toInt() ?: 0
            }
            else -> {
                left = 0
                top = 0
                right = 0
                bottom = 0
            }
        }

        // Each side is scaled separately after parsing, so the string holds unscaled values.
        view.setPadding(
            scaleConfig.scale(left),
            scaleConfig.scale(top),
            scaleConfig.scale(right),
            scaleConfig.scale(bottom)
        )
    }

    @JvmStatic
    fun setMarginsFromString(view: View, paddingString: String) {
        val padding = paddingString.split(",")

        val left: Int
        val top: Int
        val right: Int
        val bottom: Int

        // Values are read in the order left,top,right,bottom; missing or unparsable ones are 0
        when (padding.size) {
            1 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = 0
                right = 0
                bottom = 0
            }
            2 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = padding[1].parseInteger()?.toInt() ?: 0
                right = 0
                bottom = 0
            }
            3 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = padding[1].parseInteger()?.toInt() ?: 0
                right = padding[2].parseInteger()?.toInt() ?: 0
                bottom = 0
            }
            4 -> {
                left = padding[0].parseInteger()?.toInt() ?: 0
                top = padding[1].parseInteger()?.toInt() ?: 0
                right = padding[2].parseInteger()?.toInt() ?: 0
                bottom = padding[3].parseInteger()?.toInt() ?: 0
            }
            else -> {
                left = 0
                top = 0
                right = 0
                bottom = 0
            }
        }

        // Same scaling as for padding, handed to the util setMargins helper.
        view.setMargins(
            scaleConfig.scale(left),
            scaleConfig.scale(top),
            scaleConfig.scale(right),
            scaleConfig.scale(bottom)
        )
    }

    @JvmStatic
    fun setTextSizeScaled(view: android.widget.TextView, value: Float) {
        // COMPLEX_UNIT_PX makes the scaled number raw pixels, so no further sp conversion is
        // applied: a factor of 2 and a value of 14 give 28 px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleConfig.scaleFactor * value)
    }

    @JvmStatic
    fun setTextViewText(view: android.widget.TextView, key: String, partKey: String) {
        // The text is looked up on each call with the view's own context, so it follows whatever
        // the LanguageManager returns at binding time.
        view.text = app.binding.ViewBindings.styleLazy.value.getText(view.context, key, partKey)
    }

    @JvmStatic
    fun setRadioButtonText(view: android.widget.RadioButton, key: String, partKey: String) {
        view.text = styleLazy.value.getText(view.context, key, partKey)
    }

    @JvmStatic
    fun setButtonText(view: android.widget.Button, key: String, partKey: String) {
        view.text = styleLazy.value.getText(view.context, key, partKey)
    }

    @JvmStatic
    fun setCheckBoxTextSizeScaled(view: android.widget.CheckBox, value: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleConfig.scaleFactor * value)
    }

    @JvmStatic
    fun setCornerRadiusScaled(view: CardView, value: Float) {
        // CardView takes its radius in pixels, so the scaled value is used directly without
        // conversion.
        val newRadius = scaleConfig.scaleFactor * value
        view.radius = newRadius
    }

    // The shorter names the bindings also call; each hands on to the helper above.
    @JvmStatic
    fun setHeight(view: View, value: Float) = setHeightScaled(view, value)

    @JvmStatic
    fun setWidth(view: View, value: Float) = setWidthScaled(view, value)

    @JvmStatic
    fun setMargin(view: View, marginString: String) = setMarginsFromString(view, marginString)

    @JvmStatic
    fun setPadding(view: View, paddingString: String) = setPaddingFromString(view, paddingString)

    @JvmStatic
    fun setTextSize(view: TextView, value: Float) = setTextSizeScaled(view, value)

    @JvmStatic
    fun setCheckBoxSize(view: CheckBox, value: Float) = setCheckBoxTextSizeScaled(view, value)

    @JvmStatic
    fun setButtonTextSize(view: CheckBox, value: Float) = setCheckBoxTextSizeScaled(view, value)

    @JvmStatic
    fun setLocalizedText(view: TextView, key: String, partKey: String) = setTextViewText(view, key, partKey)

    @JvmStatic
    fun setTextByKey(view: TextView, key: String, partKey: String) = setTextViewText(view, key, partKey)

    /**
     * Returns the container on each call rather than holding it.
     */
    override fun getKoin(): Koin = GlobalContext.get()

}
