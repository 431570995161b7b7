/*
 * Shows a banner dialog anchored to the top of the screen with a header and a body supplied by the
 * caller. onCreateDialog sizes and places the window through SizeManager, onCreateView inflates
 * the layout, and onViewCreated copies the two strings into it. headerText and bodyText must be
 * set before the view is created, because later changes are never copied. The dialog dismisses
 * itself whenever the fragment pauses.
 */
package app.ui.click

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.CardBannerBinding
import jp.lanrador.spotstamprally.R
import app.manager.SizeManager
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

class NoticeDialogFragment : DialogFragment() {

    private lateinit var binding: CardBannerBinding
    private val sizeManager: SizeManager by inject()
    /**
     * Both texts default to empty, so an unset banner shows blank fields.
     */
    var headerText: String = ""
    var bodyText: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.NoticeDialogTheme).apply {
            window?.attributes?.apply {
                windowAnimations = R.style.SlideAnimation
            }
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.TOP
                // The top offset scales with the screen, so a scale of 1.5 gives 18 × 1.5 = 27
                // pixels.
                y = (sizeManager.scale * 18).roundToInt()
                width = sizeManager.scaledWidth(624)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardBannerBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    /**
     * Dismissing on pause keeps the banner from lingering or coming back when the host returns to
     * the foreground.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header goes into subtitleView and the body into titleView.
        binding.subtitleView.text = headerText
        binding.titleView.text = bodyText
    }
}
