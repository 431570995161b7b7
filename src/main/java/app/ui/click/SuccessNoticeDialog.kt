/*
 * Shows a banner dialog pinned to the top of the screen. onCreateDialog positions and sizes the
 * window through SizeManager, onCreateView inflates the banner layout, and onViewCreated copies
 * the two texts into it. Set title and message before the dialog is shown, because they are read
 * only once, when the view is created.
 */
package app.ui.click

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.CardBannerBinding
import app.manager.SizeManager
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

/**
 * The success banner of the tour screen (TourSuccessNoticeCoroutine): [title] over [message] at
 * the top of the screen, the same banner as NoticeDialogFragment but a queueable AppDialog, so the
 * coroutine can close it with g(false, false) after five seconds.
 */
class SuccessNoticeDialog : AppDialog() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CardBannerBinding
    /**
     * Resolved from Koin on first use, which is in onCreateDialog.
     */
    private val sizeManager: SizeManager by inject()

    /**
     * Changes made after onViewCreated do not reach the views already shown.
     */
    var title: String = ""
    var message: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.NoticeDialogTheme).apply {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            window?.attributes = window?.attributes?.apply {
                windowAnimations = R.style.SlideAnimation
                gravity = Gravity.TOP
                // Because gravity is TOP, y is measured down from the top edge: a scale of 1.5
                // gives 27 px.
                y = (sizeManager.scale * 18).roundToInt()
                // The width comes from SizeManager's scaling of 624, and the height follows the
                // banner's content.
                width = sizeManager.scaledWidth(624)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container; the dialog attaches the returned root itself.
        binding = CardBannerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pairing is crossed: title fills subtitleView and message fills titleView.
        binding.subtitleView.text = title
        binding.titleView.text = message
    }
}
